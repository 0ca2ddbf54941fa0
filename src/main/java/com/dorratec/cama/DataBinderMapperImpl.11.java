package com.dorratec.cama;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps data binding variable ids to their names for the data binding runtime; this shown part
 * holds only the id-to-name table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout constants handed out by this mapper begin at 1, so 0 is never a valid layout id here.
     */
    public static final int LAYOUT_FIRST = 1;

    // Maps data binding variable ids to their names.
    public static class BindingNameLookup {
        /**
         * Initial capacity 226 equals the number of entries put below (ids 0 through 225), so
         * filling the table in the static block does not make the SparseArray grow. Adding a name
         * means raising this number too, or the array grows once on load.
         */
        public static final SparseArray<String> idNames = new SparseArray<String>(226);

        static {
            // Id 0 is "_all", the name the data binding runtime uses to mean every bound property
            // at once, so no real variable may take id 0.
            idNames.put(0, "_all");
            // Ids run densely from 1 in ascending order of name, with upper-case letters sorting
            // before lower-case ones, which is why "StTrackVM" comes before "albumData". Keeping
            // puts in ascending key order lets SparseArray append each entry at the end instead of
            // shifting its arrays on every insert.
            idNames.put(1, "StTrackVM");
            idNames.put(2, "albumData");
            idNames.put(3, "alignmentViewModel");
            idNames.put(4, "allSelected");
            // Names that differ only in letter case, such as "cameraUIVM" and "cameraUIVm", are
            // separate variables with separate ids; lookups match case exactly.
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
            idNames.put(17, "bleVM");
            idNames.put(18, "bleViewModel");
            idNames.put(19, "boldViewModel");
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
            // This name is kept exactly as spelled, because lookups match the literal string and
            // changing it would break any binding that uses it.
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
            // "primeviewmodel", "viewModel" and "viewmodel" are all distinct keys; a layout must
            // use the exact case its variable was declared with.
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
            idNames.put(144, "primeviewmodel");
            idNames.put(145, "proxy");
            idNames.put(146, "publishViewModel");
            idNames.put(147, "pure");
            idNames.put(148, "pureMode");
            idNames.put(149, "record");
            idNames.put(150, "recordViewModel");
            idNames.put(151, "refreshViewModel");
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
            // Id 218 is "viewModel" and id 219 is "viewmodel"; they sort in that order because
            // upper-case 'M' comes before lower-case 'm'.
            idNames.put(202, "threePicRes");
            idNames.put(203, "time");
            idNames.put(204, "timeText");
            idNames.put(205, "tintColor");
            idNames.put(206, "title");
            idNames.put(207, "trackViewModel");
            idNames.put(208, "transitionViewModel");
            // The last id is 225, one less than the capacity passed above. If an id were skipped
            // or repeated, a name would be missing or overwritten, since put on an existing key
            // replaces its value.
            idNames.put(209, "twoPicRes");
            idNames.put(210, "type");
            idNames.put(211, "typeCheck");
            idNames.put(212, "uiViewModel");
            idNames.put(213, "uploadVM");
            idNames.put(214, "version");
            idNames.put(215, "videoModel");
            idNames.put(216, "videoSelected");
            idNames.put(217, "viewClickable");
            idNames.put(218, "viewModel");
            idNames.put(219, "viewmodel");
            idNames.put(220, "vm");
            idNames.put(221, "volumeViewModel");
            idNames.put(222, "waterMarkViewModel");
            idNames.put(223, "watermark");
            idNames.put(224, "withdrawViewModel");
            idNames.put(225, "zoomViewModel");
        }
    }
}
