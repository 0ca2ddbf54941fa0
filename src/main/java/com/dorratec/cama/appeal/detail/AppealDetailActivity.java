/*
 * Loads one appeal by id and shows it through AppealViewModel. The LiveData observers are
 * registered before the load starts. When the detail arrives, bindAppeal fills the view model from
 * its approval, punish and appeal parts, and the observers update the status line, reason text and
 * up to three pictures. The status shows the in-progress text until the view model reports the
 * appeal resolved, and then its status message.
 */
package com.dorratec.cama.appeal.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.dorratec.cama.R;
import com.dorratec.cama.data.api.entity.AppealDetailEntity;
import com.dorratec.cama.me.help.FeedbackActivity;
import com.dorratec.common.util.ToastUtils;

import java.util.List;

import app.appeal.AppealViewModel;
import app.base.BaseActivity;
import app.net4.ApiCallback;

/**
 * One appeal: the decision it was against, the reason and pictures the user gave, and the answer
 * once there is one.
 */
public class AppealDetailActivity extends BaseActivity {

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_APPEAL_ID = "appeal_id";

    private AppealViewModel viewModel;

    public static void start(Activity activity, String type, String appealId) {
        Intent intent = new Intent(activity, AppealDetailActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_APPEAL_ID, appealId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_detail);
        ((TextView) findViewById(R.id.title_text)).setText(R.string.a_appeal_detail);
        findViewById(R.id.title_leftBtn).setOnClickListener(v -> finish());

        viewModel = new ViewModelProvider(this).get(AppealViewModel.class);
        TextView statusView = findViewById(R.id.tv_appeal_title);
        TextView reasonView = findViewById(R.id.tv_appeal_content);
        // Set before any data arrives, so the status line is not empty while loading.
        statusView.setText(R.string.a_appeal_ing);
        viewModel.getStatusResolved().observe(this, resolved -> {
            if (!Boolean.TRUE.equals(resolved)) {
                statusView.setText(R.string.a_appeal_ing);
            }
        });
        viewModel.getStatusMessage().observe(this, message -> {
            // A message is applied only while resolved is already true; an unresolved appeal keeps
            // the in-progress text whatever message arrives.
            if (Boolean.TRUE.equals(viewModel.getStatusResolved().getValue())) {
                statusView.setText(message);
            }
        });
        viewModel.getAppealReason().observe(this, reasonView::setText);
        // When the flag is true, the source URLs are read at that moment; false or null hides all
        // three image views.
        viewModel.getHasSourceUrls().observe(this, has -> showImages(Boolean.TRUE.equals(has)
                ? viewModel.getSourceUrls().getValue() : null));
        viewModel.getContactClicked().observe(this, clicked -> {
            if (Boolean.TRUE.equals(clicked)) {
                FeedbackActivity.start(this);
            }
        });

        String type = getIntent().getStringExtra(EXTRA_TYPE);
        viewModel.loadAppealDetail(getIntent().getStringExtra(EXTRA_APPEAL_ID), new ApiCallback<AppealDetailEntity>() {
            @Override
            public void onSuccess(AppealDetailEntity data) {
                // A result that arrives after the screen began finishing is dropped.
                if (!isFinishing()) {
                    viewModel.bindAppeal(AppealDetailActivity.this, type, data.approval, data.punish, data.appeal);
                }
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                ToastUtils.show(message);
            }
        });
    }

    private void showImages(List<String> urls) {
        // Fixed slots: URLs past the third are not shown and unused slots are hidden. Two URLs
        // fill slots one and two and hide the third.
        int[] ids = {R.id.iv_image_one, R.id.iv_image_two, R.id.iv_image_three};
        for (int i = 0; i < ids.length; i++) {
            ImageView view = findViewById(ids[i]);
            if (urls != null && i < urls.size()) {
                view.setVisibility(View.VISIBLE);
                Glide.with(this).load(urls.get(i)).into(view);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
