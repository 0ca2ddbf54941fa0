/*
 * Turns agreement text into a SpannableString whose "user agreement" and "privacy policy" phrases
 * are clickable, and opens the tapped document in SimpleWebViewActivity. buildAgreement uses the
 * installed provider when one is set, otherwise it builds the default text through buildSpannable.
 * Each span's click runs openUserAgreement or openPrivacyPolicy, which call resolveUrl to prefer a
 * stored HTML copy over the bundled asset. The static provider and webTimeout are shared by every
 * caller, so setProvider and setTimeout must run before building or opening to take effect.
 */
package app.agreement;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import com.dorratec.cama.R;
import com.dorratec.accountcoreui.SimpleWebViewActivity;
import com.dorratec.common.util.ClickableSpanUtil;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.terms.TermsManager;

import java.io.File;

import resources.ResourceUtils;

public class AgreementHelper {

    public static final String HTML_SUFFIX = ".html";
    public static final String ASSET_PREFIX = "file:///android_asset/";
    public static final String FILE_PREFIX = "file://";
    public static final int DEFAULT_TIMEOUT = 3000; // 默认 3000 ms

    /**
     * Null by default, which keeps buildAgreement on the built-in agreement text.
     */
    public static AgreementProvider provider;
    /**
     * Read at each open, so a change through setTimeout only affects pages opened afterwards.
     */
    public static int webTimeout = DEFAULT_TIMEOUT;

    public static SpannableString buildRequestAgreement(Context context) {
        return buildSpannable(context, ResourceUtils.getString(context, R.string.me_agree_dorratec_request));
    }

    public static SpannableString buildAgreement(Context context) {
        if (provider != null) {
            return provider.build(context);
        } else {
            return buildSpannable(context, ResourceUtils.getString(context, R.string.me_agree_dorratec));
        }
    }

    public static SpannableString buildSpannable(Context context, String agreement) {
        String user_agreement = ResourceUtils.getString(context, R.string.user_agreement);
        String user_agreement_uri = ResourceUtils.getString(context, R.string.user_agreement_uri);

        // The first call starts from null, and its result is passed into the second call so both
        // links end up on one string.
        SpannableString spannableString = ClickableSpanUtil.addClickableSpan(null, agreement,
                user_agreement, ColorUtils.getColor(context, R.color.com_color_theme_to),
                false, v -> {
                    openUserAgreement(context, user_agreement, user_agreement_uri, v);
                }
        );
        String privacy_policy = ResourceUtils.getString(context, R.string.privacy_policy);
        String privacy_policy_uri = ResourceUtils.getString(context, R.string.privacy_policy_uri);
        return ClickableSpanUtil.addClickableSpan(spannableString, agreement, privacy_policy,
                ColorUtils.getColor(context, R.color.com_color_theme_to),
                false, v -> {
                    openPrivacyPolicy(context, privacy_policy, privacy_policy_uri, v);
                }
        );
    }

    public static String toLocalFileName(String uri) {
        int index = uri.indexOf("com/");
        String suffix = uri.substring(index + 4);
        String name = suffix.replace("/", "_");
        if (!uri.endsWith(HTML_SUFFIX)) {
            name += HTML_SUFFIX;
        }
        return name;
    }

    /**
     * 根据传入的原始协议 URI，进行检测，并返回最终真实的 URI
     * @param uri 原始协议URI
     */
    public static String resolveUrl(String uri) {
        String local_filename = toLocalFileName(uri);
        File storage = new File(StorageUtils.getStorageDir().getAbsolutePath(), local_filename);
        if (FileUtils.isFileExists(storage.getPath())) {
            return FILE_PREFIX + storage;
        }
        return ASSET_PREFIX + TermsManager.TERMS_DIR + local_filename;
    }

    public static void openUserAgreement(Context context, String title, String uri, View v) {
        // Passes both the original uri and the resolved one, along with the current webTimeout.
        SimpleWebViewActivity.startWithTimeout(context, title, uri, resolveUrl(uri), webTimeout);
    }

    public static void openPrivacyPolicy(Context context, String title, String uri, View v) {
        SimpleWebViewActivity.startWithTimeout(context, title, uri, resolveUrl(uri), webTimeout);
    }

    public static void setTimeout(int timeout) {
        webTimeout = timeout;
    }

    public static void setProvider(AgreementProvider provider) {
        AgreementHelper.provider = provider;
    }

    public interface AgreementProvider {
        SpannableString build(Context context);
    }
}
