/*
 * Loads the url passed in the intent into a web view, and lets back move through the page's
 * history before it leaves the activity.
 */
package com.dorratec.accountui.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.account.binding.AccountCancellationBinding;

/**
 * Shows the server's account-deletion page at the url the cancellation request returned.
 */
public class AccountCancellationActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "url";

    public AccountCancellationBinding binding;

    /**
     * The url travels as the EXTRA_URL extra, and the result for requestCode returns to the given
     * fragment.
     */
    public static void startForFragment(Fragment fragment, int requestCode, String url) {
        Intent intent = new Intent(fragment.requireContext(), AccountCancellationActivity.class);
        intent.putExtra(EXTRA_URL, url);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccountCancellationBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without the extra, no url is loaded and the web view stays empty.
        if (url != null) {
            binding.web.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the web view's history first; back closes the activity only when the web view
        // has no earlier page to return to.
        if (binding.web.canGoBack()) {
            binding.web.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
