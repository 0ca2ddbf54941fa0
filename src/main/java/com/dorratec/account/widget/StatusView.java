/*
 * Overlay that shows one of three page states, empty, error or loading, inside a status layout
 * inflated from base_status_view. Each show method first calls hideAll and then makes the status
 * layout plus exactly one child visible, so states never stack; setStatus maps the Status enum
 * onto these calls. The empty and error images sit in ObservableField holders handed to the
 * binding once, so later setter calls reach the inflated layout through data binding.
 */
package com.dorratec.account.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.dorratec.account.R;
import com.dorratec.common.util.DrawableUtil;
import com.dorratec.component.util.ResourceUtil;

import databinding.StatusViewBinding;

import skin.support.widget.text.u_2;

/**
 * 页面状态显示控件
 */
public class StatusView extends FrameLayout {
    private StatusViewBinding binding;
    /**
     * Handed to the binding in initBinding; calling set() on it replaces the drawable, which is
     * what refreshes the bound image.
     */
    private ObservableField<Drawable> errorImage = new ObservableField<>();
    private ObservableField<Drawable> emptyImage = new ObservableField<>();

    public StatusView(@NonNull Context context) {
        this(context, null);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors end here, so the layout is inflated and hidden whichever one is
        // used.
        initBinding();
    }

    private void initBinding() {
        // Inflated with attachToParent true, so the layout becomes a child of this FrameLayout.
        binding = (StatusViewBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.base_status_view, this, true);
        binding.setErrorImage(errorImage);
        binding.setEmptyImage(emptyImage);
        // Starts with every state hidden until a show method or setStatus is called.
        hideAll();
    }

    public void hideAll() {
        binding.statusLayout.setVisibility(View.GONE);
        binding.errorLayout.setVisibility(View.GONE);
        binding.emptyText.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.GONE);
    }

    public void showEmptyState() {
        hideAll();
        binding.statusLayout.setVisibility(View.VISIBLE);
        binding.emptyText.setVisibility(View.VISIBLE);
    }

    public void showErrorState() {
        hideAll();
        binding.statusLayout.setVisibility(View.VISIBLE);
        binding.errorLayout.setVisibility(View.VISIBLE);
    }

    public void showLoadingState() {
        hideAll();
        binding.statusLayout.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Colors the inflated root rather than this FrameLayout itself.
        binding.getRoot().setBackgroundColor(color);
    }

    public void setEmptyImage(int drawableId) {
        emptyImage.set(DrawableUtil.getDrawable(getResources(), drawableId));
    }

    public void setEmptyImage(Drawable drawable) {
        emptyImage.set(drawable);
    }

    public void setEmptyText(int emptyTextId) {
        binding.emptyText.setText(ResourceUtil.getString(getResources(), emptyTextId));
    }

    public void setEmptyText(String text) {
        u_2.o(binding.emptyText, text);
    }

    public void setErrorImage(int drawableId) {
        errorImage.set(DrawableUtil.getDrawable(getResources(), drawableId));
    }

    public void setErrorImage(Drawable drawable) {
        errorImage.set(drawable);
    }

    public void setErrorText(int textId) {
        binding.errorText.setText(ResourceUtil.getString(getResources(), textId));
    }

    public void setErrorText(String text) {
        u_2.o(binding.errorText, text);
    }

    public void setOnClickErrorListener(View.OnClickListener listener) {
        binding.errorClickView.setOnClickListener(listener);
    }

    public void setStatus(Status status) {
        // A null status is treated like STATUS_NONE and hides everything.
        if (status == null) {
            hideAll();
            return;
        }
        // No case calls showEmptyState; the empty state is reached only by calling that method
        // directly.
        switch (status) {
            case STATUS_NONE:
                hideAll();
                break;
            case STATUS_LOADING:
                showLoadingState();
                break;
            case STATUS_ERROR:
                showErrorState();
                break;
        }
    }

    public void setTextColor(int color) {
        binding.emptyText.setTextColor(color);
    }

    /**
     * The values accepted by setStatus, each mapped to hideAll, showLoadingState or
     * showErrorState.
     */
    public enum Status {
        STATUS_NONE,
        STATUS_LOADING,
        STATUS_ERROR,
    }
}
