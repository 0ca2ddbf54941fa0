package xv;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The library's marker annotation under its minified name (as DescriptorMarker); no effect at run time.
 */
@Retention(RetentionPolicy.CLASS)
public @interface d_2 {
}
