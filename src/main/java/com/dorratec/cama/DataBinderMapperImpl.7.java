package com.dorratec.cama;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.PlatformItemBinding;
import app.databinding.LineBinding;
import app.databinding.EffectLabelBinding;
import app.databinding.ThumbnailBinding;
import app.databinding.ItemLiveRestreamListBinding;
import app.databinding.ItemSetLanguageBinding;
import app.databinding.ItemTabFilterBinding;
import app.databinding.ItemThumbnailPlaceholderBinding;
import app.databinding.LiveSettingMoreItemBinding;
import app.databinding.FenriTixBinding;
import app.databinding.CoverImageBinding;
import app.databinding.MaskItemBindingImpl;
import app.databinding.SortMediaItemBindingImpl;
import app.databinding.EditorOverlayBinding;
import app.databinding.ItemEndingBinding;
import app.databinding.EditorMediaItemBinding;
import app.databinding.SpeedItemBinding;
import app.databinding.CardPicItemBinding;
import app.databinding.EditorFilterItemBinding;
import app.databinding.MediaItemBinding3;
import app.databinding.ResourceItemBinding3;
import app.databinding.PicGroupBinding;
import app.databinding.ItemFilterLayoutBinding;
import app.databinding.ItemMessageNoticeBinding;
import app.databinding.StickerItemBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.TemplateDownloadItemBinding;
import app.databinding.VideoWorkItemBinding;
import app.databinding.StickerTabItemBinding;
import app.databinding.MusicEditItemBinding;
import app.databinding.ItemEffectBinding;
import app.databinding.ItemAlbumBinding;
import app.databinding.StoryTitleBindingImpl;
import app.databinding.ColorBlockBindingImpl;
import app.databinding.SortMediaItemBinding;
import app.databinding.ItemMusicListLayoutBinding;
import app.databinding.TemplateItemBinding4;
import app.databinding.ResourceItemBinding5;
import app.databinding.CoverItemBinding;
import app.databinding.ItemMusicLocalListLayoutBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.ResourcePreviewBinding;
import app.databinding.ItemBottomListBinding;
import app.databinding.ItemMusicImportBinding;
import app.databinding.ItemLabelBinding;
import app.databinding.ResourceItemBinding7;
import app.databinding.HelpPlatformItemBinding;
import app.databinding.ProModelTipBinding2;
import app.databinding.ItemTabEditorTextEditBinding;
import app.databinding.ItemThumanailLayoutBinding;

/**
 * Maps layout ids to generated binding classes. The class name and the "layout/<name>_0" tag
 * strings must match what is stamped on each inflated root view, or lookups fail.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Version of the binding layer this mapper was built for. Keep it in step with the generated
   * binding classes it constructs.
   */
  public static final int BINDER_VERSION = 6;

  // Turns an internal layout id and the root view's tag into the matching item binding,
  // returning null for any id outside this range.
  public final ViewDataBinding getItemDataBinder(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
      // Ids 251 through 300 are handled here, each case paired with exactly one tag string. Adding
      // a layout means adding a case with its id, its exact tag and its binding class. Reusing an
      // id would make the Java switch fail to compile because of a duplicate case label.
      switch(internalId) {
        // Every case follows the same rule. A tag that matches creates the binding. A tag that
        // does not match, including a null tag, throws instead of returning null. Because the
        // constant string is the receiver of equals, a null tag never causes a
        // NullPointerException here. It simply fails the comparison and reaches the throw.
        case 251: {
          // The "_0" suffix is part of the expected tag. A view tagged with any other suffix under
          // the same layout name does not match and ends in the exception below.
          if ("layout/item_ending_layout_0".equals(tag)) {
            return new ItemEndingBinding(bindingComponent, view);
          }
          // The message names the layout and appends the received tag. This way a mismatch between
          // the id and the view's tag shows which side is wrong.
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_ending_layout is invalid. Received: ", tag));
        }
        case 252: {
          if ("layout/item_filter_favorite_layout_0".equals(tag)) {
            // The binding class name here does not follow the layout name. The mapping is decided
            // by this case and not by naming, so renaming either side means editing this line.
            return new EditorFilterItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_filter_favorite_layout is invalid. Received: ", tag));
        }
        case 253: {
          if ("layout/item_filter_layout_0".equals(tag)) {
            return new ItemFilterLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_filter_layout is invalid. Received: ", tag));
        }
        case 254: {
          if ("layout/item_follow_template_0".equals(tag)) {
            return new TemplateDownloadItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_follow_template is invalid. Received: ", tag));
        }
        case 255: {
          if ("layout/item_frame_effect_0".equals(tag)) {
            return new ItemEffectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_frame_effect is invalid. Received: ", tag));
        }
        case 256: {
          // Case 276 below, item_sort_layout, uses SortMediaItemBindingImpl, which is a different
          // class from the one used here. Keep the two pairings distinct.
          if ("layout/item_home_sort_layout_0".equals(tag)) {
            return new SortMediaItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_home_sort_layout is invalid. Received: ", tag));
        }
        case 257: {
          if ("layout/item_label_category_0".equals(tag)) {
            return new CoverItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_label_category is invalid. Received: ", tag));
        }
        case 258: {
          if ("layout/item_live_bottom_list_0".equals(tag)) {
            return new ItemBottomListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_live_bottom_list is invalid. Received: ", tag));
        }
        case 259: {
          if ("layout/item_live_helper_list_0".equals(tag)) {
            return new HelpPlatformItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_live_helper_list is invalid. Received: ", tag));
        }
        case 260: {
          // The tag spells "platfrom" as it stands. It must stay identical to the tag on the view,
          // so changing the spelling here alone would make every lookup throw.
          if ("layout/item_live_platfrom_list_0".equals(tag)) {
            return new PlatformItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_live_platfrom_list is invalid. Received: ", tag));
        }
        case 261: {
          if ("layout/item_live_restream_list_0".equals(tag)) {
            return new ItemLiveRestreamListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_live_restream_list is invalid. Received: ", tag));
        }
        case 262: {
          if ("layout/item_live_setting_more_0".equals(tag)) {
            return new LiveSettingMoreItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_live_setting_more is invalid. Received: ", tag));
        }
        case 263: {
          if ("layout/item_mask_layout_0".equals(tag)) {
            // This layout maps to an "Impl" class, while most cases construct their binding class
            // directly. Keep the constructor exactly as shown.
            return new MaskItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_mask_layout is invalid. Received: ", tag));
        }
        case 264: {
          if ("layout/item_media_choose_layout_0".equals(tag)) {
            return new EditorMediaItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_media_choose_layout is invalid. Received: ", tag));
        }
        case 265: {
          if ("layout/item_media_layout_0".equals(tag)) {
            return new MediaItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_media_layout is invalid. Received: ", tag));
        }
        case 266: {
          if ("layout/item_message_notice_0".equals(tag)) {
            return new ItemMessageNoticeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_message_notice is invalid. Received: ", tag));
        }
        case 267: {
          if ("layout/item_message_video_work_notice_0".equals(tag)) {
            return new VideoWorkItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_message_video_work_notice is invalid. Received: ", tag));
        }
        case 268: {
          if ("layout/item_music_album_layout_0".equals(tag)) {
            return new ItemAlbumBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_music_album_layout is invalid. Received: ", tag));
        }
        case 269: {
          if ("layout/item_music_list_layout_0".equals(tag)) {
            return new ItemMusicListLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_music_list_layout is invalid. Received: ", tag));
        }
        case 270: {
          if ("layout/item_music_local_list_layout_0".equals(tag)) {
            return new ItemMusicLocalListLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_music_local_list_layout is invalid. Received: ", tag));
        }
        case 271: {
          if ("layout/item_music_mine_header_layout_0".equals(tag)) {
            return new ItemMusicImportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_music_mine_header_layout is invalid. Received: ", tag));
        }
        case 272: {
          if ("layout/item_pro_model_tip_0".equals(tag)) {
            return new ProModelTipBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_pro_model_tip is invalid. Received: ", tag));
        }
        case 273: {
          if ("layout/item_rotation_0".equals(tag)) {
            return new LineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_rotation is invalid. Received: ", tag));
        }
        case 274: {
          if ("layout/item_set_language_0".equals(tag)) {
            return new ItemSetLanguageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_set_language is invalid. Received: ", tag));
        }
        case 275: {
          if ("layout/item_smart_shooting_template_0".equals(tag)) {
            return new FenriTixBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_smart_shooting_template is invalid. Received: ", tag));
        }
        case 276: {
          if ("layout/item_sort_layout_0".equals(tag)) {
            return new SortMediaItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_sort_layout is invalid. Received: ", tag));
        }
        case 277: {
          if ("layout/item_speed_layout_0".equals(tag)) {
            return new SpeedItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_speed_layout is invalid. Received: ", tag));
        }
        case 278: {
          if ("layout/item_sticker_animation_layout_0".equals(tag)) {
            return new ResourceItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_sticker_animation_layout is invalid. Received: ", tag));
        }
        case 279: {
          if ("layout/item_sticker_content_layout_0".equals(tag)) {
            return new StickerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_sticker_content_layout is invalid. Received: ", tag));
        }
        case 280: {
          if ("layout/item_sticker_tab_layout_0".equals(tag)) {
            return new StickerTabItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_sticker_tab_layout is invalid. Received: ", tag));
        }
        case 281: {
          if ("layout/item_story_diy_0".equals(tag)) {
            return new StoryTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_story_diy is invalid. Received: ", tag));
        }
        case 282: {
          if ("layout/item_story_library_0".equals(tag)) {
            return new TemplateItemBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_story_library is invalid. Received: ", tag));
        }
        case 283: {
          if ("layout/item_story_list_placeholder_layout_0".equals(tag)) {
            return new PlaceholderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_story_list_placeholder_layout is invalid. Received: ", tag));
        }
        case 284: {
          if ("layout/item_tab_editor_template_type_0".equals(tag)) {
            return new ItemLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_tab_editor_template_type is invalid. Received: ", tag));
        }
        case 285: {
          if ("layout/item_tab_editor_text_edit_0".equals(tag)) {
            return new ItemTabEditorTextEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_tab_editor_text_edit is invalid. Received: ", tag));
        }
        case 286: {
          if ("layout/item_tab_effect_0".equals(tag)) {
            return new EffectLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_tab_effect is invalid. Received: ", tag));
        }
        case 287: {
          if ("layout/item_tab_filter_0".equals(tag)) {
            return new ItemTabFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_tab_filter is invalid. Received: ", tag));
        }
        case 288: {
          if ("layout/item_teaching_install_0".equals(tag)) {
            return new CoverImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_teaching_install is invalid. Received: ", tag));
        }
        case 289: {
          if ("layout/item_teaching_novice_skeleton_0".equals(tag)) {
            return new EditorOverlayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_teaching_novice_skeleton is invalid. Received: ", tag));
        }
        case 290: {
          if ("layout/item_teaching_stb_key_0".equals(tag)) {
            return new CardPicItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_teaching_stb_key is invalid. Received: ", tag));
        }
        case 291: {
          if ("layout/item_teaching_stb_key_skeleton_0".equals(tag)) {
            return new PicGroupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_teaching_stb_key_skeleton is invalid. Received: ", tag));
        }
        case 292: {
          if ("layout/item_teaching_trigger_0".equals(tag)) {
            return new VideoPlayerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_teaching_trigger is invalid. Received: ", tag));
        }
        case 293: {
          if ("layout/item_template_edit_media_layout_0".equals(tag)) {
            return new MusicEditItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_template_edit_media_layout is invalid. Received: ", tag));
        }
        case 294: {
          if ("layout/item_text_color_layout_0".equals(tag)) {
            return new ColorBlockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_text_color_layout is invalid. Received: ", tag));
        }
        case 295: {
          if ("layout/item_text_font_layout_0".equals(tag)) {
            return new ResourceItemBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_text_font_layout is invalid. Received: ", tag));
        }
        case 296: {
          if ("layout/item_text_style_layout_0".equals(tag)) {
            return new ResourcePreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_text_style_layout is invalid. Received: ", tag));
        }
        case 297: {
          if ("layout/item_text_template_layout_0".equals(tag)) {
            return new ResourceItemBinding7(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_text_template_layout is invalid. Received: ", tag));
        }
        case 298: {
          // The tag spells "thumanail" as it stands. The string must match the view's tag
          // character for character.
          if ("layout/item_thumanail_layout_0".equals(tag)) {
            return new ItemThumanailLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_thumanail_layout is invalid. Received: ", tag));
        }
        case 299: {
          // This tag differs from case 298 only by the "_fl" suffix. Since equals compares the
          // whole string, each tag reaches only its own case.
          if ("layout/item_thumanail_layout_fl_0".equals(tag)) {
            return new ThumbnailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_thumanail_layout_fl is invalid. Received: ", tag));
        }
        case 300: {
          // This is the last id handled here. Any internalId above 300 goes to the default branch.
          if ("layout/item_thumbnail_placeholder_0".equals(tag)) {
            return new ItemThumbnailPlaceholderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.databinding.a_2.a("The tag for item_thumbnail_placeholder is invalid. Received: ", tag));
        }
        // Unknown ids return null instead of throwing. Callers can then treat an id outside this
        // range as "not handled here" and look elsewhere, while a known id with a wrong tag is
        // still reported as an error.
        default:
          return null;
      }
  }
}
