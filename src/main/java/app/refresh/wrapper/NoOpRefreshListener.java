package app.refresh.wrapper;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import w6.ItemLayout;
import w6.SelectableItemLayout;

import z6.RefreshListener;

/**
 * Every RefreshListener callback has an empty body, so this can be registered where no reaction is
 * needed, or extended to override only the callbacks of interest.
 */
public class NoOpRefreshListener implements RefreshListener {

    @Override
    public void onHeaderMoving(ItemLayout header, int offset, int height) {

    }

    @Override
    public void onHeaderReleased(ItemLayout header, boolean velocityDirection, float velocity, int offset, int threshold, int max) {

    }

    @Override
    public void onHeaderStartAnimator(ItemLayout header, int offset, int threshold) {

    }

    @Override
    public void onHeaderFinish(ItemLayout header, boolean success) {

    }

    @Override
    public void onFooterMoving(SelectableItemLayout footer, int offset, int bottomLimit) {

    }

    @Override
    public void onFooterReleased(SelectableItemLayout footer, boolean velocityDirection, float velocity, int offset, int threshold, int max) {

    }

    @Override
    public void onFooterStartAnimator(SelectableItemLayout footer, int offset, int threshold) {

    }

    @Override
    public void onFooterFinish(SelectableItemLayout footer, boolean success) {

    }

    @Override
    public void onAttached(@NonNull w6.BottomListItem item) {

    }

    @Override
    public void onStateChanged(@NonNull w6.BottomListItem item, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onFooterStart(@NonNull w6.BottomListItem item) {

    }
}
