/*
 * Builds download URLs and local paths for app resources. Remote URLs join the "cama.server"
 * system property, a fixed path, a per-type directory and a file name, while local copies sit
 * under the storage root. resolveAssetPath prefers a file in ASSETS_DIR and falls back to the CDN
 * URL, and the help-video getters choose Chinese or English names by locale. addResourceEntries
 * yields the entity for a resource and, for transitions and captions, another for the license file
 * found in the bundled list JSON. resolveTemplateUrls swaps missing local cover and video files of
 * built-in smart templates for remote URLs.
 */
package com.dorratec.cama.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.common.base.Objects;
import com.dorratec.cama.AppConfig;
import com.dorratec.cama.data.api.entity.font.CaptionStyleListBean;
import com.dorratec.cama.data.api.entity.transition.AssetsTransitionListBean;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.TemEditorConfig;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.net.api.entity.DownloadEntity;

import java.io.File;
import java.util.List;

import app.ratio.RatioUtil;

import app.api2.StorageDir;

/**
 * 所有资源资源下载链接，包含远程、本地
 */
public class ResourceUrls {

    /**
     * Computed once at class load, so ASSETS_DIR keeps the storage root of that moment, whereas
     * createDownloadEntity and hasFaceBundles read the root on each call.
     */
    public static final String BASE_DIR = StorageUtils.getRootDir().getAbsolutePath() + File.separator;
    /**
     * File.separator is "/" on Android, so it doubles as the URL separator here.
     */
    public static final String CDN_BASE_URL = System.getProperty("cama.server", "https://oss.example/") + "public/inner/app/" + "app_assets" + File.separator;
    public static final String ASSETS_DIR = BASE_DIR + "app_assets" + File.separator;

    public static final String PERSONAL_SMART_COVER = "personal_smart_zh_cn.png";
    public static final String PERSONAL_SMART_VIDEO = "personal_smart_zh_cn.mp4";
    public static final String BG_VIDEO_5S = "video_zf_dl_bg_5s.mp4";

    public static final String HITCHCOCK_FAR_HELP_ZH = "hitchcock_help_faraway.mp4";
    public static final String HITCHCOCK_FAR_HELP_EN = "hitchcock_help_faraway_en.mp4";
    public static final String HITCHCOCK_NEAR_HELP_ZH = "hitchcock_help_near.mp4";
    public static final String HITCHCOCK_NEAR_HELP_EN = "hitchcock_help_near_en.mp4";
    public static final String HITCHCOCK_FAR_PREVIEW = "hitchcock_preview_far_away.mp4";
    public static final String HITCHCOCK_NEAR_PREVIEW = "hitchcock_preview_near.mp4";
    public static final String PANORAMA_HELP_ZH = "panorama_help.mp4";
    public static final String PANORAMA_HELP_EN = "panorama_help_en.mp4";

    public static final String AI_FACE_BUNDLE = "model/ai_face_processor.bundle";
    public static final String FACE_BEAUTY_BUNDLE = "graphics/face_beautification.bundle";

    /**
     * For a transition resource, this adds an entity for resName and, when one is listed, another
     * for its license file; both go into the same type directory and carry the same tag.
     */
    public static <T> void addResourceEntries(List<DownloadEntity<T>> list, StorageDir resourceType, String resName, T entityTag) {
        String resource = getResourceDir(resourceType);
        String licenseName = getLicenseName2(resourceType, resName);
        list.add(createDownloadEntity(resource, resName, entityTag));
        // Only transitions and captions can yield a license name, so other types add exactly one
        // entity.
        if (!TextUtils.isEmpty(licenseName)) {
            list.add(createDownloadEntity(resource, licenseName, entityTag));
        }
    }

    /**
     * 对于内置智能模板，本地文件不存在时替换为远程地址
     */
    public static void resolveTemplateUrls(TemplatePOJO currentTemplate) {
        if (currentTemplate == null) {
            return;
        }
        TemplateData templateInfo = currentTemplate.getTemplateData();
        if (templateInfo == null) {
            return;
        }
        //获取封面与视频url
        String originalCoverUrl = templateInfo.getCoverUrl();
        String originalVideoUrl = templateInfo.getVideoUrl();
        // The remote fallbacks are built from the URLs read before RatioUtil.prepareTemplate,
        // while the existence checks use the values read after it.
        RatioUtil.prepareTemplate(currentTemplate);
        if (templateInfo.isBuiltInTemplate() && templateInfo.isSmartTemplate()) {
            String coverUrl = templateInfo.getCoverUrl();
            String videoUrl = templateInfo.getVideoUrl();
            String remoteCoverUrl = buildTypedUrl(TemEditorConfig.SmartType.SMART_LOCAL, originalCoverUrl);
            String remoteVideoUrl = buildTypedUrl(TemEditorConfig.SmartType.SMART_LOCAL, originalVideoUrl);
            // Cover and video are replaced independently; a local file that exists is kept.
            if (!FileUtils.exists(coverUrl)) {
                templateInfo.setCoverUrl(remoteCoverUrl);
            }
            if (!FileUtils.exists(videoUrl)) {
                templateInfo.setVideoUrl(remoteVideoUrl);
            }
        }
    }

    public static String buildCdnUrl(String url) {
        // Reads the property on every call, unlike CDN_BASE_URL, which is fixed at class load.
        return System.getProperty("cama.server", "https://oss.example/") + "public/inner/app/" + url;
    }

    /**
     * No separator is inserted between the directory name and url, so the directory name must
     * already end with one.
     */
    public static String buildTypedUrl(StorageDir key, String url) {
        return buildCdnUrl(getResourceDir(key) + url);
    }

    @NonNull
    public static String getResourceDir(@NonNull StorageDir resourceType) {
        String type = resourceType.getType();
        //对于lut滤镜需要单独处理
        if (EditConfig.ResourceType.FILTER.getType().equals(type)) {
            return TemEditorConfig.FilterType.FILTER_LUT.getDirName();
        }
        return TemEditorConfig.getResourceDirName(resourceType);
    }

    @NonNull
    public static <T> DownloadEntity<T> createDownloadEntity(String resourceDir, String resName, T entityTag) {
        String url = buildCdnUrl(resourceDir + resName);
        // The save directory mirrors the remote path under the storage root, and the file name is
        // passed separately.
        String saveDirPath = StorageUtils.getRootDir().getAbsolutePath() + File.separator + resourceDir;
        return new DownloadEntity<>(url, saveDirPath, resName, entityTag);
    }

    public static String getNearPreviewVideo() {
        return resolveAssetPath(HITCHCOCK_NEAR_PREVIEW);
    }

    public static String getFarPreviewVideo() {
        return resolveAssetPath(HITCHCOCK_FAR_PREVIEW);
    }

    public static String getNearHelpVideo() {
        return resolveAssetPath(isChinese() ? HITCHCOCK_NEAR_HELP_ZH : HITCHCOCK_NEAR_HELP_EN);
    }

    public static String getFarHelpVideo() {
        return resolveAssetPath(isChinese() ? HITCHCOCK_FAR_HELP_ZH : HITCHCOCK_FAR_HELP_EN);
    }

    public static String getPanoramaHelpVideo() {
        return resolveAssetPath(isChinese() ? PANORAMA_HELP_ZH : PANORAMA_HELP_EN);
    }

    public static String getPersonalVideo() {
        return resolveAssetPath(PERSONAL_SMART_VIDEO);
    }

    public static String getPersonalCover() {
        return resolveAssetPath(PERSONAL_SMART_COVER);
    }

    public static String getBgVideo() {
        return resolveAssetPath(BG_VIDEO_5S);
    }

    public static boolean hasFaceBundles() {
        // Read where FileDownloader saves them: under the current storage root.
        String baseDir = StorageUtils.getRootDir().getAbsolutePath() + File.separator;
        String aiFaceBundle = baseDir + AI_FACE_BUNDLE;
        String faceBeautyBundle = baseDir + ResourceUrls.FACE_BEAUTY_BUNDLE;
        return FileUtils.exists(aiFaceBundle)
                && FileUtils.exists(faceBeautyBundle);
    }

    /**
     * Returns either a local path or a remote URL, so callers must accept both forms.
     */
    public static String resolveAssetPath(String fileName) {
        String localVideo = ASSETS_DIR + fileName;
        if (FileUtils.exists(localVideo)) {
            return localVideo;
        }
        return CDN_BASE_URL + fileName;
    }

    public static boolean isChinese() {
        String language = LocaleUtils.getLanguage();
        // The constants lowercase to "zh", "zh_cn" and "zh_tw", and equalsIgnoreCase makes case
        // irrelevant; a hyphenated tag such as "zh-CN" does not match.
        return language.equalsIgnoreCase("zh".toLowerCase()) ||
                language.equalsIgnoreCase("zh_CN".toLowerCase()) ||
                language.equalsIgnoreCase("zh_TW".toLowerCase());
    }

    /**
     * Returns null for types other than transition and caption, when the list file cannot be read,
     * or when no entry matches; the list JSON is read again on every call.
     */
    public static String getLicenseName2(StorageDir resourceType, String resFileName) {
        String licenseName = null;
        String type = resourceType.getType();
        if (EditConfig.ResourceType.TRANSITION.getType().equals(type)) {
            AssetsTransitionListBean assetsTransitionList = GsonHelper.
                    readFileOrAsset(AppConfig.getTransitionListPath(), AssetsTransitionListBean.class, false);
            if (assetsTransitionList != null && assetsTransitionList.getList() != null) {
                List<AssetsTransitionListBean.AssetsTransitionBean> transitionList = assetsTransitionList.getList();
                AssetsTransitionListBean.AssetsTransitionBean transitionBean = transitionList.stream()
                        .filter(s -> matchesTransition(resFileName, s)).findAny().orElse(null);
                if (transitionBean != null) {
                    licenseName = transitionBean.getLicPath();
                }
            }
        } else if (EditConfig.ResourceType.CAPTION.getType().equals(type)) {
            CaptionStyleListBean styleFontFilesBuiltin = GsonHelper.readFileOrAsset(AppConfig.getCaptionStyleListPath(),
                    CaptionStyleListBean.class, false);
            if (styleFontFilesBuiltin != null && styleFontFilesBuiltin.getList() != null) {
                List<CaptionStyleListBean.CaptionStyleBean> fontsTemplateFiles = styleFontFilesBuiltin.getList();
                CaptionStyleListBean.CaptionStyleBean captionStyleBean = fontsTemplateFiles.stream().filter(
                        s -> matchesCaption(resFileName, s)).findAny().orElse(null);
                if (captionStyleBean != null && captionStyleBean.getZ_film() != null && captionStyleBean.getZ_film().getExt() != null) {
                    licenseName = captionStyleBean.getZ_film().getExt().getLicenseName();
                }
            }
        }
        return licenseName;
    }

    /**
     * Compares the entry's URL with the file name as an exact string match.
     */
    public static boolean matchesTransition(String finalFileName, AssetsTransitionListBean.AssetsTransitionBean file) {
        return file.getUrl() != null && file.getUrl().equals(finalFileName);
    }

    /**
     * Guava's Objects.equal treats two nulls as equal and does not throw on null.
     */
    public static boolean matchesCaption(String fileName, CaptionStyleListBean.CaptionStyleBean fontsTemplateFiles) {
        return fontsTemplateFiles != null
                && fontsTemplateFiles.getZ_film() != null
                && Objects.equal(fontsTemplateFiles.getZ_film().getUrl(), fileName);
    }

}
