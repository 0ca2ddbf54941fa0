/*
 * Upload scenes written into the secret JSON by their SerializedName value, so CIRCLE_POST becomes
 * "circle_post".
 */
package com.dorratec.sdk.oss;

import com.google.gson.annotations.SerializedName;

public enum Scene {
    @SerializedName("avatar") AVATAR,
    @SerializedName("circle") CIRCLE,
    @SerializedName("circle_post") CIRCLE_POST,
    @SerializedName("share") SHARE,
    @SerializedName("feedback") FEEDBACK,
    @SerializedName("spam") SPAM,
    @SerializedName("appeal") APPEAL,
    @SerializedName("vega_preset") VEGA_PRESET
}
