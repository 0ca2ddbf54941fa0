/*
 * User profile mapped by Gson, holding an image URL, display name and screen name with plain
 * accessors.
 */
package user;

import com.google.gson.annotations.SerializedName;

public class UserInfo2 {

    /**
     * Gson reads and writes this field under the JSON key profile_image_url instead of the Java
     * name.
     */
    @SerializedName("profile_image_url")
    private String profileImageUrl;
    /**
     * Has no SerializedName, so Gson maps it to the key displayName unless a naming policy changes
     * it.
     */
    public String displayName;

    @SerializedName("screen_name")
    private String screenName;

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }
}
