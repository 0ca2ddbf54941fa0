package com.dorratec.cama;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.FragmentEditorTemplateListBinding;
import app.databinding.FragmentEditorTypeTemplateListBinding;
import app.databinding.FragmentLiveBottomListDialogBinding;
import app.databinding.FragmentEditorMusicMineRemoveBinding2;
import app.databinding.TextAlignmentBindingImpl;
import app.databinding.FragmentEditorVoiceBeatBinding2;
import app.databinding.LiveAssistantHelpFragmentBinding;
import app.databinding.FragmentEditorMusicVolumeBinding;
import app.databinding.TextStyleBinding;
import app.databinding.FragmentEditorVolumeBinding2;
import app.databinding.MePageBinding;
import app.databinding.FragmentEditorRatioBinding2;
import app.databinding.FragmentEditorTextColorBinding2;
import app.databinding.WatermarkEditorBinding;
import app.databinding.FragmentMusicLocalImportBinding2;
import app.databinding.FragmentEditorRecordBinding;
import app.databinding.FragmentEditorTextEditBinding;
import app.databinding.FragmentEditorZoomBinding;
import app.databinding.CalibrationPanelBinding;
import app.databinding.FragmentEditorRecordVolumeBinding;
import app.databinding.FragmentEditorTextFontBinding;
import app.databinding.FragmentEndingTemplateEditorBinding;
import app.databinding.MotorCalibrationNoticeBinding;
import app.databinding.FragmentEditorRotateBinding;
import app.databinding.EditorMainBinding2;
import app.databinding.FrameContainerBinding;
import app.databinding.FragmentEditorSortBinding2;
import app.databinding.FragmentEditorTextMainBinding;
import app.databinding.FragmentFilterTemplateEditorBinding;
import app.databinding.MaskEditorBinding;
import app.databinding.FragmentEditorSpeedBinding;
import app.databinding.TextShadowFragmentBinding;
import app.databinding.FragmentFirmwareUpgradeBinding;
import app.databinding.FragmentEditorMediaChooseBinding;
import app.databinding.IxsaTiaBinding2;
import app.databinding.TextStrokeBinding;
import app.databinding.FenriTixPreviewBinding2;
import app.databinding.MusicAlbumFragmentBinding;
import app.databinding.FragmentEditorStickerBinding2;
import app.databinding.FragmentEditorTextStyleBinding2;
import app.databinding.LabelBinding;
import app.databinding.FragmentEditorMusicBinding;
import app.databinding.FragmentEditorTemplateDetailBinding;
import app.databinding.FragmentEditorTextTemplateBinding;
import app.databinding.FragmentLabelListBinding;
import app.databinding.ContainerBindingImpl;
import app.databinding.TransitionFragmentBinding;
import app.databinding.FragmentLiveBinding2;
import app.databinding.FragmentEditorMusicHotBinding2;

/**
 * Maps data-binding layout ids to their binding classes for one block of layouts; this file covers
 * only ids 151 to 200, so an id outside that block gets no binding from createLayoutBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Fixed at 4; nothing in this class reads it, so changing it has no effect on the lookups shown
   * here.
   */
  public static final int LAYOUT_GROUP_INDEX = 4;

  /**
   * Resolves a binding resource id to its name through BindingNameLookup.idNames; whatever that
   * lookup holds for an unknown id is what callers get back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BindingNameLookup.idNames.get(localId);
  }

  // Creates the binding for layout ids 151 to 200 after checking the root view's tag.
  public final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case pairs one layout id with exactly one expected tag and one binding class. Ids, tags
    // and classes must move together: renumbering a case without its tag makes every inflation of
    // that layout throw instead of binding.
    switch (internalId) {
          // From here each case follows the same two steps: compare the root tag, then either
          // construct the binding or throw. The tag is compared with "literal".equals(tag), so a
          // null tag falls through to the exception rather than causing a NullPointerException.
          case 151:
            // The "layout/<name>_0" form is the tag data binding puts on a layout's root view; the
            // trailing _0 marks the root. A view inflated from some other layout, or one whose tag
            // was overwritten, fails this check.
            if ("layout/fragment_editor_mask_0".equals(tag)) {
              return new MaskEditorBinding(component, view);
            }
            // A tag mismatch is treated as a hard error, not a fallback to null, so a wrong view
            // passed for a known id surfaces immediately with the received tag in the message.
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_mask is invalid. Received: ", tag));
          case 152:
            if ("layout/fragment_editor_media_choose_0".equals(tag)) {
              return new FragmentEditorMediaChooseBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_media_choose is invalid. Received: ", tag));
          case 153:
            if ("layout/fragment_editor_music_0".equals(tag)) {
              return new FragmentEditorMusicBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_music is invalid. Received: ", tag));
          case 154:
            if ("layout/fragment_editor_music_album_0".equals(tag)) {
              return new MusicAlbumFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_music_album is invalid. Received: ", tag));
          case 155:
            if ("layout/fragment_editor_music_hot_0".equals(tag)) {
              return new FragmentEditorMusicHotBinding2(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_music_hot is invalid. Received: ", tag));
          case 156:
            if ("layout/fragment_editor_music_mine_0".equals(tag)) {
              // The class name does not follow the layout name here: fragment_editor_music_mine is
              // bound by RecyclerViewBinding. Keep this pairing as is when renaming either side.
              return new RecyclerViewBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_music_mine is invalid. Received: ", tag));
          case 157:
            if ("layout/fragment_editor_music_mine_remove_0".equals(tag)) {
              return new FragmentEditorMusicMineRemoveBinding2(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_music_mine_remove is invalid. Received: ", tag));
          case 158:
            if ("layout/fragment_editor_music_volume_0".equals(tag)) {
              return new FragmentEditorMusicVolumeBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_music_volume is invalid. Received: ", tag));
          case 159:
            if ("layout/fragment_editor_ratio_0".equals(tag)) {
              // Classes with a trailing 2, such as this one, are distinct binding types; the
              // suffix is part of the name and must match the import exactly.
              return new FragmentEditorRatioBinding2(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_ratio is invalid. Received: ", tag));
          case 160:
            if ("layout/fragment_editor_record_0".equals(tag)) {
              return new FragmentEditorRecordBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_record is invalid. Received: ", tag));
          case 161:
            if ("layout/fragment_editor_record_volume_0".equals(tag)) {
              return new FragmentEditorRecordVolumeBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_record_volume is invalid. Received: ", tag));
          case 162:
            if ("layout/fragment_editor_rotate_0".equals(tag)) {
              return new FragmentEditorRotateBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_rotate is invalid. Received: ", tag));
          case 163:
            if ("layout/fragment_editor_sort_0".equals(tag)) {
              return new FragmentEditorSortBinding2(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_sort is invalid. Received: ", tag));
          case 164:
            if ("layout/fragment_editor_speed_0".equals(tag)) {
              return new FragmentEditorSpeedBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_speed is invalid. Received: ", tag));
          case 165:
            if ("layout/fragment_editor_sticker_0".equals(tag)) {
              return new FragmentEditorStickerBinding2(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_sticker is invalid. Received: ", tag));
          case 166:
            if ("layout/fragment_editor_sticker_animation_0".equals(tag)) {
              return new IxsaTiaBinding2(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_sticker_animation is invalid. Received: ", tag));
          case 167:
            if ("layout/fragment_editor_template_detail_0".equals(tag)) {
              return new FragmentEditorTemplateDetailBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_template_detail is invalid. Received: ", tag));
          case 168:
            if ("layout/fragment_editor_template_editor_0".equals(tag)) {
              // fragment_editor_template_editor is bound by ContainerBindingImpl, not a class
              // named after the layout, so searching by layout name will not find its binding.
              return new ContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_template_editor is invalid. Received: ", tag));
          case 169:
            if ("layout/fragment_editor_template_list_0".equals(tag)) {
              return new FragmentEditorTemplateListBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_template_list is invalid. Received: ", tag));
          case 170:
            if ("layout/fragment_editor_text_alignment_0".equals(tag)) {
              // fragment_editor_text_alignment maps to TextAlignmentBindingImpl; the Impl suffix
              // is part of the imported class name.
              return new TextAlignmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_text_alignment is invalid. Received: ", tag));
          case 171:
            if ("layout/fragment_editor_text_bold_0".equals(tag)) {
              // fragment_editor_text_bold is bound by TextStyleBinding, while
              // fragment_editor_text_style below uses FragmentEditorTextStyleBinding2. The two are
              // separate classes and must not be swapped.
              return new TextStyleBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_text_bold is invalid. Received: ", tag));
          case 172:
            if ("layout/fragment_editor_text_color_0".equals(tag)) {
              return new FragmentEditorTextColorBinding2(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_text_color is invalid. Received: ", tag));
          case 173:
            if ("layout/fragment_editor_text_edit_0".equals(tag)) {
              return new FragmentEditorTextEditBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_text_edit is invalid. Received: ", tag));
          case 174:
            if ("layout/fragment_editor_text_font_0".equals(tag)) {
              return new FragmentEditorTextFontBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_text_font is invalid. Received: ", tag));
          case 175:
            if ("layout/fragment_editor_text_location_0".equals(tag)) {
              // fragment_editor_text_location is bound by EditorMainBinding2, whose name does not
              // match the layout.
              return new EditorMainBinding2(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_text_location is invalid. Received: ", tag));
          case 176:
            if ("layout/fragment_editor_text_main_0".equals(tag)) {
              return new FragmentEditorTextMainBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_text_main is invalid. Received: ", tag));
          case 177:
            if ("layout/fragment_editor_text_shadow_0".equals(tag)) {
              // fragment_editor_text_shadow is bound by TextShadowFragmentBinding; the name order
              // differs from the layout name.
              return new TextShadowFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_text_shadow is invalid. Received: ", tag));
          case 178:
            if ("layout/fragment_editor_text_stroke_0".equals(tag)) {
              return new TextStrokeBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_text_stroke is invalid. Received: ", tag));
          case 179:
            if ("layout/fragment_editor_text_style_0".equals(tag)) {
              return new FragmentEditorTextStyleBinding2(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_text_style is invalid. Received: ", tag));
          case 180:
            if ("layout/fragment_editor_text_template_0".equals(tag)) {
              return new FragmentEditorTextTemplateBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_text_template is invalid. Received: ", tag));
          case 181:
            if ("layout/fragment_editor_transition_0".equals(tag)) {
              return new TransitionFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_transition is invalid. Received: ", tag));
          case 182:
            if ("layout/fragment_editor_type_template_list_0".equals(tag)) {
              return new FragmentEditorTypeTemplateListBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_type_template_list is invalid. Received: ", tag));
          case 183:
            if ("layout/fragment_editor_voice_beat_0".equals(tag)) {
              return new FragmentEditorVoiceBeatBinding2(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_voice_beat is invalid. Received: ", tag));
          case 184:
            if ("layout/fragment_editor_volume_0".equals(tag)) {
              return new FragmentEditorVolumeBinding2(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_volume is invalid. Received: ", tag));
          case 185:
            if ("layout/fragment_editor_watermark_0".equals(tag)) {
              // fragment_editor_watermark is bound by WatermarkEditorBinding.
              return new WatermarkEditorBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_watermark is invalid. Received: ", tag));
          case 186:
            if ("layout/fragment_editor_zoom_0".equals(tag)) {
              return new FragmentEditorZoomBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_editor_zoom is invalid. Received: ", tag));
          case 187:
            if ("layout/fragment_ending_template_editor_0".equals(tag)) {
              return new FragmentEndingTemplateEditorBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_ending_template_editor is invalid. Received: ", tag));
          case 188:
            if ("layout/fragment_explore_0".equals(tag)) {
              // fragment_explore is bound by FrameContainerBinding, a name that does not mention
              // the layout.
              return new FrameContainerBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_explore is invalid. Received: ", tag));
          case 189:
            if ("layout/fragment_filter_template_editor_0".equals(tag)) {
              return new FragmentFilterTemplateEditorBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_filter_template_editor is invalid. Received: ", tag));
          case 190:
            if ("layout/fragment_firmware_upgrade_0".equals(tag)) {
              return new FragmentFirmwareUpgradeBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_firmware_upgrade is invalid. Received: ", tag));
          case 191:
            if ("layout/fragment_follow_shoot_preview_0".equals(tag)) {
              return new FenriTixPreviewBinding2(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_follow_shoot_preview is invalid. Received: ", tag));
          case 192:
            if ("layout/fragment_label_category_list_0".equals(tag)) {
              // fragment_label_category_list is bound by LabelBinding, while fragment_label_list
              // in the next case has its own FragmentLabelListBinding.
              return new LabelBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_label_category_list is invalid. Received: ", tag));
          case 193:
            if ("layout/fragment_label_list_0".equals(tag)) {
              return new FragmentLabelListBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_label_list is invalid. Received: ", tag));
          case 194:
            if ("layout/fragment_live_0".equals(tag)) {
              return new FragmentLiveBinding2(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_live is invalid. Received: ", tag));
          case 195:
            if ("layout/fragment_live_bottom_list_dialog_0".equals(tag)) {
              return new FragmentLiveBottomListDialogBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_live_bottom_list_dialog is invalid. Received: ", tag));
          case 196:
            if ("layout/fragment_live_screen_capture_web_0".equals(tag)) {
              // fragment_live_screen_capture_web is bound by LiveAssistantHelpFragmentBinding, a
              // name unrelated to the layout's.
              return new LiveAssistantHelpFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_live_screen_capture_web is invalid. Received: ", tag));
          case 197:
            if ("layout/fragment_me_0".equals(tag)) {
              // fragment_me is bound by MePageBinding.
              return new MePageBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_me is invalid. Received: ", tag));
          case 198:
            if ("layout/fragment_music_local_import_0".equals(tag)) {
              return new FragmentMusicLocalImportBinding2(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_music_local_import is invalid. Received: ", tag));
          case 199:
            if ("layout/fragment_ptz_motor_calibration_0".equals(tag)) {
              // fragment_ptz_motor_calibration is bound by CalibrationPanelBinding, and the
              // instruction layout in the next case by MotorCalibrationNoticeBinding. The two ids
              // are adjacent, so mixing them up pairs a tag with the wrong class.
              return new CalibrationPanelBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_ptz_motor_calibration is invalid. Received: ", tag));
          // 200 is the last id handled here; a new layout added after it needs its own case, or it
          // falls through to null.
          case 200:
            if ("layout/fragment_ptz_motor_calibration_instruction_0".equals(tag)) {
              return new MotorCalibrationNoticeBinding(component, view);
            }
            throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for fragment_ptz_motor_calibration_instruction is invalid. Received: ", tag));
    }
    // Reached only for ids outside 151 to 200. Every matched id either returns a binding or
    // throws, so a null result means the id belongs to no case here. Callers must treat null as
    // "not handled here", not as a failed tag check.
    return null;
  }
}
