package com.dorratec.cama;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.LiveLoginBinding;
import app.databinding.FeedbackItemBinding;
import app.databinding.AppealStatusBinding;
import app.databinding.LayoutLiveSettingBinding;
import app.databinding.MeFeedbackDetailFragBinding;
import app.databinding.MediaDurationLayoutBinding;
import app.databinding.DescriptionTextBinding;
import app.databinding.LayoutLiveStateBinding;
import app.databinding.MeFeedbackEditAddFragBinding;
import app.databinding.MyDeviceFragBinding;
import app.databinding.ResourceItemBinding2;
import app.databinding.LiveInfoBinding;
import app.databinding.MeFeedbackEditFragBinding2;
import app.databinding.MyDeviceListItemBinding2;
import app.databinding.TemplateCardBinding;
import app.databinding.TipsBinding;
import app.databinding.FeedbackBinding;
import app.databinding.PanoramaBinding;
import app.databinding.VideoCardBinding;
import app.databinding.VideoDetailBinding;
import app.databinding.MeFeedbackImageItemBinding;
import app.databinding.PopupSyncPublishBinding;
import app.databinding.VideoCoverBinding;
import app.databinding.TipBannerBinding;
import app.databinding.MeFeedbackItemBinding;
import app.databinding.OptionsBinding;
import app.databinding.ItemWaterMarkLayoutBinding;
import app.databinding.LiveAssistantOpenSuccessDialogBinding2;
import app.databinding.MeMessageFragBinding;
import app.databinding.PrimeAccountDialogBinding;
import app.databinding.FloatWindowBindingImpl;
import app.databinding.LiveScreenCaptureFragBinding2;
import app.databinding.MeMessageIllegalItemBinding2;
import app.databinding.PrimeGetDialogBinding2;
import app.databinding.LiveSettingsBinding;
import app.databinding.MainFragmentBinding;
import app.databinding.PhotoItemBinding;
import app.databinding.PublishFragmentBinding;
import app.databinding.LayoutLiveIntroduceBinding;
import app.databinding.EditProfileFragmentBinding;
import app.databinding.MessageItemBinding;
import app.databinding.PublishInputBinding;
import app.databinding.LivePlatformBinding;
import app.databinding.ChooseDialogBinding;
import app.databinding.MessageDialogBinding;
import app.databinding.ThumbnailItemBinding;
import app.databinding.LayoutLivePlatformLoginBinding;
import app.databinding.MeFeedbackDetailAddFragBinding;
import app.databinding.MeMessageTextFragBinding;
import app.databinding.RvItemFenriTixRecordBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_CODE_A = 1;

  public static final int LAYOUT_GROUP_2 = 2;

  public static final int LAYOUT_GROUP_3 = 3;

  public static final int LAYOUT_GROUP_4 = 4;

  public static final int LAYOUT_GROUP_5 = 5;

  public static final int BINDER_VERSION = 6;

  public static final int LAYOUT_GROUP_7 = 7;

  public static final int LAYOUT_CODE_H = 8;

  /**
   * The value 393 is only the initial capacity of the sparse array, not a limit. Entries beyond it
   * still fit, with the array growing as needed.
   */
  public static final SparseIntArray INTERNAL_ID_MAP = new SparseIntArray(393);

  /**
   * Builds the binding for internal ids 301..350, one case per layout. The tag must equal
   * "layout/<name>_0" exactly. The literal's equals is used, so a tag of another type or with a
   * different suffix fails the match instead of throwing a ClassCastException. A matching id with
   * a wrong tag throws IllegalArgumentException. An id outside 301..350 matches no case and
   * returns null.
   */
  public final ViewDataBinding bindById(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Several binding class names differ from their layout names. The tag string, not the class
      // name, decides which case applies, so keep each id, tag and class together when editing.
      case  301: {
        if ("layout/item_timeline_0".equals(tag)) {
          return new DescriptionTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/item_transition_layout_0".equals(tag)) {
          return new ResourceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transition_layout is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_user_favorites_collection_0".equals(tag)) {
          return new TemplateCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_favorites_collection is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_user_favorites_single_0".equals(tag)) {
          return new VideoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_favorites_single is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_user_work_0".equals(tag)) {
          return new VideoCoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_work is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/item_water_mark_layout_0".equals(tag)) {
          return new ItemWaterMarkLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_water_mark_layout is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/layout_live_assistant_float_window_0".equals(tag)) {
          return new FloatWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_assistant_float_window is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/layout_live_custom_0".equals(tag)) {
          return new LiveSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_custom is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/layout_live_introduce_0".equals(tag)) {
          return new LayoutLiveIntroduceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_introduce is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/layout_live_platfrom_choose_0".equals(tag)) {
          return new LivePlatformBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_platfrom_choose is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/layout_live_platfrom_login_0".equals(tag)) {
          return new LayoutLivePlatformLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_platfrom_login is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/layout_live_restream_list_0".equals(tag)) {
          return new LiveLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_restream_list is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/layout_live_setting_0".equals(tag)) {
          return new LayoutLiveSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_setting is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/layout_live_state_0".equals(tag)) {
          return new LayoutLiveStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_state is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/layout_live_stop_state_0".equals(tag)) {
          return new LiveInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_stop_state is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/layout_no_device_tip_0".equals(tag)) {
          return new TipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_device_tip is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/layout_play_0".equals(tag)) {
          return new VideoDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_play is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/layout_story_orientation_tip_0".equals(tag)) {
          return new TipBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_story_orientation_tip is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/live_assistant_open_success_dialog_0".equals(tag)) {
          return new LiveAssistantOpenSuccessDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for live_assistant_open_success_dialog is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/live_screen_capture_frag_0".equals(tag)) {
          return new LiveScreenCaptureFragBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for live_screen_capture_frag is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/main_frag_0".equals(tag)) {
          return new MainFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_frag is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/me_edit_profile_frag_0".equals(tag)) {
          return new EditProfileFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_edit_profile_frag is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/me_feedback_choose_pop_0".equals(tag)) {
          return new ChooseDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_feedback_choose_pop is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/me_feedback_detail_add_frag_0".equals(tag)) {
          return new MeFeedbackDetailAddFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_feedback_detail_add_frag is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/me_feedback_detail_add_item_0".equals(tag)) {
          return new FeedbackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_feedback_detail_add_item is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/me_feedback_detail_frag_0".equals(tag)) {
          return new MeFeedbackDetailFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_feedback_detail_frag is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/me_feedback_edit_add_frag_0".equals(tag)) {
          return new MeFeedbackEditAddFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_feedback_edit_add_frag is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/me_feedback_edit_frag_0".equals(tag)) {
          return new MeFeedbackEditFragBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for me_feedback_edit_frag is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/me_feedback_frag_0".equals(tag)) {
          return new FeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_feedback_frag is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/me_feedback_image_item_0".equals(tag)) {
          return new MeFeedbackImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_feedback_image_item is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/me_feedback_item_0".equals(tag)) {
          return new MeFeedbackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_feedback_item is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/me_message_frag_0".equals(tag)) {
          return new MeMessageFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_message_frag is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/me_message_illegal_item_0".equals(tag)) {
          return new MeMessageIllegalItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for me_message_illegal_item is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/me_message_like_item_0".equals(tag)) {
          return new PhotoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_message_like_item is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/me_message_repeal_item_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_message_repeal_item is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/me_message_system_item_0".equals(tag)) {
          return new MessageDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_message_system_item is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/me_message_text_frag_0".equals(tag)) {
          return new MeMessageTextFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_message_text_frag is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/me_works_item_0".equals(tag)) {
          return new AppealStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_works_item is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/media_duration_layout_0".equals(tag)) {
          return new MediaDurationLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for media_duration_layout is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/my_device_frag_0".equals(tag)) {
          return new MyDeviceFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_device_frag is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/my_device_list_item_0".equals(tag)) {
          return new MyDeviceListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for my_device_list_item is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/panorama_clone_layout_0".equals(tag)) {
          return new PanoramaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for panorama_clone_layout is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/popup_sync_publish_0".equals(tag)) {
          return new PopupSyncPublishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_sync_publish is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/popup_window_options_layout_0".equals(tag)) {
          return new OptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_options_layout is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/prime_account_dialog_0".equals(tag)) {
          return new PrimeAccountDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for prime_account_dialog is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/prime_get_dialog_0".equals(tag)) {
          return new PrimeGetDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for prime_get_dialog is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/publish_frag_0".equals(tag)) {
          return new PublishFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_frag is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/publish_input_dialog_0".equals(tag)) {
          return new PublishInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_input_dialog is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/rv_item_follow_shoot_preview_record_0".equals(tag)) {
          return new ThumbnailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_follow_shoot_preview_record is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/rv_item_follow_shoot_record_0".equals(tag)) {
          return new RvItemFenriTixRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_follow_shoot_record is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case here. Every listed case either returns a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id that was never put in the map, so a zero result
    // means "not a data-binding layout". The `> 0` check then falls through and returns null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view's tag selects which binding class to build, so it is read before dispatch. A
      // missing tag is a hard error, not a null return.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal ids.
      final int code = (localizedLayoutId - 1) / 50;
      // The mapping from internal id to block is (id - 1) / 50. For example, ids 1..50 give 0, id
      // 301 gives 300 / 50 = 6, id 350 gives 349 / 50 = 6, and id 351 gives 7. Changing the block
      // size or renumbering ids means moving cases between helpers to match. A code above 7 (ids
      // over 400) matches no case and yields null.
      switch(code) {
        case 0: {
          return bindLayout(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createGroupTwoBinding(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return getDataBinder2(component, view, localizedLayoutId, tag);
        }
        // Block 6 covers internal ids 301..350, which is exactly the case range handled in
        // bindById.
        case 6: {
          return bindById(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return createBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }
}
