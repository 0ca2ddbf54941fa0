/*
 * Shows a list of supported phones as a PDF inside a web view, using a bundled asset viewer page
 * that receives the document address as its query string. The overrides turn on a title bar and
 * zoom, require no login and supply no user. getPdfUrlForLocale picks the simplified Chinese,
 * traditional Chinese or English document, and createJsBridge supplies a bridge that only reports
 * a name.
 */
package com.dorratec.cama.main.me;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.component.widget.JSWebView;

import app.text.LocalizedStrings;

public class PhoneFunctionListPdfFragment extends BaseWebViewFragment {

    /**
     * Asset viewer page; each document address below is appended after the question mark.
     */
    public final String pdfUrlPrefix = "file:///android_asset/pdfview/index.html?";

    public final String pdfUrlEn = pdfUrlPrefix + "https://docs.vendor.example/app/camera/phone_supported_en_V1.0.pdf";
    public final String pdfUrlCn = pdfUrlPrefix + "https://docs.vendor.example/app/camera/phone_supported_cn_V1.0.pdf";
    public final String pdfUrlTw = pdfUrlPrefix + "https://docs.vendor.example/app/camera/phone_supported_tw_V1.0.pdf";


    @Override
    public String getTitleText() {
        return LocalizedStrings.getString(getResources(), ResourceIds.StringIds.camera_welcome_phone_function_support);
    }

    @Override
    public boolean isTitleBarVisible() {
        return true;
    }

    @Override
    public boolean isZoomEnabled() {
        return true;
    }

    @Override
    public boolean isBuiltInZoomAllowed() {
        return true;
    }

    @Override
    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public UserInfo getUserInfo() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A wide viewport lets the page use its own viewport width; pinch and built-in zoom are
        // enabled, while the on-screen zoom buttons are hidden.
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
    }

    @Override
    public String getPdfUrlForLocale() {
        String lang = LocaleUtils.getLanguage();
        // Compared case-insensitively against the full language_region string; any other value,
        // including other Chinese regions, falls back to English.
        if (lang.equalsIgnoreCase("zh_CN")) {
            return pdfUrlCn;
        } else if (lang.equalsIgnoreCase("zh_TW")) {
            return pdfUrlTw;
        }
        return pdfUrlEn;
    }

    @Override
    public JSWebView.JsInterface createJsBridge() {
        return new AppJsBridge();
    }

    public class AppJsBridge implements JSWebView.JsInterface {

        @Override
        public String getName() {
            // Name this bridge reports to JSWebView; the class adds no callable methods of its
            // own.
            return "appAndroid";
        }

    }

}
