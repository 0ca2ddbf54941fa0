/*
 * Navigation directions for the action from the CE composite dialog to the CE composite finish
 * fragment. A caller builds an instance with create, can chain the setters, and hands it to
 * Navigation as a NavDirections, which reads getActionId and getArguments. Every value lives in
 * one HashMap keyed by argument name, and getArguments, the getters, equals, hashCode and toString
 * all read that same map. The four string arguments are required and null-checked at runtime,
 * while compositeDuration is optional and falls back to 0.
 */
package app.cloudlog;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dorratec.cama.R;

import java.util.HashMap;

public class CompositeDialogDirections {

  /**
   * Factory that only forwards to the constructor; the four strings are the required arguments.
   */
  @androidx.annotation.NonNull
  public static CompositeDialogToFinishDirections create(@androidx.annotation.NonNull String fileUrl,
      @androidx.annotation.NonNull String coverUrl, @androidx.annotation.NonNull String videoDuration,
      @androidx.annotation.NonNull String startAt) {
    return new CompositeDialogToFinishDirections(fileUrl, coverUrl, videoDuration, startAt);
  }

  public static class CompositeDialogToFinishDirections implements NavDirections {
    /**
     * Raw map holding each argument by name. Whether a key is present matters, because
     * getArguments and equals both branch on containsKey.
     */
    public final HashMap arguments = new HashMap();

    public CompositeDialogToFinishDirections(@androidx.annotation.NonNull String fileUrl,
        @androidx.annotation.NonNull String coverUrl, @androidx.annotation.NonNull String videoDuration,
        @androidx.annotation.NonNull String startAt) {
      // The NonNull annotations are not enforced for Java callers, so each required argument is
      // checked before it is stored. A null throws and no instance is returned.
      if (fileUrl == null) {
        throw new IllegalArgumentException("Argument \"fileUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileUrl", fileUrl);
      if (coverUrl == null) {
        throw new IllegalArgumentException("Argument \"coverUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coverUrl", coverUrl);
      if (videoDuration == null) {
        throw new IllegalArgumentException("Argument \"videoDuration\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoDuration", videoDuration);
      if (startAt == null) {
        throw new IllegalArgumentException("Argument \"startAt\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startAt", startAt);
    }

    /**
     * The setters replace one value in place and return this for chaining, with the same null rule
     * as the constructor.
     */
    @androidx.annotation.NonNull
    public CompositeDialogToFinishDirections setFileUrl(@androidx.annotation.NonNull String fileUrl) {
      if (fileUrl == null) {
        throw new IllegalArgumentException("Argument \"fileUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileUrl", fileUrl);
      return this;
    }

    @androidx.annotation.NonNull
    public CompositeDialogToFinishDirections setCoverUrl(@androidx.annotation.NonNull String coverUrl) {
      if (coverUrl == null) {
        throw new IllegalArgumentException("Argument \"coverUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coverUrl", coverUrl);
      return this;
    }

    @androidx.annotation.NonNull
    public CompositeDialogToFinishDirections setVideoDuration(@androidx.annotation.NonNull String videoDuration) {
      if (videoDuration == null) {
        throw new IllegalArgumentException("Argument \"videoDuration\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoDuration", videoDuration);
      return this;
    }

    @androidx.annotation.NonNull
    public CompositeDialogToFinishDirections setStartAt(@androidx.annotation.NonNull String startAt) {
      if (startAt == null) {
        throw new IllegalArgumentException("Argument \"startAt\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startAt", startAt);
      return this;
    }

    /**
     * This is the only optional argument. It is an int, so there is no null check, and it is boxed
     * to Integer in the map.
     */
    @androidx.annotation.NonNull
    public CompositeDialogToFinishDirections setCompositeDuration(int compositeDuration) {
      this.arguments.put("compositeDuration", compositeDuration);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call, so later setter calls do not change a Bundle that was
      // already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fileUrl")) {
        String fileUrl = (String) arguments.get("fileUrl");
        __result.putString("fileUrl", fileUrl);
      }
      if (arguments.containsKey("coverUrl")) {
        String coverUrl = (String) arguments.get("coverUrl");
        __result.putString("coverUrl", coverUrl);
      }
      if (arguments.containsKey("videoDuration")) {
        String videoDuration = (String) arguments.get("videoDuration");
        __result.putString("videoDuration", videoDuration);
      }
      if (arguments.containsKey("startAt")) {
        String startAt = (String) arguments.get("startAt");
        __result.putString("startAt", startAt);
      }
      // compositeDuration is always written: if it was never set, the Bundle still gets 0, so the
      // receiver sees 0 rather than a missing key.
      if (arguments.containsKey("compositeDuration")) {
        // Casting the stored Object to int unboxes it as an Integer.
        int compositeDuration = (int) arguments.get("compositeDuration");
        __result.putInt("compositeDuration", compositeDuration);
      } else {
        __result.putInt("compositeDuration", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Action ID from the navigation graph resources that identifies this dialog-to-finish
      // transition.
      return R.id.action_CECompositeDialog_to_CECompositeFinishFragment;
    }

    @androidx.annotation.NonNull
    public String getFileUrl() {
      return (String) arguments.get("fileUrl");
    }

    @androidx.annotation.NonNull
    public String getCoverUrl() {
      return (String) arguments.get("coverUrl");
    }

    @androidx.annotation.NonNull
    public String getVideoDuration() {
      return (String) arguments.get("videoDuration");
    }

    @androidx.annotation.NonNull
    public String getStartAt() {
      return (String) arguments.get("startAt");
    }

    /**
     * Matches the Bundle default by returning 0 when compositeDuration was never set.
     */
    public int getCompositeDuration() {
      if (!arguments.containsKey("compositeDuration")) {
        return 0;
      }
      return (int) arguments.get("compositeDuration");
    }

    /**
     * Equality checks both key presence and value for each argument, then the action ID. For
     * example, one instance given setCompositeDuration(0) and one never given it both report
     * getCompositeDuration() as 0, yet they are unequal because only one map contains the key.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      CompositeDialogToFinishDirections that = (CompositeDialogToFinishDirections) object;
      if (arguments.containsKey("fileUrl") != that.arguments.containsKey("fileUrl")) {
        return false;
      }
      if (getFileUrl() != null ? !getFileUrl().equals(that.getFileUrl()) : that.getFileUrl() != null) {
        return false;
      }
      if (arguments.containsKey("coverUrl") != that.arguments.containsKey("coverUrl")) {
        return false;
      }
      if (getCoverUrl() != null ? !getCoverUrl().equals(that.getCoverUrl()) : that.getCoverUrl() != null) {
        return false;
      }
      if (arguments.containsKey("videoDuration") != that.arguments.containsKey("videoDuration")) {
        return false;
      }
      if (getVideoDuration() != null ? !getVideoDuration().equals(that.getVideoDuration()) : that.getVideoDuration() != null) {
        return false;
      }
      if (arguments.containsKey("startAt") != that.arguments.containsKey("startAt")) {
        return false;
      }
      if (getStartAt() != null ? !getStartAt().equals(that.getStartAt()) : that.getStartAt() != null) {
        return false;
      }
      if (arguments.containsKey("compositeDuration") != that.arguments.containsKey("compositeDuration")) {
        return false;
      }
      if (getCompositeDuration() != that.getCompositeDuration()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier hash over the getter values. It ignores key presence, so the two
      // instances in the equals example share a hash, which is allowed for unequal objects.
      int result = 1;
      result = 31 * result + (getFileUrl() != null ? getFileUrl().hashCode() : 0);
      result = 31 * result + (getCoverUrl() != null ? getCoverUrl().hashCode() : 0);
      result = 31 * result + (getVideoDuration() != null ? getVideoDuration().hashCode() : 0);
      result = 31 * result + (getStartAt() != null ? getStartAt().hashCode() : 0);
      result = 31 * result + getCompositeDuration();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Names the action and lists every argument; an unset compositeDuration prints as 0.
      return "ActionCECompositeDialogToCECompositeFinishFragment(actionId=" + getActionId() + "){"
          + "fileUrl=" + getFileUrl()
          + ", coverUrl=" + getCoverUrl()
          + ", videoDuration=" + getVideoDuration()
          + ", startAt=" + getStartAt()
          + ", compositeDuration=" + getCompositeDuration()
          + "}";
    }
  }
}
