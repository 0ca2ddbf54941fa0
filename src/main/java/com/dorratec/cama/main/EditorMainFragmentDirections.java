/*
 * Builds navigation actions that lead away from the editor main screen. Most factory methods
 * return an ActionOnlyNavDirections that carries just an action id. The sticker, text and music
 * volume actions each return a nested class that keeps its arguments in a HashMap keyed by
 * argument name and copies them into a Bundle when getArguments is called. Those classes base
 * equals, hashCode and toString on the same argument values plus the action id, and their setters
 * return the object so calls can be chained.
 */
package com.dorratec.cama.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.ResourceIds.ViewIds;

import java.util.HashMap;

public class EditorMainFragmentDirections {
  @NonNull
  public static NavDirections toFilterFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_editor_main_fragment_to_filterFragment);
  }

  @NonNull
  public static NavDirections toEditorHomeFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_editor_main_fragment_to_editor_home_fragment);
  }

  @NonNull
  public static NavDirections toEditorSortFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_editor_main_fragment_to_editorSortFragment);
  }

  @NonNull
  public static NavDirections toEditorRatioFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_editor_main_fragment_to_editor_ratio_fragment);
  }

  @NonNull
  public static NavDirections toEditorCuttingFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_editor_main_fragment_to_editorCuttingFragment);
  }

  @NonNull
  public static NavDirections toEditorFrameFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_editor_main_fragment_to_editorFrameFragment);
  }

  @NonNull
  public static NavDirections toEditorSpeedFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_editor_main_fragment_to_editorSpeedFragment);
  }

  @NonNull
  public static NavDirections toEditorVolumeFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_editor_main_fragment_to_editorVolumeFragment);
  }

  @NonNull
  public static NavDirections toEditorRecordFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_editor_main_fragment_to_editorRecordFragment);
  }

  @NonNull
  public static NavDirections toEditorRotateFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_editor_main_fragment_to_editorRotateFragment);
  }

  @NonNull
  public static NavDirections toEditorEffectFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_editorMainFragment_to_editorEffectFragment);
  }

  @NonNull
  public static NavDirections toEditorFilterAndFrameFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_editorMainFragment_to_editorFilterAndFrameFragment);
  }

  /**
   * The sticker action requires a row, which is stored at construction.
   */
  @NonNull
  public static ActionToEditorStickerFragment toEditorStickerFragment(int row) {
    return new ActionToEditorStickerFragment(row);
  }

  /**
   * Row, page index and key frame are required; showInputMethod is optional and set later through
   * its setter.
   */
  @NonNull
  public static ActionToEditorTextMainFragment toEditorTextMainFragment(int row, int pageIndex,
      boolean keyFrame) {
    return new ActionToEditorTextMainFragment(row, pageIndex, keyFrame);
  }

  @NonNull
  public static NavDirections toIxsaTiaFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_editorMainFragment_to_ixsaTiaFragment);
  }

  @NonNull
  public static NavDirections toEditorMaskFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_editorMainFragment_to_editorMaskFragment);
  }

  @NonNull
  public static NavDirections toEditorRecordVolumeFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_editorMainFragment_to_editorRecordVolumeFragment);
  }

  @NonNull
  public static NavDirections toEditorWatermarkFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_editorMainFragment_to_editorWatermarkFragment);
  }

  /**
   * The music volume action requires the isMusic flag.
   */
  @NonNull
  public static ActionToEditorMusicVolumeFragment toEditorMusicVolumeFragment(boolean isMusic) {
    return new ActionToEditorMusicVolumeFragment(isMusic);
  }

  @NonNull
  public static NavDirections toEditorBackgroundFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_editorMainFragment_to_editorBackgroundFragment);
  }

  @NonNull
  public static NavDirections toEditorAnimationFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_editorMainFragment_to_editorAnimationFragment);
  }

  @NonNull
  public static NavDirections toEditorZoomFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_editorMainFragment_to_editorZoomFragment);
  }

  @NonNull
  public static NavDirections toMusicBeatFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_editorMainFragment_to_musicBeatFragment);
  }

  @NonNull
  public static NavDirections toEditorTransitionFragment() {
    return new ActionOnlyNavDirections(ViewIds.action_editorMainFragment_to_editorTransitionFragment);
  }

  /**
   * Navigation action to the sticker screen that carries one int argument, "row".
   */
  public static class ActionToEditorStickerFragment implements NavDirections {
    /**
     * Holds boxed argument values keyed by argument name; a key being present means that argument
     * has been set.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionToEditorStickerFragment(int row) {
      this.arguments.put("row", row);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToEditorStickerFragment setRow(int row) {
      this.arguments.put("row", row);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToEditorStickerFragment that = (ActionToEditorStickerFragment) object;
      // Checks that "row" is present on both sides before comparing values, then compares the
      // action id.
      if (arguments.containsKey("row") != that.arguments.containsKey("row")) {
        return false;
      }
      if (getRow() != that.getRow()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with row 2, result is 31*1+2 = 33, and the final value is 33*31 plus the action
      // id.
      result = 31 * result + getRow();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("row")) {
        // The stored value is a boxed Integer, and the cast unboxes it before it is put in the
        // Bundle.
        int row = (int) arguments.get("row");
        __result.putInt("row", row);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id is fixed for this class, so two instances differ only in their arguments.
      return ViewIds.action_editorMainFragment_to_editorStickerFragment;
    }

    @SuppressWarnings("unchecked")
    public int getRow() {
      // Unboxes the value stored by the constructor or setRow.
      return (int) arguments.get("row");
    }

    @Override
    public String toString() {
      return "ActionEditorMainFragmentToEditorStickerFragment(actionId=" + getActionId() + "){"
          + "row=" + getRow()
          + "}";
    }
  }

  /**
   * Navigation action to the text screen with "row", "pageIndex" and "keyFrame", all set by the
   * constructor, plus an optional "showInputMethod".
   */
  public static class ActionToEditorTextMainFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionToEditorTextMainFragment(int row, int pageIndex, boolean keyFrame) {
      this.arguments.put("row", row);
      this.arguments.put("pageIndex", pageIndex);
      this.arguments.put("keyFrame", keyFrame);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToEditorTextMainFragment setRow(int row) {
      this.arguments.put("row", row);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToEditorTextMainFragment setPageIndex(int pageIndex) {
      this.arguments.put("pageIndex", pageIndex);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToEditorTextMainFragment setShowInputMethod(boolean showInputMethod) {
      // Only this setter adds "showInputMethod"; until it is called, the getter and getArguments
      // both supply true.
      this.arguments.put("showInputMethod", showInputMethod);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToEditorTextMainFragment setKeyFrame(boolean keyFrame) {
      this.arguments.put("keyFrame", keyFrame);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToEditorTextMainFragment that = (ActionToEditorTextMainFragment) object;
      // Each argument is compared first by whether it is present and then by value; the action id
      // is compared last.
      if (arguments.containsKey("row") != that.arguments.containsKey("row")) {
        return false;
      }
      if (getRow() != that.getRow()) {
        return false;
      }
      if (arguments.containsKey("pageIndex") != that.arguments.containsKey("pageIndex")) {
        return false;
      }
      if (getPageIndex() != that.getPageIndex()) {
        return false;
      }
      // If only one side has called setShowInputMethod this returns false before the getter is
      // reached.
      if (arguments.containsKey("showInputMethod") != that.arguments.containsKey("showInputMethod")) {
        return false;
      }
      if (getShowInputMethod() != that.getShowInputMethod()) {
        return false;
      }
      if (arguments.containsKey("keyFrame") != that.arguments.containsKey("keyFrame")) {
        return false;
      }
      if (getKeyFrame() != that.getKeyFrame()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getRow();
      result = 31 * result + getPageIndex();
      // Booleans add 1 or 0. An unset showInputMethod reads as true, so it hashes the same as one
      // explicitly set to true.
      result = 31 * result + (getShowInputMethod() ? 1 : 0);
      result = 31 * result + (getKeyFrame() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("row")) {
        int row = (int) arguments.get("row");
        __result.putInt("row", row);
      }
      if (arguments.containsKey("pageIndex")) {
        int pageIndex = (int) arguments.get("pageIndex");
        __result.putInt("pageIndex", pageIndex);
      }
      if (arguments.containsKey("showInputMethod")) {
        boolean showInputMethod = (boolean) arguments.get("showInputMethod");
        __result.putBoolean("showInputMethod", showInputMethod);
      } else {
        // The default of true is written when the flag was never set, so the Bundle always holds
        // "showInputMethod".
        __result.putBoolean("showInputMethod", true);
      }
      if (arguments.containsKey("keyFrame")) {
        boolean keyFrame = (boolean) arguments.get("keyFrame");
        // keyFrame is copied as a boolean; the constructor always stores it.
        __result.putBoolean("keyFrame", keyFrame);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ViewIds.action_editor_main_fragment_to_editorTextMainFragment;
    }

    @SuppressWarnings("unchecked")
    public int getRow() {
      return (int) arguments.get("row");
    }

    @SuppressWarnings("unchecked")
    public int getPageIndex() {
      return (int) arguments.get("pageIndex");
    }

    /**
     * Gives the default of true when the value was never set, matching getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean getShowInputMethod() {
      if (!arguments.containsKey("showInputMethod")) {
        return true;
      }
      return (boolean) arguments.get("showInputMethod");
    }

    @SuppressWarnings("unchecked")
    public boolean getKeyFrame() {
      return (boolean) arguments.get("keyFrame");
    }

    @Override
    public String toString() {
      // The text is built from the getters, so an unset showInputMethod appears as true.
      return "ActionEditorMainFragmentToEditorTextMainFragment(actionId=" + getActionId() + "){"
          + "row=" + getRow()
          + ", pageIndex=" + getPageIndex()
          + ", showInputMethod=" + getShowInputMethod()
          + ", keyFrame=" + getKeyFrame()
          + "}";
    }
  }

  /**
   * Navigation action to the volume screen that carries one boolean argument, "isMusic".
   */
  public static class ActionToEditorMusicVolumeFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionToEditorMusicVolumeFragment(boolean isMusic) {
      this.arguments.put("isMusic", isMusic);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToEditorMusicVolumeFragment setIsMusic(boolean isMusic) {
      this.arguments.put("isMusic", isMusic);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToEditorMusicVolumeFragment that = (ActionToEditorMusicVolumeFragment) object;
      // Compares whether "isMusic" is present on both sides, then its value, then the action id.
      if (arguments.containsKey("isMusic") != that.arguments.containsKey("isMusic")) {
        return false;
      }
      if (getIsMusic() != that.getIsMusic()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with isMusic true, result is 31*1+1 = 32 before the action id is folded in.
      result = 31 * result + (getIsMusic() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isMusic")) {
        boolean isMusic = (boolean) arguments.get("isMusic");
        // The Bundle gets "isMusic" only while the key is in the map; the constructor always
        // stores it.
        __result.putBoolean("isMusic", isMusic);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ViewIds.action_editorMainFragment_to_editorMusicVolumeFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMusic() {
      return (boolean) arguments.get("isMusic");
    }

    @Override
    public String toString() {
      return "ActionEditorMainFragmentToEditorMusicVolumeFragment(actionId=" + getActionId() + "){"
          + "isMusic=" + getIsMusic()
          + "}";
    }
  }
}
