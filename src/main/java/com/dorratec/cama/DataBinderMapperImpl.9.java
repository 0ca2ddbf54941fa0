package com.dorratec.cama;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.SetAboutFragBindingImpl;
import databinding.SetCacheFragBindingImpl;
import databinding.SetFragBindingImpl;
import databinding.SetMyDeviceDetailFragBindingImpl;
import databinding.SetPrivateFragBindingImpl;
import databinding.SetServerItemBindingImpl;
import databinding.SetSupportFragBindingImpl;
import databinding.SimpleCommonDialogBindingImpl;
import databinding.SplashFragBindingImpl;
import databinding.StoryDraftFragBindingImpl;
import databinding.StoryMainFragBindingImpl;
import databinding.StoryMoreDeviceDialogBindingImpl;
import databinding.StoryMoreListItemBindingImpl;
import databinding.StoryPersonalDescViewBindingImpl;
import databinding.StoryPersonalEmptyItemBindingImpl;
import databinding.StoryPersonalFragBindingImpl;
import databinding.StoryPersonalListFragBindingImpl;
import databinding.StoryPersonalListItemBindingImpl;
import databinding.StoryPersonalMyFragBindingImpl;
import databinding.StoryPersonalTrackItemBindingImpl;
import databinding.StoryRecordLayoutBindingImpl;
import databinding.StoryReviewSettingBindingImpl;
import databinding.StoryReviewSettingPortraitBindingImpl;
import databinding.StoryReviewVideoViewBindingImpl;
import databinding.StorySaveTemplateFragBindingImpl;
import databinding.StorySaveTemplatePortraitFragBindingImpl;
import databinding.StoryTutorialVideoLayoutBindingImpl;
import databinding.StubEditorTemplateEditAiBindingImpl;
import databinding.StubEditorTemplateEditTemplateBindingImpl;
import databinding.TemplateLackViewBindingImpl;
import databinding.UpdateDialogBindingImpl;
import databinding.UploadWorksFragBindingImpl;
import databinding.VideoCropFragBindingImpl;
import databinding.ViewFollowShootSampleIndexBindingImpl;
import databinding.ViewHintItemBindingImpl;
import databinding.ViewLoadingBindingImpl;
import databinding.ViewMultiColorItemBindingImpl;
import databinding.ViewPagerItemFollowShootSampleBindingImpl;
import databinding.ViewStubFollowDeviceExampleBindingImpl;
import databinding.ViewStubRecommendSampleBindingImpl;
import databinding.WidgetTitlebarBindingImpl;
import databinding.WidgetTitlebarEditorHelperBindingImpl;
import databinding.WidgetTitlebarNoButtonBindingImpl;
import java.util.HashMap;

/**
 * Maps layout ids to binding classes for data binding. Layout ids 351 to 393 are handled here, and
 * each one is paired with exactly one tag string and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int FIRST_LAYOUT = 1;

  public static final int EIGHTH_LAYOUT = 8;

  /**
   * The 393 is only a starting capacity, not a limit. A SparseIntArray still grows if more keys
   * are added.
   */
  public static final SparseIntArray INTERNAL_ID_MAP = new SparseIntArray(393);

  /**
   * Returns 0 both for a null tag and for a tag that has no entry in the lookup table, so callers
   * must treat 0 as "no binding for this tag".
   */
  @Override
  public int getLayoutId(String tag) {
    // This check is needed because a HashMap lookup accepts a null key. Without it, a null tag
    // could match an entry stored under null.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing key comes back as null. It must be checked before
    // unboxing, or it would throw a NullPointerException.
    Integer layoutId = LayoutIdLookup.layoutIds.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  /**
   * Builds the binding for one layout id, but only after the root's tag matches the exact string
   * expected for that id. For example, id 351 requires the tag "layout/set_about_frag_0".
   */
  public final ViewDataBinding $createBinding$(DataBindingComponent bindingComponent, View root,
      int layoutId, Object tag) {
    // Find the right class to instantiate
    switch(layoutId) {
      case 351:
        // The tag is compared with equals called on the literal, so a null tag simply fails the
        // match instead of throwing a NullPointerException. It then reaches the
        // IllegalArgumentException below.
        if (!"layout/set_about_frag_0".equals(tag)) {
          // The message includes the tag that was actually received, so a wrong or stale layout
          // tag can be traced back to its layout.
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for set_about_frag is invalid. Received: ", tag));
        }
        return new SetAboutFragBindingImpl(bindingComponent, root);
      case 352:
        if (!"layout/set_cache_frag_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for set_cache_frag is invalid. Received: ", tag));
        }
        return new SetCacheFragBindingImpl(bindingComponent, root);
      case 353:
        if (!"layout/set_frag_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for set_frag is invalid. Received: ", tag));
        }
        return new SetFragBindingImpl(bindingComponent, root);
      case 354:
        if (!"layout/set_my_device_detail_frag_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for set_my_device_detail_frag is invalid. Received: ", tag));
        }
        return new SetMyDeviceDetailFragBindingImpl(bindingComponent, root);
      case 355:
        if (!"layout/set_private_frag_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for set_private_frag is invalid. Received: ", tag));
        }
        return new SetPrivateFragBindingImpl(bindingComponent, root);
      case 356:
        if (!"layout/set_server_item_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for set_server_item is invalid. Received: ", tag));
        }
        return new SetServerItemBindingImpl(bindingComponent, root);
      case 357:
        if (!"layout/set_support_frag_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for set_support_frag is invalid. Received: ", tag));
        }
        return new SetSupportFragBindingImpl(bindingComponent, root);
      case 358:
        if (!"layout/simple_common_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for simple_common_dialog is invalid. Received: ", tag));
        }
        return new SimpleCommonDialogBindingImpl(bindingComponent, root);
      case 359:
        if (!"layout/splash_frag_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for splash_frag is invalid. Received: ", tag));
        }
        return new SplashFragBindingImpl(bindingComponent, root);
      case 360:
        if (!"layout/story_draft_frag_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for story_draft_frag is invalid. Received: ", tag));
        }
        return new StoryDraftFragBindingImpl(bindingComponent, root);
      case 361:
        if (!"layout/story_main_frag_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for story_main_frag is invalid. Received: ", tag));
        }
        return new StoryMainFragBindingImpl(bindingComponent, root);
      case 362:
        if (!"layout/story_more_device_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for story_more_device_dialog is invalid. Received: ", tag));
        }
        return new StoryMoreDeviceDialogBindingImpl(bindingComponent, root);
      case 363:
        if (!"layout/story_more_list_item_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for story_more_list_item is invalid. Received: ", tag));
        }
        return new StoryMoreListItemBindingImpl(bindingComponent, root);
      case 364:
        if (!"layout/story_personal_desc_view_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for story_personal_desc_view is invalid. Received: ", tag));
        }
        return new StoryPersonalDescViewBindingImpl(bindingComponent, root);
      case 365:
        if (!"layout/story_personal_empty_item_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for story_personal_empty_item is invalid. Received: ", tag));
        }
        return new StoryPersonalEmptyItemBindingImpl(bindingComponent, root);
      case 366:
        if (!"layout/story_personal_frag_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for story_personal_frag is invalid. Received: ", tag));
        }
        return new StoryPersonalFragBindingImpl(bindingComponent, root);
      case 367:
        if (!"layout/story_personal_list_frag_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for story_personal_list_frag is invalid. Received: ", tag));
        }
        return new StoryPersonalListFragBindingImpl(bindingComponent, root);
      case 368:
        if (!"layout/story_personal_list_item_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for story_personal_list_item is invalid. Received: ", tag));
        }
        return new StoryPersonalListItemBindingImpl(bindingComponent, root);
      case 369:
        if (!"layout/story_personal_my_frag_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for story_personal_my_frag is invalid. Received: ", tag));
        }
        return new StoryPersonalMyFragBindingImpl(bindingComponent, root);
      case 370:
        if (!"layout/story_personal_track_item_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for story_personal_track_item is invalid. Received: ", tag));
        }
        return new StoryPersonalTrackItemBindingImpl(bindingComponent, root);
      case 371:
        if (!"layout/story_record_layout_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for story_record_layout is invalid. Received: ", tag));
        }
        return new StoryRecordLayoutBindingImpl(bindingComponent, root);
      case 372:
        if (!"layout/story_review_setting_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for story_review_setting is invalid. Received: ", tag));
        }
        return new StoryReviewSettingBindingImpl(bindingComponent, root);
      case 373:
        if (!"layout/story_review_setting_portrait_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for story_review_setting_portrait is invalid. Received: ", tag));
        }
        return new StoryReviewSettingPortraitBindingImpl(bindingComponent, root);
      case 374:
        if (!"layout/story_review_video_view_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for story_review_video_view is invalid. Received: ", tag));
        }
        return new StoryReviewVideoViewBindingImpl(bindingComponent, root);
      case 375:
        if (!"layout/story_save_template_frag_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for story_save_template_frag is invalid. Received: ", tag));
        }
        return new StorySaveTemplateFragBindingImpl(bindingComponent, root);
      case 376:
        if (!"layout/story_save_template_portrait_frag_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for story_save_template_portrait_frag is invalid. Received: ", tag));
        }
        return new StorySaveTemplatePortraitFragBindingImpl(bindingComponent, root);
      case 377:
        if (!"layout/story_tutorial_video_layout_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for story_tutorial_video_layout is invalid. Received: ", tag));
        }
        return new StoryTutorialVideoLayoutBindingImpl(bindingComponent, root);
      case 378:
        if (!"layout/stub_editor_template_edit_ai_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for stub_editor_template_edit_ai is invalid. Received: ", tag));
        }
        return new StubEditorTemplateEditAiBindingImpl(bindingComponent, root);
      case 379:
        if (!"layout/stub_editor_template_edit_template_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for stub_editor_template_edit_template is invalid. Received: ", tag));
        }
        return new StubEditorTemplateEditTemplateBindingImpl(bindingComponent, root);
      case 380:
        if (!"layout/template_lack_view_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for template_lack_view is invalid. Received: ", tag));
        }
        return new TemplateLackViewBindingImpl(bindingComponent, root);
      case 381:
        if (!"layout/update_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for update_dialog is invalid. Received: ", tag));
        }
        return new UpdateDialogBindingImpl(bindingComponent, root);
      case 382:
        if (!"layout/upload_works_frag_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for upload_works_frag is invalid. Received: ", tag));
        }
        return new UploadWorksFragBindingImpl(bindingComponent, root);
      case 383:
        if (!"layout/video_crop_frag_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for video_crop_frag is invalid. Received: ", tag));
        }
        return new VideoCropFragBindingImpl(bindingComponent, root);
      case 384:
        if (!"layout/view_follow_shoot_sample_index_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for view_follow_shoot_sample_index is invalid. Received: ", tag));
        }
        return new ViewFollowShootSampleIndexBindingImpl(bindingComponent, root);
      case 385:
        if (!"layout/view_hint_item_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for view_hint_item is invalid. Received: ", tag));
        }
        return new ViewHintItemBindingImpl(bindingComponent, root);
      case 386:
        if (!"layout/view_loading_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for view_loading is invalid. Received: ", tag));
        }
        return new ViewLoadingBindingImpl(bindingComponent, root);
      case 387:
        if (!"layout/view_multi_color_item_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for view_multi_color_item is invalid. Received: ", tag));
        }
        return new ViewMultiColorItemBindingImpl(bindingComponent, root);
      case 388:
        if (!"layout/view_pager_item_follow_shoot_sample_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for view_pager_item_follow_shoot_sample is invalid. Received: ", tag));
        }
        return new ViewPagerItemFollowShootSampleBindingImpl(bindingComponent, root);
      case 389:
        if (!"layout/view_stub_follow_device_example_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for view_stub_follow_device_example is invalid. Received: ", tag));
        }
        return new ViewStubFollowDeviceExampleBindingImpl(bindingComponent, root);
      case 390:
        if (!"layout/view_stub_recommend_sample_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for view_stub_recommend_sample is invalid. Received: ", tag));
        }
        return new ViewStubRecommendSampleBindingImpl(bindingComponent, root);
      case 391:
        if (!"layout/widget_titlebar_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for widget_titlebar is invalid. Received: ", tag));
        }
        return new WidgetTitlebarBindingImpl(bindingComponent, root);
      case 392:
        if (!"layout/widget_titlebar_editor_helper_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for widget_titlebar_editor_helper is invalid. Received: ", tag));
        }
        return new WidgetTitlebarEditorHelperBindingImpl(bindingComponent, root);
      case 393:
        if (!"layout/widget_titlebar_no_button_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for widget_titlebar_no_button is invalid. Received: ", tag));
        }
        return new WidgetTitlebarNoButtonBindingImpl(bindingComponent, root);
      // An id with no case here yields null rather than an exception. Callers must be ready for a
      // null binding.
      default:
        return null;
    }
  }

  /**
   * Always returns null. It can only throw, and only when all four conditions hold: views is
   * non-null and non-empty, the layout id has a positive value in INTERNAL_ID_MAP, and the first
   * view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // No multi-view layouts are bound; only the root tag is checked
    if(views != null && views.length != 0 && INTERNAL_ID_MAP.get(layoutId) > 0 && views[0].getTag() == null) {
      // Only views[0] is checked. Views after the first one are never inspected, whatever their
      // tags are.
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Holds the tag-to-layout-id table that getLayoutId reads. Keys are tag strings such as
   * "layout/set_frag_0".
   */
  public static class LayoutIdLookup {
    /**
     * 395 is an initial capacity. The HashMap resizes once its load factor is passed, so it does
     * not cap the number of tags.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String,Integer>(395);
  }
}
