/*
 * Keeps local copies of the privacy policy and user agreement documents and reports when the
 * server publishes new versions. syncTerms first seeds the terms folder from bundled assets, then
 * loads the local index into cachedInfo. It then fetches the remote index and compares md5 values,
 * and any changed or missing document is downloaded again. The getters pick a language entry from
 * cachedInfo and map its viewUrl to a downloaded file, or to the bundled asset when no download
 * exists. A persisted flag in PrivacyPreferences keeps reporting a change until resetChangedFlag
 * clears it.
 */
package com.dorratec.terms;

import android.net.Uri;
import android.text.TextUtils;

import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.AssetCopier;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.net.download.DownLoadHelper;

import app.AppContextHolder;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;

/**
 * 协议管理器
 *
 */
public class TermsManager {
    public static final String TERMS_DIR = "terms/";
    public static final String MD5_FILE_NAME = "service_term_md5.json";
    /**
     * Built in a static initializer, so the application context must exist before this class is
     * first used.
     */
    public static final File termsDir = new File(AppContextHolder.getInstance().getContext().getFilesDir(), "terms");
    /**
     * Volatile because syncTerms writes it on the IO executor while the path getters read it from
     * other threads.
     */
    public static volatile ServiceTermsInfo cachedInfo;

    public static void loadCachedInfo() {
        if (cachedInfo != null) {
            return;
        }
        // read from assets
        cachedInfo = GsonHelper.readFileOrAsset(TERMS_DIR + MD5_FILE_NAME, ServiceTermsInfo.class, true);
    }

    /**
     * The callback runs on the IO executor thread, not on the caller's thread.
     */
    public static void updateAsync(String hostUrl, Consumer<Boolean> callback) {
        AppExecutors.getInstance().getIoExecutor().execute(() -> {
            syncTerms(hostUrl, callback);
        });
    }

    /**
     * hostUrl is the address of the index JSON itself. It is used both to fetch the remote index
     * and to download the file saved as MD5_FILE_NAME.
     */
    public static void syncTerms(String hostUrl, Consumer<Boolean> callback) {
        FileUtils.mkdirs(termsDir);
        if (FileUtils.isEmpty(termsDir)) {
            // Copies only into an empty folder. The listed paths start with "terms/", so copying
            // into the files directory places them inside termsDir.
            AssetCopier.copy(buildTermsFileList(), AppContextHolder.getInstance().getContext().getFilesDir().getAbsolutePath());
        }
        String local = new File(termsDir, MD5_FILE_NAME).getAbsolutePath();
        ServiceTermsInfo localInfo = GsonHelper.readFileOrAsset(local, ServiceTermsInfo.class, false);
        cachedInfo = localInfo;
        boolean changed = false;
        try {
            ServiceTermsInfo remoteInfo = TermsApi.instance.fetchTerms(hostUrl).execute().body();
            changed = isInfoChanged(remoteInfo, localInfo);
            // Item downloads are started inside isInfoChanged, before the index file is replaced
            // here.
            if (changed) {
                redownloadMd5(hostUrl);
                PrivacyPreferences.getInstance().setTermsChanged(true);
            }
        } catch (Exception ignore) {
        }
        if (!changed) {
            // A change found by an earlier sync is still reported until resetChangedFlag runs.
            changed = PrivacyPreferences.getInstance().isTermsChanged();
        }
        callback.accept(changed);
    }

    public static void resetChangedFlag() {
        PrivacyPreferences.getInstance().setTermsChanged(false);
    }

    /**
     * Returns false when either index is missing. Uses |= rather than || so all six entries are
     * checked and every changed one is redownloaded, not just the first.
     */
    public static boolean isInfoChanged(ServiceTermsInfo remoteInfo, ServiceTermsInfo localInfo) {
        if (remoteInfo == null || localInfo == null) {
            return false;
        }
        boolean changed = false;
        // 隐私协议
        changed |= isTermChanged(remoteInfo.privacyPolicy.en, localInfo.privacyPolicy.en);
        changed |= isTermChanged(remoteInfo.privacyPolicy.zhCN, localInfo.privacyPolicy.zhCN);
        changed |= isTermChanged(remoteInfo.privacyPolicy.zhTW, localInfo.privacyPolicy.zhTW);

        // 用户协议
        changed |= isTermChanged(remoteInfo.userAgreement.en, localInfo.userAgreement.en);
        changed |= isTermChanged(remoteInfo.userAgreement.zhCN, localInfo.userAgreement.zhCN);
        changed |= isTermChanged(remoteInfo.userAgreement.zhTW, localInfo.userAgreement.zhTW);
        return changed;
    }

    /**
     * A differing md5, or a document missing from the terms folder (its last download failed after
     * the md5 file already took the new version), both reports a change and starts a redownload of
     * that document.
     */
    public static boolean isTermChanged(ServiceTermsInfo.TermsItem remote, ServiceTermsInfo.TermsItem local) {
        boolean changed = !TextUtils.equals(local.md5, remote.md5)
                || !FileUtils.exists(new File(termsDir, toFileName(remote.viewUrl)));
        if (changed) {
            redownloadTerm(remote.viewUrl);
        }
        return changed;
    }

    public static void redownloadMd5(String hostUrl) {
        FileUtils.delete(new File(termsDir, MD5_FILE_NAME));
        downloadFile(hostUrl, MD5_FILE_NAME);
    }

    public static void redownloadTerm(String hostUrl) {
        String fileName = toFileName(hostUrl);
        FileUtils.delete(new File(termsDir, fileName));
        downloadFile(hostUrl, fileName);
    }

    /**
     * All three callbacks are empty, so progress, success and failure are ignored here.
     */
    public static void downloadFile(String hostUrl, String fileName) {
        DownLoadHelper.getInstance().startDownLoad(hostUrl, termsDir.getAbsolutePath(), fileName, new DownLoadHelper.OnDownloadCallback() {
            @Override
            public void downloadProgress(int download) {
            }

            @Override
            public void downloadSuccess(String filePath) {
            }

            @Override
            public void downloadFailed(Throwable e) {
            }
        });
    }

    public static String getPrivacyPolicyPath() {
        return getPrivacyPolicyPathFor(LocaleUtils.getLanguage());
    }

    /**
     * Matching is case-insensitive: "ZH_tw" selects zhTW, and any other value, including null,
     * falls back to English.
     */
    public static String getPrivacyPolicyPathFor(String lang) {
        loadCachedInfo();
        String url;
        if ("zh_CN".equalsIgnoreCase(lang)) {
            url = cachedInfo.privacyPolicy.zhCN.viewUrl;
        } else if ("zh_TW".equalsIgnoreCase(lang)) {
            url = cachedInfo.privacyPolicy.zhTW.viewUrl;
        } else {
            url = cachedInfo.privacyPolicy.en.viewUrl;
        }
        return resolveLocalUrl(url);
    }

    public static String getUserAgreementPath() {
        return getUserAgreementPathFor(LocaleUtils.getLanguage());
    }

    public static String getUserAgreementPathFor(String lang) {
        loadCachedInfo();
        String url;
        if ("zh_CN".equalsIgnoreCase(lang)) {
            url = cachedInfo.userAgreement.zhCN.viewUrl;
        } else if ("zh_TW".equalsIgnoreCase(lang)) {
            url = cachedInfo.userAgreement.zhTW.viewUrl;
        } else {
            url = cachedInfo.userAgreement.en.viewUrl;
        }
        return resolveLocalUrl(url);
    }

    public static String resolveLocalUrl(String remote) {
        String fileName = toFileName(remote);
        File targetFile = new File(termsDir, fileName);
        if (FileUtils.exists(targetFile)) {
            return "file://" + targetFile.getAbsolutePath();
        } else {
            return "file:///android_asset/" + TERMS_DIR + fileName;
        }
    }

    /**
     * 将url路径转换为本地文件名（跳过第一段路径，其余各段以"_"连接）
     */
    public static String toFileName(String url) {
        Uri uri = Uri.parse(url);
        StringBuilder sb = new StringBuilder();
        List<String> segments = uri.getPathSegments();
        for (int i = 1, size = segments.size(); i < size; i++) {
            sb.append(segments.get(i));
            sb.append("_");
        }
        // Drops the separator appended after the last segment.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * Reads the bundled index and returns null when it cannot be read. Otherwise it returns seven
     * asset paths: the index first, then the policy and agreement documents in en, zhCN, zhTW
     * order. Names come from toFileName, so they match what resolveLocalUrl looks for.
     */
    public static String[] buildTermsFileList() {
        ServiceTermsInfo localInfo = GsonHelper.readFileOrAsset(TERMS_DIR + MD5_FILE_NAME, ServiceTermsInfo.class, true);
        if (localInfo == null) {
            return null;
        }
        String[] list = new String[7];
        list[0] = TERMS_DIR + MD5_FILE_NAME;
        list[1] = TERMS_DIR + toFileName(localInfo.privacyPolicy.en.viewUrl);
        list[2] = TERMS_DIR + toFileName(localInfo.privacyPolicy.zhCN.viewUrl);
        list[3] = TERMS_DIR + toFileName(localInfo.privacyPolicy.zhTW.viewUrl);
        list[4] = TERMS_DIR + toFileName(localInfo.userAgreement.en.viewUrl);
        list[5] = TERMS_DIR + toFileName(localInfo.userAgreement.zhCN.viewUrl);
        list[6] = TERMS_DIR + toFileName(localInfo.userAgreement.zhTW.viewUrl);
        return list;
    }
}
