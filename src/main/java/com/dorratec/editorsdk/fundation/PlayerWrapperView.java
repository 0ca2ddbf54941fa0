/*
 * FrameLayout that holds exactly one PreviewView, which fills it. Construction, getPlayerView and
 * adding any child all leave a single PreviewView as the only child. clearPlayerView leaves the
 * layout empty until getPlayerView creates a new one.
 */
package com.dorratec.editorsdk.fundation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.editor3.PreviewView;

import logging.Logger;

/**
 * 包括PlayerView, 只包含一个 PlayerView实例
 */
public class PlayerWrapperView extends FrameLayout {
    public Context context;

    public PlayerWrapperView(Context context) {
        this(context, null);
    }

    public PlayerWrapperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerWrapperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before resetPlayerView is called, because that method builds the PreviewView from
        // this field.
        this.context = context;
        resetPlayerView();
    }

    /**
     * 重置播放视图到初始状态
     */
    public void resetPlayerView() {
        removeAllViews();
        PreviewView playerView = new PreviewView(context);
        playerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(playerView);
    }

    public void clearPlayerView() {
        removeAllViews();
    }

    /**
     * @return 获取播放器视图
     */
    public PreviewView getPlayerView() {
        //没有播放器视图时重新创建
        if (getChildAt(0) == null) {
            resetPlayerView();
        }
        return (PreviewView) getChildAt(0);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        View view = getChildAt(0);
        // The PreviewView added by resetPlayerView passes this check, so there is no recursion.
        // Any extra child, or a first child of another type, replaces everything with a new
        // PreviewView, including the old one.
        if (!(getChildCount() == 1 && view instanceof PreviewView)) {
            Logger.i("PlayerWrapperView只能包含一个且只能是NvsPlayerView");
            resetPlayerView();
        }
    }
}
