// Stand-in for the cloud engine library's Keep marker annotation.
package com.dordeno.mobile.external.platform.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
