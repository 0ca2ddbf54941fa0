package com.dorratec.cama;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.EditorHomeMusicPopLayoutBinding;
import app.databinding.FragmentActivationAccountBinding;
import app.databinding.LabelBottomDialogBinding;
import app.databinding.FragmentEffectBinding;
import app.databinding.EditorMainBinding;
import app.databinding.ActivationFailBinding2;
import app.databinding.DollyZoomFragmentBinding;
import app.databinding.ResourceListBinding;
import app.databinding.EditorHomeStickerPopLayoutBinding;
import app.databinding.ActivationPrepareBinding;
import app.databinding.ColorSelectBinding;
import app.databinding.FragmentEditorExtractAudioBinding;
import app.databinding.EditorHomeTextPopLayoutBinding2;
import app.databinding.FragmentActivationStateBinding2;
import app.databinding.FragmentComposeBinding2;
import app.databinding.FragmentEditorFilterBinding2;
import app.databinding.EditorHomeVideoPopLayoutBinding;
import app.databinding.FragmentActivationSuccessBinding;
import app.databinding.FragmentConnectHelpBinding;
import app.databinding.FragmentEditorFilterFavoriteBinding;
import app.databinding.EditorImageCropControllerBinding2;
import app.databinding.FragmentAiEditorTypeTemplateListBinding;
import app.databinding.DeviceConnectBinding2;
import app.databinding.EditorFunctionBinding;
import app.databinding.EditorImageCropTitleBarBinding;
import app.databinding.FragmentAlbumDetailBinding;
import app.databinding.FragmentDeviceConnectItemBinding;
import app.databinding.EditorFrameBinding2;
import app.databinding.EditResetBinding;
import app.databinding.FragmentAlbumListBinding2;
import app.databinding.DeviceListBindingImpl;
import app.databinding.FragmentEditorMainBinding2;
import app.databinding.EditorTemplateListSkeleton3Binding2;
import app.databinding.FragmentBackgroundBinding2;
import app.databinding.AnimationSelectBinding;
import app.databinding.EditorPlayerControlsBinding;
import app.databinding.ListPageBinding;
import app.databinding.AudioChooserBinding;
import app.databinding.EditorCoverFragmentBinding2;
import app.databinding.EditorWithdrawBinding;
import app.databinding.BlacklistBinding;
import app.databinding.EditorChooseCoverBinding;
import app.databinding.EditorFragBinding2;
import app.databinding.FragLiveDialogBinding2;
import app.databinding.FragmentBlurBackgroundBinding2;
import app.databinding.CuttingFragmentBinding;
import app.databinding.EditorHelperNavBinding2;
import app.databinding.FragPrimeConfirmBinding2;
import app.databinding.DeviceBottomDialogBindingImpl;
import app.databinding.UploadMediaBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps internal layout ids to generated binding classes for one slice of the app's layouts, and
 * lists the mappers of library modules so their layouts resolve too. Several ids build a binding
 * whose class name differs from the layout name, so the tag string, not the class name, is what
 * ties a case to its layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Number of this layout group. It is not read by createBinding, which dispatches on internalId
   * alone.
   */
  public static final int LAYOUT_GROUP_3 = 3;

  // Creates the binding for layouts 101 to 150 after checking the view's tag.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Ids outside 101 to 150 fall through to the null return below instead of throwing, so the
    // caller can go on to other mappers or groups. Only an id in range with a wrong tag throws.
    switch(internalId) {
      case 101: {
        // The tag is the layout path plus a configuration suffix, here "_0". A view inflated from
        // another variant of the same layout carries a different suffix and will not match.
        // Comparing on the literal also makes a null tag fail cleanly instead of throwing a
        // NullPointerException.
        if ("layout/editor_cover_fragment_0".equals(tag)) {
          return new EditorCoverFragmentBinding2(component, view);
        }
        // A mismatch means the view was not inflated from the layout this id stands for. Building
        // a binding anyway would bind fields to the wrong child views, so it fails fast and
        // reports the tag it received.
        throw new IllegalArgumentException("The tag for editor_cover_fragment is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/editor_frag_0".equals(tag)) {
          return new EditorFragBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_frag is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/editor_helper_nav_0".equals(tag)) {
          return new EditorHelperNavBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_helper_nav is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/editor_home_music_pop_layout_0".equals(tag)) {
          return new EditorHomeMusicPopLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_home_music_pop_layout is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/editor_home_record_pop_layout_0".equals(tag)) {
          // The tag names editor_home_record_pop_layout but the class is EditorMainBinding.
          // Renaming either side must keep this pairing, or the record pop layout gets the wrong
          // binding.
          return new EditorMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_home_record_pop_layout is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/editor_home_sticker_pop_layout_0".equals(tag)) {
          return new EditorHomeStickerPopLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_home_sticker_pop_layout is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/editor_home_text_pop_layout_0".equals(tag)) {
          return new EditorHomeTextPopLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_home_text_pop_layout is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/editor_home_video_pop_layout_0".equals(tag)) {
          return new EditorHomeVideoPopLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_home_video_pop_layout is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/editor_image_crop_controller_0".equals(tag)) {
          return new EditorImageCropControllerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_image_crop_controller is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/editor_image_crop_title_bar_0".equals(tag)) {
          return new EditorImageCropTitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_image_crop_title_bar is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/editor_reset_global_layout_0".equals(tag)) {
          // The layout editor_reset_global_layout maps to EditResetBinding. The class name does
          // not follow the layout name, so search by tag when tracing this layout.
          return new EditResetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_reset_global_layout is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/editor_template_list_skeleton3_0".equals(tag)) {
          return new EditorTemplateListSkeleton3Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_template_list_skeleton3 is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/editor_video_preview_layout_0".equals(tag)) {
          // The layout editor_video_preview_layout is bound by EditorPlayerControlsBinding.
          return new EditorPlayerControlsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_video_preview_layout is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/editor_withdraw_fragment_0".equals(tag)) {
          return new EditorWithdrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_withdraw_fragment is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/frag_live_dialog_0".equals(tag)) {
          return new FragLiveDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_live_dialog is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/frag_prime_confirm_0".equals(tag)) {
          return new FragPrimeConfirmBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_prime_confirm is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_activation_account_0".equals(tag)) {
          return new FragmentActivationAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_account is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_activation_fail_0".equals(tag)) {
          // The layout fragment_activation_fail maps to ActivationFailBinding2. The "2" suffix is
          // part of the class name and must match the import.
          return new ActivationFailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_fail is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_activation_prepare_0".equals(tag)) {
          return new ActivationPrepareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_prepare is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_activation_state_0".equals(tag)) {
          return new FragmentActivationStateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_state is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_activation_success_0".equals(tag)) {
          return new FragmentActivationSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_success is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_ai_editor_type_template_list_0".equals(tag)) {
          return new FragmentAiEditorTypeTemplateListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_editor_type_template_list is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_album_detail_0".equals(tag)) {
          return new FragmentAlbumDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_detail is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_album_list_0".equals(tag)) {
          return new FragmentAlbumListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_list is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_background_0".equals(tag)) {
          return new FragmentBackgroundBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_background is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_base_list_0".equals(tag)) {
          // The layout fragment_base_list maps to ListPageBinding. Any fragment inflating the base
          // list layout gets this class.
          return new ListPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_blacklist_0".equals(tag)) {
          return new BlacklistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blacklist is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_blur_background_0".equals(tag)) {
          return new FragmentBlurBackgroundBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blur_background is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_bottom_dialog_device_0".equals(tag)) {
          // Both this case and 137 build "Impl" classes directly. Other cases build the binding
          // types themselves, so the imports must name exactly these classes.
          return new DeviceBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_dialog_device is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_bottom_dialog_label_0".equals(tag)) {
          return new LabelBottomDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_dialog_label is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_camera_dolly_zoom_0".equals(tag)) {
          // The layout fragment_camera_dolly_zoom is bound by DollyZoomFragmentBinding.
          return new DollyZoomFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_dolly_zoom is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_color_background_0".equals(tag)) {
          // The layout fragment_color_background maps to ColorSelectBinding, not a
          // background-named class, unlike 125 and 128.
          return new ColorSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_color_background is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_compose_0".equals(tag)) {
          return new FragmentComposeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compose is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_connect_help_0".equals(tag)) {
          return new FragmentConnectHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connect_help is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_device_connect_0".equals(tag)) {
          return new DeviceConnectBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_connect is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_device_connect_item_0".equals(tag)) {
          return new FragmentDeviceConnectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_connect_item is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_device_list_0".equals(tag)) {
          return new DeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_editor_animation_0".equals(tag)) {
          // The layout fragment_editor_animation maps to AnimationSelectBinding.
          return new AnimationSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_animation is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_editor_choose_audio_0".equals(tag)) {
          // The layout fragment_editor_choose_audio maps to AudioChooserBinding.
          return new AudioChooserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_choose_audio is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_editor_choose_cover_0".equals(tag)) {
          return new EditorChooseCoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_choose_cover is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_editor_cutting_0".equals(tag)) {
          return new CuttingFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_cutting is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_editor_display_video_0".equals(tag)) {
          // The layout fragment_editor_display_video maps to UploadMediaBindingImpl. The layout
          // name and the class name share no words.
          return new UploadMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_display_video is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_editor_effect_0".equals(tag)) {
          return new FragmentEffectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_effect is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_editor_effect_favorite_0".equals(tag)) {
          // The layout fragment_editor_effect_favorite maps to ResourceListBinding. By contrast,
          // filter_favorite at 147 keeps a matching class name.
          return new ResourceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_effect_favorite is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_editor_extract_audio_0".equals(tag)) {
          return new FragmentEditorExtractAudioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_extract_audio is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_editor_filter_0".equals(tag)) {
          return new FragmentEditorFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_filter is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_editor_filter_favorite_0".equals(tag)) {
          return new FragmentEditorFilterFavoriteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_filter_favorite is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_editor_filter_frame_0".equals(tag)) {
          // The layout fragment_editor_filter_frame maps to EditorFunctionBinding. It is distinct
          // from fragment_editor_frame at 149.
          return new EditorFunctionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_filter_frame is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_editor_frame_0".equals(tag)) {
          return new EditorFrameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_frame is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/fragment_editor_main_0".equals(tag)) {
          return new FragmentEditorMainBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_main is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case here. A null result means "not mine", not an error.
    return null;
  }


  /**
   * Lists the mappers of dependent modules. The data binding runtime consults them when this
   * mapper does not know a layout, so a module whose layouts use binding must appear here or its
   * bindings cannot be created.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of mappers added below. Adding a module only grows the
    // list past it, which ArrayList handles.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The base adapters mapper from the data binding library comes first, ahead of the app's own
    // modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorratec.accountcore.DataBinderMapperImpl());
    result.add(new com.dorratec.accountcoreui.DataBinderMapperImpl());
    result.add(new com.dorratec.accountui.DataBinderMapperImpl());
    result.add(new com.dorratec.component.DataBinderMapperImpl());
    result.add(new com.dorratec.image.DataBinderMapperImpl());
    result.add(new com.dorratec.live.DataBinderMapperImpl());
    result.add(new com.dorratec.ui.DataBinderMapperImpl());
    return result;
  }

}
