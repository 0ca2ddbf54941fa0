/*
 * Maps this module's Android layout resource ids to the data binding classes that wrap each
 * inflated layout, and maps tag strings and variable ids back to names. getDataBinder turns a
 * layout resource id into an internal id from 1 to 393 through INTERNAL_ID_MAP and refuses a root
 * view that has no tag. It then hands off to one of eight helpers, chosen by the block of 50 that
 * the internal id falls in. Each helper compares the root tag with the expected string, then
 * builds the binding or throws IllegalArgumentException. getLayoutId, convertBrIdToString and
 * collectDependencies read LayoutIdLookup, BindingNameLookup and a fixed list of other packages'
 * mappers.
 */
package com.dorratec.cama;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutFragmentBinding2;
import app.databinding.ActivationBinding;
import app.databinding.ActivationFailBinding2;
import app.databinding.ActivationPrepareBinding;
import app.databinding.ActivityAgreementBinding2;
import app.databinding.ActivityEditorHelpBinding;
import app.databinding.ActivityFunctionBarBinding;
import app.databinding.ActivityMessageReportDetailBinding;
import app.databinding.AgreePrivateBinding;
import app.databinding.AiEditorDialogBinding2;
import app.databinding.AiFragmentEditorTemplateListBinding;
import app.databinding.AlbumBottomBarBinding;
import app.databinding.AlbumGroupBinding;
import app.databinding.AlbumSectionItemBinding;
import app.databinding.AlbumSectionItemBindingImpl;
import app.databinding.AnimationSelectBinding;
import app.databinding.AppealBinding2;
import app.databinding.AppealBinding;
import app.databinding.AppealStatusBinding;
import app.databinding.AudioChooserBinding;
import app.databinding.BackgroundPictureBinding;
import app.databinding.BaseFragmentCordovaBindingImpl;
import app.databinding.BaseLoadMoreViewBinding;
import app.databinding.BeautyItemBinding;
import app.databinding.BecomePrimeBinding;
import app.databinding.BlacklistBinding;
import app.databinding.BlacklistItemBindingImpl;
import app.databinding.BlurImageBinding;
import app.databinding.CETemplateBinding;
import app.databinding.CacheListBinding;
import app.databinding.CalibrationPanelBinding;
import app.databinding.CameraChooseBinding;
import app.databinding.CameraChooseItemBindingImpl;
import app.databinding.CameraControlsBinding;
import app.databinding.CameraDelayVideoDialogBinding;
import app.databinding.CameraDeviceHintHelpDialogBinding;
import app.databinding.CameraFragBindingImpl;
import app.databinding.CameraGestureTipsDialogBindingImpl;
import app.databinding.CameraGuideBinding;
import app.databinding.CameraHitchcockHelpDialogBinding;
import app.databinding.CameraHitchcockSelectModeBinding;
import app.databinding.CameraInitSetDialogBindingImpl;
import app.databinding.CameraMControlDialogBindingImpl;
import app.databinding.CameraMoreSetDialogBinding;
import app.databinding.CameraPanelBinding;
import app.databinding.CameraPanoramaHelpDialogBinding;
import app.databinding.CameraResolutionDialogBinding;
import app.databinding.CameraSetDialogBinding2;
import app.databinding.CameraSetWhiteBalanceFragBinding;
import app.databinding.CameraVideoBinding2;
import app.databinding.CameraVideoBinding;
import app.databinding.CardPicItemBinding;
import app.databinding.CeDirectPublishDialogBinding2;
import app.databinding.CeVideoSizeDialogBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.ChooseDialogBinding;
import app.databinding.ClipItemBinding;
import app.databinding.ColorBlockBinding;
import app.databinding.ColorBlockBindingImpl;
import app.databinding.ColorItemBinding;
import app.databinding.ColorSelectBinding;
import app.databinding.CombineProgressBinding;
import app.databinding.CommonDialogBinding;
import app.databinding.CommunityTitlebarBinding2;
import app.databinding.CompositeFinishBinding;
import app.databinding.CompositingDialogBinding;
import app.databinding.ContainerBindingImpl;
import app.databinding.ContentViewBinding;
import app.databinding.CoverImageBinding;
import app.databinding.CoverItemBinding;
import app.databinding.CreationFragBinding;
import app.databinding.CurveTitleBinding;
import app.databinding.CuttingFragmentBinding;
import app.databinding.DemonstrationVideoBinding;
import app.databinding.DescriptionTextBinding;
import app.databinding.DeviceBottomDialogBindingImpl;
import app.databinding.DeviceConnectBinding2;
import app.databinding.DeviceConnectFailBinding;
import app.databinding.DeviceListBindingImpl;
import app.databinding.DeviceSelectBinding;
import app.databinding.DeviceStatusBinding;
import app.databinding.DialogAlbumDeleteConfirmBinding2;
import app.databinding.DialogAlbumInfoBinding;
import app.databinding.DialogBindDeviceBinding2;
import app.databinding.DialogCameraBluetoothBinding;
import app.databinding.DialogConfirmBinding2;
import app.databinding.DialogDraftBinding2;
import app.databinding.DialogDraftWaitingBinding2;
import app.databinding.DialogFollowComposeBinding;
import app.databinding.DialogLoadingBinding2;
import app.databinding.DialogMirrorHelperBinding2;
import app.databinding.DialogPanoramaCloneBinding;
import app.databinding.DialogPrimeGetResultBinding2;
import app.databinding.DialogPrimePayTypeSelectBinding;
import app.databinding.DialogProModelTipBinding2;
import app.databinding.DialogResInitBinding2;
import app.databinding.DialogResetDeviceBinding2;
import app.databinding.DialogResolutionBinding;
import app.databinding.DialogReverseProgressBinding;
import app.databinding.DialogServiceTermsChangedBinding;
import app.databinding.DialogSmartShootTeachingBinding2;
import app.databinding.DialogStoryDetailBinding;
import app.databinding.DialogStorySaveInputBinding2;
import app.databinding.DialogStoryTutorialVideoBinding;
import app.databinding.DiyCreateBinding;
import app.databinding.DollyZoomFragmentBinding;
import app.databinding.DynamicZoomBinding;
import app.databinding.EditProfileFragmentBinding;
import app.databinding.EditResetBinding;
import app.databinding.EditTemplateBindingImpl;
import app.databinding.EditorBottomChoiceLayoutBinding2;
import app.databinding.EditorChooseCoverBinding;
import app.databinding.EditorCoverFragmentBinding2;
import app.databinding.EditorFilterItemBinding;
import app.databinding.EditorFragBinding2;
import app.databinding.EditorFrameBinding2;
import app.databinding.EditorFunctionBinding;
import app.databinding.EditorHelperNavBinding2;
import app.databinding.EditorHomeMusicPopLayoutBinding;
import app.databinding.EditorHomeStickerPopLayoutBinding;
import app.databinding.EditorHomeTextPopLayoutBinding2;
import app.databinding.EditorHomeVideoPopLayoutBinding;
import app.databinding.EditorImageCropControllerBinding2;
import app.databinding.EditorImageCropTitleBarBinding;
import app.databinding.EditorItemBinding;
import app.databinding.EditorMainBinding2;
import app.databinding.EditorMainBinding;
import app.databinding.EditorMainBindingImpl;
import app.databinding.EditorMediaItemBinding;
import app.databinding.EditorOverlayBinding;
import app.databinding.EditorPlaybackBinding;
import app.databinding.EditorPlayerControlsBinding;
import app.databinding.EditorTemplateEditBinding;
import app.databinding.EditorTemplateEditBindingImpl;
import app.databinding.EditorTemplateListSkeleton3Binding2;
import app.databinding.EditorWithdrawBinding;
import app.databinding.EffectFavoriteItemBindingImpl;
import app.databinding.EffectLabelBinding;
import app.databinding.EmptyListBinding;
import app.databinding.FeedbackBinding;
import app.databinding.FeedbackItemBinding;
import app.databinding.FenriTixBinding2;
import app.databinding.FenriTixBinding;
import app.databinding.FenriTixPreviewBinding2;
import app.databinding.FloatWindowBindingImpl;
import app.databinding.FollowPreviewBindingImpl;
import app.databinding.FragLiveDialogBinding2;
import app.databinding.FragPrimeConfirmBinding2;
import app.databinding.FragmentActivationAccountBinding;
import app.databinding.FragmentActivationStateBinding2;
import app.databinding.FragmentActivationSuccessBinding;
import app.databinding.FragmentAiEditorTypeTemplateListBinding;
import app.databinding.FragmentAlbumDetailBinding;
import app.databinding.FragmentAlbumListBinding2;
import app.databinding.FragmentBackgroundBinding2;
import app.databinding.FragmentBeautyBinding;
import app.databinding.FragmentBlurBackgroundBinding2;
import app.databinding.FragmentComposeBinding2;
import app.databinding.FragmentConnectHelpBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.FragmentDeviceConnectItemBinding;
import app.databinding.FragmentEditorExtractAudioBinding;
import app.databinding.FragmentEditorFilterBinding2;
import app.databinding.FragmentEditorFilterFavoriteBinding;
import app.databinding.FragmentEditorMainBinding2;
import app.databinding.FragmentEditorMediaChooseBinding;
import app.databinding.FragmentEditorMusicBinding;
import app.databinding.FragmentEditorMusicHotBinding2;
import app.databinding.FragmentEditorMusicMineRemoveBinding2;
import app.databinding.FragmentEditorMusicVolumeBinding;
import app.databinding.FragmentEditorRatioBinding2;
import app.databinding.FragmentEditorRecordBinding;
import app.databinding.FragmentEditorRecordVolumeBinding;
import app.databinding.FragmentEditorRotateBinding;
import app.databinding.FragmentEditorSortBinding2;
import app.databinding.FragmentEditorSpeedBinding;
import app.databinding.FragmentEditorStickerBinding2;
import app.databinding.FragmentEditorTemplateDetailBinding;
import app.databinding.FragmentEditorTemplateListBinding;
import app.databinding.FragmentEditorTextColorBinding2;
import app.databinding.FragmentEditorTextEditBinding;
import app.databinding.FragmentEditorTextFontBinding;
import app.databinding.FragmentEditorTextMainBinding;
import app.databinding.FragmentEditorTextStyleBinding2;
import app.databinding.FragmentEditorTextTemplateBinding;
import app.databinding.FragmentEditorTypeTemplateListBinding;
import app.databinding.FragmentEditorVoiceBeatBinding2;
import app.databinding.FragmentEditorVolumeBinding2;
import app.databinding.FragmentEditorZoomBinding;
import app.databinding.FragmentEffectBinding;
import app.databinding.FragmentEndingTemplateEditorBinding;
import app.databinding.FragmentFilterTemplateEditorBinding;
import app.databinding.FragmentFirmwareUpgradeBinding;
import app.databinding.FragmentLabelListBinding;
import app.databinding.FragmentLiveBinding2;
import app.databinding.FragmentLiveBottomListDialogBinding;
import app.databinding.FragmentMusicLocalImportBinding2;
import app.databinding.FragmentSetAccountSecurityBinding;
import app.databinding.FragmentSmartShootItemBinding;
import app.databinding.FragmentTeachingStbKeyBinding;
import app.databinding.FrameBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.GeneralSettingsBinding;
import app.databinding.GuidePageBinding;
import app.databinding.HelpPlatformItemBinding;
import app.databinding.HintLayoutBinding;
import app.databinding.HomeFragBindingImpl;
import app.databinding.HomeUpgradeNoticeBindingImpl;
import app.databinding.ImageOnlyBinding;
import app.databinding.ItemAlbumBinding;
import app.databinding.ItemAnimationResourceLayoutBinding;
import app.databinding.ItemBottomListBinding;
import app.databinding.ItemConnectHelpBinding;
import app.databinding.ItemDownloadVideoBinding;
import app.databinding.ItemEffectBinding;
import app.databinding.ItemEffectLayoutBinding;
import app.databinding.ItemEndingBinding;
import app.databinding.ItemFilterLayoutBinding;
import app.databinding.ItemFrameBinding;
import app.databinding.ItemImageTextBinding;
import app.databinding.ItemLabelBinding;
import app.databinding.ItemLiveRestreamListBinding;
import app.databinding.ItemMessageNoticeBinding;
import app.databinding.ItemMusicImportBinding;
import app.databinding.ItemMusicListLayoutBinding;
import app.databinding.ItemMusicLocalListLayoutBinding;
import app.databinding.ItemNameBinding;
import app.databinding.ItemSetLanguageBinding;
import app.databinding.ItemTabEditorTextEditBinding;
import app.databinding.ItemTabFilterBinding;
import app.databinding.ItemThumanailLayoutBinding;
import app.databinding.ItemThumbnailPlaceholderBinding;
import app.databinding.ItemWaterMarkLayoutBinding;
import app.databinding.IxsaTiaBinding2;
import app.databinding.LabelBinding;
import app.databinding.LabelBottomDialogBinding;
import app.databinding.LayoutLiveIntroduceBinding;
import app.databinding.LayoutLivePlatformLoginBinding;
import app.databinding.LayoutLiveSettingBinding;
import app.databinding.LayoutLiveStateBinding;
import app.databinding.LayoutRootBinding;
import app.databinding.LineBinding;
import app.databinding.ListPageBinding;
import app.databinding.LiveAssistantHelpFragmentBinding;
import app.databinding.LiveAssistantOpenSuccessDialogBinding2;
import app.databinding.LiveInfoBinding;
import app.databinding.LiveLoginBinding;
import app.databinding.LivePlatformBinding;
import app.databinding.LiveScreenCaptureFragBinding2;
import app.databinding.LiveSettingsBinding;
import app.databinding.LoadingBinding;
import app.databinding.LoadingStatusBinding;
import app.databinding.MainFragmentBinding;
import app.databinding.MaskEditorBinding;
import app.databinding.MaskItemBindingImpl;
import app.databinding.MeFeedbackDetailAddFragBinding;
import app.databinding.MeFeedbackDetailFragBinding;
import app.databinding.MeFeedbackEditAddFragBinding;
import app.databinding.MeFeedbackEditFragBinding2;
import app.databinding.MeFeedbackImageItemBinding;
import app.databinding.MeFeedbackItemBinding;
import app.databinding.MeMessageFragBinding;
import app.databinding.MeMessageIllegalItemBinding2;
import app.databinding.MeMessageTextFragBinding;
import app.databinding.MePageBinding;
import app.databinding.MediaDurationLayoutBinding;
import app.databinding.MediaItemBinding3;
import app.databinding.MediaItemBinding;
import app.databinding.MessageDialogBinding;
import app.databinding.MessageItemBinding;
import app.databinding.MotorCalibrationNoticeBinding;
import app.databinding.MusicAlbumFragmentBinding;
import app.databinding.MusicEditItemBinding;
import app.databinding.MyDeviceFragBinding;
import app.databinding.MyDeviceListItemBinding2;
import app.databinding.OptionsBinding;
import app.databinding.PanoramaBinding;
import app.databinding.PanoramaHelpBinding;
import app.databinding.PhotoItemBinding;
import app.databinding.PicCardBinding;
import app.databinding.PicGroupBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.PlatformItemBinding;
import app.databinding.PlaybackItemBinding;
import app.databinding.PopupSyncPublishBinding;
import app.databinding.PreviewFragmentBinding;
import app.databinding.PreviewVideoBinding;
import app.databinding.PrimeAccountDialogBinding;
import app.databinding.PrimeGetDialogBinding2;
import app.databinding.PrivacySettingBinding;
import app.databinding.PrivacySettingsBinding;
import app.databinding.ProModelTipBinding2;
import app.databinding.PublishFragmentBinding;
import app.databinding.PublishInputBinding;
import app.databinding.PublishProgressBinding;
import app.databinding.PublishShareBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.RemindProgressBinding;
import app.databinding.ReportResultBindingImpl;
import app.databinding.ResourceItemBinding2;
import app.databinding.ResourceItemBinding3;
import app.databinding.ResourceItemBinding4;
import app.databinding.ResourceItemBinding5;
import app.databinding.ResourceItemBinding6;
import app.databinding.ResourceItemBinding7;
import app.databinding.ResourceItemBinding8;
import app.databinding.ResourceListBinding;
import app.databinding.ResourcePreviewBinding;
import app.databinding.RetryBinding;
import app.databinding.RootOnlyBinding;
import app.databinding.RvItemFenriTixRecordBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SelectionItemBinding;
import app.databinding.ServerItemBinding2;
import app.databinding.ServiceSupportBinding;
import app.databinding.SetFragmentBindingImpl;
import app.databinding.SetLanguageBinding2;
import app.databinding.SetMyDeviceDetailFragBindingImpl;
import app.databinding.SimpleFrameBinding;
import app.databinding.SimpleLayoutBindingImpl;
import app.databinding.SingleViewBinding;
import app.databinding.SmartShootListBinding2;
import app.databinding.SmartShootMainBinding2;
import app.databinding.SortMediaItemBinding;
import app.databinding.SortMediaItemBindingImpl;
import app.databinding.SpeedItemBinding;
import app.databinding.SplashBinding;
import app.databinding.StabilizerSettingsBinding;
import app.databinding.StickerBindingImpl;
import app.databinding.StickerContentBindingImpl;
import app.databinding.StickerItemBinding;
import app.databinding.StickerTabItemBinding;
import app.databinding.StoryDraftFragBindingImpl;
import app.databinding.StoryHintBinding;
import app.databinding.StoryListBindingImpl;
import app.databinding.StoryPersonalBindingImpl;
import app.databinding.StoryPersonalListFragBindingImpl;
import app.databinding.StoryRecordBinding2;
import app.databinding.StoryReviewBinding;
import app.databinding.StoryReviewFragmentBindingImpl;
import app.databinding.StoryReviewPortraitBindingImpl;
import app.databinding.StoryReviewSettingBinding2;
import app.databinding.StorySaveBinding2;
import app.databinding.StorySaveBinding;
import app.databinding.StoryTemplateBinding;
import app.databinding.StoryTitleBindingImpl;
import app.databinding.TeachingFinishBinding2;
import app.databinding.TeachingFunctionBindingImpl;
import app.databinding.TeachingInstallBindingImpl;
import app.databinding.TeachingLoadingBinding;
import app.databinding.TeachingTriggerBinding2;
import app.databinding.TeachingWelcomeBinding2;
import app.databinding.TemplateCardBinding;
import app.databinding.TemplateDownloadItemBinding;
import app.databinding.TemplateItemBinding;
import app.databinding.TemplateItemBinding2;
import app.databinding.TemplateItemBinding3;
import app.databinding.TemplateItemBinding4;
import app.databinding.TemplateItemBinding5;
import app.databinding.TemplateLackViewBindingImpl;
import app.databinding.TemplatePreviewBinding;
import app.databinding.TextAlignmentBindingImpl;
import app.databinding.TextShadowFragmentBinding;
import app.databinding.TextStrokeBinding;
import app.databinding.TextStyleBinding;
import app.databinding.ThumbnailBinding;
import app.databinding.ThumbnailItemBinding;
import app.databinding.TipBannerBinding;
import app.databinding.TipBinding;
import app.databinding.TipsBinding;
import app.databinding.TitleBarBinding2;
import app.databinding.TitleBarEditorBindingImpl;
import app.databinding.TitleCenterBinding;
import app.databinding.TitleCenterClickBinding;
import app.databinding.ToggleTextBinding;
import app.databinding.TransitionFragmentBinding;
import app.databinding.TrimmingDialogBinding2;
import app.databinding.UpdateDialogBinding2;
import app.databinding.UploadMediaBindingImpl;
import app.databinding.UploadMediaItemBinding;
import app.databinding.UploadWorksBinding;
import app.databinding.UserFavoritesBindingImpl;
import app.databinding.VideoCardBinding;
import app.databinding.VideoCoverBinding;
import app.databinding.VideoCropFragBindingImpl;
import app.databinding.VideoDetailBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.VideoPlayerBinding3;
import app.databinding.VideoPlayerBinding;
import app.databinding.VideoSettingsBindingImpl;
import app.databinding.VideoViewBinding;
import app.databinding.VideoWorkItemBinding;
import app.databinding.WatermarkEditorBinding;
import app.databinding.WebStatusBinding;
import app.databinding.WorkingModeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper for this package. The class declares no
 * instance fields, and every lookup reads static tables filled when the class loads, so any two
 * instances give the same answers. Callers of getDataBinder pass R.layout resource ids, and only
 * getDataBinder translates those into the internal ids that the eight public helper methods
 * expect. A caller that invokes a helper directly must already hold an internal id, not a resource
 * id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * LAYOUT_ID_1 to LAYOUT_ID_393 each equal their own suffix and follow the same numbering as the
   * values stored in INTERNAL_ID_MAP. LAYOUT_ID_n therefore names the internal id of the n-th put
   * in the static block, so LAYOUT_ID_1 matches activity_activation_device. If the table is ever
   * renumbered, these constants, the map values and the helper case labels have to move together;
   * otherwise a constant would name a different layout than its position suggests.
   */
  public static final int LAYOUT_ID_1 = 1;
  public static final int LAYOUT_ID_2 = 2;
  public static final int LAYOUT_ID_3 = 3;
  public static final int LAYOUT_ID_4 = 4;
  public static final int LAYOUT_ID_5 = 5;
  public static final int LAYOUT_ID_6 = 6;
  public static final int LAYOUT_ID_7 = 7;
  /**
   * Internal id 8 belongs to activity_editor_main, one of the two layouts whose root may carry
   * either of two tags. getDataBinder sends it to bindLayout because (8 - 1) / 50 = 0 in integer
   * division.
   */
  public static final int LAYOUT_ID_8 = 8;
  public static final int LAYOUT_ID_9 = 9;
  public static final int LAYOUT_ID_10 = 10;
  public static final int LAYOUT_ID_11 = 11;
  public static final int LAYOUT_ID_12 = 12;
  public static final int LAYOUT_ID_13 = 13;
  public static final int LAYOUT_ID_14 = 14;
  public static final int LAYOUT_ID_15 = 15;
  public static final int LAYOUT_ID_16 = 16;
  public static final int LAYOUT_ID_17 = 17;
  public static final int LAYOUT_ID_18 = 18;
  public static final int LAYOUT_ID_19 = 19;
  public static final int LAYOUT_ID_20 = 20;
  public static final int LAYOUT_ID_21 = 21;
  public static final int LAYOUT_ID_22 = 22;
  public static final int LAYOUT_ID_23 = 23;
  public static final int LAYOUT_ID_24 = 24;
  public static final int LAYOUT_ID_25 = 25;
  public static final int LAYOUT_ID_26 = 26;
  public static final int LAYOUT_ID_27 = 27;
  public static final int LAYOUT_ID_28 = 28;
  public static final int LAYOUT_ID_29 = 29;
  public static final int LAYOUT_ID_30 = 30;
  public static final int LAYOUT_ID_31 = 31;
  public static final int LAYOUT_ID_32 = 32;
  public static final int LAYOUT_ID_33 = 33;
  public static final int LAYOUT_ID_34 = 34;
  public static final int LAYOUT_ID_35 = 35;
  public static final int LAYOUT_ID_36 = 36;
  public static final int LAYOUT_ID_37 = 37;
  public static final int LAYOUT_ID_38 = 38;
  public static final int LAYOUT_ID_39 = 39;
  public static final int LAYOUT_ID_40 = 40;
  public static final int LAYOUT_ID_41 = 41;
  public static final int LAYOUT_ID_42 = 42;
  public static final int LAYOUT_ID_43 = 43;
  public static final int LAYOUT_ID_44 = 44;
  public static final int LAYOUT_ID_45 = 45;
  public static final int LAYOUT_ID_46 = 46;
  public static final int LAYOUT_ID_47 = 47;
  public static final int LAYOUT_ID_48 = 48;
  public static final int LAYOUT_ID_49 = 49;
  /**
   * Internal id 50 is the last one that bindLayout handles: (50 - 1) / 50 = 49 / 50 = 0 in integer
   * division, so camera_set_stabilizer_frag still lands in block 0 even though 50 is a multiple of
   * 50.
   */
  public static final int LAYOUT_ID_50 = 50;
  /**
   * Internal id 51 opens block 1: (51 - 1) / 50 = 1, so camera_set_video_frag is handled by
   * createGroupTwoBinding. That method's private LAYOUT_CAMERASETVIDEOFRAG holds the same value,
   * 51.
   */
  public static final int LAYOUT_ID_51 = 51;
  public static final int LAYOUT_ID_52 = 52;
  public static final int LAYOUT_ID_53 = 53;
  public static final int LAYOUT_ID_54 = 54;
  public static final int LAYOUT_ID_55 = 55;
  public static final int LAYOUT_ID_56 = 56;
  public static final int LAYOUT_ID_57 = 57;
  public static final int LAYOUT_ID_58 = 58;
  public static final int LAYOUT_ID_59 = 59;
  public static final int LAYOUT_ID_60 = 60;
  public static final int LAYOUT_ID_61 = 61;
  public static final int LAYOUT_ID_62 = 62;
  public static final int LAYOUT_ID_63 = 63;
  public static final int LAYOUT_ID_64 = 64;
  public static final int LAYOUT_ID_65 = 65;
  public static final int LAYOUT_ID_66 = 66;
  public static final int LAYOUT_ID_67 = 67;
  public static final int LAYOUT_ID_68 = 68;
  public static final int LAYOUT_ID_69 = 69;
  public static final int LAYOUT_ID_70 = 70;
  public static final int LAYOUT_ID_71 = 71;
  public static final int LAYOUT_ID_72 = 72;
  public static final int LAYOUT_ID_73 = 73;
  public static final int LAYOUT_ID_74 = 74;
  public static final int LAYOUT_ID_75 = 75;
  public static final int LAYOUT_ID_76 = 76;
  public static final int LAYOUT_ID_77 = 77;
  public static final int LAYOUT_ID_78 = 78;
  public static final int LAYOUT_ID_79 = 79;
  public static final int LAYOUT_ID_80 = 80;
  public static final int LAYOUT_ID_81 = 81;
  public static final int LAYOUT_ID_82 = 82;
  public static final int LAYOUT_ID_83 = 83;
  public static final int LAYOUT_ID_84 = 84;
  public static final int LAYOUT_ID_85 = 85;
  public static final int LAYOUT_ID_86 = 86;
  public static final int LAYOUT_ID_87 = 87;
  public static final int LAYOUT_ID_88 = 88;
  public static final int LAYOUT_ID_89 = 89;
  public static final int LAYOUT_ID_90 = 90;
  public static final int LAYOUT_ID_91 = 91;
  public static final int LAYOUT_ID_92 = 92;
  public static final int LAYOUT_ID_93 = 93;
  public static final int LAYOUT_ID_94 = 94;
  public static final int LAYOUT_ID_95 = 95;
  public static final int LAYOUT_ID_96 = 96;
  public static final int LAYOUT_ID_97 = 97;
  public static final int LAYOUT_ID_98 = 98;
  public static final int LAYOUT_ID_99 = 99;
  /**
   * Internal id 100 closes block 1, since 99 / 50 = 1 in integer division.
   * editor_content_preview_layout is the last case of createGroupTwoBinding.
   */
  public static final int LAYOUT_ID_100 = 100;
  /**
   * Internal id 101 opens block 2: 100 / 50 = 2 routes editor_cover_fragment to createBinding.
   */
  public static final int LAYOUT_ID_101 = 101;
  public static final int LAYOUT_ID_102 = 102;
  public static final int LAYOUT_ID_103 = 103;
  public static final int LAYOUT_ID_104 = 104;
  public static final int LAYOUT_ID_105 = 105;
  public static final int LAYOUT_ID_106 = 106;
  public static final int LAYOUT_ID_107 = 107;
  public static final int LAYOUT_ID_108 = 108;
  public static final int LAYOUT_ID_109 = 109;
  public static final int LAYOUT_ID_110 = 110;
  public static final int LAYOUT_ID_111 = 111;
  public static final int LAYOUT_ID_112 = 112;
  public static final int LAYOUT_ID_113 = 113;
  public static final int LAYOUT_ID_114 = 114;
  public static final int LAYOUT_ID_115 = 115;
  public static final int LAYOUT_ID_116 = 116;
  public static final int LAYOUT_ID_117 = 117;
  public static final int LAYOUT_ID_118 = 118;
  public static final int LAYOUT_ID_119 = 119;
  public static final int LAYOUT_ID_120 = 120;
  public static final int LAYOUT_ID_121 = 121;
  public static final int LAYOUT_ID_122 = 122;
  public static final int LAYOUT_ID_123 = 123;
  public static final int LAYOUT_ID_124 = 124;
  public static final int LAYOUT_ID_125 = 125;
  public static final int LAYOUT_ID_126 = 126;
  public static final int LAYOUT_ID_127 = 127;
  public static final int LAYOUT_ID_128 = 128;
  public static final int LAYOUT_ID_129 = 129;
  public static final int LAYOUT_ID_130 = 130;
  public static final int LAYOUT_ID_131 = 131;
  public static final int LAYOUT_ID_132 = 132;
  public static final int LAYOUT_ID_133 = 133;
  public static final int LAYOUT_ID_134 = 134;
  public static final int LAYOUT_ID_135 = 135;
  public static final int LAYOUT_ID_136 = 136;
  public static final int LAYOUT_ID_137 = 137;
  public static final int LAYOUT_ID_138 = 138;
  public static final int LAYOUT_ID_139 = 139;
  public static final int LAYOUT_ID_140 = 140;
  public static final int LAYOUT_ID_141 = 141;
  public static final int LAYOUT_ID_142 = 142;
  public static final int LAYOUT_ID_143 = 143;
  public static final int LAYOUT_ID_144 = 144;
  public static final int LAYOUT_ID_145 = 145;
  public static final int LAYOUT_ID_146 = 146;
  public static final int LAYOUT_ID_147 = 147;
  public static final int LAYOUT_ID_148 = 148;
  public static final int LAYOUT_ID_149 = 149;
  /**
   * Internal id 150 ends block 2, because 149 / 50 = 2. fragment_editor_main is the final case in
   * createBinding.
   */
  public static final int LAYOUT_ID_150 = 150;
  /**
   * Internal id 151 opens block 3: 150 / 50 = 3, so fragment_editor_mask goes to
   * createLayoutBinding.
   */
  public static final int LAYOUT_ID_151 = 151;
  public static final int LAYOUT_ID_152 = 152;
  public static final int LAYOUT_ID_153 = 153;
  public static final int LAYOUT_ID_154 = 154;
  public static final int LAYOUT_ID_155 = 155;
  public static final int LAYOUT_ID_156 = 156;
  public static final int LAYOUT_ID_157 = 157;
  public static final int LAYOUT_ID_158 = 158;
  public static final int LAYOUT_ID_159 = 159;
  public static final int LAYOUT_ID_160 = 160;
  public static final int LAYOUT_ID_161 = 161;
  public static final int LAYOUT_ID_162 = 162;
  public static final int LAYOUT_ID_163 = 163;
  public static final int LAYOUT_ID_164 = 164;
  public static final int LAYOUT_ID_165 = 165;
  public static final int LAYOUT_ID_166 = 166;
  public static final int LAYOUT_ID_167 = 167;
  public static final int LAYOUT_ID_168 = 168;
  public static final int LAYOUT_ID_169 = 169;
  public static final int LAYOUT_ID_170 = 170;
  public static final int LAYOUT_ID_171 = 171;
  public static final int LAYOUT_ID_172 = 172;
  public static final int LAYOUT_ID_173 = 173;
  public static final int LAYOUT_ID_174 = 174;
  public static final int LAYOUT_ID_175 = 175;
  public static final int LAYOUT_ID_176 = 176;
  public static final int LAYOUT_ID_177 = 177;
  public static final int LAYOUT_ID_178 = 178;
  public static final int LAYOUT_ID_179 = 179;
  public static final int LAYOUT_ID_180 = 180;
  public static final int LAYOUT_ID_181 = 181;
  public static final int LAYOUT_ID_182 = 182;
  public static final int LAYOUT_ID_183 = 183;
  public static final int LAYOUT_ID_184 = 184;
  public static final int LAYOUT_ID_185 = 185;
  public static final int LAYOUT_ID_186 = 186;
  public static final int LAYOUT_ID_187 = 187;
  public static final int LAYOUT_ID_188 = 188;
  public static final int LAYOUT_ID_189 = 189;
  public static final int LAYOUT_ID_190 = 190;
  public static final int LAYOUT_ID_191 = 191;
  public static final int LAYOUT_ID_192 = 192;
  public static final int LAYOUT_ID_193 = 193;
  public static final int LAYOUT_ID_194 = 194;
  public static final int LAYOUT_ID_195 = 195;
  public static final int LAYOUT_ID_196 = 196;
  public static final int LAYOUT_ID_197 = 197;
  public static final int LAYOUT_ID_198 = 198;
  public static final int LAYOUT_ID_199 = 199;
  /**
   * Internal id 200, fragment_ptz_motor_calibration_instruction, gives 199 / 50 = 3 and so stays
   * in createLayoutBinding rather than moving to the next helper.
   */
  public static final int LAYOUT_ID_200 = 200;
  /**
   * Internal id 201 opens block 4: 200 / 50 = 4 routes fragment_report_result to createBinding2.
   */
  public static final int LAYOUT_ID_201 = 201;
  public static final int LAYOUT_ID_202 = 202;
  public static final int LAYOUT_ID_203 = 203;
  public static final int LAYOUT_ID_204 = 204;
  public static final int LAYOUT_ID_205 = 205;
  public static final int LAYOUT_ID_206 = 206;
  public static final int LAYOUT_ID_207 = 207;
  public static final int LAYOUT_ID_208 = 208;
  public static final int LAYOUT_ID_209 = 209;
  public static final int LAYOUT_ID_210 = 210;
  public static final int LAYOUT_ID_211 = 211;
  public static final int LAYOUT_ID_212 = 212;
  public static final int LAYOUT_ID_213 = 213;
  public static final int LAYOUT_ID_214 = 214;
  public static final int LAYOUT_ID_215 = 215;
  public static final int LAYOUT_ID_216 = 216;
  public static final int LAYOUT_ID_217 = 217;
  public static final int LAYOUT_ID_218 = 218;
  public static final int LAYOUT_ID_219 = 219;
  public static final int LAYOUT_ID_220 = 220;
  public static final int LAYOUT_ID_221 = 221;
  public static final int LAYOUT_ID_222 = 222;
  public static final int LAYOUT_ID_223 = 223;
  public static final int LAYOUT_ID_224 = 224;
  public static final int LAYOUT_ID_225 = 225;
  public static final int LAYOUT_ID_226 = 226;
  public static final int LAYOUT_ID_227 = 227;
  public static final int LAYOUT_ID_228 = 228;
  public static final int LAYOUT_ID_229 = 229;
  public static final int LAYOUT_ID_230 = 230;
  public static final int LAYOUT_ID_231 = 231;
  public static final int LAYOUT_ID_232 = 232;
  public static final int LAYOUT_ID_233 = 233;
  public static final int LAYOUT_ID_234 = 234;
  public static final int LAYOUT_ID_235 = 235;
  /**
   * Internal id 236 is item_ce_template, the second layout with two accepted root tags. 235 / 50 =
   * 4 places it in createBinding2, which tests the default-folder tag before the layout-v28 tag.
   */
  public static final int LAYOUT_ID_236 = 236;
  public static final int LAYOUT_ID_237 = 237;
  public static final int LAYOUT_ID_238 = 238;
  public static final int LAYOUT_ID_239 = 239;
  public static final int LAYOUT_ID_240 = 240;
  public static final int LAYOUT_ID_241 = 241;
  public static final int LAYOUT_ID_242 = 242;
  public static final int LAYOUT_ID_243 = 243;
  public static final int LAYOUT_ID_244 = 244;
  public static final int LAYOUT_ID_245 = 245;
  public static final int LAYOUT_ID_246 = 246;
  public static final int LAYOUT_ID_247 = 247;
  public static final int LAYOUT_ID_248 = 248;
  public static final int LAYOUT_ID_249 = 249;
  /**
   * Internal id 250, item_empty_layout, is the last of block 4: 249 / 50 = 4.
   */
  public static final int LAYOUT_ID_250 = 250;
  /**
   * Internal id 251 opens block 5: 250 / 50 = 5 sends item_ending_layout to getDataBinder2.
   */
  public static final int LAYOUT_ID_251 = 251;
  public static final int LAYOUT_ID_252 = 252;
  public static final int LAYOUT_ID_253 = 253;
  public static final int LAYOUT_ID_254 = 254;
  public static final int LAYOUT_ID_255 = 255;
  public static final int LAYOUT_ID_256 = 256;
  public static final int LAYOUT_ID_257 = 257;
  public static final int LAYOUT_ID_258 = 258;
  public static final int LAYOUT_ID_259 = 259;
  public static final int LAYOUT_ID_260 = 260;
  public static final int LAYOUT_ID_261 = 261;
  public static final int LAYOUT_ID_262 = 262;
  public static final int LAYOUT_ID_263 = 263;
  public static final int LAYOUT_ID_264 = 264;
  public static final int LAYOUT_ID_265 = 265;
  public static final int LAYOUT_ID_266 = 266;
  public static final int LAYOUT_ID_267 = 267;
  public static final int LAYOUT_ID_268 = 268;
  public static final int LAYOUT_ID_269 = 269;
  public static final int LAYOUT_ID_270 = 270;
  public static final int LAYOUT_ID_271 = 271;
  public static final int LAYOUT_ID_272 = 272;
  public static final int LAYOUT_ID_273 = 273;
  public static final int LAYOUT_ID_274 = 274;
  public static final int LAYOUT_ID_275 = 275;
  public static final int LAYOUT_ID_276 = 276;
  public static final int LAYOUT_ID_277 = 277;
  public static final int LAYOUT_ID_278 = 278;
  public static final int LAYOUT_ID_279 = 279;
  public static final int LAYOUT_ID_280 = 280;
  public static final int LAYOUT_ID_281 = 281;
  public static final int LAYOUT_ID_282 = 282;
  public static final int LAYOUT_ID_283 = 283;
  public static final int LAYOUT_ID_284 = 284;
  public static final int LAYOUT_ID_285 = 285;
  public static final int LAYOUT_ID_286 = 286;
  public static final int LAYOUT_ID_287 = 287;
  public static final int LAYOUT_ID_288 = 288;
  public static final int LAYOUT_ID_289 = 289;
  public static final int LAYOUT_ID_290 = 290;
  public static final int LAYOUT_ID_291 = 291;
  public static final int LAYOUT_ID_292 = 292;
  public static final int LAYOUT_ID_293 = 293;
  public static final int LAYOUT_ID_294 = 294;
  public static final int LAYOUT_ID_295 = 295;
  public static final int LAYOUT_ID_296 = 296;
  public static final int LAYOUT_ID_297 = 297;
  public static final int LAYOUT_ID_298 = 298;
  public static final int LAYOUT_ID_299 = 299;
  /**
   * Internal id 300 closes block 5 with 299 / 50 = 5, so item_thumbnail_placeholder is the last
   * case of getDataBinder2.
   */
  public static final int LAYOUT_ID_300 = 300;
  /**
   * Internal id 301 opens block 6: 300 / 50 = 6 routes item_timeline to bindById.
   */
  public static final int LAYOUT_ID_301 = 301;
  public static final int LAYOUT_ID_302 = 302;
  public static final int LAYOUT_ID_303 = 303;
  public static final int LAYOUT_ID_304 = 304;
  public static final int LAYOUT_ID_305 = 305;
  public static final int LAYOUT_ID_306 = 306;
  public static final int LAYOUT_ID_307 = 307;
  public static final int LAYOUT_ID_308 = 308;
  public static final int LAYOUT_ID_309 = 309;
  public static final int LAYOUT_ID_310 = 310;
  public static final int LAYOUT_ID_311 = 311;
  public static final int LAYOUT_ID_312 = 312;
  public static final int LAYOUT_ID_313 = 313;
  public static final int LAYOUT_ID_314 = 314;
  public static final int LAYOUT_ID_315 = 315;
  public static final int LAYOUT_ID_316 = 316;
  public static final int LAYOUT_ID_317 = 317;
  public static final int LAYOUT_ID_318 = 318;
  public static final int LAYOUT_ID_319 = 319;
  public static final int LAYOUT_ID_320 = 320;
  public static final int LAYOUT_ID_321 = 321;
  public static final int LAYOUT_ID_322 = 322;
  public static final int LAYOUT_ID_323 = 323;
  public static final int LAYOUT_ID_324 = 324;
  public static final int LAYOUT_ID_325 = 325;
  public static final int LAYOUT_ID_326 = 326;
  public static final int LAYOUT_ID_327 = 327;
  public static final int LAYOUT_ID_328 = 328;
  public static final int LAYOUT_ID_329 = 329;
  public static final int LAYOUT_ID_330 = 330;
  public static final int LAYOUT_ID_331 = 331;
  public static final int LAYOUT_ID_332 = 332;
  public static final int LAYOUT_ID_333 = 333;
  public static final int LAYOUT_ID_334 = 334;
  public static final int LAYOUT_ID_335 = 335;
  public static final int LAYOUT_ID_336 = 336;
  public static final int LAYOUT_ID_337 = 337;
  public static final int LAYOUT_ID_338 = 338;
  public static final int LAYOUT_ID_339 = 339;
  public static final int LAYOUT_ID_340 = 340;
  public static final int LAYOUT_ID_341 = 341;
  public static final int LAYOUT_ID_342 = 342;
  public static final int LAYOUT_ID_343 = 343;
  public static final int LAYOUT_ID_344 = 344;
  public static final int LAYOUT_ID_345 = 345;
  public static final int LAYOUT_ID_346 = 346;
  public static final int LAYOUT_ID_347 = 347;
  public static final int LAYOUT_ID_348 = 348;
  public static final int LAYOUT_ID_349 = 349;
  /**
   * Internal id 350 ends block 6: 349 / 50 = 6, so rv_item_follow_shoot_record is bindById's final
   * case.
   */
  public static final int LAYOUT_ID_350 = 350;
  /**
   * Internal id 351 opens block 7: 350 / 50 = 7 sends set_about_frag to createBinding3, the helper
   * that covers the rest of the table.
   */
  public static final int LAYOUT_ID_351 = 351;
  public static final int LAYOUT_ID_352 = 352;
  public static final int LAYOUT_ID_353 = 353;
  public static final int LAYOUT_ID_354 = 354;
  public static final int LAYOUT_ID_355 = 355;
  public static final int LAYOUT_ID_356 = 356;
  public static final int LAYOUT_ID_357 = 357;
  public static final int LAYOUT_ID_358 = 358;
  public static final int LAYOUT_ID_359 = 359;
  public static final int LAYOUT_ID_360 = 360;
  public static final int LAYOUT_ID_361 = 361;
  public static final int LAYOUT_ID_362 = 362;
  public static final int LAYOUT_ID_363 = 363;
  public static final int LAYOUT_ID_364 = 364;
  public static final int LAYOUT_ID_365 = 365;
  public static final int LAYOUT_ID_366 = 366;
  public static final int LAYOUT_ID_367 = 367;
  public static final int LAYOUT_ID_368 = 368;
  public static final int LAYOUT_ID_369 = 369;
  public static final int LAYOUT_ID_370 = 370;
  public static final int LAYOUT_ID_371 = 371;
  public static final int LAYOUT_ID_372 = 372;
  public static final int LAYOUT_ID_373 = 373;
  public static final int LAYOUT_ID_374 = 374;
  public static final int LAYOUT_ID_375 = 375;
  public static final int LAYOUT_ID_376 = 376;
  public static final int LAYOUT_ID_377 = 377;
  public static final int LAYOUT_ID_378 = 378;
  public static final int LAYOUT_ID_379 = 379;
  public static final int LAYOUT_ID_380 = 380;
  public static final int LAYOUT_ID_381 = 381;
  public static final int LAYOUT_ID_382 = 382;
  public static final int LAYOUT_ID_383 = 383;
  public static final int LAYOUT_ID_384 = 384;
  public static final int LAYOUT_ID_385 = 385;
  public static final int LAYOUT_ID_386 = 386;
  public static final int LAYOUT_ID_387 = 387;
  public static final int LAYOUT_ID_388 = 388;
  public static final int LAYOUT_ID_389 = 389;
  public static final int LAYOUT_ID_390 = 390;
  public static final int LAYOUT_ID_391 = 391;
  public static final int LAYOUT_ID_392 = 392;
  /**
   * Internal id 393 is the highest in use. Block 7 would take ids up to 400, since 399 / 50 = 7,
   * so seven more layouts could join createBinding3. An id of 401 would give code 8, which
   * getDataBinder's switch has no branch for, and would return null.
   */
  public static final int LAYOUT_ID_393 = 393;

  // Sized for one entry per layout constant above.
  public static final SparseIntArray INTERNAL_ID_MAP = new SparseIntArray(393);


  static {
    // Keys are this module's R.layout resource ids and values are the internal ids 1 to 393.
    // getDataBinder reads this table with SparseIntArray.get, which yields 0 for a missing key. So
    // 0 means "not one of this module's layouts", and numbering starts at 1 to keep that reading
    // unambiguous.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_activation_device, 1);

    // Internal ids are handed out in alphabetical order of layout name, from
    // activity_activation_device at 1 to widget_titlebar_no_button at 393. Every value stored here
    // must also appear as a case label in the helper that (id - 1) / 50 selects. A value without
    // such a case would make that helper return null for a layout this table claims to know.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_agreement, 2);

    // activity_appeal gets 3 and activity_appeal_detail gets 4. bindLayout builds AppealBinding
    // for the first and AppealBinding2 for the second, so the pair must keep these numbers in step
    // with their case labels.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_appeal, 3);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_appeal_detail, 4);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_editor_add_sticker, 5);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_editor_add_video, 6);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_editor_help, 7);

    // activity_editor_main takes internal id 8. Its default and landscape variants resolve to this
    // one resource id, so a single entry serves both, and bindLayout tells them apart only by the
    // tag on the root view.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_editor_main, 8);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_editor_template_detail, 9);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_editor_template_edit, 10);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_follow_preview, 11);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_follow_preview_por, 12);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_message_report_detail, 13);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_pay, 14);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_set_language, 15);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_web_cordova, 16);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.agree_private_dialog, 17);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.ai_editor_dialog, 18);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.ai_fragment_editor_template_list, 19);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.ai_item_tab_template_type, 20);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.album_list_frag, 21);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.base_fragment_cordova, 22);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.base_fragment_webview, 23);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.base_list_frag, 24);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.base_load_empty_view, 25);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.base_load_more_view, 26);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_beaty_dialog, 27);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_beauty_item, 28);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_choose_item, 29);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_choose_item_image, 30);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_delay_video_dialog, 31);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_device_hint_help_dialog, 32);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_dynamic_zoom_assist, 33);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_exception_hint_view, 34);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_frag, 35);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_gesture_option_popup, 36);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_gesture_tips_dialog, 37);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_guide_draw_rectangle, 38);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_hitchcock_help_dialog, 39);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_hitchcock_select_mode, 40);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_init_set_dialog, 41);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_m_contro_dialog, 42);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_mode_item, 43);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_more_set_dialog, 44);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_panorama_help_dialog, 45);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_panorama_help_view_item, 46);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_resolution_dialog, 47);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_set_dialog, 48);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_set_general_frag, 49);

    // camera_set_stabilizer_frag gets 50, the last id that bindLayout covers. The next put starts
    // the range that createGroupTwoBinding handles.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_set_stabilizer_frag, 50);

    // camera_set_video_frag gets 51, which equals LAYOUT_CAMERASETVIDEOFRAG in
    // createGroupTwoBinding. If only one side changes, the view reaches a case that expects
    // another layout's tag, and the helper throws IllegalArgumentException instead of building a
    // binding.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_set_video_frag, 51);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_set_white_balance_frag, 52);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_set_working_mode_frag, 53);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_sleep_act, 54);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_stabilizer_state_views, 55);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_teaching_dialog, 56);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_top_hint_layout, 57);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_trimming_dialog, 58);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.ce_composite_finish_frag, 59);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.ce_direct_publish_dialog, 60);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.ce_template_frag, 61);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.ce_template_preview_dialog, 62);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.ce_video_size_dialog, 63);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.community_titlebar, 64);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.creation_frag, 65);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.device_connect_item, 66);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_album_delete_confirm, 67);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_album_info, 68);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_become_prime, 69);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_bind_device, 70);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_camera_bluetooth, 71);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_ce_compositing, 72);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_confirm, 73);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_connnect_fail, 74);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_demonstration_video, 75);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_draft, 76);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_draft_waiting, 77);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_follow_compose, 78);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_fragment_remind, 79);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_loading, 80);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_mirror_helper, 81);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_panorama_clone, 82);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_prime_get_result, 83);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_prime_pay_type_select, 84);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_prime_to_pay, 85);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_pro_model_tip, 86);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_publish_share, 87);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_publishing, 88);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_res_init, 89);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_reset_device, 90);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_resolution, 91);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_reverse_progress, 92);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_service_terms_changed, 93);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_smart_shoot_teaching, 94);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_story_detail, 95);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_story_save_input, 96);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_story_tutorial_video, 97);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_tip, 98);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_bottom_choice_layout, 99);

    // editor_content_preview_layout gets 100. (100 - 1) / 50 = 1 keeps it in
    // createGroupTwoBinding, whose LAYOUT_EDITORCONTENTPREVIEWLAYOUT constant is also 100.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_content_preview_layout, 100);

    // editor_cover_fragment gets 101, the first id of block 2. createBinding matches it with a
    // literal case label rather than a named constant, so a renumbering must edit the number there
    // directly.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_cover_fragment, 101);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_frag, 102);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_helper_nav, 103);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_home_music_pop_layout, 104);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_home_record_pop_layout, 105);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_home_sticker_pop_layout, 106);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_home_text_pop_layout, 107);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_home_video_pop_layout, 108);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_image_crop_controller, 109);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_image_crop_title_bar, 110);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_reset_global_layout, 111);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_template_list_skeleton3, 112);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_video_preview_layout, 113);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_withdraw_fragment, 114);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.frag_live_dialog, 115);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.frag_prime_confirm, 116);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_activation_account, 117);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_activation_fail, 118);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_activation_prepare, 119);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_activation_state, 120);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_activation_success, 121);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_ai_editor_type_template_list, 122);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_album_detail, 123);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_album_list, 124);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_background, 125);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_base_list, 126);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_blacklist, 127);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_blur_background, 128);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_bottom_dialog_device, 129);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_bottom_dialog_label, 130);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_camera_dolly_zoom, 131);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_color_background, 132);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_compose, 133);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_connect_help, 134);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_device_connect, 135);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_device_connect_item, 136);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_device_list, 137);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_animation, 138);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_choose_audio, 139);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_choose_cover, 140);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_cutting, 141);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_display_video, 142);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_effect, 143);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_effect_favorite, 144);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_extract_audio, 145);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_filter, 146);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_filter_favorite, 147);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_filter_frame, 148);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_frame, 149);

    // fragment_editor_main gets 150, the last id routed to createBinding.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_main, 150);

    // fragment_editor_mask gets 151, the first id routed to createLayoutBinding.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_mask, 151);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_media_choose, 152);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_music, 153);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_music_album, 154);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_music_hot, 155);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_music_mine, 156);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_music_mine_remove, 157);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_music_volume, 158);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_ratio, 159);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_record, 160);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_record_volume, 161);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_rotate, 162);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_sort, 163);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_speed, 164);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_sticker, 165);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_sticker_animation, 166);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_template_detail, 167);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_template_editor, 168);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_template_list, 169);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_alignment, 170);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_bold, 171);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_color, 172);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_edit, 173);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_font, 174);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_location, 175);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_main, 176);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_shadow, 177);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_stroke, 178);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_style, 179);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_template, 180);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_transition, 181);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_type_template_list, 182);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_voice_beat, 183);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_volume, 184);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_watermark, 185);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_zoom, 186);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_ending_template_editor, 187);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_explore, 188);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_filter_template_editor, 189);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_firmware_upgrade, 190);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_follow_shoot_preview, 191);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_label_category_list, 192);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_label_list, 193);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_live, 194);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_live_bottom_list_dialog, 195);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_live_screen_capture_web, 196);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_me, 197);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_music_local_import, 198);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_ptz_motor_calibration, 199);

    // fragment_ptz_motor_calibration_instruction gets 200, the last id handled by
    // createLayoutBinding.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_ptz_motor_calibration_instruction, 200);

    // fragment_report_result gets 201, the first id handled by createBinding2.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_report_result, 201);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_set_account_security, 202);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_smart_shoot_item, 203);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_smart_shoot_list, 204);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_smart_shoot_main, 205);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_sticker_content, 206);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_story_diy, 207);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_story_review, 208);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_story_review_portrait, 209);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_story_template, 210);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_style_background, 211);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_teaching_finish, 212);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_teaching_function, 213);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_teaching_install, 214);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_teaching_loading, 215);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_teaching_stb_key, 216);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_teaching_trigger, 217);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_teaching_welcome, 218);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_user_favorites, 219);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_video, 220);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.hitchcock_combine_frag, 221);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.home_firmware_upgrade_notice_layout, 222);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.home_frag, 223);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_ai_editor_template, 224);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_album_list_content, 225);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_album_list_header, 226);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_album_pager_content, 227);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_animation_material_layout, 228);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_animation_resource_layout, 229);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_background_picture_layout, 230);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_base_resource_layout, 231);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_blacklist, 232);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_blur_background_layout, 233);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_ce_media_add_album, 234);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_ce_media_add_choose, 235);

    // item_ce_template gets 236. Its default and layout-v28 variants share this resource id, so
    // one entry covers both, and createBinding2 picks the binding class from the root tag.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_ce_template, 236);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_ce_video_crop, 237);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_chosen_device_or_label, 238);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_color_block_selector, 239);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_connect_help, 240);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_curve_temp, 241);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_delay_path_point, 242);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_device_or_label, 243);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_draft_layout, 244);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_editor_template, 245);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_editor_water_mark_layout, 246);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_effect_favorite_layout, 247);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_effect_layout, 248);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_empty, 249);

    // item_empty_layout gets 250 and closes block 4. item_empty, just above it with 249, is a
    // separate layout with its own binding class.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_empty_layout, 250);

    // item_ending_layout gets 251, the first id handled by getDataBinder2.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_ending_layout, 251);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_filter_favorite_layout, 252);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_filter_layout, 253);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_follow_template, 254);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_frame_effect, 255);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_home_sort_layout, 256);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_label_category, 257);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_live_bottom_list, 258);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_live_helper_list, 259);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_live_platfrom_list, 260);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_live_restream_list, 261);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_live_setting_more, 262);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_mask_layout, 263);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_media_choose_layout, 264);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_media_layout, 265);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_message_notice, 266);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_message_video_work_notice, 267);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_music_album_layout, 268);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_music_list_layout, 269);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_music_local_list_layout, 270);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_music_mine_header_layout, 271);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_pro_model_tip, 272);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_rotation, 273);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_set_language, 274);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_smart_shooting_template, 275);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_sort_layout, 276);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_speed_layout, 277);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_sticker_animation_layout, 278);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_sticker_content_layout, 279);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_sticker_tab_layout, 280);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_story_diy, 281);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_story_library, 282);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_story_list_placeholder_layout, 283);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_tab_editor_template_type, 284);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_tab_editor_text_edit, 285);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_tab_effect, 286);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_tab_filter, 287);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_teaching_install, 288);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_teaching_novice_skeleton, 289);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_teaching_stb_key, 290);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_teaching_stb_key_skeleton, 291);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_teaching_trigger, 292);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_template_edit_media_layout, 293);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_text_color_layout, 294);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_text_font_layout, 295);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_text_style_layout, 296);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_text_template_layout, 297);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_thumanail_layout, 298);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_thumanail_layout_fl, 299);

    // item_thumbnail_placeholder gets 300, the last id handled by getDataBinder2.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_thumbnail_placeholder, 300);

    // item_timeline gets 301, the first id handled by bindById.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_timeline, 301);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_transition_layout, 302);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_user_favorites_collection, 303);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_user_favorites_single, 304);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_user_work, 305);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_water_mark_layout, 306);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_live_assistant_float_window, 307);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_live_custom, 308);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_live_introduce, 309);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_live_platfrom_choose, 310);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_live_platfrom_login, 311);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_live_restream_list, 312);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_live_setting, 313);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_live_state, 314);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_live_stop_state, 315);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_no_device_tip, 316);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_play, 317);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_story_orientation_tip, 318);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.live_assistant_open_success_dialog, 319);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.live_screen_capture_frag, 320);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.main_frag, 321);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_edit_profile_frag, 322);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_feedback_choose_pop, 323);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_feedback_detail_add_frag, 324);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_feedback_detail_add_item, 325);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_feedback_detail_frag, 326);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_feedback_edit_add_frag, 327);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_feedback_edit_frag, 328);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_feedback_frag, 329);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_feedback_image_item, 330);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_feedback_item, 331);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_message_frag, 332);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_message_illegal_item, 333);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_message_like_item, 334);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_message_repeal_item, 335);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_message_system_item, 336);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_message_text_frag, 337);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_works_item, 338);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.media_duration_layout, 339);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.my_device_frag, 340);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.my_device_list_item, 341);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.panorama_clone_layout, 342);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.popup_sync_publish, 343);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.popup_window_options_layout, 344);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.prime_account_dialog, 345);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.prime_get_dialog, 346);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.publish_frag, 347);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.publish_input_dialog, 348);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.rv_item_follow_shoot_preview_record, 349);

    // rv_item_follow_shoot_record gets 350, the last id handled by bindById.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.rv_item_follow_shoot_record, 350);

    // set_about_frag gets 351, the first id handled by createBinding3.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.set_about_frag, 351);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.set_cache_frag, 352);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.set_frag, 353);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.set_my_device_detail_frag, 354);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.set_private_frag, 355);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.set_server_item, 356);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.set_support_frag, 357);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.simple_common_dialog, 358);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.splash_frag, 359);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_draft_frag, 360);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_main_frag, 361);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_more_device_dialog, 362);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_more_list_item, 363);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_personal_desc_view, 364);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_personal_empty_item, 365);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_personal_frag, 366);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_personal_list_frag, 367);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_personal_list_item, 368);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_personal_my_frag, 369);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_personal_track_item, 370);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_record_layout, 371);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_review_setting, 372);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_review_setting_portrait, 373);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_review_video_view, 374);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_save_template_frag, 375);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_save_template_portrait_frag, 376);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_tutorial_video_layout, 377);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.stub_editor_template_edit_ai, 378);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.stub_editor_template_edit_template, 379);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.template_lack_view, 380);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.update_dialog, 381);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.upload_works_frag, 382);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.video_crop_frag, 383);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.view_follow_shoot_sample_index, 384);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.view_hint_item, 385);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.view_loading, 386);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.view_multi_color_item, 387);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.view_pager_item_follow_shoot_sample, 388);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.view_stub_follow_device_example, 389);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.view_stub_recommend_sample, 390);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.widget_titlebar, 391);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.widget_titlebar_editor_helper, 392);

    // widget_titlebar_no_button gets 393. That is both the last value and the number of entries,
    // which matches the capacity passed to the SparseIntArray constructor. A layout appended after
    // it would take 394 and land in createBinding3, since 393 / 50 = 7.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.widget_titlebar_no_button, 393);
  }

  /**
   * Case label for internal id 1 in bindLayout. Because it is a compile-time constant, setting it
   * to any value from 2 to 50 would clash with an existing case label and fail compilation. Any
   * other value would leave id 1 without a case, and bindLayout would return null for
   * activity_activation_device.
   */
  public static final int LAYOUT_ACTIVITY = 1;

  // Creates the binding for layout ids 1 to 50 after checking the root view's tag.
  public final ViewDataBinding bindLayout(DataBindingComponent component, View view, int internalId, Object tag) {
    // internalId is a value from INTERNAL_ID_MAP, not an R.layout id; a resource id passed here
    // matches no case and returns null. Every id from 1 to 50 has its own case, so when this
    // method is reached through getDataBinder the final return null is not used.
    switch(internalId) {
      case LAYOUT_ACTIVITY:
        // The literal is on the left so that equals also copes with a null or non-String tag.
        // Either one fails the test and leads to the exception below rather than to a
        // NullPointerException. The accepted string is the resource folder, a slash, the layout
        // name and the suffix _0.
        if ("layout/activity_activation_device_0".equals(tag)) {
          // On a match, the given component and view are handed to the ActivationBinding
          // constructor. This method neither inflates nor searches the view itself.
          return new ActivationBinding(component, view);
        }
        // Thrown when a known layout's root carries any other tag, for example a view inflated
        // from a different layout. The message names the expected layout and repeats the tag
        // received, which reads null if the helper was called directly with no tag.
        throw new IllegalArgumentException("The tag for activity_activation_device is invalid. Received: " + tag);
      // activity_agreement builds ActivityAgreementBinding2. Like every case in this method, it
      // accepts one exact tag and throws for anything else.
      case 2:
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      case 3:
        if ("layout/activity_appeal_0".equals(tag)) {
          return new AppealBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeal is invalid. Received: " + tag);
      // activity_appeal_detail (id 4) builds AppealBinding2, while activity_appeal (id 3) builds
      // AppealBinding. Swapping the two returns would hand each layout's root to the other
      // layout's binding class.
      case 4:
        if ("layout/activity_appeal_detail_0".equals(tag)) {
          return new AppealBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeal_detail is invalid. Received: " + tag);
      // activity_editor_add_sticker builds StickerBindingImpl. The class name does not echo the
      // layout name, so search this switch rather than the class names to find a layout's binding.
      case 5:
        if ("layout/activity_editor_add_sticker_0".equals(tag)) {
          return new StickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_add_sticker is invalid. Received: " + tag);
      // activity_editor_add_video builds LayoutRootBinding; as with many cases here, the binding
      // class and layout names share no common stem.
      case 6:
        if ("layout/activity_editor_add_video_0".equals(tag)) {
          return new LayoutRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_add_video is invalid. Received: " + tag);
      case 7:
        if ("layout/activity_editor_help_0".equals(tag)) {
          return new ActivityEditorHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_help is invalid. Received: " + tag);
      // Layout 8 is one of two with two accepted tags; 236, item_ce_template, is the other. The
      // landscape tag is tested first and gets EditorMainLandBinding, while the default layout
      // tag gets EditorMainBindingImpl. The two tags are distinct strings, so either order gives
      // the same result, but both branches must stay before the throw.
      case 8:
        // This is the landscape test. When the configuration selects the layout-land variant of
        // activity_editor_main, its root carries this tag, and the result is an
        // EditorPlaybackBinding.
        if ("layout-land/activity_editor_main_0".equals(tag)) {
          return new EditorPlaybackBinding(component, view);
        }
        // Reached only after the landscape test has failed. The default-folder tag yields
        // EditorMainBindingImpl, so the two variants of one layout get different binding classes.
        if ("layout/activity_editor_main_0".equals(tag)) {
          return new EditorMainBindingImpl(component, view);
        }
        // A root of activity_editor_main with neither tag ends here, even though getLayoutId maps
        // both accepted tags to the same layout id.
        throw new IllegalArgumentException("The tag for activity_editor_main is invalid. Received: " + tag);
      // activity_editor_template_detail builds SimpleFrameBinding; the related
      // fragment_editor_template_detail at id 167 builds a different class in createLayoutBinding.
      case 9:
        if ("layout/activity_editor_template_detail_0".equals(tag)) {
          return new SimpleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_template_detail is invalid. Received: " + tag);
      // activity_editor_template_edit builds EditTemplateBindingImpl. The two stub layouts at ids
      // 378 and 379 build EditorTemplateEditBinding and EditorTemplateEditBindingImpl, so these
      // three similar names must not be mixed up.
      case 10:
        if ("layout/activity_editor_template_edit_0".equals(tag)) {
          return new EditTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_template_edit is invalid. Received: " + tag);
      // activity_follow_preview (id 11) builds PreviewFragmentBinding, and
      // activity_follow_preview_por (id 12) builds FollowPreviewBindingImpl. They are separate
      // resources with separate ids, so they do not share a case the way the two variants of id 8
      // do.
      case 11:
        if ("layout/activity_follow_preview_0".equals(tag)) {
          return new PreviewFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_preview is invalid. Received: " + tag);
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
      // activity_pay builds ActivityFunctionBarBinding; its tag string must keep the exact layout
      // name activity_pay.
      case 14:
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityFunctionBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      // activity_set_language builds SetLanguageBinding2. Its list row item_set_language, at id
      // 274, builds ItemSetLanguageBinding in getDataBinder2.
      case 15:
        if ("layout/activity_set_language_0".equals(tag)) {
          return new SetLanguageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_language is invalid. Received: " + tag);
      // activity_web_cordova builds FrameBinding, while base_fragment_cordova at id 22 builds
      // BaseFragmentCordovaBindingImpl; both names contain cordova but lead to unrelated classes.
      case 16:
        if ("layout/activity_web_cordova_0".equals(tag)) {
          return new FrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_cordova is invalid. Received: " + tag);
      case 17:
        if ("layout/agree_private_dialog_0".equals(tag)) {
          return new AgreePrivateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for agree_private_dialog is invalid. Received: " + tag);
      case 18:
        if ("layout/ai_editor_dialog_0".equals(tag)) {
          return new AiEditorDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_editor_dialog is invalid. Received: " + tag);
      // ai_fragment_editor_template_list (id 19) builds AiFragmentEditorTemplateListBinding. Its
      // companion fragment_ai_editor_type_template_list sits at id 122 and is built in
      // createBinding, a different helper.
      case 19:
        if ("layout/ai_fragment_editor_template_list_0".equals(tag)) {
          return new AiFragmentEditorTemplateListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_fragment_editor_template_list is invalid. Received: " + tag);
      // ai_item_tab_template_type builds ToggleTextBinding. The similarly named
      // item_tab_editor_template_type at id 284 builds ItemLabelBinding instead.
      case 20:
        if ("layout/ai_item_tab_template_type_0".equals(tag)) {
          return new ToggleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_item_tab_template_type is invalid. Received: " + tag);
      case 21:
        if ("layout/album_list_frag_0".equals(tag)) {
          return new AlbumBottomBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for album_list_frag is invalid. Received: " + tag);
      case 22:
        if ("layout/base_fragment_cordova_0".equals(tag)) {
          return new BaseFragmentCordovaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_cordova is invalid. Received: " + tag);
      // base_fragment_webview builds WebStatusBinding. The tag check is the only thing that
      // separates this layout from any other root passed with id 23.
      case 23:
        if ("layout/base_fragment_webview_0".equals(tag)) {
          return new WebStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_webview is invalid. Received: " + tag);
      // base_list_frag (id 24) builds EmptyListBinding, while fragment_base_list (id 126) builds
      // ListPageBinding; the two list layouts are not interchangeable.
      case 24:
        if ("layout/base_list_frag_0".equals(tag)) {
          return new EmptyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_list_frag is invalid. Received: " + tag);
      // base_load_empty_view builds SingleViewBinding, and base_load_more_view just below builds
      // BaseLoadMoreViewBinding.
      case 25:
        if ("layout/base_load_empty_view_0".equals(tag)) {
          return new SingleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_load_empty_view is invalid. Received: " + tag);
      case 26:
        if ("layout/base_load_more_view_0".equals(tag)) {
          return new BaseLoadMoreViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_load_more_view is invalid. Received: " + tag);
      // camera_beaty_dialog (id 27) builds FragmentBeautyBinding, and camera_beauty_item (id 28)
      // builds BeautyItemBinding. The dialog's layout name is spelled beaty, and the tag literal
      // must match that spelling exactly or the check fails.
      case 27:
        if ("layout/camera_beaty_dialog_0".equals(tag)) {
          return new FragmentBeautyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_beaty_dialog is invalid. Received: " + tag);
      case 28:
        if ("layout/camera_beauty_item_0".equals(tag)) {
          return new BeautyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_beauty_item is invalid. Received: " + tag);
      // camera_choose_item (id 29) builds CameraChooseItemBindingImpl, while
      // camera_choose_item_image (id 30) builds CameraChooseBinding. The longer layout name gets
      // the shorter class name.
      case 29:
        if ("layout/camera_choose_item_0".equals(tag)) {
          return new CameraChooseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_choose_item is invalid. Received: " + tag);
      case 30:
        if ("layout/camera_choose_item_image_0".equals(tag)) {
          return new CameraChooseBinding(component, view);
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
          return new DynamicZoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_dynamic_zoom_assist is invalid. Received: " + tag);
      case 34:
        if ("layout/camera_exception_hint_view_0".equals(tag)) {
          return new StoryHintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_exception_hint_view is invalid. Received: " + tag);
      // camera_frag builds CameraFragBindingImpl. As everywhere in this method, the component
      // argument is passed through unchanged.
      case 35:
        if ("layout/camera_frag_0".equals(tag)) {
          return new CameraFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_frag is invalid. Received: " + tag);
      // camera_gesture_option_popup builds PrivacySettingBinding. set_private_frag at id 355
      // builds PrivacySettingsBinding, a class whose name differs by one letter, so double-check
      // the class when editing either case.
      case 36:
        if ("layout/camera_gesture_option_popup_0".equals(tag)) {
          return new PrivacySettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_gesture_option_popup is invalid. Received: " + tag);
      case 37:
        if ("layout/camera_gesture_tips_dialog_0".equals(tag)) {
          return new CameraGestureTipsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_gesture_tips_dialog is invalid. Received: " + tag);
      case 38:
        if ("layout/camera_guide_draw_rectangle_0".equals(tag)) {
          return new CameraGuideBinding(component, view);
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
      // camera_init_set_dialog builds CameraInitSetDialogBindingImpl. The layout at id 42 is named
      // camera_m_contro_dialog, and its tag literal keeps that spelling.
      case 41:
        if ("layout/camera_init_set_dialog_0".equals(tag)) {
          return new CameraInitSetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_init_set_dialog is invalid. Received: " + tag);
      case 42:
        if ("layout/camera_m_contro_dialog_0".equals(tag)) {
          return new CameraMControlDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_m_contro_dialog is invalid. Received: " + tag);
      case 43:
        if ("layout/camera_mode_item_0".equals(tag)) {
          return new SelectableItemBinding(component, view);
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
          return new PanoramaHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_panorama_help_view_item is invalid. Received: " + tag);
      case 47:
        if ("layout/camera_resolution_dialog_0".equals(tag)) {
          return new CameraResolutionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_resolution_dialog is invalid. Received: " + tag);
      // camera_set_dialog (id 48) builds CameraSetDialogBinding2. The settings pages it groups
      // have ids 49 to 53, which span two helpers: 49 and 50 are here, and 51 to 53 are in
      // createGroupTwoBinding.
      case 48:
        if ("layout/camera_set_dialog_0".equals(tag)) {
          return new CameraSetDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_set_dialog is invalid. Received: " + tag);
      case 49:
        if ("layout/camera_set_general_frag_0".equals(tag)) {
          return new GeneralSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_set_general_frag is invalid. Received: " + tag);
      // camera_set_stabilizer_frag is the last case of this block. The next camera settings page,
      // camera_set_video_frag, has id 51 and is handled by createGroupTwoBinding.
      case 50:
        if ("layout/camera_set_stabilizer_frag_0".equals(tag)) {
          return new StabilizerSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_set_stabilizer_frag is invalid. Received: " + tag);
    }
    // Only reached for ids outside 1 to 50, which getDataBinder never passes here; a direct caller
    // with such an id gets null rather than an exception.
    return null;
  }

  public static final int INDEX_STRIDE = 2;

  public static final int FIRST_EXTRA_LAYOUT_ID = 225;

  public static final int SECOND_EXTRA_LAYOUT_ID = 227;

  public static final int THIRD_EXTRA_LAYOUT_ID = 229;

  /**
   * The private LAYOUT_ constants run from 51 to 100 and are used only as case labels in
   * createGroupTwoBinding. Each one must equal the value that INTERNAL_ID_MAP gives the layout of
   * the same name, for example camera_set_video_frag gives 51.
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
   * The constant and the tag literal both spell the layout name dialog_connnect_fail, the same
   * name under which it appears in INTERNAL_ID_MAP and LayoutIdLookup.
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

  /**
   * Value 100 tops block 1. A constant above 100 added to createGroupTwoBinding would never be
   * reached from getDataBinder, because (id - 1) / 50 would send such an id to a different helper.
   */
  private static final int LAYOUT_EDITORCONTENTPREVIEWLAYOUT = 100;

  /**
   * Creates the binding for internal ids 51 to 100, using the named constants above as case
   * labels. It accepts exactly one tag per case, throws IllegalArgumentException for any other tag
   * and returns null for ids outside the block.
   */
  public final ViewDataBinding createGroupTwoBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The constants are compile-time values, so this switch behaves exactly as if it used the
    // literal numbers; giving two constants the same value would fail compilation with a duplicate
    // case label.
    switch (internalId) {
      // camera_set_video_frag builds VideoSettingsBindingImpl; its sibling settings pages at 52
      // and 53 follow directly below.
      case  LAYOUT_CAMERASETVIDEOFRAG:
        if ("layout/camera_set_video_frag_0".equals(tag)) {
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
      // camera_sleep_act builds TipBinding. The same tag-or-throw pattern applies even though the
      // layout name suggests an activity rather than a fragment.
      case  LAYOUT_CAMERASLEEPACT:
        if ("layout/camera_sleep_act_0".equals(tag)) {
          return new TipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_sleep_act is invalid. Received: " + tag);
      // camera_stabilizer_state_views builds CameraControlsBinding, and camera_top_hint_layout at
      // id 57 builds CameraPanelBinding; neither class name follows its layout name.
      case  LAYOUT_CAMERASTABILIZERSTATEVIEWS:
        if ("layout/camera_stabilizer_state_views_0".equals(tag)) {
          return new CameraControlsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_stabilizer_state_views is invalid. Received: " + tag);
      case  LAYOUT_CAMERATEACHINGDIALOG:
        if ("layout/camera_teaching_dialog_0".equals(tag)) {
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
      // ce_composite_finish_frag (id 59) builds CompositeFinishBinding, and dialog_ce_compositing
      // (id 72) builds CompositingDialogBinding. The two similar class names belong to different
      // layouts.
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
      // ce_template_frag (id 61) builds CETemplateBinding, and ce_template_preview_dialog (id 62)
      // builds TemplatePreviewBinding.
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
          return new DeviceStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for device_connect_item is invalid. Received: " + tag);
      // dialog_album_delete_confirm builds DialogAlbumDeleteConfirmBinding2, and dialog_album_info
      // at id 68 builds DialogAlbumInfoBinding without a suffix.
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
      // dialog_confirm builds DialogConfirmBinding2. The tag must match layout/dialog_confirm_0
      // exactly; a prefix match such as dialog_confirm_other is refused.
      case  LAYOUT_DIALOGCONFIRM:
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      // The tag literal keeps the three-n spelling dialog_connnect_fail. A root tagged with any
      // other spelling is refused and gets the IllegalArgumentException.
      case  LAYOUT_DIALOGCONNNECTFAIL:
        if ("layout/dialog_connnect_fail_0".equals(tag)) {
          return new DeviceConnectFailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_connnect_fail is invalid. Received: " + tag);
      case  LAYOUT_DIALOGDEMONSTRATIONVIDEO:
        if ("layout/dialog_demonstration_video_0".equals(tag)) {
          return new DemonstrationVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_demonstration_video is invalid. Received: " + tag);
      // dialog_draft (id 76) builds DialogDraftBinding2, and dialog_draft_waiting (id 77) builds
      // DialogDraftWaitingBinding2. The two cases sit next to each other and must not swap.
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
      // The three prime dialogs at ids 83, 84 and 85 build DialogPrimeGetResultBinding2,
      // DialogPrimePayTypeSelectBinding and LoadingBinding respectively.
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
      // dialog_prime_to_pay builds LoadingBinding. The class name alone does not reveal which
      // layout it belongs to, so rely on this case when tracing it.
      case  LAYOUT_DIALOGPRIMETOPAY:
        if ("layout/dialog_prime_to_pay_0".equals(tag)) {
          return new LoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prime_to_pay is invalid. Received: " + tag);
      case  LAYOUT_DIALOGPROMODELTIP:
        if ("layout/dialog_pro_model_tip_0".equals(tag)) {
          return new DialogProModelTipBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pro_model_tip is invalid. Received: " + tag);
      // dialog_publish_share (id 87) builds PublishShareBinding, and dialog_publishing (id 88)
      // builds PublishProgressBinding.
      case  LAYOUT_DIALOGPUBLISHSHARE:
        if ("layout/dialog_publish_share_0".equals(tag)) {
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
      // dialog_tip builds RetryBinding; the name mismatch is another reason to look up bindings
      // here by layout name.
      case  LAYOUT_DIALOGTIP:
        if ("layout/dialog_tip_0".equals(tag)) {
          return new RetryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
      case  LAYOUT_EDITORBOTTOMCHOICELAYOUT:
        if ("layout/editor_bottom_choice_layout_0".equals(tag)) {
          return new EditorBottomChoiceLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_bottom_choice_layout is invalid. Received: " + tag);
      // editor_content_preview_layout builds PreviewVideoBinding and is the last case of block 1.
      // editor_cover_fragment, which follows alphabetically, has id 101 and lives in
      // createBinding.
      case  LAYOUT_EDITORCONTENTPREVIEWLAYOUT:
        if ("layout/editor_content_preview_layout_0".equals(tag)) {
          return new PreviewVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_content_preview_layout is invalid. Received: " + tag);
    }
    // Reached only for ids outside 51 to 100, which getDataBinder does not send here.
    return null;
  }

  public static final int LAYOUT_GROUP_3 = 3;

  // Creates the binding for layouts 101 to 150 after checking the view's tag.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Same contract as the other helpers: one tag per case, IllegalArgumentException for any other
    // tag, null outside 101 to 150. Each case body is a braced block that ends in a return or a
    // throw, so no case falls through.
    switch(internalId) {
      // editor_cover_fragment builds EditorCoverFragmentBinding2. The editor layouts continue in
      // alphabetical order through id 114.
      case 101: {
        if ("layout/editor_cover_fragment_0".equals(tag)) {
          return new EditorCoverFragmentBinding2(component, view);
        }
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
      // The editor_home pop layouts occupy ids 104 to 108: music, record, sticker, text and video.
      // Each builds its own binding class, and this one builds EditorHomeMusicPopLayoutBinding.
      case 104: {
        if ("layout/editor_home_music_pop_layout_0".equals(tag)) {
          return new EditorHomeMusicPopLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_home_music_pop_layout is invalid. Received: " + tag);
      }
      // editor_home_record_pop_layout builds EditorMainBinding. EditorMainBinding2 (id 175) and
      // EditorMainBindingImpl (id 8, default variant) belong to other layouts, so these three
      // names must not be interchanged.
      case 105: {
        if ("layout/editor_home_record_pop_layout_0".equals(tag)) {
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
      // editor_image_crop_controller (id 109) builds EditorImageCropControllerBinding2, and
      // editor_image_crop_title_bar (id 110) builds EditorImageCropTitleBarBinding.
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
      // editor_reset_global_layout builds EditResetBinding.
      case 111: {
        if ("layout/editor_reset_global_layout_0".equals(tag)) {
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
      // editor_video_preview_layout builds EditorPlayerControlsBinding, while
      // editor_content_preview_layout at id 100 builds PreviewVideoBinding in
      // createGroupTwoBinding.
      case 113: {
        if ("layout/editor_video_preview_layout_0".equals(tag)) {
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
      // The activation fragments take ids 117 to 121: account, fail, prepare, state and success.
      // The activity that hosts them, activity_activation_device, is id 1 in bindLayout.
      case 117: {
        if ("layout/fragment_activation_account_0".equals(tag)) {
          return new FragmentActivationAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_account is invalid. Received: " + tag);
      }
      // fragment_activation_fail builds ActivationFailBinding2, and fragment_activation_prepare at
      // id 119 builds ActivationPrepareBinding.
      case 118: {
        if ("layout/fragment_activation_fail_0".equals(tag)) {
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
      // fragment_base_list builds ListPageBinding, distinct from EmptyListBinding for
      // base_list_frag at id 24.
      case 126: {
        if ("layout/fragment_base_list_0".equals(tag)) {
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
      // fragment_bottom_dialog_device (id 129) builds DeviceBottomDialogBindingImpl, and
      // fragment_bottom_dialog_label (id 130) builds LabelBottomDialogBinding.
      case 129: {
        if ("layout/fragment_bottom_dialog_device_0".equals(tag)) {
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
          return new DollyZoomFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_dolly_zoom is invalid. Received: " + tag);
      }
      // fragment_color_background builds ColorSelectBinding. The background pages
      // fragment_background (125), fragment_blur_background (128) and fragment_style_background
      // (211) are spread over two helpers.
      case 132: {
        if ("layout/fragment_color_background_0".equals(tag)) {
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
      // fragment_device_connect (id 135) builds DeviceConnectBinding2, and
      // fragment_device_connect_item (id 136) builds FragmentDeviceConnectItemBinding.
      // device_connect_item at id 66 is a third, separate layout.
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
      // fragment_device_list builds DeviceListBindingImpl.
      case 137: {
        if ("layout/fragment_device_list_0".equals(tag)) {
          return new DeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_editor_animation_0".equals(tag)) {
          return new AnimationSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_animation is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_editor_choose_audio_0".equals(tag)) {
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
      // fragment_editor_display_video builds UploadMediaBindingImpl, while item_ce_media_add_album
      // at id 234 builds UploadMediaItemBinding.
      case 142: {
        if ("layout/fragment_editor_display_video_0".equals(tag)) {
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
      // fragment_editor_effect_favorite builds ResourceListBinding. Its list row
      // item_effect_favorite_layout at id 247 builds EffectFavoriteItemBindingImpl in
      // createBinding2.
      case 144: {
        if ("layout/fragment_editor_effect_favorite_0".equals(tag)) {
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
      // The filter pages take ids 146, 147 and 148: fragment_editor_filter, its favorite list and
      // fragment_editor_filter_frame. They build FragmentEditorFilterBinding2,
      // FragmentEditorFilterFavoriteBinding and EditorFunctionBinding.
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
      // fragment_editor_main builds FragmentEditorMainBinding2 and closes block 2.
      // activity_editor_main, the activity-level layout, is id 8 in bindLayout.
      case 150: {
        if ("layout/fragment_editor_main_0".equals(tag)) {
          return new FragmentEditorMainBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor_main is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150.
    return null;
  }


  /**
   * Returns a new mapper for each dependency package. When INTERNAL_ID_MAP lacks a layout id,
   * getDataBinder here returns null, and these are the other mappers the data binding library can
   * consult for it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 equals the number of add calls below; ArrayList grows by itself if
    // more are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The base adapters mapper from androidx.databinding comes first. The seven that follow are
    // listed in alphabetical order of package name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorratec.accountcore.DataBinderMapperImpl());
    result.add(new com.dorratec.accountcoreui.DataBinderMapperImpl());
    result.add(new com.dorratec.accountui.DataBinderMapperImpl());
    result.add(new com.dorratec.component.DataBinderMapperImpl());
    result.add(new com.dorratec.image.DataBinderMapperImpl());
    result.add(new com.dorratec.live.DataBinderMapperImpl());
    result.add(new com.dorratec.ui.DataBinderMapperImpl());
    // A fresh list with fresh mapper instances is built on every call; nothing is cached in this
    // class.
    return result;
  }

  public static final int LAYOUT_GROUP_INDEX = 4;

  @Override
  public String convertBrIdToString(int localId) {
    // Looks up the variable name stored under localId in BindingNameLookup; for example 218 gives
    // viewModel and 0 gives _all. SparseArray.get returns null for ids outside 0 to 225.
    return BindingNameLookup.idNames.get(localId);
  }

  // Creates the binding for layout ids 151 to 200 after checking the root view's tag.
  public final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Same contract as the other helpers for internal ids 151 to 200: one accepted tag per case,
    // IllegalArgumentException for a mismatch, null for any id outside the block.
    switch (internalId) {
          // fragment_editor_mask builds MaskEditorBinding. Its list row item_mask_layout, at id
          // 263, builds MaskItemBindingImpl in getDataBinder2.
          case 151:
            if ("layout/fragment_editor_mask_0".equals(tag)) {
              return new MaskEditorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_mask is invalid. Received: " + tag);
          case 152:
            if ("layout/fragment_editor_media_choose_0".equals(tag)) {
              return new FragmentEditorMediaChooseBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_media_choose is invalid. Received: " + tag);
          // The music pages take ids 153 to 158: main, album, hot, mine, mine_remove and volume.
          // Each builds its own class, and the rows for these lists are ids 268 to 271.
          case 153:
            if ("layout/fragment_editor_music_0".equals(tag)) {
              return new FragmentEditorMusicBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_music is invalid. Received: " + tag);
          case 154:
            if ("layout/fragment_editor_music_album_0".equals(tag)) {
              return new MusicAlbumFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_music_album is invalid. Received: " + tag);
          case 155:
            if ("layout/fragment_editor_music_hot_0".equals(tag)) {
              return new FragmentEditorMusicHotBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_music_hot is invalid. Received: " + tag);
          // fragment_editor_music_mine builds RecyclerViewBinding, while
          // fragment_editor_music_mine_remove at id 157 builds
          // FragmentEditorMusicMineRemoveBinding2.
          case 156:
            if ("layout/fragment_editor_music_mine_0".equals(tag)) {
              return new RecyclerViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_music_mine is invalid. Received: " + tag);
          case 157:
            if ("layout/fragment_editor_music_mine_remove_0".equals(tag)) {
              return new FragmentEditorMusicMineRemoveBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_music_mine_remove is invalid. Received: " + tag);
          case 158:
            if ("layout/fragment_editor_music_volume_0".equals(tag)) {
              return new FragmentEditorMusicVolumeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_music_volume is invalid. Received: " + tag);
          case 159:
            if ("layout/fragment_editor_ratio_0".equals(tag)) {
              return new FragmentEditorRatioBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_ratio is invalid. Received: " + tag);
          // fragment_editor_record (id 160) builds FragmentEditorRecordBinding, and
          // fragment_editor_record_volume (id 161) builds FragmentEditorRecordVolumeBinding.
          case 160:
            if ("layout/fragment_editor_record_0".equals(tag)) {
              return new FragmentEditorRecordBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_record is invalid. Received: " + tag);
          case 161:
            if ("layout/fragment_editor_record_volume_0".equals(tag)) {
              return new FragmentEditorRecordVolumeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_record_volume is invalid. Received: " + tag);
          case 162:
            if ("layout/fragment_editor_rotate_0".equals(tag)) {
              return new FragmentEditorRotateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_rotate is invalid. Received: " + tag);
          case 163:
            if ("layout/fragment_editor_sort_0".equals(tag)) {
              return new FragmentEditorSortBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_sort is invalid. Received: " + tag);
          case 164:
            if ("layout/fragment_editor_speed_0".equals(tag)) {
              return new FragmentEditorSpeedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_speed is invalid. Received: " + tag);
          case 165:
            if ("layout/fragment_editor_sticker_0".equals(tag)) {
              return new FragmentEditorStickerBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_sticker is invalid. Received: " + tag);
          // fragment_editor_sticker_animation builds IxsaTiaBinding2. fragment_editor_sticker just
          // above builds FragmentEditorStickerBinding2.
          case 166:
            if ("layout/fragment_editor_sticker_animation_0".equals(tag)) {
              return new IxsaTiaBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_sticker_animation is invalid. Received: " + tag);
          case 167:
            if ("layout/fragment_editor_template_detail_0".equals(tag)) {
              return new FragmentEditorTemplateDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_template_detail is invalid. Received: " + tag);
          // fragment_editor_template_editor builds ContainerBindingImpl.
          // fragment_editor_template_list (169) and fragment_editor_type_template_list (182) are
          // separate layouts with separate classes.
          case 168:
            if ("layout/fragment_editor_template_editor_0".equals(tag)) {
              return new ContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_template_editor is invalid. Received: " + tag);
          case 169:
            if ("layout/fragment_editor_template_list_0".equals(tag)) {
              return new FragmentEditorTemplateListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_template_list is invalid. Received: " + tag);
          // The text editor pages take ids 170 to 180 in alphabetical order: alignment, bold,
          // color, edit, font, location, main, shadow, stroke, style and template.
          case 170:
            if ("layout/fragment_editor_text_alignment_0".equals(tag)) {
              return new TextAlignmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_text_alignment is invalid. Received: " + tag);
          // fragment_editor_text_bold builds TextStyleBinding, while fragment_editor_text_style at
          // id 179 builds FragmentEditorTextStyleBinding2. Take care not to attach the style class
          // to the bold page or the other way round.
          case 171:
            if ("layout/fragment_editor_text_bold_0".equals(tag)) {
              return new TextStyleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_text_bold is invalid. Received: " + tag);
          case 172:
            if ("layout/fragment_editor_text_color_0".equals(tag)) {
              return new FragmentEditorTextColorBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_text_color is invalid. Received: " + tag);
          case 173:
            if ("layout/fragment_editor_text_edit_0".equals(tag)) {
              return new FragmentEditorTextEditBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_text_edit is invalid. Received: " + tag);
          case 174:
            if ("layout/fragment_editor_text_font_0".equals(tag)) {
              return new FragmentEditorTextFontBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_text_font is invalid. Received: " + tag);
          // fragment_editor_text_location builds EditorMainBinding2, one of three EditorMain-named
          // classes; the others serve ids 8 and 105.
          case 175:
            if ("layout/fragment_editor_text_location_0".equals(tag)) {
              return new EditorMainBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_text_location is invalid. Received: " + tag);
          case 176:
            if ("layout/fragment_editor_text_main_0".equals(tag)) {
              return new FragmentEditorTextMainBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_text_main is invalid. Received: " + tag);
          case 177:
            if ("layout/fragment_editor_text_shadow_0".equals(tag)) {
              return new TextShadowFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_text_shadow is invalid. Received: " + tag);
          case 178:
            if ("layout/fragment_editor_text_stroke_0".equals(tag)) {
              return new TextStrokeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_text_stroke is invalid. Received: " + tag);
          // fragment_editor_text_style builds FragmentEditorTextStyleBinding2, and its list row
          // item_text_style_layout, at id 296, builds ResourcePreviewBinding.
          case 179:
            if ("layout/fragment_editor_text_style_0".equals(tag)) {
              return new FragmentEditorTextStyleBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_text_style is invalid. Received: " + tag);
          case 180:
            if ("layout/fragment_editor_text_template_0".equals(tag)) {
              return new FragmentEditorTextTemplateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_text_template is invalid. Received: " + tag);
          case 181:
            if ("layout/fragment_editor_transition_0".equals(tag)) {
              return new TransitionFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_transition is invalid. Received: " + tag);
          case 182:
            if ("layout/fragment_editor_type_template_list_0".equals(tag)) {
              return new FragmentEditorTypeTemplateListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_type_template_list is invalid. Received: " + tag);
          case 183:
            if ("layout/fragment_editor_voice_beat_0".equals(tag)) {
              return new FragmentEditorVoiceBeatBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_voice_beat is invalid. Received: " + tag);
          case 184:
            if ("layout/fragment_editor_volume_0".equals(tag)) {
              return new FragmentEditorVolumeBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_volume is invalid. Received: " + tag);
          case 185:
            if ("layout/fragment_editor_watermark_0".equals(tag)) {
              return new WatermarkEditorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_watermark is invalid. Received: " + tag);
          case 186:
            if ("layout/fragment_editor_zoom_0".equals(tag)) {
              return new FragmentEditorZoomBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_editor_zoom is invalid. Received: " + tag);
          case 187:
            if ("layout/fragment_ending_template_editor_0".equals(tag)) {
              return new FragmentEndingTemplateEditorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ending_template_editor is invalid. Received: " + tag);
          // fragment_explore builds FrameContainerBinding.
          case 188:
            if ("layout/fragment_explore_0".equals(tag)) {
              return new FrameContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
          case 189:
            if ("layout/fragment_filter_template_editor_0".equals(tag)) {
              return new FragmentFilterTemplateEditorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter_template_editor is invalid. Received: " + tag);
          case 190:
            if ("layout/fragment_firmware_upgrade_0".equals(tag)) {
              return new FragmentFirmwareUpgradeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_firmware_upgrade is invalid. Received: " + tag);
          // fragment_follow_shoot_preview builds FenriTixPreviewBinding2. FenriTixBinding (id 275)
          // and FenriTixBinding2 (id 389) belong to other layouts.
          case 191:
            if ("layout/fragment_follow_shoot_preview_0".equals(tag)) {
              return new FenriTixPreviewBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_follow_shoot_preview is invalid. Received: " + tag);
          // fragment_label_category_list (id 192) builds LabelBinding, and fragment_label_list (id
          // 193) builds FragmentLabelListBinding.
          case 192:
            if ("layout/fragment_label_category_list_0".equals(tag)) {
              return new LabelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_label_category_list is invalid. Received: " + tag);
          case 193:
            if ("layout/fragment_label_list_0".equals(tag)) {
              return new FragmentLabelListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_label_list is invalid. Received: " + tag);
          // The live pages take ids 194 to 196: fragment_live, its bottom list dialog and
          // fragment_live_screen_capture_web. The live layout_ pages are ids 307 to 315 in
          // bindById.
          case 194:
            if ("layout/fragment_live_0".equals(tag)) {
              return new FragmentLiveBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
          case 195:
            if ("layout/fragment_live_bottom_list_dialog_0".equals(tag)) {
              return new FragmentLiveBottomListDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_bottom_list_dialog is invalid. Received: " + tag);
          // fragment_live_screen_capture_web builds LiveAssistantHelpFragmentBinding, while
          // live_screen_capture_frag at id 320 builds LiveScreenCaptureFragBinding2.
          case 196:
            if ("layout/fragment_live_screen_capture_web_0".equals(tag)) {
              return new LiveAssistantHelpFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_screen_capture_web is invalid. Received: " + tag);
          case 197:
            if ("layout/fragment_me_0".equals(tag)) {
              return new MePageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
          case 198:
            if ("layout/fragment_music_local_import_0".equals(tag)) {
              return new FragmentMusicLocalImportBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_music_local_import is invalid. Received: " + tag);
          // fragment_ptz_motor_calibration (id 199) builds CalibrationPanelBinding, and its
          // instruction page (id 200) builds MotorCalibrationNoticeBinding.
          case 199:
            if ("layout/fragment_ptz_motor_calibration_0".equals(tag)) {
              return new CalibrationPanelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ptz_motor_calibration is invalid. Received: " + tag);
          case 200:
            if ("layout/fragment_ptz_motor_calibration_instruction_0".equals(tag)) {
              return new MotorCalibrationNoticeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ptz_motor_calibration_instruction is invalid. Received: " + tag);
    }
    // Reached only for ids outside 151 to 200.
    return null;
  }

  // Creates the binding for layout ids 201 to 250 after checking the root view's tag.
  public final ViewDataBinding createBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Same contract as the other helpers for internal ids 201 to 250, except that case 236 accepts
    // two tags.
    switch (internalId) {
      case 201:
        if ("layout/fragment_report_result_0".equals(tag)) {
          return new ReportResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_result is invalid. Received: " + tag);
      case 202:
        if ("layout/fragment_set_account_security_0".equals(tag)) {
          return new FragmentSetAccountSecurityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_account_security is invalid. Received: " + tag);
      case 203:
        if ("layout/fragment_smart_shoot_item_0".equals(tag)) {
          return new FragmentSmartShootItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_shoot_item is invalid. Received: " + tag);
      case 204:
        if ("layout/fragment_smart_shoot_list_0".equals(tag)) {
          return new SmartShootListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_shoot_list is invalid. Received: " + tag);
      // The smart shoot fragments take ids 203 to 205, and item_smart_shooting_template at 275 is
      // their list row. fragment_smart_shoot_main builds SmartShootMainBinding2.
      case 205:
        if ("layout/fragment_smart_shoot_main_0".equals(tag)) {
          return new SmartShootMainBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_shoot_main is invalid. Received: " + tag);
      case 206:
        if ("layout/fragment_sticker_content_0".equals(tag)) {
          return new StickerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_content is invalid. Received: " + tag);
      case 207:
        if ("layout/fragment_story_diy_0".equals(tag)) {
          return new DiyCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_diy is invalid. Received: " + tag);
      // fragment_story_review (id 208) builds StoryReviewFragmentBindingImpl, and
      // fragment_story_review_portrait (id 209) builds StoryReviewPortraitBindingImpl. The
      // portrait layout is a separate resource here, not a variant folder, so it has its own id
      // and case.
      case 208:
        if ("layout/fragment_story_review_0".equals(tag)) {
          return new StoryReviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_review is invalid. Received: " + tag);
      case 209:
        if ("layout/fragment_story_review_portrait_0".equals(tag)) {
          return new StoryReviewPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_review_portrait is invalid. Received: " + tag);
      // fragment_story_template builds StoryListBindingImpl.
      case 210:
        if ("layout/fragment_story_template_0".equals(tag)) {
          return new StoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_template is invalid. Received: " + tag);
      case 211:
        if ("layout/fragment_style_background_0".equals(tag)) {
          return new BackgroundPictureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_style_background is invalid. Received: " + tag);
      // The teaching fragments take ids 212 to 218: finish, function, install, loading, stb_key,
      // trigger and welcome. Their list rows are ids 288 to 292.
      case 212:
        if ("layout/fragment_teaching_finish_0".equals(tag)) {
          return new TeachingFinishBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teaching_finish is invalid. Received: " + tag);
      case 213:
        if ("layout/fragment_teaching_function_0".equals(tag)) {
          return new TeachingFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teaching_function is invalid. Received: " + tag);
      case 214:
        if ("layout/fragment_teaching_install_0".equals(tag)) {
          return new TeachingInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teaching_install is invalid. Received: " + tag);
      case 215:
        if ("layout/fragment_teaching_loading_0".equals(tag)) {
          return new TeachingLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teaching_loading is invalid. Received: " + tag);
      case 216:
        if ("layout/fragment_teaching_stb_key_0".equals(tag)) {
          return new FragmentTeachingStbKeyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teaching_stb_key is invalid. Received: " + tag);
      case 217:
        if ("layout/fragment_teaching_trigger_0".equals(tag)) {
          return new TeachingTriggerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teaching_trigger is invalid. Received: " + tag);
      case 218:
        if ("layout/fragment_teaching_welcome_0".equals(tag)) {
          return new TeachingWelcomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teaching_welcome is invalid. Received: " + tag);
      case 219:
        if ("layout/fragment_user_favorites_0".equals(tag)) {
          return new UserFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_favorites is invalid. Received: " + tag);
      // fragment_video builds CameraVideoBinding2, while view_stub_recommend_sample at id 390
      // builds CameraVideoBinding.
      case 220:
        if ("layout/fragment_video_0".equals(tag)) {
          return new CameraVideoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      case 221:
        if ("layout/hitchcock_combine_frag_0".equals(tag)) {
          return new CombineProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hitchcock_combine_frag is invalid. Received: " + tag);
      case 222:
        if ("layout/home_firmware_upgrade_notice_layout_0".equals(tag)) {
          return new HomeUpgradeNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_firmware_upgrade_notice_layout is invalid. Received: " + tag);
      // home_frag builds HomeFragBindingImpl, and home_firmware_upgrade_notice_layout at id 222
      // builds HomeUpgradeNoticeBindingImpl. fragment_firmware_upgrade is a separate layout at id
      // 190.
      case 223:
        if ("layout/home_frag_0".equals(tag)) {
          return new HomeFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_frag is invalid. Received: " + tag);
      // item_ai_editor_template builds TemplateItemBinding3. The TemplateItemBinding family also
      // covers ids 236, 282 and 363, each with its own number.
      case 224:
        if ("layout/item_ai_editor_template_0".equals(tag)) {
          return new TemplateItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_editor_template is invalid. Received: " + tag);
      // item_album_list_content builds AlbumSectionItemBinding, while item_ce_video_crop at id 237
      // builds AlbumSectionItemBindingImpl. Similar class names, unrelated layouts.
      case 225:
        if ("layout/item_album_list_content_0".equals(tag)) {
          return new AlbumSectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_list_content is invalid. Received: " + tag);
      case 226:
        if ("layout/item_album_list_header_0".equals(tag)) {
          return new AlbumGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_list_header is invalid. Received: " + tag);
      // item_album_pager_content builds PlaybackItemBinding.
      case 227:
        if ("layout/item_album_pager_content_0".equals(tag)) {
          return new PlaybackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_pager_content is invalid. Received: " + tag);
      case 228:
        if ("layout/item_animation_material_layout_0".equals(tag)) {
          return new EditorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_animation_material_layout is invalid. Received: " + tag);
      case 229:
        if ("layout/item_animation_resource_layout_0".equals(tag)) {
          return new ItemAnimationResourceLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_animation_resource_layout is invalid. Received: " + tag);
      // item_background_picture_layout (id 230) builds ResourceItemBinding4, and
      // item_base_resource_layout (id 231) builds ResourceItemBinding6. The ResourceItemBinding
      // numbers 2 to 8 are spread over several item layouts and do not follow their ids.
      case 230:
        if ("layout/item_background_picture_layout_0".equals(tag)) {
          return new ResourceItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_background_picture_layout is invalid. Received: " + tag);
      case 231:
        if ("layout/item_base_resource_layout_0".equals(tag)) {
          return new ResourceItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_resource_layout is invalid. Received: " + tag);
      case 232:
        if ("layout/item_blacklist_0".equals(tag)) {
          return new BlacklistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blacklist is invalid. Received: " + tag);
      case 233:
        if ("layout/item_blur_background_layout_0".equals(tag)) {
          return new BlurImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blur_background_layout is invalid. Received: " + tag);
      // item_ce_media_add_album (id 234) builds UploadMediaItemBinding, and
      // item_ce_media_add_choose (id 235) builds MediaItemBinding.
      case 234:
        if ("layout/item_ce_media_add_album_0".equals(tag)) {
          return new UploadMediaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ce_media_add_album is invalid. Received: " + tag);
      case 235:
        if ("layout/item_ce_media_add_choose_0".equals(tag)) {
          return new MediaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ce_media_add_choose is invalid. Received: " + tag);
      // item_ce_template is the second layout with two accepted tags. Both variants share internal
      // id 236, so the tag alone chooses the class.
      case 236:
        // The default-folder tag is tested first and yields TemplateItemBinding2. The tags are
        // distinct strings, so the order of the two tests does not change any result.
        if ("layout/item_ce_template_0".equals(tag)) {
          return new TemplateItemBinding2(component, view);
        }
        // Reached when the root came from the layout-v28 variant, which Android picks on API level
        // 28 and above. That variant builds TemplateItemBinding, a different class from the
        // default variant's.
        if ("layout-v28/item_ce_template_0".equals(tag)) {
          return new TemplateItemBinding(component, view);
        }
        // A root of item_ce_template carrying neither variant's tag is refused, even though
        // getLayoutId accepts both tags for this layout.
        throw new IllegalArgumentException("The tag for item_ce_template is invalid. Received: " + tag);
      case 237:
        if ("layout/item_ce_video_crop_0".equals(tag)) {
          return new AlbumSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ce_video_crop is invalid. Received: " + tag);
      // item_chosen_device_or_label (id 238) builds ItemNameBinding, and item_device_or_label (id
      // 243) builds CheckableItemBinding.
      case 238:
        if ("layout/item_chosen_device_or_label_0".equals(tag)) {
          return new ItemNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chosen_device_or_label is invalid. Received: " + tag);
      // item_color_block_selector builds ColorBlockBinding, while item_text_color_layout at id 294
      // builds ColorBlockBindingImpl.
      case 239:
        if ("layout/item_color_block_selector_0".equals(tag)) {
          return new ColorBlockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color_block_selector is invalid. Received: " + tag);
      case 240:
        if ("layout/item_connect_help_0".equals(tag)) {
          return new ItemConnectHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_connect_help is invalid. Received: " + tag);
      case 241:
        if ("layout/item_curve_temp_0".equals(tag)) {
          return new CurveTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_curve_temp is invalid. Received: " + tag);
      case 242:
        if ("layout/item_delay_path_point_0".equals(tag)) {
          return new ItemImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delay_path_point is invalid. Received: " + tag);
      case 243:
        if ("layout/item_device_or_label_0".equals(tag)) {
          return new CheckableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_or_label is invalid. Received: " + tag);
      case 244:
        if ("layout/item_draft_layout_0".equals(tag)) {
          return new ClipItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draft_layout is invalid. Received: " + tag);
      // item_editor_template builds ItemDownloadVideoBinding. Its list page
      // fragment_editor_template_list is id 169.
      case 245:
        if ("layout/item_editor_template_0".equals(tag)) {
          return new ItemDownloadVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_editor_template is invalid. Received: " + tag);
      // item_editor_water_mark_layout (id 246) builds ResourceItemBinding8, while
      // item_water_mark_layout (id 306) builds ItemWaterMarkLayoutBinding in bindById.
      case 246:
        if ("layout/item_editor_water_mark_layout_0".equals(tag)) {
          return new ResourceItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_editor_water_mark_layout is invalid. Received: " + tag);
      case 247:
        if ("layout/item_effect_favorite_layout_0".equals(tag)) {
          return new EffectFavoriteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_effect_favorite_layout is invalid. Received: " + tag);
      case 248:
        if ("layout/item_effect_layout_0".equals(tag)) {
          return new ItemEffectLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_effect_layout is invalid. Received: " + tag);
      // item_empty (id 249) builds ContentViewBinding, and item_empty_layout (id 250) builds
      // SimpleLayoutBindingImpl.
      case 249:
        if ("layout/item_empty_0".equals(tag)) {
          return new ContentViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
      case 250:
        if ("layout/item_empty_layout_0".equals(tag)) {
          return new SimpleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_layout is invalid. Received: " + tag);
    }
    // Reached only for ids outside 201 to 250.
    return null;
  }

  public static final int BINDER_VERSION = 6;

  // Turns an internal layout id and the root view's tag into the matching item binding,
  // returning null for any id outside this range.
  public final ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
      // Unlike the other helpers, the null for an out-of-range id comes from the default branch
      // inside the switch; the effect is the same.
      switch(internalId) {
        case 251: {
          if ("layout/item_ending_layout_0".equals(tag)) {
            return new ItemEndingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ending_layout is invalid. Received: " + tag);
        }
        // item_filter_favorite_layout (id 252) builds EditorFilterItemBinding, and
        // item_filter_layout (id 253) builds ItemFilterLayoutBinding.
        case 252: {
          if ("layout/item_filter_favorite_layout_0".equals(tag)) {
            return new EditorFilterItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_favorite_layout is invalid. Received: " + tag);
        }
        case 253: {
          if ("layout/item_filter_layout_0".equals(tag)) {
            return new ItemFilterLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_layout is invalid. Received: " + tag);
        }
        // item_follow_template builds TemplateDownloadItemBinding.
        case 254: {
          if ("layout/item_follow_template_0".equals(tag)) {
            return new TemplateDownloadItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_template is invalid. Received: " + tag);
        }
        case 255: {
          if ("layout/item_frame_effect_0".equals(tag)) {
            return new ItemEffectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_frame_effect is invalid. Received: " + tag);
        }
        // item_home_sort_layout builds SortMediaItemBinding, while item_sort_layout at id 276
        // builds SortMediaItemBindingImpl.
        case 256: {
          if ("layout/item_home_sort_layout_0".equals(tag)) {
            return new SortMediaItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_sort_layout is invalid. Received: " + tag);
        }
        // item_label_category builds CoverItemBinding. It is the row for
        // fragment_label_category_list at id 192.
        case 257: {
          if ("layout/item_label_category_0".equals(tag)) {
            return new CoverItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_label_category is invalid. Received: " + tag);
        }
        case 258: {
          if ("layout/item_live_bottom_list_0".equals(tag)) {
            return new ItemBottomListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_live_bottom_list is invalid. Received: " + tag);
        }
        // item_live_helper_list (id 259) builds HelpPlatformItemBinding, and
        // item_live_platfrom_list (id 260) builds PlatformItemBinding. The second tag keeps the
        // spelling platfrom.
        case 259: {
          if ("layout/item_live_helper_list_0".equals(tag)) {
            return new HelpPlatformItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_live_helper_list is invalid. Received: " + tag);
        }
        case 260: {
          if ("layout/item_live_platfrom_list_0".equals(tag)) {
            return new PlatformItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_live_platfrom_list is invalid. Received: " + tag);
        }
        // item_live_restream_list builds ItemLiveRestreamListBinding, while
        // layout_live_restream_list at id 312 builds LiveLoginBinding in bindById.
        case 261: {
          if ("layout/item_live_restream_list_0".equals(tag)) {
            return new ItemLiveRestreamListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_live_restream_list is invalid. Received: " + tag);
        }
        // item_live_setting_more builds TitleBarBinding2.
        case 262: {
          if ("layout/item_live_setting_more_0".equals(tag)) {
            return new TitleBarBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_live_setting_more is invalid. Received: " + tag);
        }
        case 263: {
          if ("layout/item_mask_layout_0".equals(tag)) {
            return new MaskItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mask_layout is invalid. Received: " + tag);
        }
        case 264: {
          if ("layout/item_media_choose_layout_0".equals(tag)) {
            return new EditorMediaItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_media_choose_layout is invalid. Received: " + tag);
        }
        // item_media_choose_layout (id 264) builds EditorMediaItemBinding, and item_media_layout
        // (id 265) builds MediaItemBinding3.
        case 265: {
          if ("layout/item_media_layout_0".equals(tag)) {
            return new MediaItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_media_layout is invalid. Received: " + tag);
        }
        case 266: {
          if ("layout/item_message_notice_0".equals(tag)) {
            return new ItemMessageNoticeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_notice is invalid. Received: " + tag);
        }
        case 267: {
          if ("layout/item_message_video_work_notice_0".equals(tag)) {
            return new VideoWorkItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_video_work_notice is invalid. Received: " + tag);
        }
        // The music list rows take ids 268 to 271 and pair with the music pages at 153 to 158.
        // item_music_album_layout builds ItemAlbumBinding.
        case 268: {
          if ("layout/item_music_album_layout_0".equals(tag)) {
            return new ItemAlbumBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_music_album_layout is invalid. Received: " + tag);
        }
        case 269: {
          if ("layout/item_music_list_layout_0".equals(tag)) {
            return new ItemMusicListLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_music_list_layout is invalid. Received: " + tag);
        }
        case 270: {
          if ("layout/item_music_local_list_layout_0".equals(tag)) {
            return new ItemMusicLocalListLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_music_local_list_layout is invalid. Received: " + tag);
        }
        case 271: {
          if ("layout/item_music_mine_header_layout_0".equals(tag)) {
            return new ItemMusicImportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_music_mine_header_layout is invalid. Received: " + tag);
        }
        // item_pro_model_tip builds ProModelTipBinding2, while dialog_pro_model_tip at id 86
        // builds DialogProModelTipBinding2.
        case 272: {
          if ("layout/item_pro_model_tip_0".equals(tag)) {
            return new ProModelTipBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pro_model_tip is invalid. Received: " + tag);
        }
        // item_rotation builds LineBinding.
        case 273: {
          if ("layout/item_rotation_0".equals(tag)) {
            return new LineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rotation is invalid. Received: " + tag);
        }
        case 274: {
          if ("layout/item_set_language_0".equals(tag)) {
            return new ItemSetLanguageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_set_language is invalid. Received: " + tag);
        }
        // item_smart_shooting_template builds FenriTixBinding and serves the smart shoot list at
        // id 204.
        case 275: {
          if ("layout/item_smart_shooting_template_0".equals(tag)) {
            return new FenriTixBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_shooting_template is invalid. Received: " + tag);
        }
        case 276: {
          if ("layout/item_sort_layout_0".equals(tag)) {
            return new SortMediaItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sort_layout is invalid. Received: " + tag);
        }
        case 277: {
          if ("layout/item_speed_layout_0".equals(tag)) {
            return new SpeedItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_speed_layout is invalid. Received: " + tag);
        }
        // The sticker rows take ids 278 to 280: animation, content and tab. They build
        // ResourceItemBinding3, StickerItemBinding and StickerTabItemBinding.
        case 278: {
          if ("layout/item_sticker_animation_layout_0".equals(tag)) {
            return new ResourceItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sticker_animation_layout is invalid. Received: " + tag);
        }
        case 279: {
          if ("layout/item_sticker_content_layout_0".equals(tag)) {
            return new StickerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sticker_content_layout is invalid. Received: " + tag);
        }
        case 280: {
          if ("layout/item_sticker_tab_layout_0".equals(tag)) {
            return new StickerTabItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sticker_tab_layout is invalid. Received: " + tag);
        }
        // item_story_diy builds StoryTitleBindingImpl, and item_story_library at id 282 builds
        // TemplateItemBinding4.
        case 281: {
          if ("layout/item_story_diy_0".equals(tag)) {
            return new StoryTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_story_diy is invalid. Received: " + tag);
        }
        case 282: {
          if ("layout/item_story_library_0".equals(tag)) {
            return new TemplateItemBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_story_library is invalid. Received: " + tag);
        }
        case 283: {
          if ("layout/item_story_list_placeholder_layout_0".equals(tag)) {
            return new PlaceholderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_story_list_placeholder_layout is invalid. Received: " + tag);
        }
        case 284: {
          if ("layout/item_tab_editor_template_type_0".equals(tag)) {
            return new ItemLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_editor_template_type is invalid. Received: " + tag);
        }
        case 285: {
          if ("layout/item_tab_editor_text_edit_0".equals(tag)) {
            return new ItemTabEditorTextEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_editor_text_edit is invalid. Received: " + tag);
        }
        case 286: {
          if ("layout/item_tab_effect_0".equals(tag)) {
            return new EffectLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_effect is invalid. Received: " + tag);
        }
        case 287: {
          if ("layout/item_tab_filter_0".equals(tag)) {
            return new ItemTabFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_filter is invalid. Received: " + tag);
        }
        // The teaching rows take ids 288 to 292 and pair with the teaching fragments at 212 to
        // 218. item_teaching_install builds CoverImageBinding.
        case 288: {
          if ("layout/item_teaching_install_0".equals(tag)) {
            return new CoverImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_teaching_install is invalid. Received: " + tag);
        }
        case 289: {
          if ("layout/item_teaching_novice_skeleton_0".equals(tag)) {
            return new EditorOverlayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_teaching_novice_skeleton is invalid. Received: " + tag);
        }
        // item_teaching_stb_key (id 290) builds CardPicItemBinding, and its skeleton (id 291)
        // builds PicGroupBinding.
        case 290: {
          if ("layout/item_teaching_stb_key_0".equals(tag)) {
            return new CardPicItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_teaching_stb_key is invalid. Received: " + tag);
        }
        case 291: {
          if ("layout/item_teaching_stb_key_skeleton_0".equals(tag)) {
            return new PicGroupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_teaching_stb_key_skeleton is invalid. Received: " + tag);
        }
        case 292: {
          if ("layout/item_teaching_trigger_0".equals(tag)) {
            return new VideoPlayerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_teaching_trigger is invalid. Received: " + tag);
        }
        case 293: {
          if ("layout/item_template_edit_media_layout_0".equals(tag)) {
            return new MusicEditItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_template_edit_media_layout is invalid. Received: " + tag);
        }
        // The text style rows take ids 294 to 297: color, font, style and template. They build
        // ColorBlockBindingImpl, ResourceItemBinding5, ResourcePreviewBinding and
        // ResourceItemBinding7.
        case 294: {
          if ("layout/item_text_color_layout_0".equals(tag)) {
            return new ColorBlockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_text_color_layout is invalid. Received: " + tag);
        }
        case 295: {
          if ("layout/item_text_font_layout_0".equals(tag)) {
            return new ResourceItemBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_text_font_layout is invalid. Received: " + tag);
        }
        case 296: {
          if ("layout/item_text_style_layout_0".equals(tag)) {
            return new ResourcePreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_text_style_layout is invalid. Received: " + tag);
        }
        case 297: {
          if ("layout/item_text_template_layout_0".equals(tag)) {
            return new ResourceItemBinding7(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_text_template_layout is invalid. Received: " + tag);
        }
        // The thumbnail rows take ids 298 to 300. The first two tags keep the layout spelling
        // thumanail, and the placeholder's tag uses thumbnail.
        case 298: {
          if ("layout/item_thumanail_layout_0".equals(tag)) {
            return new ItemThumanailLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_thumanail_layout is invalid. Received: " + tag);
        }
        case 299: {
          if ("layout/item_thumanail_layout_fl_0".equals(tag)) {
            return new ThumbnailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_thumanail_layout_fl is invalid. Received: " + tag);
        }
        case 300: {
          if ("layout/item_thumbnail_placeholder_0".equals(tag)) {
            return new ItemThumbnailPlaceholderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_thumbnail_placeholder is invalid. Received: " + tag);
        }
        default:
          // Returns null for any id outside 251 to 300. getDataBinder only passes ids in that
          // block, so it gets null from here only on a direct call.
          return null;
      }
  }

  public static final int LAYOUT_CODE_A = 1;

  public static final int LAYOUT_GROUP_2 = 2;


  public static final int LAYOUT_GROUP_4 = 4;

  public static final int LAYOUT_GROUP_5 = 5;


  public static final int LAYOUT_GROUP_7 = 7;

  public static final int LAYOUT_CODE_H = 8;


  /**
   * Creates the binding for internal ids 301 to 350 under the same contract as the other helpers:
   * one accepted tag, IllegalArgumentException for a mismatch, null outside the block.
   */
  public final ViewDataBinding bindById(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // item_timeline builds DescriptionTextBinding and is the first case of block 6.
      case  301: {
        if ("layout/item_timeline_0".equals(tag)) {
          return new DescriptionTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline is invalid. Received: " + tag);
      }
      // item_transition_layout builds ResourceItemBinding2, the row for fragment_editor_transition
      // at id 181.
      case  302: {
        if ("layout/item_transition_layout_0".equals(tag)) {
          return new ResourceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transition_layout is invalid. Received: " + tag);
      }
      // item_user_favorites_collection (id 303) builds TemplateCardBinding, and
      // item_user_favorites_single (id 304) builds VideoCardBinding. Their page
      // fragment_user_favorites is id 219.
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
      // item_user_work builds VideoCoverBinding.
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
      // The live layout_ pages take ids 307 to 315. layout_live_assistant_float_window builds
      // FloatWindowBindingImpl.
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
      // layout_live_platfrom_choose (id 310) builds LivePlatformBinding, and
      // layout_live_platfrom_login (id 311) builds LayoutLivePlatformLoginBinding. Both tags keep
      // the platfrom spelling.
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
      // layout_live_restream_list builds LiveLoginBinding, not ItemLiveRestreamListBinding, which
      // belongs to the row layout at id 261.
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
      // layout_live_state (id 314) builds LayoutLiveStateBinding, and layout_live_stop_state (id
      // 315) builds LiveInfoBinding.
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
      // layout_no_device_tip builds TipsBinding. TipBinding, at id 54, is a different class.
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
      // layout_story_orientation_tip builds TipBannerBinding.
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
      // live_screen_capture_frag builds LiveScreenCaptureFragBinding2, separate from
      // fragment_live_screen_capture_web at id 196.
      case  320: {
        if ("layout/live_screen_capture_frag_0".equals(tag)) {
          return new LiveScreenCaptureFragBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for live_screen_capture_frag is invalid. Received: " + tag);
      }
      // main_frag builds MainFragmentBinding.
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
      // The feedback layouts take ids 323 to 331. me_feedback_detail_add_frag builds
      // MeFeedbackDetailAddFragBinding, and its row at 325 builds FeedbackItemBinding.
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
      // me_feedback_frag builds FeedbackBinding, while me_feedback_item at id 331 builds
      // MeFeedbackItemBinding.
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
      // The message layouts take ids 332 to 337: the page, four item types and the text page.
      // me_message_frag builds MeMessageFragBinding.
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
      // me_message_like_item builds PhotoItemBinding.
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
      // me_message_system_item builds MessageDialogBinding, and me_message_repeal_item just above
      // builds MessageItemBinding.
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
      // me_works_item builds AppealStatusBinding.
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
      // my_device_frag (id 340) builds MyDeviceFragBinding, and my_device_list_item (id 341)
      // builds MyDeviceListItemBinding2. set_my_device_detail_frag is id 354 in createBinding3.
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
      // panorama_clone_layout builds PanoramaBinding, while dialog_panorama_clone at id 82 builds
      // DialogPanoramaCloneBinding.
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
      // prime_account_dialog (id 345) builds PrimeAccountDialogBinding, and prime_get_dialog (id
      // 346) builds PrimeGetDialogBinding2.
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
      // publish_frag (id 347) builds PublishFragmentBinding, and publish_input_dialog (id 348)
      // builds PublishInputBinding.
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
      // rv_item_follow_shoot_preview_record (id 349) builds ThumbnailItemBinding, and
      // rv_item_follow_shoot_record (id 350) builds RvItemFenriTixRecordBinding.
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
    // Reached only for ids outside 301 to 350.
    return null;
  }

  /**
   * Entry point for a single root view. It translates the layout resource id, checks the tag and
   * delegates to the helper for the id's block of 50. It returns null when the layout is not this
   * module's, so another mapper can handle it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when the resource id is not a key, so any layout of another
    // module comes back as 0 here.
    int localizedLayoutId = INTERNAL_ID_MAP.get(layoutId);
    // Unknown layouts (value 0) skip every check and return null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The root tag decides which binding class a helper builds, so it is read once here and
      // passed down unchanged.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to any variant. This check runs
        // before any helper, so helpers reached from here never see a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal ids.
      final int code = (localizedLayoutId - 1) / 50;
      // Block number, computed in integer division from the internal id. Id 1 gives 0, id 50 gives
      // 49 / 50 = 0, id 51 gives 1, id 236 gives 235 / 50 = 4 and id 393 gives 392 / 50 = 7.
      // Subtracting one keeps each block at ids 50k+1 to 50k+50, matching the ranges the helpers
      // handle.
      switch(code) {
        case 0: {
          // Block 0, internal ids 1 to 50.
          return bindLayout(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1, ids 51 to 100, matched through the private LAYOUT_ constants.
          return createGroupTwoBinding(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Block 2, ids 101 to 150.
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Block 3, ids 151 to 200.
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Block 4, ids 201 to 250, including the two-tag case 236.
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        case 5: {
          // Block 5, ids 251 to 300.
          return getDataBinder2(component, view, localizedLayoutId, tag);
        }
        case 6: {
          // Block 6, ids 301 to 350.
          return bindById(component, view, localizedLayoutId, tag);
        }
        case 7: {
          // Block 7, ids 351 to 393; the block has room up to 400.
          return createBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown. Every code from 0 to 7 returns from its branch, and
    // with 393 internal ids no code above 7 can arise.
    return null;
  }

  public static final int FIRST_LAYOUT = 1;

  public static final int EIGHTH_LAYOUT = 8;


  /**
   * Maps a root tag string, such as layout/home_frag_0, back to a layout id from
   * ResourceIds.LayoutIds. Returns 0 when the tag is null or is not one of the 395 keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // Both variant tags of activity_editor_main, and both of item_ce_template, are keys here and
    // give the same id.
    Integer layoutId = LayoutIdLookup.layoutIds.get(tag);
    // A missing key gives null, which becomes 0 here instead of being unboxed into a
    // NullPointerException.
    return layoutId != null ? layoutId.intValue() : 0;
  }

  /**
   * Creates the binding for internal ids 351 to 393. It tests the negated tag condition and throws
   * first, returning only afterwards, which gives the same results as the positive form used in
   * the other helpers.
   */
  public final ViewDataBinding createBinding3(DataBindingComponent bindingComponent, View root,
      int layoutId, Object tag) {
    // Find the right class to instantiate
    switch(layoutId) {
      // set_about_frag builds AboutFragmentBinding2 and opens the last block. The set_ layouts run
      // to id 357.
      case 351:
        // The negated equals still puts the literal first, so a null tag fails the test and throws
        // instead of raising a NullPointerException.
        if (!"layout/set_about_frag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for set_about_frag is invalid. Received: " + tag);
        }
        // Reached only when the tag matched exactly.
        return new AboutFragmentBinding2(bindingComponent, root);
      // set_cache_frag builds CacheListBinding, and set_frag at id 353 builds
      // SetFragmentBindingImpl.
      case 352:
        if (!"layout/set_cache_frag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for set_cache_frag is invalid. Received: " + tag);
        }
        return new CacheListBinding(bindingComponent, root);
      case 353:
        if (!"layout/set_frag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for set_frag is invalid. Received: " + tag);
        }
        return new SetFragmentBindingImpl(bindingComponent, root);
      // set_my_device_detail_frag builds SetMyDeviceDetailFragBindingImpl.
      case 354:
        if (!"layout/set_my_device_detail_frag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for set_my_device_detail_frag is invalid. Received: " + tag);
        }
        return new SetMyDeviceDetailFragBindingImpl(bindingComponent, root);
      // set_private_frag builds PrivacySettingsBinding, one letter away from PrivacySettingBinding
      // at id 36.
      case 355:
        if (!"layout/set_private_frag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for set_private_frag is invalid. Received: " + tag);
        }
        return new PrivacySettingsBinding(bindingComponent, root);
      // set_server_item builds ServerItemBinding2.
      case 356:
        if (!"layout/set_server_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for set_server_item is invalid. Received: " + tag);
        }
        return new ServerItemBinding2(bindingComponent, root);
      case 357:
        if (!"layout/set_support_frag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for set_support_frag is invalid. Received: " + tag);
        }
        return new ServiceSupportBinding(bindingComponent, root);
      // simple_common_dialog builds CommonDialogBinding, and splash_frag at id 359 builds
      // SplashBinding.
      case 358:
        if (!"layout/simple_common_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for simple_common_dialog is invalid. Received: " + tag);
        }
        return new CommonDialogBinding(bindingComponent, root);
      case 359:
        if (!"layout/splash_frag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for splash_frag is invalid. Received: " + tag);
        }
        return new SplashBinding(bindingComponent, root);
      // The story layouts run from 360 to 377 in alphabetical order. story_draft_frag builds
      // StoryDraftFragBindingImpl.
      case 360:
        if (!"layout/story_draft_frag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for story_draft_frag is invalid. Received: " + tag);
        }
        return new StoryDraftFragBindingImpl(bindingComponent, root);
      // story_main_frag builds ItemFrameBinding.
      case 361:
        if (!"layout/story_main_frag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for story_main_frag is invalid. Received: " + tag);
        }
        return new ItemFrameBinding(bindingComponent, root);
      case 362:
        if (!"layout/story_more_device_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for story_more_device_dialog is invalid. Received: " + tag);
        }
        return new DeviceSelectBinding(bindingComponent, root);
      // story_more_list_item builds TemplateItemBinding5, and story_more_device_dialog just above
      // builds DeviceSelectBinding.
      case 363:
        if (!"layout/story_more_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for story_more_list_item is invalid. Received: " + tag);
        }
        return new TemplateItemBinding5(bindingComponent, root);
      case 364:
        if (!"layout/story_personal_desc_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for story_personal_desc_view is invalid. Received: " + tag);
        }
        return new PicCardBinding(bindingComponent, root);
      // story_personal_empty_item builds RootOnlyBinding. The story_personal layouts take ids 364
      // to 370.
      case 365:
        if (!"layout/story_personal_empty_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for story_personal_empty_item is invalid. Received: " + tag);
        }
        return new RootOnlyBinding(bindingComponent, root);
      case 366:
        if (!"layout/story_personal_frag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for story_personal_frag is invalid. Received: " + tag);
        }
        return new StoryPersonalBindingImpl(bindingComponent, root);
      case 367:
        if (!"layout/story_personal_list_frag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for story_personal_list_frag is invalid. Received: " + tag);
        }
        return new StoryPersonalListFragBindingImpl(bindingComponent, root);
      case 368:
        if (!"layout/story_personal_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for story_personal_list_item is invalid. Received: " + tag);
        }
        return new StoryTemplateBinding(bindingComponent, root);
      // story_personal_my_frag builds GuidePageBinding, and story_personal_track_item at 370
      // builds ImageOnlyBinding.
      case 369:
        if (!"layout/story_personal_my_frag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for story_personal_my_frag is invalid. Received: " + tag);
        }
        return new GuidePageBinding(bindingComponent, root);
      case 370:
        if (!"layout/story_personal_track_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for story_personal_track_item is invalid. Received: " + tag);
        }
        return new ImageOnlyBinding(bindingComponent, root);
      case 371:
        if (!"layout/story_record_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for story_record_layout is invalid. Received: " + tag);
        }
        return new StoryRecordBinding2(bindingComponent, root);
      // story_review_setting (id 372) builds StoryReviewBinding, and story_review_setting_portrait
      // (id 373) builds StoryReviewSettingBinding2. The portrait version is its own resource, not
      // a variant folder.
      case 372:
        if (!"layout/story_review_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for story_review_setting is invalid. Received: " + tag);
        }
        return new StoryReviewBinding(bindingComponent, root);
      case 373:
        if (!"layout/story_review_setting_portrait_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for story_review_setting_portrait is invalid. Received: " + tag);
        }
        return new StoryReviewSettingBinding2(bindingComponent, root);
      // story_review_video_view builds VideoPlayerBinding3. VideoPlayerBinding and
      // VideoPlayerBinding2 serve ids 377 and 292.
      case 374:
        if (!"layout/story_review_video_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for story_review_video_view is invalid. Received: " + tag);
        }
        return new VideoPlayerBinding3(bindingComponent, root);
      // story_save_template_frag (id 375) builds StorySaveBinding, and its portrait counterpart
      // (id 376) builds StorySaveBinding2.
      case 375:
        if (!"layout/story_save_template_frag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for story_save_template_frag is invalid. Received: " + tag);
        }
        return new StorySaveBinding(bindingComponent, root);
      case 376:
        if (!"layout/story_save_template_portrait_frag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for story_save_template_portrait_frag is invalid. Received: " + tag);
        }
        return new StorySaveBinding2(bindingComponent, root);
      case 377:
        if (!"layout/story_tutorial_video_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for story_tutorial_video_layout is invalid. Received: " + tag);
        }
        return new VideoPlayerBinding(bindingComponent, root);
      // stub_editor_template_edit_ai (id 378) builds EditorTemplateEditBinding, and
      // stub_editor_template_edit_template (id 379) builds EditorTemplateEditBindingImpl. Their
      // host, activity_editor_template_edit, is id 10.
      case 378:
        if (!"layout/stub_editor_template_edit_ai_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for stub_editor_template_edit_ai is invalid. Received: " + tag);
        }
        return new EditorTemplateEditBinding(bindingComponent, root);
      case 379:
        if (!"layout/stub_editor_template_edit_template_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for stub_editor_template_edit_template is invalid. Received: " + tag);
        }
        return new EditorTemplateEditBindingImpl(bindingComponent, root);
      // template_lack_view builds TemplateLackViewBindingImpl.
      case 380:
        if (!"layout/template_lack_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for template_lack_view is invalid. Received: " + tag);
        }
        return new TemplateLackViewBindingImpl(bindingComponent, root);
      // update_dialog builds UpdateDialogBinding2, and upload_works_frag at 382 builds
      // UploadWorksBinding.
      case 381:
        if (!"layout/update_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for update_dialog is invalid. Received: " + tag);
        }
        return new UpdateDialogBinding2(bindingComponent, root);
      case 382:
        if (!"layout/upload_works_frag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for upload_works_frag is invalid. Received: " + tag);
        }
        return new UploadWorksBinding(bindingComponent, root);
      // video_crop_frag builds VideoCropFragBindingImpl.
      case 383:
        if (!"layout/video_crop_frag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for video_crop_frag is invalid. Received: " + tag);
        }
        return new VideoCropFragBindingImpl(bindingComponent, root);
      // The view_ layouts take ids 384 to 390. view_follow_shoot_sample_index builds
      // SelectionItemBinding.
      case 384:
        if (!"layout/view_follow_shoot_sample_index_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_follow_shoot_sample_index is invalid. Received: " + tag);
        }
        return new SelectionItemBinding(bindingComponent, root);
      case 385:
        if (!"layout/view_hint_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_hint_item is invalid. Received: " + tag);
        }
        return new HintLayoutBinding(bindingComponent, root);
      // view_loading builds LoadingStatusBinding. LoadingBinding is the class for
      // dialog_prime_to_pay at id 85.
      case 386:
        if (!"layout/view_loading_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
        }
        return new LoadingStatusBinding(bindingComponent, root);
      case 387:
        if (!"layout/view_multi_color_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_multi_color_item is invalid. Received: " + tag);
        }
        return new ColorItemBinding(bindingComponent, root);
      // view_pager_item_follow_shoot_sample builds VideoViewBinding.
      case 388:
        if (!"layout/view_pager_item_follow_shoot_sample_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_pager_item_follow_shoot_sample is invalid. Received: " + tag);
        }
        return new VideoViewBinding(bindingComponent, root);
      // view_stub_follow_device_example (id 389) builds FenriTixBinding2, and
      // view_stub_recommend_sample (id 390) builds CameraVideoBinding.
      case 389:
        if (!"layout/view_stub_follow_device_example_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_stub_follow_device_example is invalid. Received: " + tag);
        }
        return new FenriTixBinding2(bindingComponent, root);
      case 390:
        if (!"layout/view_stub_recommend_sample_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_stub_recommend_sample is invalid. Received: " + tag);
        }
        return new CameraVideoBinding(bindingComponent, root);
      // The three title bars take ids 391 to 393. widget_titlebar builds TitleCenterBinding.
      case 391:
        if (!"layout/widget_titlebar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for widget_titlebar is invalid. Received: " + tag);
        }
        return new TitleCenterBinding(bindingComponent, root);
      case 392:
        if (!"layout/widget_titlebar_editor_helper_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for widget_titlebar_editor_helper is invalid. Received: " + tag);
        }
        return new TitleBarEditorBindingImpl(bindingComponent, root);
      // widget_titlebar_no_button builds TitleCenterClickBinding and is the highest internal id in
      // the table.
      case 393:
        if (!"layout/widget_titlebar_no_button_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for widget_titlebar_no_button is invalid. Received: " + tag);
        }
        return new TitleCenterClickBinding(bindingComponent, root);
      // Ids 394 to 400 would also reach this helper through block 7 but have no case, so they
      // would get null here.
      default:
        return null;
    }
  }

  /**
   * Overload for a layout whose binding spans several root views. For a non-empty array naming a
   * known layout whose first view has no tag, it throws; every other input, including a null or
   * empty array and an unknown id, yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // No multi-view layouts are bound; only the root tag is checked
    if(views != null && views.length != 0 && INTERNAL_ID_MAP.get(layoutId) > 0 && views[0].getTag() == null) {
      // Same message as the single-view overload, so a missing tag reads alike whichever path
      // found it.
      throw new RuntimeException("view must have a tag");
    }
    // Even a properly tagged array of a known layout returns null here.
    return null;
  }



  /**
   * Reverse index from a root tag string to a layout id, read by getLayoutId. Keys must be spelled
   * exactly like the literals in the helper methods, or getLayoutId would resolve a tag that the
   * binding step then refuses.
   */
  public static class LayoutIdLookup {

    /**
     * 395 entries: one per layout in INTERNAL_ID_MAP plus one extra for each of the two layouts
     * that have two tag variants, 393 + 2 = 395.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(395);

    static {
      // Values come from ResourceIds.LayoutIds under the same name as the layout, while
      // INTERNAL_ID_MAP is keyed by R.layout. Each key here carries the folder prefix and the _0
      // suffix that the helpers compare against.
      layoutIds.put("layout/activity_activation_device_0", ResourceIds.LayoutIds.activity_activation_device);
      layoutIds.put("layout/activity_agreement_0", ResourceIds.LayoutIds.activity_agreement);
      layoutIds.put("layout/activity_appeal_0", ResourceIds.LayoutIds.activity_appeal);
      layoutIds.put("layout/activity_appeal_detail_0", ResourceIds.LayoutIds.activity_appeal_detail);
      layoutIds.put("layout/activity_editor_add_sticker_0", ResourceIds.LayoutIds.activity_editor_add_sticker);
      layoutIds.put("layout/activity_editor_add_video_0", ResourceIds.LayoutIds.activity_editor_add_video);
      layoutIds.put("layout/activity_editor_help_0", ResourceIds.LayoutIds.activity_editor_help);
      // The landscape tag of activity_editor_main maps to the same layout id as the default tag on
      // the next line.
      layoutIds.put("layout-land/activity_editor_main_0", ResourceIds.LayoutIds.activity_editor_main);
      // Second key for activity_editor_main. With the entry above, this layout alone accounts for
      // two of the 395 keys.
      layoutIds.put("layout/activity_editor_main_0", ResourceIds.LayoutIds.activity_editor_main);
      layoutIds.put("layout/activity_editor_template_detail_0", ResourceIds.LayoutIds.activity_editor_template_detail);
      layoutIds.put("layout/activity_editor_template_edit_0", ResourceIds.LayoutIds.activity_editor_template_edit);
      layoutIds.put("layout/activity_follow_preview_0", ResourceIds.LayoutIds.activity_follow_preview);
      layoutIds.put("layout/activity_follow_preview_por_0", ResourceIds.LayoutIds.activity_follow_preview_por);
      layoutIds.put("layout/activity_message_report_detail_0", ResourceIds.LayoutIds.activity_message_report_detail);
      layoutIds.put("layout/activity_pay_0", ResourceIds.LayoutIds.activity_pay);
      layoutIds.put("layout/activity_set_language_0", ResourceIds.LayoutIds.activity_set_language);
      layoutIds.put("layout/activity_web_cordova_0", ResourceIds.LayoutIds.activity_web_cordova);
      layoutIds.put("layout/agree_private_dialog_0", ResourceIds.LayoutIds.agree_private_dialog);
      layoutIds.put("layout/ai_editor_dialog_0", ResourceIds.LayoutIds.ai_editor_dialog);
      layoutIds.put("layout/ai_fragment_editor_template_list_0", ResourceIds.LayoutIds.ai_fragment_editor_template_list);
      layoutIds.put("layout/ai_item_tab_template_type_0", ResourceIds.LayoutIds.ai_item_tab_template_type);
      layoutIds.put("layout/album_list_frag_0", ResourceIds.LayoutIds.album_list_frag);
      layoutIds.put("layout/base_fragment_cordova_0", ResourceIds.LayoutIds.base_fragment_cordova);
      layoutIds.put("layout/base_fragment_webview_0", ResourceIds.LayoutIds.base_fragment_webview);
      layoutIds.put("layout/base_list_frag_0", ResourceIds.LayoutIds.base_list_frag);
      layoutIds.put("layout/base_load_empty_view_0", ResourceIds.LayoutIds.base_load_empty_view);
      layoutIds.put("layout/base_load_more_view_0", ResourceIds.LayoutIds.base_load_more_view);
      layoutIds.put("layout/camera_beaty_dialog_0", ResourceIds.LayoutIds.camera_beaty_dialog);
      layoutIds.put("layout/camera_beauty_item_0", ResourceIds.LayoutIds.camera_beauty_item);
      layoutIds.put("layout/camera_choose_item_0", ResourceIds.LayoutIds.camera_choose_item);
      layoutIds.put("layout/camera_choose_item_image_0", ResourceIds.LayoutIds.camera_choose_item_image);
      layoutIds.put("layout/camera_delay_video_dialog_0", ResourceIds.LayoutIds.camera_delay_video_dialog);
      layoutIds.put("layout/camera_device_hint_help_dialog_0", ResourceIds.LayoutIds.camera_device_hint_help_dialog);
      layoutIds.put("layout/camera_dynamic_zoom_assist_0", ResourceIds.LayoutIds.camera_dynamic_zoom_assist);
      layoutIds.put("layout/camera_exception_hint_view_0", ResourceIds.LayoutIds.camera_exception_hint_view);
      layoutIds.put("layout/camera_frag_0", ResourceIds.LayoutIds.camera_frag);
      layoutIds.put("layout/camera_gesture_option_popup_0", ResourceIds.LayoutIds.camera_gesture_option_popup);
      layoutIds.put("layout/camera_gesture_tips_dialog_0", ResourceIds.LayoutIds.camera_gesture_tips_dialog);
      layoutIds.put("layout/camera_guide_draw_rectangle_0", ResourceIds.LayoutIds.camera_guide_draw_rectangle);
      layoutIds.put("layout/camera_hitchcock_help_dialog_0", ResourceIds.LayoutIds.camera_hitchcock_help_dialog);
      layoutIds.put("layout/camera_hitchcock_select_mode_0", ResourceIds.LayoutIds.camera_hitchcock_select_mode);
      layoutIds.put("layout/camera_init_set_dialog_0", ResourceIds.LayoutIds.camera_init_set_dialog);
      layoutIds.put("layout/camera_m_contro_dialog_0", ResourceIds.LayoutIds.camera_m_contro_dialog);
      layoutIds.put("layout/camera_mode_item_0", ResourceIds.LayoutIds.camera_mode_item);
      layoutIds.put("layout/camera_more_set_dialog_0", ResourceIds.LayoutIds.camera_more_set_dialog);
      layoutIds.put("layout/camera_panorama_help_dialog_0", ResourceIds.LayoutIds.camera_panorama_help_dialog);
      layoutIds.put("layout/camera_panorama_help_view_item_0", ResourceIds.LayoutIds.camera_panorama_help_view_item);
      layoutIds.put("layout/camera_resolution_dialog_0", ResourceIds.LayoutIds.camera_resolution_dialog);
      layoutIds.put("layout/camera_set_dialog_0", ResourceIds.LayoutIds.camera_set_dialog);
      layoutIds.put("layout/camera_set_general_frag_0", ResourceIds.LayoutIds.camera_set_general_frag);
      // camera_set_stabilizer_frag is the last layout of internal block 0. This map has no blocks;
      // entries are simply listed in the same alphabetical order.
      layoutIds.put("layout/camera_set_stabilizer_frag_0", ResourceIds.LayoutIds.camera_set_stabilizer_frag);
      // camera_set_video_frag is the first layout handled by createGroupTwoBinding. getLayoutId
      // ignores internal ids and answers only with the ResourceIds value.
      layoutIds.put("layout/camera_set_video_frag_0", ResourceIds.LayoutIds.camera_set_video_frag);
      layoutIds.put("layout/camera_set_white_balance_frag_0", ResourceIds.LayoutIds.camera_set_white_balance_frag);
      layoutIds.put("layout/camera_set_working_mode_frag_0", ResourceIds.LayoutIds.camera_set_working_mode_frag);
      layoutIds.put("layout/camera_sleep_act_0", ResourceIds.LayoutIds.camera_sleep_act);
      layoutIds.put("layout/camera_stabilizer_state_views_0", ResourceIds.LayoutIds.camera_stabilizer_state_views);
      layoutIds.put("layout/camera_teaching_dialog_0", ResourceIds.LayoutIds.camera_teaching_dialog);
      layoutIds.put("layout/camera_top_hint_layout_0", ResourceIds.LayoutIds.camera_top_hint_layout);
      layoutIds.put("layout/camera_trimming_dialog_0", ResourceIds.LayoutIds.camera_trimming_dialog);
      layoutIds.put("layout/ce_composite_finish_frag_0", ResourceIds.LayoutIds.ce_composite_finish_frag);
      layoutIds.put("layout/ce_direct_publish_dialog_0", ResourceIds.LayoutIds.ce_direct_publish_dialog);
      layoutIds.put("layout/ce_template_frag_0", ResourceIds.LayoutIds.ce_template_frag);
      layoutIds.put("layout/ce_template_preview_dialog_0", ResourceIds.LayoutIds.ce_template_preview_dialog);
      layoutIds.put("layout/ce_video_size_dialog_0", ResourceIds.LayoutIds.ce_video_size_dialog);
      layoutIds.put("layout/community_titlebar_0", ResourceIds.LayoutIds.community_titlebar);
      layoutIds.put("layout/creation_frag_0", ResourceIds.LayoutIds.creation_frag);
      layoutIds.put("layout/device_connect_item_0", ResourceIds.LayoutIds.device_connect_item);
      layoutIds.put("layout/dialog_album_delete_confirm_0", ResourceIds.LayoutIds.dialog_album_delete_confirm);
      layoutIds.put("layout/dialog_album_info_0", ResourceIds.LayoutIds.dialog_album_info);
      layoutIds.put("layout/dialog_become_prime_0", ResourceIds.LayoutIds.dialog_become_prime);
      layoutIds.put("layout/dialog_bind_device_0", ResourceIds.LayoutIds.dialog_bind_device);
      layoutIds.put("layout/dialog_camera_bluetooth_0", ResourceIds.LayoutIds.dialog_camera_bluetooth);
      layoutIds.put("layout/dialog_ce_compositing_0", ResourceIds.LayoutIds.dialog_ce_compositing);
      layoutIds.put("layout/dialog_confirm_0", ResourceIds.LayoutIds.dialog_confirm);
      // The key keeps the spelling dialog_connnect_fail, the same as the helper's literal.
      layoutIds.put("layout/dialog_connnect_fail_0", ResourceIds.LayoutIds.dialog_connnect_fail);
      layoutIds.put("layout/dialog_demonstration_video_0", ResourceIds.LayoutIds.dialog_demonstration_video);
      layoutIds.put("layout/dialog_draft_0", ResourceIds.LayoutIds.dialog_draft);
      layoutIds.put("layout/dialog_draft_waiting_0", ResourceIds.LayoutIds.dialog_draft_waiting);
      layoutIds.put("layout/dialog_follow_compose_0", ResourceIds.LayoutIds.dialog_follow_compose);
      layoutIds.put("layout/dialog_fragment_remind_0", ResourceIds.LayoutIds.dialog_fragment_remind);
      layoutIds.put("layout/dialog_loading_0", ResourceIds.LayoutIds.dialog_loading);
      layoutIds.put("layout/dialog_mirror_helper_0", ResourceIds.LayoutIds.dialog_mirror_helper);
      layoutIds.put("layout/dialog_panorama_clone_0", ResourceIds.LayoutIds.dialog_panorama_clone);
      layoutIds.put("layout/dialog_prime_get_result_0", ResourceIds.LayoutIds.dialog_prime_get_result);
      layoutIds.put("layout/dialog_prime_pay_type_select_0", ResourceIds.LayoutIds.dialog_prime_pay_type_select);
      layoutIds.put("layout/dialog_prime_to_pay_0", ResourceIds.LayoutIds.dialog_prime_to_pay);
      layoutIds.put("layout/dialog_pro_model_tip_0", ResourceIds.LayoutIds.dialog_pro_model_tip);
      layoutIds.put("layout/dialog_publish_share_0", ResourceIds.LayoutIds.dialog_publish_share);
      layoutIds.put("layout/dialog_publishing_0", ResourceIds.LayoutIds.dialog_publishing);
      layoutIds.put("layout/dialog_res_init_0", ResourceIds.LayoutIds.dialog_res_init);
      layoutIds.put("layout/dialog_reset_device_0", ResourceIds.LayoutIds.dialog_reset_device);
      layoutIds.put("layout/dialog_resolution_0", ResourceIds.LayoutIds.dialog_resolution);
      layoutIds.put("layout/dialog_reverse_progress_0", ResourceIds.LayoutIds.dialog_reverse_progress);
      layoutIds.put("layout/dialog_service_terms_changed_0", ResourceIds.LayoutIds.dialog_service_terms_changed);
      layoutIds.put("layout/dialog_smart_shoot_teaching_0", ResourceIds.LayoutIds.dialog_smart_shoot_teaching);
      layoutIds.put("layout/dialog_story_detail_0", ResourceIds.LayoutIds.dialog_story_detail);
      layoutIds.put("layout/dialog_story_save_input_0", ResourceIds.LayoutIds.dialog_story_save_input);
      layoutIds.put("layout/dialog_story_tutorial_video_0", ResourceIds.LayoutIds.dialog_story_tutorial_video);
      layoutIds.put("layout/dialog_tip_0", ResourceIds.LayoutIds.dialog_tip);
      layoutIds.put("layout/editor_bottom_choice_layout_0", ResourceIds.LayoutIds.editor_bottom_choice_layout);
      // editor_content_preview_layout, internal id 100, ends block 1.
      layoutIds.put("layout/editor_content_preview_layout_0", ResourceIds.LayoutIds.editor_content_preview_layout);
      // editor_cover_fragment, internal id 101, starts block 2.
      layoutIds.put("layout/editor_cover_fragment_0", ResourceIds.LayoutIds.editor_cover_fragment);
      layoutIds.put("layout/editor_frag_0", ResourceIds.LayoutIds.editor_frag);
      layoutIds.put("layout/editor_helper_nav_0", ResourceIds.LayoutIds.editor_helper_nav);
      layoutIds.put("layout/editor_home_music_pop_layout_0", ResourceIds.LayoutIds.editor_home_music_pop_layout);
      layoutIds.put("layout/editor_home_record_pop_layout_0", ResourceIds.LayoutIds.editor_home_record_pop_layout);
      layoutIds.put("layout/editor_home_sticker_pop_layout_0", ResourceIds.LayoutIds.editor_home_sticker_pop_layout);
      layoutIds.put("layout/editor_home_text_pop_layout_0", ResourceIds.LayoutIds.editor_home_text_pop_layout);
      layoutIds.put("layout/editor_home_video_pop_layout_0", ResourceIds.LayoutIds.editor_home_video_pop_layout);
      layoutIds.put("layout/editor_image_crop_controller_0", ResourceIds.LayoutIds.editor_image_crop_controller);
      layoutIds.put("layout/editor_image_crop_title_bar_0", ResourceIds.LayoutIds.editor_image_crop_title_bar);
      layoutIds.put("layout/editor_reset_global_layout_0", ResourceIds.LayoutIds.editor_reset_global_layout);
      layoutIds.put("layout/editor_template_list_skeleton3_0", ResourceIds.LayoutIds.editor_template_list_skeleton3);
      layoutIds.put("layout/editor_video_preview_layout_0", ResourceIds.LayoutIds.editor_video_preview_layout);
      layoutIds.put("layout/editor_withdraw_fragment_0", ResourceIds.LayoutIds.editor_withdraw_fragment);
      layoutIds.put("layout/frag_live_dialog_0", ResourceIds.LayoutIds.frag_live_dialog);
      layoutIds.put("layout/frag_prime_confirm_0", ResourceIds.LayoutIds.frag_prime_confirm);
      layoutIds.put("layout/fragment_activation_account_0", ResourceIds.LayoutIds.fragment_activation_account);
      layoutIds.put("layout/fragment_activation_fail_0", ResourceIds.LayoutIds.fragment_activation_fail);
      layoutIds.put("layout/fragment_activation_prepare_0", ResourceIds.LayoutIds.fragment_activation_prepare);
      layoutIds.put("layout/fragment_activation_state_0", ResourceIds.LayoutIds.fragment_activation_state);
      layoutIds.put("layout/fragment_activation_success_0", ResourceIds.LayoutIds.fragment_activation_success);
      layoutIds.put("layout/fragment_ai_editor_type_template_list_0", ResourceIds.LayoutIds.fragment_ai_editor_type_template_list);
      layoutIds.put("layout/fragment_album_detail_0", ResourceIds.LayoutIds.fragment_album_detail);
      layoutIds.put("layout/fragment_album_list_0", ResourceIds.LayoutIds.fragment_album_list);
      layoutIds.put("layout/fragment_background_0", ResourceIds.LayoutIds.fragment_background);
      layoutIds.put("layout/fragment_base_list_0", ResourceIds.LayoutIds.fragment_base_list);
      layoutIds.put("layout/fragment_blacklist_0", ResourceIds.LayoutIds.fragment_blacklist);
      layoutIds.put("layout/fragment_blur_background_0", ResourceIds.LayoutIds.fragment_blur_background);
      layoutIds.put("layout/fragment_bottom_dialog_device_0", ResourceIds.LayoutIds.fragment_bottom_dialog_device);
      layoutIds.put("layout/fragment_bottom_dialog_label_0", ResourceIds.LayoutIds.fragment_bottom_dialog_label);
      layoutIds.put("layout/fragment_camera_dolly_zoom_0", ResourceIds.LayoutIds.fragment_camera_dolly_zoom);
      layoutIds.put("layout/fragment_color_background_0", ResourceIds.LayoutIds.fragment_color_background);
      layoutIds.put("layout/fragment_compose_0", ResourceIds.LayoutIds.fragment_compose);
      layoutIds.put("layout/fragment_connect_help_0", ResourceIds.LayoutIds.fragment_connect_help);
      layoutIds.put("layout/fragment_device_connect_0", ResourceIds.LayoutIds.fragment_device_connect);
      layoutIds.put("layout/fragment_device_connect_item_0", ResourceIds.LayoutIds.fragment_device_connect_item);
      layoutIds.put("layout/fragment_device_list_0", ResourceIds.LayoutIds.fragment_device_list);
      layoutIds.put("layout/fragment_editor_animation_0", ResourceIds.LayoutIds.fragment_editor_animation);
      layoutIds.put("layout/fragment_editor_choose_audio_0", ResourceIds.LayoutIds.fragment_editor_choose_audio);
      layoutIds.put("layout/fragment_editor_choose_cover_0", ResourceIds.LayoutIds.fragment_editor_choose_cover);
      layoutIds.put("layout/fragment_editor_cutting_0", ResourceIds.LayoutIds.fragment_editor_cutting);
      layoutIds.put("layout/fragment_editor_display_video_0", ResourceIds.LayoutIds.fragment_editor_display_video);
      layoutIds.put("layout/fragment_editor_effect_0", ResourceIds.LayoutIds.fragment_editor_effect);
      layoutIds.put("layout/fragment_editor_effect_favorite_0", ResourceIds.LayoutIds.fragment_editor_effect_favorite);
      layoutIds.put("layout/fragment_editor_extract_audio_0", ResourceIds.LayoutIds.fragment_editor_extract_audio);
      layoutIds.put("layout/fragment_editor_filter_0", ResourceIds.LayoutIds.fragment_editor_filter);
      layoutIds.put("layout/fragment_editor_filter_favorite_0", ResourceIds.LayoutIds.fragment_editor_filter_favorite);
      layoutIds.put("layout/fragment_editor_filter_frame_0", ResourceIds.LayoutIds.fragment_editor_filter_frame);
      layoutIds.put("layout/fragment_editor_frame_0", ResourceIds.LayoutIds.fragment_editor_frame);
      // fragment_editor_main, internal id 150, ends block 2.
      layoutIds.put("layout/fragment_editor_main_0", ResourceIds.LayoutIds.fragment_editor_main);
      // fragment_editor_mask, internal id 151, starts block 3.
      layoutIds.put("layout/fragment_editor_mask_0", ResourceIds.LayoutIds.fragment_editor_mask);
      layoutIds.put("layout/fragment_editor_media_choose_0", ResourceIds.LayoutIds.fragment_editor_media_choose);
      layoutIds.put("layout/fragment_editor_music_0", ResourceIds.LayoutIds.fragment_editor_music);
      layoutIds.put("layout/fragment_editor_music_album_0", ResourceIds.LayoutIds.fragment_editor_music_album);
      layoutIds.put("layout/fragment_editor_music_hot_0", ResourceIds.LayoutIds.fragment_editor_music_hot);
      layoutIds.put("layout/fragment_editor_music_mine_0", ResourceIds.LayoutIds.fragment_editor_music_mine);
      layoutIds.put("layout/fragment_editor_music_mine_remove_0", ResourceIds.LayoutIds.fragment_editor_music_mine_remove);
      layoutIds.put("layout/fragment_editor_music_volume_0", ResourceIds.LayoutIds.fragment_editor_music_volume);
      layoutIds.put("layout/fragment_editor_ratio_0", ResourceIds.LayoutIds.fragment_editor_ratio);
      layoutIds.put("layout/fragment_editor_record_0", ResourceIds.LayoutIds.fragment_editor_record);
      layoutIds.put("layout/fragment_editor_record_volume_0", ResourceIds.LayoutIds.fragment_editor_record_volume);
      layoutIds.put("layout/fragment_editor_rotate_0", ResourceIds.LayoutIds.fragment_editor_rotate);
      layoutIds.put("layout/fragment_editor_sort_0", ResourceIds.LayoutIds.fragment_editor_sort);
      layoutIds.put("layout/fragment_editor_speed_0", ResourceIds.LayoutIds.fragment_editor_speed);
      layoutIds.put("layout/fragment_editor_sticker_0", ResourceIds.LayoutIds.fragment_editor_sticker);
      layoutIds.put("layout/fragment_editor_sticker_animation_0", ResourceIds.LayoutIds.fragment_editor_sticker_animation);
      layoutIds.put("layout/fragment_editor_template_detail_0", ResourceIds.LayoutIds.fragment_editor_template_detail);
      layoutIds.put("layout/fragment_editor_template_editor_0", ResourceIds.LayoutIds.fragment_editor_template_editor);
      layoutIds.put("layout/fragment_editor_template_list_0", ResourceIds.LayoutIds.fragment_editor_template_list);
      layoutIds.put("layout/fragment_editor_text_alignment_0", ResourceIds.LayoutIds.fragment_editor_text_alignment);
      layoutIds.put("layout/fragment_editor_text_bold_0", ResourceIds.LayoutIds.fragment_editor_text_bold);
      layoutIds.put("layout/fragment_editor_text_color_0", ResourceIds.LayoutIds.fragment_editor_text_color);
      layoutIds.put("layout/fragment_editor_text_edit_0", ResourceIds.LayoutIds.fragment_editor_text_edit);
      layoutIds.put("layout/fragment_editor_text_font_0", ResourceIds.LayoutIds.fragment_editor_text_font);
      layoutIds.put("layout/fragment_editor_text_location_0", ResourceIds.LayoutIds.fragment_editor_text_location);
      layoutIds.put("layout/fragment_editor_text_main_0", ResourceIds.LayoutIds.fragment_editor_text_main);
      layoutIds.put("layout/fragment_editor_text_shadow_0", ResourceIds.LayoutIds.fragment_editor_text_shadow);
      layoutIds.put("layout/fragment_editor_text_stroke_0", ResourceIds.LayoutIds.fragment_editor_text_stroke);
      layoutIds.put("layout/fragment_editor_text_style_0", ResourceIds.LayoutIds.fragment_editor_text_style);
      layoutIds.put("layout/fragment_editor_text_template_0", ResourceIds.LayoutIds.fragment_editor_text_template);
      layoutIds.put("layout/fragment_editor_transition_0", ResourceIds.LayoutIds.fragment_editor_transition);
      layoutIds.put("layout/fragment_editor_type_template_list_0", ResourceIds.LayoutIds.fragment_editor_type_template_list);
      layoutIds.put("layout/fragment_editor_voice_beat_0", ResourceIds.LayoutIds.fragment_editor_voice_beat);
      layoutIds.put("layout/fragment_editor_volume_0", ResourceIds.LayoutIds.fragment_editor_volume);
      layoutIds.put("layout/fragment_editor_watermark_0", ResourceIds.LayoutIds.fragment_editor_watermark);
      layoutIds.put("layout/fragment_editor_zoom_0", ResourceIds.LayoutIds.fragment_editor_zoom);
      layoutIds.put("layout/fragment_ending_template_editor_0", ResourceIds.LayoutIds.fragment_ending_template_editor);
      layoutIds.put("layout/fragment_explore_0", ResourceIds.LayoutIds.fragment_explore);
      layoutIds.put("layout/fragment_filter_template_editor_0", ResourceIds.LayoutIds.fragment_filter_template_editor);
      layoutIds.put("layout/fragment_firmware_upgrade_0", ResourceIds.LayoutIds.fragment_firmware_upgrade);
      layoutIds.put("layout/fragment_follow_shoot_preview_0", ResourceIds.LayoutIds.fragment_follow_shoot_preview);
      layoutIds.put("layout/fragment_label_category_list_0", ResourceIds.LayoutIds.fragment_label_category_list);
      layoutIds.put("layout/fragment_label_list_0", ResourceIds.LayoutIds.fragment_label_list);
      layoutIds.put("layout/fragment_live_0", ResourceIds.LayoutIds.fragment_live);
      layoutIds.put("layout/fragment_live_bottom_list_dialog_0", ResourceIds.LayoutIds.fragment_live_bottom_list_dialog);
      layoutIds.put("layout/fragment_live_screen_capture_web_0", ResourceIds.LayoutIds.fragment_live_screen_capture_web);
      layoutIds.put("layout/fragment_me_0", ResourceIds.LayoutIds.fragment_me);
      layoutIds.put("layout/fragment_music_local_import_0", ResourceIds.LayoutIds.fragment_music_local_import);
      layoutIds.put("layout/fragment_ptz_motor_calibration_0", ResourceIds.LayoutIds.fragment_ptz_motor_calibration);
      // fragment_ptz_motor_calibration_instruction, internal id 200, ends block 3.
      layoutIds.put("layout/fragment_ptz_motor_calibration_instruction_0", ResourceIds.LayoutIds.fragment_ptz_motor_calibration_instruction);
      // fragment_report_result, internal id 201, starts block 4.
      layoutIds.put("layout/fragment_report_result_0", ResourceIds.LayoutIds.fragment_report_result);
      layoutIds.put("layout/fragment_set_account_security_0", ResourceIds.LayoutIds.fragment_set_account_security);
      layoutIds.put("layout/fragment_smart_shoot_item_0", ResourceIds.LayoutIds.fragment_smart_shoot_item);
      layoutIds.put("layout/fragment_smart_shoot_list_0", ResourceIds.LayoutIds.fragment_smart_shoot_list);
      layoutIds.put("layout/fragment_smart_shoot_main_0", ResourceIds.LayoutIds.fragment_smart_shoot_main);
      layoutIds.put("layout/fragment_sticker_content_0", ResourceIds.LayoutIds.fragment_sticker_content);
      layoutIds.put("layout/fragment_story_diy_0", ResourceIds.LayoutIds.fragment_story_diy);
      layoutIds.put("layout/fragment_story_review_0", ResourceIds.LayoutIds.fragment_story_review);
      layoutIds.put("layout/fragment_story_review_portrait_0", ResourceIds.LayoutIds.fragment_story_review_portrait);
      layoutIds.put("layout/fragment_story_template_0", ResourceIds.LayoutIds.fragment_story_template);
      layoutIds.put("layout/fragment_style_background_0", ResourceIds.LayoutIds.fragment_style_background);
      layoutIds.put("layout/fragment_teaching_finish_0", ResourceIds.LayoutIds.fragment_teaching_finish);
      layoutIds.put("layout/fragment_teaching_function_0", ResourceIds.LayoutIds.fragment_teaching_function);
      layoutIds.put("layout/fragment_teaching_install_0", ResourceIds.LayoutIds.fragment_teaching_install);
      layoutIds.put("layout/fragment_teaching_loading_0", ResourceIds.LayoutIds.fragment_teaching_loading);
      layoutIds.put("layout/fragment_teaching_stb_key_0", ResourceIds.LayoutIds.fragment_teaching_stb_key);
      layoutIds.put("layout/fragment_teaching_trigger_0", ResourceIds.LayoutIds.fragment_teaching_trigger);
      layoutIds.put("layout/fragment_teaching_welcome_0", ResourceIds.LayoutIds.fragment_teaching_welcome);
      layoutIds.put("layout/fragment_user_favorites_0", ResourceIds.LayoutIds.fragment_user_favorites);
      layoutIds.put("layout/fragment_video_0", ResourceIds.LayoutIds.fragment_video);
      layoutIds.put("layout/hitchcock_combine_frag_0", ResourceIds.LayoutIds.hitchcock_combine_frag);
      layoutIds.put("layout/home_firmware_upgrade_notice_layout_0", ResourceIds.LayoutIds.home_firmware_upgrade_notice_layout);
      layoutIds.put("layout/home_frag_0", ResourceIds.LayoutIds.home_frag);
      layoutIds.put("layout/item_ai_editor_template_0", ResourceIds.LayoutIds.item_ai_editor_template);
      layoutIds.put("layout/item_album_list_content_0", ResourceIds.LayoutIds.item_album_list_content);
      layoutIds.put("layout/item_album_list_header_0", ResourceIds.LayoutIds.item_album_list_header);
      layoutIds.put("layout/item_album_pager_content_0", ResourceIds.LayoutIds.item_album_pager_content);
      layoutIds.put("layout/item_animation_material_layout_0", ResourceIds.LayoutIds.item_animation_material_layout);
      layoutIds.put("layout/item_animation_resource_layout_0", ResourceIds.LayoutIds.item_animation_resource_layout);
      layoutIds.put("layout/item_background_picture_layout_0", ResourceIds.LayoutIds.item_background_picture_layout);
      layoutIds.put("layout/item_base_resource_layout_0", ResourceIds.LayoutIds.item_base_resource_layout);
      layoutIds.put("layout/item_blacklist_0", ResourceIds.LayoutIds.item_blacklist);
      layoutIds.put("layout/item_blur_background_layout_0", ResourceIds.LayoutIds.item_blur_background_layout);
      layoutIds.put("layout/item_ce_media_add_album_0", ResourceIds.LayoutIds.item_ce_media_add_album);
      layoutIds.put("layout/item_ce_media_add_choose_0", ResourceIds.LayoutIds.item_ce_media_add_choose);
      // Default-folder tag of item_ce_template. It and the layout-v28 key below give the same
      // layout id.
      layoutIds.put("layout/item_ce_template_0", ResourceIds.LayoutIds.item_ce_template);
      // The second extra key; from here on each line sits two places lower than its internal id
      // would suggest in a one-key-per-layout list.
      layoutIds.put("layout-v28/item_ce_template_0", ResourceIds.LayoutIds.item_ce_template);
      layoutIds.put("layout/item_ce_video_crop_0", ResourceIds.LayoutIds.item_ce_video_crop);
      layoutIds.put("layout/item_chosen_device_or_label_0", ResourceIds.LayoutIds.item_chosen_device_or_label);
      layoutIds.put("layout/item_color_block_selector_0", ResourceIds.LayoutIds.item_color_block_selector);
      layoutIds.put("layout/item_connect_help_0", ResourceIds.LayoutIds.item_connect_help);
      layoutIds.put("layout/item_curve_temp_0", ResourceIds.LayoutIds.item_curve_temp);
      layoutIds.put("layout/item_delay_path_point_0", ResourceIds.LayoutIds.item_delay_path_point);
      layoutIds.put("layout/item_device_or_label_0", ResourceIds.LayoutIds.item_device_or_label);
      layoutIds.put("layout/item_draft_layout_0", ResourceIds.LayoutIds.item_draft_layout);
      layoutIds.put("layout/item_editor_template_0", ResourceIds.LayoutIds.item_editor_template);
      layoutIds.put("layout/item_editor_water_mark_layout_0", ResourceIds.LayoutIds.item_editor_water_mark_layout);
      layoutIds.put("layout/item_effect_favorite_layout_0", ResourceIds.LayoutIds.item_effect_favorite_layout);
      layoutIds.put("layout/item_effect_layout_0", ResourceIds.LayoutIds.item_effect_layout);
      layoutIds.put("layout/item_empty_0", ResourceIds.LayoutIds.item_empty);
      // item_empty_layout, internal id 250, ends block 4.
      layoutIds.put("layout/item_empty_layout_0", ResourceIds.LayoutIds.item_empty_layout);
      // item_ending_layout, internal id 251, starts block 5.
      layoutIds.put("layout/item_ending_layout_0", ResourceIds.LayoutIds.item_ending_layout);
      layoutIds.put("layout/item_filter_favorite_layout_0", ResourceIds.LayoutIds.item_filter_favorite_layout);
      layoutIds.put("layout/item_filter_layout_0", ResourceIds.LayoutIds.item_filter_layout);
      layoutIds.put("layout/item_follow_template_0", ResourceIds.LayoutIds.item_follow_template);
      layoutIds.put("layout/item_frame_effect_0", ResourceIds.LayoutIds.item_frame_effect);
      layoutIds.put("layout/item_home_sort_layout_0", ResourceIds.LayoutIds.item_home_sort_layout);
      layoutIds.put("layout/item_label_category_0", ResourceIds.LayoutIds.item_label_category);
      layoutIds.put("layout/item_live_bottom_list_0", ResourceIds.LayoutIds.item_live_bottom_list);
      layoutIds.put("layout/item_live_helper_list_0", ResourceIds.LayoutIds.item_live_helper_list);
      layoutIds.put("layout/item_live_platfrom_list_0", ResourceIds.LayoutIds.item_live_platfrom_list);
      layoutIds.put("layout/item_live_restream_list_0", ResourceIds.LayoutIds.item_live_restream_list);
      layoutIds.put("layout/item_live_setting_more_0", ResourceIds.LayoutIds.item_live_setting_more);
      layoutIds.put("layout/item_mask_layout_0", ResourceIds.LayoutIds.item_mask_layout);
      layoutIds.put("layout/item_media_choose_layout_0", ResourceIds.LayoutIds.item_media_choose_layout);
      layoutIds.put("layout/item_media_layout_0", ResourceIds.LayoutIds.item_media_layout);
      layoutIds.put("layout/item_message_notice_0", ResourceIds.LayoutIds.item_message_notice);
      layoutIds.put("layout/item_message_video_work_notice_0", ResourceIds.LayoutIds.item_message_video_work_notice);
      layoutIds.put("layout/item_music_album_layout_0", ResourceIds.LayoutIds.item_music_album_layout);
      layoutIds.put("layout/item_music_list_layout_0", ResourceIds.LayoutIds.item_music_list_layout);
      layoutIds.put("layout/item_music_local_list_layout_0", ResourceIds.LayoutIds.item_music_local_list_layout);
      layoutIds.put("layout/item_music_mine_header_layout_0", ResourceIds.LayoutIds.item_music_mine_header_layout);
      layoutIds.put("layout/item_pro_model_tip_0", ResourceIds.LayoutIds.item_pro_model_tip);
      layoutIds.put("layout/item_rotation_0", ResourceIds.LayoutIds.item_rotation);
      layoutIds.put("layout/item_set_language_0", ResourceIds.LayoutIds.item_set_language);
      layoutIds.put("layout/item_smart_shooting_template_0", ResourceIds.LayoutIds.item_smart_shooting_template);
      layoutIds.put("layout/item_sort_layout_0", ResourceIds.LayoutIds.item_sort_layout);
      layoutIds.put("layout/item_speed_layout_0", ResourceIds.LayoutIds.item_speed_layout);
      layoutIds.put("layout/item_sticker_animation_layout_0", ResourceIds.LayoutIds.item_sticker_animation_layout);
      layoutIds.put("layout/item_sticker_content_layout_0", ResourceIds.LayoutIds.item_sticker_content_layout);
      layoutIds.put("layout/item_sticker_tab_layout_0", ResourceIds.LayoutIds.item_sticker_tab_layout);
      layoutIds.put("layout/item_story_diy_0", ResourceIds.LayoutIds.item_story_diy);
      layoutIds.put("layout/item_story_library_0", ResourceIds.LayoutIds.item_story_library);
      layoutIds.put("layout/item_story_list_placeholder_layout_0", ResourceIds.LayoutIds.item_story_list_placeholder_layout);
      layoutIds.put("layout/item_tab_editor_template_type_0", ResourceIds.LayoutIds.item_tab_editor_template_type);
      layoutIds.put("layout/item_tab_editor_text_edit_0", ResourceIds.LayoutIds.item_tab_editor_text_edit);
      layoutIds.put("layout/item_tab_effect_0", ResourceIds.LayoutIds.item_tab_effect);
      layoutIds.put("layout/item_tab_filter_0", ResourceIds.LayoutIds.item_tab_filter);
      layoutIds.put("layout/item_teaching_install_0", ResourceIds.LayoutIds.item_teaching_install);
      layoutIds.put("layout/item_teaching_novice_skeleton_0", ResourceIds.LayoutIds.item_teaching_novice_skeleton);
      layoutIds.put("layout/item_teaching_stb_key_0", ResourceIds.LayoutIds.item_teaching_stb_key);
      layoutIds.put("layout/item_teaching_stb_key_skeleton_0", ResourceIds.LayoutIds.item_teaching_stb_key_skeleton);
      layoutIds.put("layout/item_teaching_trigger_0", ResourceIds.LayoutIds.item_teaching_trigger);
      layoutIds.put("layout/item_template_edit_media_layout_0", ResourceIds.LayoutIds.item_template_edit_media_layout);
      layoutIds.put("layout/item_text_color_layout_0", ResourceIds.LayoutIds.item_text_color_layout);
      layoutIds.put("layout/item_text_font_layout_0", ResourceIds.LayoutIds.item_text_font_layout);
      layoutIds.put("layout/item_text_style_layout_0", ResourceIds.LayoutIds.item_text_style_layout);
      layoutIds.put("layout/item_text_template_layout_0", ResourceIds.LayoutIds.item_text_template_layout);
      layoutIds.put("layout/item_thumanail_layout_0", ResourceIds.LayoutIds.item_thumanail_layout);
      layoutIds.put("layout/item_thumanail_layout_fl_0", ResourceIds.LayoutIds.item_thumanail_layout_fl);
      // item_thumbnail_placeholder, internal id 300, ends block 5.
      layoutIds.put("layout/item_thumbnail_placeholder_0", ResourceIds.LayoutIds.item_thumbnail_placeholder);
      // item_timeline, internal id 301, starts block 6.
      layoutIds.put("layout/item_timeline_0", ResourceIds.LayoutIds.item_timeline);
      layoutIds.put("layout/item_transition_layout_0", ResourceIds.LayoutIds.item_transition_layout);
      layoutIds.put("layout/item_user_favorites_collection_0", ResourceIds.LayoutIds.item_user_favorites_collection);
      layoutIds.put("layout/item_user_favorites_single_0", ResourceIds.LayoutIds.item_user_favorites_single);
      layoutIds.put("layout/item_user_work_0", ResourceIds.LayoutIds.item_user_work);
      layoutIds.put("layout/item_water_mark_layout_0", ResourceIds.LayoutIds.item_water_mark_layout);
      layoutIds.put("layout/layout_live_assistant_float_window_0", ResourceIds.LayoutIds.layout_live_assistant_float_window);
      layoutIds.put("layout/layout_live_custom_0", ResourceIds.LayoutIds.layout_live_custom);
      layoutIds.put("layout/layout_live_introduce_0", ResourceIds.LayoutIds.layout_live_introduce);
      layoutIds.put("layout/layout_live_platfrom_choose_0", ResourceIds.LayoutIds.layout_live_platfrom_choose);
      layoutIds.put("layout/layout_live_platfrom_login_0", ResourceIds.LayoutIds.layout_live_platfrom_login);
      layoutIds.put("layout/layout_live_restream_list_0", ResourceIds.LayoutIds.layout_live_restream_list);
      layoutIds.put("layout/layout_live_setting_0", ResourceIds.LayoutIds.layout_live_setting);
      layoutIds.put("layout/layout_live_state_0", ResourceIds.LayoutIds.layout_live_state);
      layoutIds.put("layout/layout_live_stop_state_0", ResourceIds.LayoutIds.layout_live_stop_state);
      layoutIds.put("layout/layout_no_device_tip_0", ResourceIds.LayoutIds.layout_no_device_tip);
      layoutIds.put("layout/layout_play_0", ResourceIds.LayoutIds.layout_play);
      layoutIds.put("layout/layout_story_orientation_tip_0", ResourceIds.LayoutIds.layout_story_orientation_tip);
      layoutIds.put("layout/live_assistant_open_success_dialog_0", ResourceIds.LayoutIds.live_assistant_open_success_dialog);
      layoutIds.put("layout/live_screen_capture_frag_0", ResourceIds.LayoutIds.live_screen_capture_frag);
      layoutIds.put("layout/main_frag_0", ResourceIds.LayoutIds.main_frag);
      layoutIds.put("layout/me_edit_profile_frag_0", ResourceIds.LayoutIds.me_edit_profile_frag);
      layoutIds.put("layout/me_feedback_choose_pop_0", ResourceIds.LayoutIds.me_feedback_choose_pop);
      layoutIds.put("layout/me_feedback_detail_add_frag_0", ResourceIds.LayoutIds.me_feedback_detail_add_frag);
      layoutIds.put("layout/me_feedback_detail_add_item_0", ResourceIds.LayoutIds.me_feedback_detail_add_item);
      layoutIds.put("layout/me_feedback_detail_frag_0", ResourceIds.LayoutIds.me_feedback_detail_frag);
      layoutIds.put("layout/me_feedback_edit_add_frag_0", ResourceIds.LayoutIds.me_feedback_edit_add_frag);
      layoutIds.put("layout/me_feedback_edit_frag_0", ResourceIds.LayoutIds.me_feedback_edit_frag);
      layoutIds.put("layout/me_feedback_frag_0", ResourceIds.LayoutIds.me_feedback_frag);
      layoutIds.put("layout/me_feedback_image_item_0", ResourceIds.LayoutIds.me_feedback_image_item);
      layoutIds.put("layout/me_feedback_item_0", ResourceIds.LayoutIds.me_feedback_item);
      layoutIds.put("layout/me_message_frag_0", ResourceIds.LayoutIds.me_message_frag);
      layoutIds.put("layout/me_message_illegal_item_0", ResourceIds.LayoutIds.me_message_illegal_item);
      layoutIds.put("layout/me_message_like_item_0", ResourceIds.LayoutIds.me_message_like_item);
      layoutIds.put("layout/me_message_repeal_item_0", ResourceIds.LayoutIds.me_message_repeal_item);
      layoutIds.put("layout/me_message_system_item_0", ResourceIds.LayoutIds.me_message_system_item);
      layoutIds.put("layout/me_message_text_frag_0", ResourceIds.LayoutIds.me_message_text_frag);
      layoutIds.put("layout/me_works_item_0", ResourceIds.LayoutIds.me_works_item);
      layoutIds.put("layout/media_duration_layout_0", ResourceIds.LayoutIds.media_duration_layout);
      layoutIds.put("layout/my_device_frag_0", ResourceIds.LayoutIds.my_device_frag);
      layoutIds.put("layout/my_device_list_item_0", ResourceIds.LayoutIds.my_device_list_item);
      layoutIds.put("layout/panorama_clone_layout_0", ResourceIds.LayoutIds.panorama_clone_layout);
      layoutIds.put("layout/popup_sync_publish_0", ResourceIds.LayoutIds.popup_sync_publish);
      layoutIds.put("layout/popup_window_options_layout_0", ResourceIds.LayoutIds.popup_window_options_layout);
      layoutIds.put("layout/prime_account_dialog_0", ResourceIds.LayoutIds.prime_account_dialog);
      layoutIds.put("layout/prime_get_dialog_0", ResourceIds.LayoutIds.prime_get_dialog);
      layoutIds.put("layout/publish_frag_0", ResourceIds.LayoutIds.publish_frag);
      layoutIds.put("layout/publish_input_dialog_0", ResourceIds.LayoutIds.publish_input_dialog);
      layoutIds.put("layout/rv_item_follow_shoot_preview_record_0", ResourceIds.LayoutIds.rv_item_follow_shoot_preview_record);
      // rv_item_follow_shoot_record, internal id 350, ends block 6.
      layoutIds.put("layout/rv_item_follow_shoot_record_0", ResourceIds.LayoutIds.rv_item_follow_shoot_record);
      // set_about_frag, internal id 351, starts block 7.
      layoutIds.put("layout/set_about_frag_0", ResourceIds.LayoutIds.set_about_frag);
      layoutIds.put("layout/set_cache_frag_0", ResourceIds.LayoutIds.set_cache_frag);
      layoutIds.put("layout/set_frag_0", ResourceIds.LayoutIds.set_frag);
      layoutIds.put("layout/set_my_device_detail_frag_0", ResourceIds.LayoutIds.set_my_device_detail_frag);
      layoutIds.put("layout/set_private_frag_0", ResourceIds.LayoutIds.set_private_frag);
      layoutIds.put("layout/set_server_item_0", ResourceIds.LayoutIds.set_server_item);
      layoutIds.put("layout/set_support_frag_0", ResourceIds.LayoutIds.set_support_frag);
      layoutIds.put("layout/simple_common_dialog_0", ResourceIds.LayoutIds.simple_common_dialog);
      layoutIds.put("layout/splash_frag_0", ResourceIds.LayoutIds.splash_frag);
      layoutIds.put("layout/story_draft_frag_0", ResourceIds.LayoutIds.story_draft_frag);
      layoutIds.put("layout/story_main_frag_0", ResourceIds.LayoutIds.story_main_frag);
      layoutIds.put("layout/story_more_device_dialog_0", ResourceIds.LayoutIds.story_more_device_dialog);
      layoutIds.put("layout/story_more_list_item_0", ResourceIds.LayoutIds.story_more_list_item);
      layoutIds.put("layout/story_personal_desc_view_0", ResourceIds.LayoutIds.story_personal_desc_view);
      layoutIds.put("layout/story_personal_empty_item_0", ResourceIds.LayoutIds.story_personal_empty_item);
      layoutIds.put("layout/story_personal_frag_0", ResourceIds.LayoutIds.story_personal_frag);
      layoutIds.put("layout/story_personal_list_frag_0", ResourceIds.LayoutIds.story_personal_list_frag);
      layoutIds.put("layout/story_personal_list_item_0", ResourceIds.LayoutIds.story_personal_list_item);
      layoutIds.put("layout/story_personal_my_frag_0", ResourceIds.LayoutIds.story_personal_my_frag);
      layoutIds.put("layout/story_personal_track_item_0", ResourceIds.LayoutIds.story_personal_track_item);
      layoutIds.put("layout/story_record_layout_0", ResourceIds.LayoutIds.story_record_layout);
      layoutIds.put("layout/story_review_setting_0", ResourceIds.LayoutIds.story_review_setting);
      layoutIds.put("layout/story_review_setting_portrait_0", ResourceIds.LayoutIds.story_review_setting_portrait);
      layoutIds.put("layout/story_review_video_view_0", ResourceIds.LayoutIds.story_review_video_view);
      layoutIds.put("layout/story_save_template_frag_0", ResourceIds.LayoutIds.story_save_template_frag);
      layoutIds.put("layout/story_save_template_portrait_frag_0", ResourceIds.LayoutIds.story_save_template_portrait_frag);
      layoutIds.put("layout/story_tutorial_video_layout_0", ResourceIds.LayoutIds.story_tutorial_video_layout);
      layoutIds.put("layout/stub_editor_template_edit_ai_0", ResourceIds.LayoutIds.stub_editor_template_edit_ai);
      layoutIds.put("layout/stub_editor_template_edit_template_0", ResourceIds.LayoutIds.stub_editor_template_edit_template);
      layoutIds.put("layout/template_lack_view_0", ResourceIds.LayoutIds.template_lack_view);
      layoutIds.put("layout/update_dialog_0", ResourceIds.LayoutIds.update_dialog);
      layoutIds.put("layout/upload_works_frag_0", ResourceIds.LayoutIds.upload_works_frag);
      layoutIds.put("layout/video_crop_frag_0", ResourceIds.LayoutIds.video_crop_frag);
      layoutIds.put("layout/view_follow_shoot_sample_index_0", ResourceIds.LayoutIds.view_follow_shoot_sample_index);
      layoutIds.put("layout/view_hint_item_0", ResourceIds.LayoutIds.view_hint_item);
      layoutIds.put("layout/view_loading_0", ResourceIds.LayoutIds.view_loading);
      layoutIds.put("layout/view_multi_color_item_0", ResourceIds.LayoutIds.view_multi_color_item);
      layoutIds.put("layout/view_pager_item_follow_shoot_sample_0", ResourceIds.LayoutIds.view_pager_item_follow_shoot_sample);
      layoutIds.put("layout/view_stub_follow_device_example_0", ResourceIds.LayoutIds.view_stub_follow_device_example);
      layoutIds.put("layout/view_stub_recommend_sample_0", ResourceIds.LayoutIds.view_stub_recommend_sample);
      layoutIds.put("layout/widget_titlebar_0", ResourceIds.LayoutIds.widget_titlebar);
      // Next to last entry. The key must match the literal in createBinding3's case 392 exactly.
      layoutIds.put("layout/widget_titlebar_editor_helper_0", ResourceIds.LayoutIds.widget_titlebar_editor_helper);
      // This is the last of the 395 entries. When adding a layout, put the matching
      // "folder/name_0" key here, make sure it points at the same name in ResourceIds.LayoutIds,
      // and raise the capacity hint to the new count.
      layoutIds.put("layout/widget_titlebar_no_button_0", ResourceIds.LayoutIds.widget_titlebar_no_button);
    }
  }

    public static final int LAYOUT_FIRST = 1;

    // Maps data binding variable ids to their names.
    public static class BindingNameLookup {
        /**
         * 226 entries, ids 0 through 225 with no gaps, so the capacity hint fits exactly.
         * convertBrIdToString returns null for any id outside that range.
         */
        public static final SparseArray<String> idNames = new SparseArray<String>(226);

        static {
            // Id 0 is _all, the name the data binding library gives to the catch-all property id.
            idNames.put(0, "_all");
            // Names are stored with their exact case, so StTrackVM keeps its capital S. Ids are
            // the only lookup key; names are never searched.
            idNames.put(1, "StTrackVM");
            idNames.put(2, "albumData");
            idNames.put(3, "alignmentViewModel");
            idNames.put(4, "allSelected");
            idNames.put(5, "arrowDown");
            idNames.put(6, "arrowLeft");
            idNames.put(7, "arrowRight");
            idNames.put(8, "arrowUp");
            idNames.put(9, "audioBeatViewModel");
            idNames.put(10, "baseResourceInfo");
            idNames.put(11, "beauty");
            idNames.put(12, "bgShow");
            idNames.put(13, "bindDevice");
            idNames.put(14, "bindDeviceInfo");
            idNames.put(15, "bindViewModel");
            idNames.put(16, "bleEventViewModel");
            // bleVM (17) and bleViewModel (18) are separate variables with separate ids, as are
            // the other VM and ViewModel pairs in this table.
            idNames.put(17, "bleVM");
            idNames.put(18, "bleViewModel");
            idNames.put(19, "boldViewModel");
            // cameraUIVM (20) and cameraUIVm (21) differ only in the case of the last letter, yet
            // each keeps its own id; cameraUiViewModel at 22 is a third name.
            idNames.put(20, "cameraUIVM");
            idNames.put(21, "cameraUIVm");
            idNames.put(22, "cameraUiViewModel");
            idNames.put(23, "cameraVM");
            idNames.put(24, "cameraViewModel");
            idNames.put(25, "canFocusable");
            idNames.put(26, "canGoNext");
            idNames.put(27, "canNext");
            idNames.put(28, "checked");
            idNames.put(29, "choose");
            idNames.put(30, "click");
            idNames.put(31, "clickProxy");
            idNames.put(32, "color");
            idNames.put(33, "colorViewModel");
            idNames.put(34, "composeViewModel");
            idNames.put(35, "compositeVM");
            idNames.put(36, "confirmClickProxy");
            idNames.put(37, "context");
            idNames.put(38, "coverUrl");
            idNames.put(39, "creationVM");
            idNames.put(40, "currentTime");
            idNames.put(41, "cursor");
            idNames.put(42, "darkMode");
            idNames.put(43, "dealStatus");
            idNames.put(44, "describeVisible");
            idNames.put(45, "develop");
            idNames.put(46, "deviceInfo");
            idNames.put(47, "deviceMode");
            idNames.put(48, "deviceModel");
            idNames.put(49, "deviceName");
            idNames.put(50, "deviceViewModel");
            idNames.put(51, "dialogViewModel");
            idNames.put(52, "direction");
            idNames.put(53, "diyVM");
            idNames.put(54, "downloadFinish");
            idNames.put(55, "downloadProgress");
            idNames.put(56, "downloadState");
            idNames.put(57, "duration");
            idNames.put(58, "dynamicZoomTM");
            idNames.put(59, "dynamicZoomViewModel");
            idNames.put(60, "editState");
            idNames.put(61, "editViewModel");
            idNames.put(62, "editorMainUIViewModel");
            idNames.put(63, "editorMainViewModel");
            idNames.put(64, "editorViewModel");
            idNames.put(65, "effectType");
            idNames.put(66, "effectViewModel");
            idNames.put(67, "emptyImage");
            idNames.put(68, "enable");
            idNames.put(69, "endingInfo");
            idNames.put(70, "endingViewModel");
            idNames.put(71, "errorImage");
            idNames.put(72, "eventProxy");
            idNames.put(73, "extractAudioViewModel");
            idNames.put(74, "extras");
            idNames.put(75, "favorite");
            idNames.put(76, "feedback");
            idNames.put(77, "fileExist");
            idNames.put(78, "filterType");
            idNames.put(79, "filterViewModel");
            idNames.put(80, "firstPageError");
            idNames.put(81, "focused");
            idNames.put(82, "followEntity");
            // fenriTixVM sits at 83, between followEntity and frameRate, so ids here do not follow
            // strict alphabetical order of name.
            idNames.put(83, "fenriTixVM");
            idNames.put(84, "frameRate");
            idNames.put(85, "frameViewModel");
            idNames.put(86, "fromType");
            idNames.put(87, "fwCheckVM");
            idNames.put(88, "gestureViewModel");
            idNames.put(89, "head");
            idNames.put(90, "headerMarginTop");
            idNames.put(91, "headerSelected");
            idNames.put(92, "hideCloudEngine");
            idNames.put(93, "hint");
            idNames.put(94, "image");
            idNames.put(95, "index");
            idNames.put(96, "info");
            idNames.put(97, "intelligentTakeVM");
            idNames.put(98, "isBlack");
            idNames.put(99, "isBlackBg");
            idNames.put(100, "isCami");
            idNames.put(101, "isDrag");
            idNames.put(102, "isKWaiShow");
            idNames.put(103, "isLabelCategoryPage");
            idNames.put(104, "isMePage");
            idNames.put(105, "isMeUserPage");
            idNames.put(106, "isPortrait");
            idNames.put(107, "isVideo");
            idNames.put(108, "item");
            idNames.put(109, "itemInfo");
            idNames.put(110, "labelIndex");
            idNames.put(111, "labelViewModel");
            idNames.put(112, "landscape");
            idNames.put(113, "list");
            idNames.put(114, "liveAssistantViewModel");
            idNames.put(115, "liveIsCancelled");
            idNames.put(116, "liveViewModel");
            idNames.put(117, "loadDataViewModel");
            idNames.put(118, "localMusicViewModel");
            idNames.put(119, "majorRecommend");
            idNames.put(120, "mediaInfo");
            idNames.put(121, "mediaModel");
            idNames.put(122, "mediaType");
            idNames.put(123, "mediaViewoMdeol");
            idNames.put(124, "messageContent");
            idNames.put(125, "messageTitle");
            idNames.put(126, "micVM");
            idNames.put(127, "mode");
            idNames.put(128, "model");
            idNames.put(129, "musicChecked");
            idNames.put(130, "musicImport");
            idNames.put(131, "musicInfo");
            idNames.put(132, "musicViewModel");
            idNames.put(133, "name");
            idNames.put(134, "netStatus");
            idNames.put(135, "networkError");
            idNames.put(136, "newLabel");
            idNames.put(137, "onSuccess");
            idNames.put(138, "onePicRes");
            idNames.put(139, "portrait");
            idNames.put(140, "position");
            idNames.put(141, "preSelectedPos");
            idNames.put(142, "previewMediaModel");
            idNames.put(143, "previewModel");
            // primeviewmodel is all lower case and is distinct from every viewModel-style name in
            // the table.
            idNames.put(144, "primeviewmodel");
            idNames.put(145, "proxy");
            idNames.put(146, "publishViewModel");
            idNames.put(147, "pure");
            idNames.put(148, "pureMode");
            idNames.put(149, "record");
            idNames.put(150, "recordViewModel");
            idNames.put(151, "refreshViewModel");
            // remindVM (152) and remindViewModel (153) are distinct entries, as are the vm and
            // viewModel names further down.
            idNames.put(152, "remindVM");
            idNames.put(153, "remindViewModel");
            idNames.put(154, "remoteVM");
            idNames.put(155, "removeViewModel");
            idNames.put(156, "reportViewModel");
            idNames.put(157, "resourceInfo");
            idNames.put(158, "resourceViewModel");
            idNames.put(159, "rotation");
            idNames.put(160, "row");
            idNames.put(161, "safeInsetTop");
            idNames.put(162, "section");
            idNames.put(163, "selectMode");
            idNames.put(164, "selectPosition");
            idNames.put(165, "selected");
            idNames.put(166, "selectedPosition");
            idNames.put(167, "server");
            idNames.put(168, "setViewModel");
            idNames.put(169, "shadowViewModel");
            idNames.put(170, "showButtonIfError");
            idNames.put(171, "showCancelBg");
            idNames.put(172, "showContent");
            idNames.put(173, "showCropProgress");
            idNames.put(174, "showNewLabel");
            idNames.put(175, "showSortIndex");
            idNames.put(176, "showTrackMenu");
            idNames.put(177, "showType");
            idNames.put(178, "sortMediaInfo");
            idNames.put(179, "spannableKeywordClick");
            idNames.put(180, "speedInfo");
            idNames.put(181, "speedViewModel");
            idNames.put(182, "state");
            idNames.put(183, "stickerContentViewModel");
            idNames.put(184, "stickerViewModel");
            idNames.put(185, "storyDraftViewModel");
            idNames.put(186, "storyTrackViewModel");
            idNames.put(187, "storyViewModel");
            idNames.put(188, "strokeViewModel");
            idNames.put(189, "supportPitch");
            idNames.put(190, "supportRoll");
            idNames.put(191, "tabInfo");
            idNames.put(192, "tagNew");
            idNames.put(193, "template");
            idNames.put(194, "templateData");
            idNames.put(195, "templateDetailViewModel");
            idNames.put(196, "templatePOJO");
            idNames.put(197, "templateVideModel");
            idNames.put(198, "templateViewModel");
            idNames.put(199, "text");
            idNames.put(200, "textRes");
            idNames.put(201, "textViewModel");
            idNames.put(202, "threePicRes");
            idNames.put(203, "time");
            idNames.put(204, "timeText");
            idNames.put(205, "tintColor");
            idNames.put(206, "title");
            idNames.put(207, "trackViewModel");
            idNames.put(208, "transitionViewModel");
            idNames.put(209, "twoPicRes");
            idNames.put(210, "type");
            idNames.put(211, "typeCheck");
            idNames.put(212, "uiViewModel");
            idNames.put(213, "uploadVM");
            idNames.put(214, "version");
            idNames.put(215, "videoModel");
            idNames.put(216, "videoSelected");
            idNames.put(217, "viewClickable");
            // viewModel (218) and viewmodel (219) differ only in case. convertBrIdToString(218)
            // and convertBrIdToString(219) return these two different strings.
            idNames.put(218, "viewModel");
            idNames.put(219, "viewmodel");
            // vm has id 220; short names live in the same id space as the long ones.
            idNames.put(220, "vm");
            idNames.put(221, "volumeViewModel");
            idNames.put(222, "waterMarkViewModel");
            idNames.put(223, "watermark");
            idNames.put(224, "withdrawViewModel");
            // zoomViewModel at 225 is the highest id. A new variable would take 226 and need the
            // capacity hint raised to 227.
            idNames.put(225, "zoomViewModel");
        }
    }
}
