/*
 * A FrameLayout that inflates a data-bound layout and shows one of three states over its content:
 * loading, error or empty. Each state is a visible container plus one child view, chosen by
 * toggling visibility. The images and flags are ObservableFields handed to the binding once at
 * construction, so their setters only call set() and the layout follows. The text and click
 * setters write straight to the bound views.
 */
package com.dorratec.accountui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.dorratec.accountui.AccountResources;

import app.account.binding.BaseStatusViewBinding;

import app.text.LocalizedStrings;
import app.text.TextBindingAdapter;

import resources.ResourceUtils;

public class StatusView extends FrameLayout {

    /**
     * Assigned in initView, which the three-argument constructor calls and the other two reach by
     * chaining, so every other method can dereference it.
     */
    private BaseStatusViewBinding mBinding;

    /**
     * Passed to the binding as its background drawable; it holds null until one of the
     * setErrorImage overloads runs.
     */
    private ObservableField<Drawable> mErrorImage = new ObservableField<>();

    private ObservableField<Drawable> mEmptyImage = new ObservableField<>();

    /**
     * Starts as true and reaches the layout through setDarkMode.
     */
    private final ObservableField<Boolean> mViewClickable = new ObservableField<>(true);

    /**
     * Starts as true and reaches the layout through setLoading.
     */
    private final ObservableField<Boolean> mShowButtonIfError = new ObservableField<>(true);

    public StatusView(@NonNull Context context) {
        this(context, null);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so initView runs exactly once per instance.
     */
    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot true adds the layout as a child of this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                AccountResources.LayoutRes2.base_status_view, this, true);
        // The fields are handed over before any setter can run, so later set() calls on them
        // update the layout.
        mBinding.setBackgroundDrawable(mErrorImage);
        mBinding.setIconDrawable(mEmptyImage);
        mBinding.setDarkMode(mViewClickable);

        mBinding.setLoading(mShowButtonIfError);
        // These are default texts; setErrorText replaces the one on actionText.
        mBinding.actionText.setText(ResourceUtils.getString(context, com.dorratec.cama.R.string.request_error));
        mBinding.title.setText(ResourceUtils.getString(context, com.dorratec.cama.R.string.retry_network));
        // A new view starts with all four parts gone.
        hideAll();
    }

    /**
     * Each show method calls this first, so a state change never leaves the parts of an earlier
     * state visible.
     */
    public void hideAll() {
        mBinding.container.setVisibility(GONE);
        mBinding.contentLayout.setVisibility(GONE);
        mBinding.messageText.setVisibility(GONE);
        mBinding.progressBar.setVisibility(GONE);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Colors the inflated root rather than this FrameLayout itself.
        mBinding.getRoot().setBackgroundColor(color);
    }

    public void setEmptyImage(@DrawableRes int resId) {
        // Passing null as the theme resolves the drawable without theme attributes.
        mEmptyImage.set(getResources().getDrawable(resId, null));
    }

    public void setEmptyText(int resId) {
        mBinding.messageText.setText(LocalizedStrings.getString(getResources(), resId));
    }

    public void setEmptyText(String text) {
        TextBindingAdapter.setText(mBinding.messageText, text, true);
    }

    public void setErrorImage(@DrawableRes int errorDrawable) {
        mErrorImage.set(getResources().getDrawable(errorDrawable, null));
    }

    public void setErrorText(int resId) {
        mBinding.actionText.setText(LocalizedStrings.getString(getResources(), resId));
    }

    public void setErrorText(String text) {
        TextBindingAdapter.setText(mBinding.actionText, text, true);
    }

    public void setOnClickErrorListener(View.OnClickListener listener) {
        // The listener goes on the title view, not on actionText.
        mBinding.title.setOnClickListener(listener);
    }

    public void setOnClickErrorTextListener(View.OnClickListener listener) {
        mBinding.actionText.setOnClickListener(listener);
    }

    public void setEmptyImage(Drawable drawable) {
        mEmptyImage.set(drawable);
    }

    public void setErrorImage(Drawable drawable) {
        mErrorImage.set(drawable);
    }


    public void setShowButtonIfError(Boolean show) {
        mShowButtonIfError.set(show);
    }

    /**
     * A null status and STATUS_NONE both hide everything. The default branch is not reached by the
     * three current constants. The empty state has no constant, so showEmpty is reached only by
     * calling it directly.
     */
    public void setStatus(Status status) {
        if (status == null) {
            hideAll();
            return;
        }
        switch (status) {
            case STATUS_NONE:
                hideAll();
                return;
            case STATUS_LOADING:
                showLoading();
                return;
            case STATUS_ERROR:
                showError();
                return;
            default:
                break;
        }
    }

    public void setTextColor(int color) {
        mBinding.messageText.setTextColor(color);
    }

    public void setViewClickable(boolean clickable) {
        mViewClickable.set(clickable);
    }

    /**
     * Shows the container with messageText only.
     */
    public void showEmpty() {
        hideAll();
        mBinding.container.setVisibility(VISIBLE);
        mBinding.messageText.setVisibility(VISIBLE);
    }

    public void showError() {
        hideAll();
        mBinding.container.setVisibility(VISIBLE);
        mBinding.contentLayout.setVisibility(VISIBLE);
    }

    public void showLoading() {
        hideAll();
        mBinding.container.setVisibility(VISIBLE);
        mBinding.progressBar.setVisibility(VISIBLE);
    }

    public enum Status {
        STATUS_NONE,
        STATUS_LOADING,
        STATUS_ERROR
    }
}
