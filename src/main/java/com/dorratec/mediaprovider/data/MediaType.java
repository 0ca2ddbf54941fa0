/*
 * Source-only annotation of media bit flags; VIDEO_AND_IMAGE is VIDEO (2) OR IMAGE (4), giving 6.
 */
package com.dorratec.mediaprovider.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MediaType {

    int VIDEO = 1 << 1;
    int IMAGE = 1 << 2;
    int AUDIO = 1 << 0;

    int VIDEO_AND_IMAGE = VIDEO | IMAGE;
}
