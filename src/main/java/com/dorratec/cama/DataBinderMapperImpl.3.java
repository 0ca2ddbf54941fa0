package com.dorratec.cama;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivationBinding;
import databinding.ActivityAgreementBinding;
import app.databinding.AppealBinding;
import databinding.AppealDetailBinding;
import app.databinding.StickerBindingImpl;
import databinding.EditVideoBinding;
import app.databinding.ActivityEditorHelpBinding;
import databinding.EditorMainLandBinding;
import app.databinding.EditorMainBindingImpl;
import databinding.ActivityEditorTemplateDetailBinding;
import databinding.EditTemplateBindingImpl;
import app.databinding.FollowPreviewBinding;
import app.databinding.FollowPreviewBindingImpl;
import app.databinding.ActivityMessageReportDetailBinding;
import app.databinding.PayActivityBinding;
import databinding.ActivitySetLanguageBinding;
import databinding.ActivityWebCordovaBinding;
import app.databinding.AgreePrivateDialogBinding;
import databinding.AiEditorDialogBinding;
import app.databinding.AiFragmentEditorTemplateListBinding;
import app.databinding.AiItemTabTemplateBinding;
import databinding.AlbumListFragBinding;
import databinding.BaseFragmentCordovaBinding;
import app.databinding.BaseFragmentWebviewBinding;
import app.databinding.BaseListFragBinding;
import databinding.BaseLoadEmptyViewBinding;
import app.databinding.BaseLoadMoreViewBinding;
import databinding.CameraBeatyDialogBinding;
import app.databinding.CameraBeautyItemBinding;
import app.databinding.CameraChooseItemBinding;
import app.databinding.CameraChooseItemImageBinding;
import app.databinding.CameraDelayVideoDialogBinding;
import app.databinding.CameraDeviceHintHelpDialogBinding;
import app.databinding.CameraDynamicZoomAssistBinding;
import databinding.CameraExceptionHintViewBinding;
import databinding.CameraFragBinding;
import databinding.CameraGestureOptionPopupBinding;
import databinding.CameraGestureTipsDialogBinding;
import databinding.CameraGuideDrawRectangleBinding;
import app.databinding.CameraHitchcockHelpDialogBinding;
import app.databinding.CameraHitchcockSelectModeBinding;
import databinding.CameraInitSetDialogBinding;
import databinding.CameraMControlDialogBinding;
import app.databinding.CameraModeItemBinding;
import app.databinding.CameraMoreSetDialogBinding;
import app.databinding.CameraPanoramaHelpDialogBinding;
import app.databinding.CameraPanoramaHelpViewItemBinding;
import app.databinding.CameraResolutionDialogBinding;
import app.databinding.CameraSetDialogBinding;
import app.databinding.CameraSetGeneralFragBinding;
import app.databinding.CameraSetStabilizerFragBinding;

/**
 * Maps a numeric layout id plus the tag on a layout's root view to the matching binding class. Ids
 * 1 to 50 each name one layout, and a tag must match that layout's exact "layout/<name>_0" or
 * "layout-land/<name>_0" string, or an IllegalArgumentException is thrown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Only id 1 has a named constant; ids 2 to 50 are written as bare literals in the switch below,
   * so a renumbering has to change both this constant and the matching case.
   */
  public static final int LAYOUT_ACTIVITY = 1;

  // Creates the binding for layout ids 1 to 50 after checking the root view's tag.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch is keyed on internalId alone, and the tag is checked inside each case, so a view
    // whose tag belongs to another layout fails loudly instead of being bound with the wrong
    // class.
    switch(internalId) {
      // The tag is compared with the constant's equals, so a null tag never matches and falls
      // through to the exception rather than causing a NullPointerException.
      case LAYOUT_ACTIVITY:
        if ("layout/activity_activation_device_0".equals(tag)) {
          return new ActivationBinding(component, view);
        }
        // The exception message carries the received tag, so a mismatch between layout id and view
        // tag can be traced from the log.
        throw new IllegalArgumentException("The tag for activity_activation_device is invalid. Received: " + tag);
      case 2:
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      case 3:
        if ("layout/activity_appeal_0".equals(tag)) {
          return new AppealBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeal is invalid. Received: " + tag);
      case 4:
        if ("layout/activity_appeal_detail_0".equals(tag)) {
          return new AppealDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeal_detail is invalid. Received: " + tag);
      case 5:
        if ("layout/activity_editor_add_sticker_0".equals(tag)) {
          return new StickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_add_sticker is invalid. Received: " + tag);
      case 6:
        if ("layout/activity_editor_add_video_0".equals(tag)) {
          return new EditVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_add_video is invalid. Received: " + tag);
      case 7:
        if ("layout/activity_editor_help_0".equals(tag)) {
          return new ActivityEditorHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_help is invalid. Received: " + tag);
      // Layout 8 is the only one with two accepted tags. The landscape tag is tested first and
      // gets EditorMainLandBinding, while the default layout tag gets EditorMainBindingImpl. The
      // two tags are distinct strings, so either order gives the same result, but both branches
      // must stay before the throw.
      case 8:
        if ("layout-land/activity_editor_main_0".equals(tag)) {
          return new EditorMainLandBinding(component, view);
        }
        if ("layout/activity_editor_main_0".equals(tag)) {
          return new EditorMainBindingImpl(component, view);
        }
        // This is reached only when the tag matches neither the landscape nor the default variant
        // of activity_editor_main.
        throw new IllegalArgumentException("The tag for activity_editor_main is invalid. Received: " + tag);
      case 9:
        if ("layout/activity_editor_template_detail_0".equals(tag)) {
          return new ActivityEditorTemplateDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_template_detail is invalid. Received: " + tag);
      case 10:
        if ("layout/activity_editor_template_edit_0".equals(tag)) {
          return new EditTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_template_edit is invalid. Received: " + tag);
      // Ids 11 and 12 are separate layouts, activity_follow_preview and
      // activity_follow_preview_por, each with its own tag and binding class. A tag from one is
      // rejected under the other's id.
      case 11:
        if ("layout/activity_follow_preview_0".equals(tag)) {
          return new FollowPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_preview is invalid. Received: " + tag);
      // The "_por" layout has its own id and tag and is not treated as a configuration variant of
      // id 11, unlike the "layout-land" pair under id 8.
      case 12:
        if ("layout/activity_follow_preview_por_0".equals(tag)) {
          return new FollowPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_preview_por is invalid. Received: " + tag);
      case 13:
        if ("layout/activity_message_report_detail_0".equals(tag)) {
          return new ActivityMessageReportDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_report_detail is invalid. Received: " + tag);
      case 14:
        if ("layout/activity_pay_0".equals(tag)) {
          return new PayActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      case 15:
        if ("layout/activity_set_language_0".equals(tag)) {
          return new ActivitySetLanguageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_language is invalid. Received: " + tag);
      case 16:
        if ("layout/activity_web_cordova_0".equals(tag)) {
          return new ActivityWebCordovaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_cordova is invalid. Received: " + tag);
      case 17:
        if ("layout/agree_private_dialog_0".equals(tag)) {
          return new AgreePrivateDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for agree_private_dialog is invalid. Received: " + tag);
      case 18:
        if ("layout/ai_editor_dialog_0".equals(tag)) {
          return new AiEditorDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_editor_dialog is invalid. Received: " + tag);
      case 19:
        if ("layout/ai_fragment_editor_template_list_0".equals(tag)) {
          return new AiFragmentEditorTemplateListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_fragment_editor_template_list is invalid. Received: " + tag);
      case 20:
        if ("layout/ai_item_tab_template_type_0".equals(tag)) {
          return new AiItemTabTemplateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_item_tab_template_type is invalid. Received: " + tag);
      case 21:
        if ("layout/album_list_frag_0".equals(tag)) {
          return new AlbumListFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for album_list_frag is invalid. Received: " + tag);
      case 22:
        if ("layout/base_fragment_cordova_0".equals(tag)) {
          return new BaseFragmentCordovaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_cordova is invalid. Received: " + tag);
      case 23:
        if ("layout/base_fragment_webview_0".equals(tag)) {
          return new BaseFragmentWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_webview is invalid. Received: " + tag);
      case 24:
        if ("layout/base_list_frag_0".equals(tag)) {
          return new BaseListFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_list_frag is invalid. Received: " + tag);
      case 25:
        if ("layout/base_load_empty_view_0".equals(tag)) {
          return new BaseLoadEmptyViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_load_empty_view is invalid. Received: " + tag);
      case 26:
        if ("layout/base_load_more_view_0".equals(tag)) {
          return new BaseLoadMoreViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_load_more_view is invalid. Received: " + tag);
      // The tag string and the message use the layout name camera_beaty_dialog as it stands; the
      // comparison is exact, so this spelling has to stay in step with the tag on the layout's
      // root view.
      case 27:
        if ("layout/camera_beaty_dialog_0".equals(tag)) {
          return new CameraBeatyDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_beaty_dialog is invalid. Received: " + tag);
      case 28:
        if ("layout/camera_beauty_item_0".equals(tag)) {
          return new CameraBeautyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_beauty_item is invalid. Received: " + tag);
      case 29:
        if ("layout/camera_choose_item_0".equals(tag)) {
          return new CameraChooseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_choose_item is invalid. Received: " + tag);
      case 30:
        if ("layout/camera_choose_item_image_0".equals(tag)) {
          return new CameraChooseItemImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_choose_item_image is invalid. Received: " + tag);
      case 31:
        if ("layout/camera_delay_video_dialog_0".equals(tag)) {
          return new CameraDelayVideoDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_delay_video_dialog is invalid. Received: " + tag);
      case 32:
        if ("layout/camera_device_hint_help_dialog_0".equals(tag)) {
          return new CameraDeviceHintHelpDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_device_hint_help_dialog is invalid. Received: " + tag);
      case 33:
        if ("layout/camera_dynamic_zoom_assist_0".equals(tag)) {
          return new CameraDynamicZoomAssistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_dynamic_zoom_assist is invalid. Received: " + tag);
      case 34:
        if ("layout/camera_exception_hint_view_0".equals(tag)) {
          return new CameraExceptionHintViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_exception_hint_view is invalid. Received: " + tag);
      case 35:
        if ("layout/camera_frag_0".equals(tag)) {
          return new CameraFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_frag is invalid. Received: " + tag);
      case 36:
        if ("layout/camera_gesture_option_popup_0".equals(tag)) {
          return new CameraGestureOptionPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_gesture_option_popup is invalid. Received: " + tag);
      case 37:
        if ("layout/camera_gesture_tips_dialog_0".equals(tag)) {
          return new CameraGestureTipsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_gesture_tips_dialog is invalid. Received: " + tag);
      case 38:
        if ("layout/camera_guide_draw_rectangle_0".equals(tag)) {
          return new CameraGuideDrawRectangleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_guide_draw_rectangle is invalid. Received: " + tag);
      case 39:
        if ("layout/camera_hitchcock_help_dialog_0".equals(tag)) {
          return new CameraHitchcockHelpDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_hitchcock_help_dialog is invalid. Received: " + tag);
      case 40:
        if ("layout/camera_hitchcock_select_mode_0".equals(tag)) {
          return new CameraHitchcockSelectModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_hitchcock_select_mode is invalid. Received: " + tag);
      case 41:
        if ("layout/camera_init_set_dialog_0".equals(tag)) {
          return new CameraInitSetDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_init_set_dialog is invalid. Received: " + tag);
      // The layout name here is camera_m_contro_dialog, while the binding class is
      // CameraMControlDialogBinding. The tag check follows the layout name, not the class name.
      case 42:
        if ("layout/camera_m_contro_dialog_0".equals(tag)) {
          return new CameraMControlDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_m_contro_dialog is invalid. Received: " + tag);
      case 43:
        if ("layout/camera_mode_item_0".equals(tag)) {
          return new CameraModeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_mode_item is invalid. Received: " + tag);
      case 44:
        if ("layout/camera_more_set_dialog_0".equals(tag)) {
          return new CameraMoreSetDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_more_set_dialog is invalid. Received: " + tag);
      case 45:
        if ("layout/camera_panorama_help_dialog_0".equals(tag)) {
          return new CameraPanoramaHelpDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_panorama_help_dialog is invalid. Received: " + tag);
      case 46:
        if ("layout/camera_panorama_help_view_item_0".equals(tag)) {
          return new CameraPanoramaHelpViewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_panorama_help_view_item is invalid. Received: " + tag);
      case 47:
        if ("layout/camera_resolution_dialog_0".equals(tag)) {
          return new CameraResolutionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_resolution_dialog is invalid. Received: " + tag);
      case 48:
        if ("layout/camera_set_dialog_0".equals(tag)) {
          return new CameraSetDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_set_dialog is invalid. Received: " + tag);
      case 49:
        if ("layout/camera_set_general_frag_0".equals(tag)) {
          return new CameraSetGeneralFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_set_general_frag is invalid. Received: " + tag);
      case 50:
        if ("layout/camera_set_stabilizer_frag_0".equals(tag)) {
          return new CameraSetStabilizerFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_set_stabilizer_frag is invalid. Received: " + tag);
    }
    // Any internalId outside 1 to 50, including 0 and negative values, returns null without
    // looking at the tag. Callers must handle null as "no binding for this id" rather than as a
    // bad tag, which throws instead.
    return null;
  }
}
