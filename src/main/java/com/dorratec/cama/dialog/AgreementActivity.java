package com.dorratec.cama.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.dorratec.accountcoreui.SimpleWebViewActivity;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.ColorUtils;

import app.databinding.ActivityAgreementBinding;
import app.text.LocalizedStrings;
import app.text.Refreshable;
import resources.ResourceUtils;

/**
 * Web page showing one agreement, and it reports agree (RESULT_OK) or not (RESULT_CANCELED) to the
 * fragment that started it.
 */
public class AgreementActivity extends SimpleWebViewActivity implements Refreshable {
    public ActivityAgreementBinding binding;
    /**
     * When true, the agree button starts disabled and is enabled only after the page is scrolled
     * to near its end.
     */
    public final static String BOTTOM_EXTRA = "BOTTOM";

    public static void start(Fragment fragment, String title, String path, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(fragment.requireContext(), AgreementActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", path);
        intent.putExtra(BOTTOM_EXTRA, true);
        // Started from the fragment, so the result comes back to the fragment's onActivityResult.
        fragment.startActivityForResult(intent, requestCode);
    }

    public class ButtonHandler {
        public void onAgree(View view) {
            setResult(RESULT_OK);
            ActivityCompat.finishAfterTransition(AgreementActivity.this);
        }

        public void onReject(View view) {
            setResult(RESULT_CANCELED);
            // Rejecting finishes every activity in this task's affinity, which closes the app flow
            // as well as this page.
            ActivityCompat.finishAffinity(AgreementActivity.this);
        }

        public void onClose(View view) {
            setResult(RESULT_CANCELED);
            ActivityCompat.finishAfterTransition(AgreementActivity.this);
        }
    }

    @Override
    public View createContentView() {
        binding = ActivityAgreementBinding.inflate(getLayoutInflater());
        binding.setAgreement(new ButtonHandler());
        refresh();
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, where createContentView is expected to have set binding.
        setupBottomMode();
    }

    @Override
    public void onDestroy() {
        // The web view is taken out of its parent before destroy so it is no longer attached to
        // the hierarchy when destroyed.
        ScrollWebView webView = binding.webView;
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
        super.onDestroy();
    }

    public final void setupBottomMode() {
        if (!getIntent().getBooleanExtra(BOTTOM_EXTRA, false)) {
            return;
        }
        binding.agreeText.setEnabled(false);
        binding.agreeText.setBackground(ColorUtils.getDrawable(this, ResourceIds.DrawableIds.shape_rectangle_bbbbbb_10_corner));
        binding.agreeText.setTextColor(ColorUtils.getColor(this, com.dorratec.ui.ResourceIds.ColorIds.zyui_text_5));
        binding.agreeText.setText(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.private_agree));
        binding.agreeText.setVisibility(View.VISIBLE);
        binding.webView.setOnCustomScrollChangeListener(this::onCustomScrollChanged);
        // A page short enough to fit never scrolls, so the bottom is also checked each time the
        // view is laid out, as it takes the loaded page's height.
        binding.webView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                onCustomScrollChanged(v.getScrollX(), v.getScrollY(), v.getScrollX(), v.getScrollY()));
    }

    private void onCustomScrollChanged(int x, int y, int oldx, int oldy) {
        // getContentHeight is in CSS pixels, and multiplying by getScale turns it into view
        // pixels, e.g. 2000 × 2.0 = 4000.
        float webContentHeight = binding.webView.getContentHeight();
        float scale = binding.webView.getScale();
        float webViewContentHeight = webContentHeight * scale; // webview的高度
        float webViewCurrentHeight = binding.webView.getHeight() + binding.webView.getScrollY(); // 当前webview的高度
        // Counts as the bottom when within 100 px, e.g. content 4000 and height 1800 + scroll 2150
        // = 3950 gives a gap of 50. No content yet means no page has loaded. The button is never
        // disabled again afterwards.
        if (webContentHeight > 0 && Math.abs(webViewContentHeight - webViewCurrentHeight) < 100) {
            binding.agreeText.setEnabled(true);
            binding.agreeText.setBackground(ColorUtils.getDrawable(this, ResourceIds.DrawableIds.shape_blue_gradients_10_corner));
            binding.agreeText.setTextColor(ColorUtils.getColor(this, com.dorratec.ui.ResourceIds.ColorIds.zyui_text_6));
        }
    }

    @Override
    public void refresh() {
        binding.rejectText.setText(ResourceUtils.getString(this, ResourceIds.StringIds.refuse));
        binding.agreeText.setText(ResourceUtils.getString(this, ResourceIds.StringIds.private_agree));
    }
}
