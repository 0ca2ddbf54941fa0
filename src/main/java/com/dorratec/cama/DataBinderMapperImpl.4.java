package com.dorratec.cama;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.VideoSettingsBindingImpl;
import app.databinding.CameraSetWhiteBalanceFragBinding;
import app.databinding.WorkingModeBinding;
import app.databinding.TipBinding;
import app.databinding.CameraControlsBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.CameraPanelBinding;
import app.databinding.TrimmingDialogBinding2;
import app.databinding.CompositeFinishBinding;
import app.databinding.CeDirectPublishDialogBinding2;
import app.databinding.CETemplateBinding;
import app.databinding.TemplatePreviewBinding;
import app.databinding.CeVideoSizeDialogBinding;
import app.databinding.CommunityTitlebarBinding2;
import app.databinding.CreationFragBinding;
import app.databinding.DeviceStatusBinding;
import app.databinding.DialogAlbumDeleteConfirmBinding2;
import app.databinding.DialogAlbumInfoBinding;
import app.databinding.BecomePrimeBinding;
import app.databinding.DialogBindDeviceBinding2;
import app.databinding.DialogCameraBluetoothBinding;
import app.databinding.CompositingDialogBinding;
import app.databinding.DialogConfirmBinding2;
import app.databinding.DeviceConnectFailBinding;
import app.databinding.DemonstrationVideoBinding;
import app.databinding.DialogDraftBinding2;
import app.databinding.DialogDraftWaitingBinding2;
import app.databinding.DialogFollowComposeBinding;
import app.databinding.RemindProgressBinding;
import app.databinding.DialogLoadingBinding2;
import app.databinding.DialogMirrorHelperBinding2;
import app.databinding.DialogPanoramaCloneBinding;
import app.databinding.DialogPrimeGetResultBinding2;
import app.databinding.DialogPrimePayTypeSelectBinding;
import app.databinding.DialogPrimeToPayBinding;
import app.databinding.DialogProModelTipBinding2;
import app.databinding.PublishShareBinding;
import app.databinding.PublishProgressBinding;
import app.databinding.DialogResInitBinding2;
import app.databinding.DialogResetDeviceBinding2;
import app.databinding.DialogResolutionBinding;
import app.databinding.DialogReverseProgressBinding;
import app.databinding.DialogServiceTermsChangedBinding;
import app.databinding.DialogSmartShootTeachingBinding2;
import app.databinding.DialogStoryDetailBinding;
import app.databinding.DialogStorySaveInputBinding2;
import app.databinding.DialogStoryTutorialVideoBinding;
import app.databinding.DialogTipBinding;
import app.databinding.EditorBottomChoiceLayoutBinding2;
import app.databinding.PreviewVideoBinding;

/**
 * Chooses the binding class for a layout from its internal id, checked against the root view's
 * tag. It covers internal ids 51 to 100 only. The class extends DataBinderMapper, so the data
 * binding runtime calls bindLayout with the id and the tag it read from the inflated root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Public, and not read anywhere in this class. Its meaning is fixed by whatever code reads it,
   * so changing it only matters there.
   */
  public static final int INDEX_STRIDE = 2;

  /**
   * FIRST_EXTRA_LAYOUT_ID, SECOND_EXTRA_LAYOUT_ID and THIRD_EXTRA_LAYOUT_ID are spaced by 2 (225,
   * 227, 229), the same as INDEX_STRIDE. None of them appears among the switch cases here, so
   * bindLayout returns null for each of them.
   */
  public static final int FIRST_EXTRA_LAYOUT_ID = 225;

  public static final int SECOND_EXTRA_LAYOUT_ID = 227;

  public static final int THIRD_EXTRA_LAYOUT_ID = 229;

  /**
   * The LAYOUT_ constants run in an unbroken sequence from 51 to 100, one per layout, in
   * alphabetical order of layout name. Each value must stay unique, because a duplicate would make
   * two case labels equal and the switch would not compile. Adding a layout means taking a new id
   * and adding a matching case below.
   */
  private static final int LAYOUT_CAMERASETVIDEOFRAG = 51;

  private static final int LAYOUT_CAMERASETWHITEBALANCEFRAG = 52;

  private static final int LAYOUT_CAMERASETWORKINGMODEFRAG = 53;

  private static final int LAYOUT_CAMERASLEEPACT = 54;

  private static final int LAYOUT_CAMERASTABILIZERSTATEVIEWS = 55;

  private static final int LAYOUT_CAMERATEACHINGDIALOG = 56;

  private static final int LAYOUT_CAMERATOPHINTLAYOUT = 57;

  private static final int LAYOUT_CAMERATRIMMINGDIALOG = 58;

  private static final int LAYOUT_CECOMPOSITEFINISHFRAG = 59;

  /**
   * The layout name says ce_direct_publish_dialog. The binding class built for it is
   * CeDirectPublishDialogBinding2.
   */
  private static final int LAYOUT_CEDIRECTPUBLISHDIALOG = 60;

  private static final int LAYOUT_CETEMPLATEFRAG = 61;

  private static final int LAYOUT_CETEMPLATEPREVIEWDIALOG = 62;

  private static final int LAYOUT_CEVIDEOSIZEDIALOG = 63;

  private static final int LAYOUT_COMMUNITYTITLEBAR = 64;

  private static final int LAYOUT_CREATIONFRAG = 65;

  private static final int LAYOUT_DEVICECONNECTITEM = 66;

  private static final int LAYOUT_DIALOGALBUMDELETECONFIRM = 67;

  private static final int LAYOUT_DIALOGALBUMINFO = 68;

  private static final int LAYOUT_DIALOGBECOMEPRIME = 69;

  private static final int LAYOUT_DIALOGBINDDEVICE = 70;

  private static final int LAYOUT_DIALOGCAMERABLUETOOTH = 71;

  private static final int LAYOUT_DIALOGCECOMPOSITING = 72;

  private static final int LAYOUT_DIALOGCONFIRM = 73;

  /**
   * The name is spelled with three n's (CONNNECT) to match the layout name dialog_connnect_fail
   * and its tag string. Correcting only one of the three spellings would break the match.
   */
  private static final int LAYOUT_DIALOGCONNNECTFAIL = 74;

  private static final int LAYOUT_DIALOGDEMONSTRATIONVIDEO = 75;

  private static final int LAYOUT_DIALOGDRAFT = 76;

  private static final int LAYOUT_DIALOGDRAFTWAITING = 77;

  private static final int LAYOUT_DIALOGFOLLOWCOMPOSE = 78;

  private static final int LAYOUT_DIALOGFRAGMENTREMIND = 79;

  private static final int LAYOUT_DIALOGLOADING = 80;

  private static final int LAYOUT_DIALOGMIRRORHELPER = 81;

  private static final int LAYOUT_DIALOGPANORAMACLONE = 82;

  private static final int LAYOUT_DIALOGPRIMEGETRESULT = 83;

  private static final int LAYOUT_DIALOGPRIMEPAYTYPESELECT = 84;

  private static final int LAYOUT_DIALOGPRIMETOPAY = 85;

  private static final int LAYOUT_DIALOGPROMODELTIP = 86;

  private static final int LAYOUT_DIALOGPUBLISHSHARE = 87;

  private static final int LAYOUT_DIALOGPUBLISHING = 88;

  private static final int LAYOUT_DIALOGRESINIT = 89;

  private static final int LAYOUT_DIALOGRESETDEVICE = 90;

  private static final int LAYOUT_DIALOGRESOLUTION = 91;

  private static final int LAYOUT_DIALOGREVERSEPROGRESS = 92;

  private static final int LAYOUT_DIALOGSERVICETERMSCHANGED = 93;

  private static final int LAYOUT_DIALOGSMARTSHOOTTEACHING = 94;

  private static final int LAYOUT_DIALOGSTORYDETAIL = 95;

  private static final int LAYOUT_DIALOGSTORYSAVEINPUT = 96;

  private static final int LAYOUT_DIALOGSTORYTUTORIALVIDEO = 97;

  private static final int LAYOUT_DIALOGTIP = 98;

  private static final int LAYOUT_EDITORBOTTOMCHOICELAYOUT = 99;

  private static final int LAYOUT_EDITORCONTENTPREVIEWLAYOUT = 100;

  /**
   * Returns the binding for internalId, or null when the id is none of the cases below. A known id
   * whose tag does not match throws instead of returning null. The tag is compared with
   * "literal".equals(tag), so a null tag cannot cause a NullPointerException. It fails the check
   * and ends in the IllegalArgumentException, whose message reads "Received: null". The component
   * argument is passed unchanged to each binding constructor.
   */
  public final ViewDataBinding bindLayout(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next one. A new case
    // must keep this pattern: if it is missing both the return and the throw, control slides into
    // the following layout's tag check.
    switch (internalId) {
      case  LAYOUT_CAMERASETVIDEOFRAG:
        // Each tag has the form "layout/<name>_0", and only this exact string is accepted for each
        // id. A view inflated from another variant of the same layout carries a different tag. It
        // is rejected here, even though the id matches.
        if ("layout/camera_set_video_frag_0".equals(tag)) {
          // The binding class names often differ from the layout names. For example,
          // camera_set_video_frag maps to VideoSettingsBindingImpl and camera_sleep_act maps to
          // TipBinding. The pairing is fixed only by this switch, so renaming a class means
          // editing its case here.
          return new VideoSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_set_video_frag is invalid. Received: " + tag);
      case  LAYOUT_CAMERASETWHITEBALANCEFRAG:
        if ("layout/camera_set_white_balance_frag_0".equals(tag)) {
          return new CameraSetWhiteBalanceFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_set_white_balance_frag is invalid. Received: " + tag);
      case  LAYOUT_CAMERASETWORKINGMODEFRAG:
        if ("layout/camera_set_working_mode_frag_0".equals(tag)) {
          return new WorkingModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_set_working_mode_frag is invalid. Received: " + tag);
      case  LAYOUT_CAMERASLEEPACT:
        if ("layout/camera_sleep_act_0".equals(tag)) {
          // camera_sleep_act is bound with TipBinding. An activity layout is bound through the
          // same path as the dialogs and fragments.
          return new TipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_sleep_act is invalid. Received: " + tag);
      case  LAYOUT_CAMERASTABILIZERSTATEVIEWS:
        if ("layout/camera_stabilizer_state_views_0".equals(tag)) {
          return new CameraControlsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_stabilizer_state_views is invalid. Received: " + tag);
      case  LAYOUT_CAMERATEACHINGDIALOG:
        if ("layout/camera_teaching_dialog_0".equals(tag)) {
          // camera_teaching_dialog is bound with FragmentContainerBinding. Like the other
          // pairings, this depends only on the case label, not on the names.
          return new FragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_teaching_dialog is invalid. Received: " + tag);
      case  LAYOUT_CAMERATOPHINTLAYOUT:
        if ("layout/camera_top_hint_layout_0".equals(tag)) {
          return new CameraPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_top_hint_layout is invalid. Received: " + tag);
      case  LAYOUT_CAMERATRIMMINGDIALOG:
        if ("layout/camera_trimming_dialog_0".equals(tag)) {
          return new TrimmingDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_trimming_dialog is invalid. Received: " + tag);
      case  LAYOUT_CECOMPOSITEFINISHFRAG:
        if ("layout/ce_composite_finish_frag_0".equals(tag)) {
          return new CompositeFinishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ce_composite_finish_frag is invalid. Received: " + tag);
      case  LAYOUT_CEDIRECTPUBLISHDIALOG:
        if ("layout/ce_direct_publish_dialog_0".equals(tag)) {
          return new CeDirectPublishDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ce_direct_publish_dialog is invalid. Received: " + tag);
      case  LAYOUT_CETEMPLATEFRAG:
        if ("layout/ce_template_frag_0".equals(tag)) {
          return new CETemplateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ce_template_frag is invalid. Received: " + tag);
      case  LAYOUT_CETEMPLATEPREVIEWDIALOG:
        if ("layout/ce_template_preview_dialog_0".equals(tag)) {
          return new TemplatePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ce_template_preview_dialog is invalid. Received: " + tag);
      case  LAYOUT_CEVIDEOSIZEDIALOG:
        if ("layout/ce_video_size_dialog_0".equals(tag)) {
          return new CeVideoSizeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ce_video_size_dialog is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITYTITLEBAR:
        if ("layout/community_titlebar_0".equals(tag)) {
          return new CommunityTitlebarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for community_titlebar is invalid. Received: " + tag);
      case  LAYOUT_CREATIONFRAG:
        if ("layout/creation_frag_0".equals(tag)) {
          return new CreationFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for creation_frag is invalid. Received: " + tag);
      case  LAYOUT_DEVICECONNECTITEM:
        if ("layout/device_connect_item_0".equals(tag)) {
          // device_connect_item is bound with DeviceStatusBinding. The case id is
          // LAYOUT_DEVICECONNECTITEM, which is 66.
          return new DeviceStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for device_connect_item is invalid. Received: " + tag);
      case  LAYOUT_DIALOGALBUMDELETECONFIRM:
        if ("layout/dialog_album_delete_confirm_0".equals(tag)) {
          return new DialogAlbumDeleteConfirmBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_album_delete_confirm is invalid. Received: " + tag);
      case  LAYOUT_DIALOGALBUMINFO:
        if ("layout/dialog_album_info_0".equals(tag)) {
          return new DialogAlbumInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_album_info is invalid. Received: " + tag);
      case  LAYOUT_DIALOGBECOMEPRIME:
        if ("layout/dialog_become_prime_0".equals(tag)) {
          return new BecomePrimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_become_prime is invalid. Received: " + tag);
      case  LAYOUT_DIALOGBINDDEVICE:
        if ("layout/dialog_bind_device_0".equals(tag)) {
          return new DialogBindDeviceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_device is invalid. Received: " + tag);
      case  LAYOUT_DIALOGCAMERABLUETOOTH:
        if ("layout/dialog_camera_bluetooth_0".equals(tag)) {
          return new DialogCameraBluetoothBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_camera_bluetooth is invalid. Received: " + tag);
      case  LAYOUT_DIALOGCECOMPOSITING:
        if ("layout/dialog_ce_compositing_0".equals(tag)) {
          return new CompositingDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ce_compositing is invalid. Received: " + tag);
      case  LAYOUT_DIALOGCONFIRM:
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      case  LAYOUT_DIALOGCONNNECTFAIL:
        // The tag literal uses the same "connnect" spelling as the constant and the error message.
        // Views inflated from this layout carry this exact string.
        if ("layout/dialog_connnect_fail_0".equals(tag)) {
          return new DeviceConnectFailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_connnect_fail is invalid. Received: " + tag);
      case  LAYOUT_DIALOGDEMONSTRATIONVIDEO:
        if ("layout/dialog_demonstration_video_0".equals(tag)) {
          return new DemonstrationVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_demonstration_video is invalid. Received: " + tag);
      case  LAYOUT_DIALOGDRAFT:
        if ("layout/dialog_draft_0".equals(tag)) {
          return new DialogDraftBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_draft is invalid. Received: " + tag);
      case  LAYOUT_DIALOGDRAFTWAITING:
        if ("layout/dialog_draft_waiting_0".equals(tag)) {
          return new DialogDraftWaitingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_draft_waiting is invalid. Received: " + tag);
      case  LAYOUT_DIALOGFOLLOWCOMPOSE:
        if ("layout/dialog_follow_compose_0".equals(tag)) {
          return new DialogFollowComposeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_follow_compose is invalid. Received: " + tag);
      case  LAYOUT_DIALOGFRAGMENTREMIND:
        if ("layout/dialog_fragment_remind_0".equals(tag)) {
          // dialog_fragment_remind is bound with RemindProgressBinding.
          return new RemindProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_remind is invalid. Received: " + tag);
      case  LAYOUT_DIALOGLOADING:
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      case  LAYOUT_DIALOGMIRRORHELPER:
        if ("layout/dialog_mirror_helper_0".equals(tag)) {
          return new DialogMirrorHelperBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mirror_helper is invalid. Received: " + tag);
      case  LAYOUT_DIALOGPANORAMACLONE:
        if ("layout/dialog_panorama_clone_0".equals(tag)) {
          return new DialogPanoramaCloneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_panorama_clone is invalid. Received: " + tag);
      case  LAYOUT_DIALOGPRIMEGETRESULT:
        if ("layout/dialog_prime_get_result_0".equals(tag)) {
          return new DialogPrimeGetResultBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prime_get_result is invalid. Received: " + tag);
      case  LAYOUT_DIALOGPRIMEPAYTYPESELECT:
        if ("layout/dialog_prime_pay_type_select_0".equals(tag)) {
          return new DialogPrimePayTypeSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prime_pay_type_select is invalid. Received: " + tag);
      case  LAYOUT_DIALOGPRIMETOPAY:
        if ("layout/dialog_prime_to_pay_0".equals(tag)) {
          return new DialogPrimeToPayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prime_to_pay is invalid. Received: " + tag);
      case  LAYOUT_DIALOGPROMODELTIP:
        if ("layout/dialog_pro_model_tip_0".equals(tag)) {
          return new DialogProModelTipBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pro_model_tip is invalid. Received: " + tag);
      case  LAYOUT_DIALOGPUBLISHSHARE:
        if ("layout/dialog_publish_share_0".equals(tag)) {
          // The two publish layouts are dialog_publish_share (87), bound with PublishShareBinding,
          // and dialog_publishing (88), bound with PublishProgressBinding. Their ids are adjacent,
          // so check the pairing when editing either one.
          return new PublishShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish_share is invalid. Received: " + tag);
      case  LAYOUT_DIALOGPUBLISHING:
        if ("layout/dialog_publishing_0".equals(tag)) {
          return new PublishProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publishing is invalid. Received: " + tag);
      case  LAYOUT_DIALOGRESINIT:
        if ("layout/dialog_res_init_0".equals(tag)) {
          return new DialogResInitBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_res_init is invalid. Received: " + tag);
      case  LAYOUT_DIALOGRESETDEVICE:
        if ("layout/dialog_reset_device_0".equals(tag)) {
          return new DialogResetDeviceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reset_device is invalid. Received: " + tag);
      case  LAYOUT_DIALOGRESOLUTION:
        if ("layout/dialog_resolution_0".equals(tag)) {
          return new DialogResolutionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_resolution is invalid. Received: " + tag);
      case  LAYOUT_DIALOGREVERSEPROGRESS:
        if ("layout/dialog_reverse_progress_0".equals(tag)) {
          return new DialogReverseProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reverse_progress is invalid. Received: " + tag);
      case  LAYOUT_DIALOGSERVICETERMSCHANGED:
        if ("layout/dialog_service_terms_changed_0".equals(tag)) {
          return new DialogServiceTermsChangedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_terms_changed is invalid. Received: " + tag);
      case  LAYOUT_DIALOGSMARTSHOOTTEACHING:
        if ("layout/dialog_smart_shoot_teaching_0".equals(tag)) {
          return new DialogSmartShootTeachingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smart_shoot_teaching is invalid. Received: " + tag);
      case  LAYOUT_DIALOGSTORYDETAIL:
        if ("layout/dialog_story_detail_0".equals(tag)) {
          return new DialogStoryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_story_detail is invalid. Received: " + tag);
      case  LAYOUT_DIALOGSTORYSAVEINPUT:
        if ("layout/dialog_story_save_input_0".equals(tag)) {
          return new DialogStorySaveInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_story_save_input is invalid. Received: " + tag);
      case  LAYOUT_DIALOGSTORYTUTORIALVIDEO:
        if ("layout/dialog_story_tutorial_video_0".equals(tag)) {
          return new DialogStoryTutorialVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_story_tutorial_video is invalid. Received: " + tag);
      case  LAYOUT_DIALOGTIP:
        if ("layout/dialog_tip_0".equals(tag)) {
          return new DialogTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
      case  LAYOUT_EDITORBOTTOMCHOICELAYOUT:
        if ("layout/editor_bottom_choice_layout_0".equals(tag)) {
          return new EditorBottomChoiceLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_bottom_choice_layout is invalid. Received: " + tag);
      case  LAYOUT_EDITORCONTENTPREVIEWLAYOUT:
        if ("layout/editor_content_preview_layout_0".equals(tag)) {
          // The last case, id 100, binds editor_content_preview_layout with PreviewVideoBinding.
          // Ids above 100, including the public extra ids, reach the return null after the switch.
          return new PreviewVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_content_preview_layout is invalid. Received: " + tag);
    }
    // Reached only when internalId matches no case. Callers cannot tell an unknown id apart from
    // any other null result, so a caller that expects a binding must handle null itself.
    return null;
  }

}
