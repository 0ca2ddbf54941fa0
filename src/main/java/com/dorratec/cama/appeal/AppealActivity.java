/*
 * Collects and sends an appeal. onCreate reads the type, approval and punish text from the intent,
 * hands them to AppealViewModel for display, and sets up the reason box and picture picker. commit
 * uploads the chosen pictures one after another, joins the results with commas and hands them with
 * the reason to submit. submit posts the appeal and returns its id as the activity result. The
 * upload field is the in-flight guard for both steps: it is set when commit starts and cleared on
 * success or any failure, so only one send runs at a time.
 */
package com.dorratec.cama.appeal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.R;
import com.dorratec.cama.data.api.entity.IntegerEntity;
import com.dorratec.cama.data.database.model.Approval;
import com.dorratec.cama.data.me.remote.CommunityManager;
import com.dorratec.cama.me.help.FeedbackActivity;
import com.dorratec.cama.me.help.view.AddImageRecyclerView;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.net.Punish;
import com.dorratec.sdk.oss.OssManager;
import com.dorratec.sdk.oss.Scene;

import java.util.List;

import account.AccountManager2;
import app.appeal.AppealViewModel;
import app.base.BaseActivity;
import app.net4.ApiCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Appeal against a review decision: shows the decision, takes the user's reason and up to three
 * pictures, and sends them. On success the result carries the notice type and the new appeal's id.
 */
public class AppealActivity extends BaseActivity {

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_APPROVAL = "approval";
    public static final String EXTRA_PUNISH = "punish";
    public static final String EXTRA_APPEAL_ID = "appeal_id";

    /**
     * Reason limit; afterTextChanged cuts any longer text, typed or pasted, back to this many
     * characters.
     */
    private static final int MAX_REASON_LENGTH = 200;

    private String type;
    private Approval approval;
    private AddImageRecyclerView picsView;
    private EditText reasonInput;
    /**
     * Non-null from the start of commit until submit ends or a step fails; a second commit is
     * ignored meanwhile, and onDestroy disposes it.
     */
    private Disposable upload;

    public static void startForApprovalResult(Fragment fragment, String type, Approval approval, Punish punish,
                                              int requestCode) {
        Intent intent = new Intent(fragment.requireContext(), AppealActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_APPROVAL, approval);
        // Only the punish text travels in the intent, and onCreate rebuilds a Punish from it. A
        // null punish gives a null extra, so onCreate passes null on.
        intent.putExtra(EXTRA_PUNISH, punish == null ? null : punish.getPunish());
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal);
        type = getIntent().getStringExtra(EXTRA_TYPE);
        approval = (Approval) getIntent().getSerializableExtra(EXTRA_APPROVAL);
        Punish punish = null;
        if (getIntent().getStringExtra(EXTRA_PUNISH) != null) {
            punish = new Punish();
            punish.punish = getIntent().getStringExtra(EXTRA_PUNISH);
        }

        AppealViewModel viewModel = new ViewModelProvider(this).get(AppealViewModel.class);
        // bindAppeal receives the approval as sent, possibly null. The replacement below only
        // serves this activity's own submit call.
        viewModel.bindAppeal(this, type, approval, punish, null);
        approval = approval == null ? new Approval() : approval;
        viewModel.getContactClicked().observe(this, clicked -> {
            if (Boolean.TRUE.equals(clicked)) {
                FeedbackActivity.start(this);
            }
        });

        ((TextView) findViewById(R.id.title_text)).setText(R.string.a_appeal);
        findViewById(R.id.title_leftBtn).setOnClickListener(v -> finish());

        TextView lengthView = findViewById(R.id.appeal_tv_complain_length);
        reasonInput = findViewById(R.id.appeal_et_complain);
        // The counter starts at 0/200 before any text is typed.
        lengthView.setText(0 + "/" + MAX_REASON_LENGTH);
        reasonInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete triggers this watcher again; the second pass finds the length at the
                // limit and only updates the counter. Pasting 250 characters drops the last 50 and
                // shows 200/200.
                if (s.length() > MAX_REASON_LENGTH) {
                    s.delete(MAX_REASON_LENGTH, s.length());
                }
                lengthView.setText(s.length() + "/" + MAX_REASON_LENGTH);
            }
        });

        picsView = findViewById(R.id.appeal_rv_pics);
        // The picture view is given this activity; its results come back through
        // handleActivityResult in onActivityResult.
        picsView.activity = this;
        findViewById(R.id.appeal_btn_commit).setOnClickListener(v -> commit());
    }

    private void commit() {
        // A blank or whitespace-only reason is not sent, and a tap while a send is running is
        // ignored.
        String reason = reasonInput.getText().toString().trim();
        if (TextUtils.isEmpty(reason) || upload != null) {
            return;
        }
        int userId = AccountManager2.getInstance().getUserId();
        String token = AccountManager2.getInstance().getToken();
        List<String> images = picsView.getImages();
        // concatMap uploads the pictures one at a time in their order. Each upload keeps only its
        // last emission and contributes that pair's second value; toList gathers these in order.
        // Three pictures give submit "a,b,c". No pictures give an empty list and an empty string.
        // Each object name is the user id, an underscore, the current milliseconds and the file's
        // extension. An upload that emits nothing fails through lastOrError.
        upload = Observable.fromIterable(images)
                .concatMap(path -> OssManager.upload(userId, token, Scene.APPEAL,
                                userId + "_" + System.currentTimeMillis() + "." + FileUtils.getExtension(path),
                                path)
                        .lastOrError()
                        .toObservable()
                        .map(pair -> pair.second))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(urls -> submit(reason, TextUtils.join(",", urls)), e -> {
                    // Clearing the guard lets the user try again after a failed upload.
                    upload = null;
                    ToastUtils.show(R.string.appeal_commit_failure);
                });
    }

    private void submit(String reason, String sourceUrls) {
        // approval is never null here, because onCreate replaced a missing one with an empty
        // Approval.
        CommunityManager.getInstance().submitAppeal(approval.getId(), type, reason, sourceUrls,
                new ApiCallback<IntegerEntity>() {
                    @Override
                    public void onSuccess(IntegerEntity data) {
                        upload = null;
                        ToastUtils.show(R.string.a_appeal_submit_success);
                        Intent result = new Intent();
                        result.putExtra(EXTRA_TYPE, type);
                        // The id is sent as a string, the form AppealDetailActivity reads for the
                        // same key.
                        result.putExtra(EXTRA_APPEAL_ID, String.valueOf(data.id));
                        setResult(Activity.RESULT_OK, result);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e, int code, String message) {
                        upload = null;
                        // The server's message is shown when present, otherwise the generic
                        // failure text.
                        ToastUtils.show(TextUtils.isEmpty(message) ? getString(R.string.appeal_commit_failure) : message);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered to the picture view; a non-null return is an error message to
        // show.
        String error = picsView.handleActivityResult(requestCode, resultCode, data);
        if (error != null) {
            ToastUtils.show(error);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels an upload still running, so submit is not reached after the screen is
        // gone.
        if (upload != null) {
            upload.dispose();
        }
        super.onDestroy();
    }
}
