/*
 * Recycler adapter that shows video clips between two blank spacer cells, one before the first
 * clip and one after the last. Positions are shifted by one: position 0 and items.size() + 1 are
 * spacers sized from spaceLeft and spaceRight, and position p shows clip p - 1. Every clip cell
 * gets the shared touch listener, and the selected position hides its duration label. Example:
 * with 3 clips the count is 5, positions 0 and 4 are spacers, and position 2 shows clip 1.
 */
package app.editor.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.databinding.EmptyLayoutBinding;
import app.databinding.HomeSortItemBinding;
import app.resource3.VideoClipData;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.Windows;

import app.recycler.BaseRecyclerAdapter;

public class HomeSortAdapter extends BaseRecyclerAdapter<VideoClipData, ViewModel> {

    public static final int VIEW_TYPE_ITEM = 0;
    /**
     * View type for both the header and the footer spacer.
     */
    public static final int VIEW_TYPE_SPECIAL = -1;

    /**
     * Half the screen width at construction, the starting size of both spacers.
     */
    public final int halfWidth;
    public int spaceLeft;
    public int spaceRight;
    /**
     * -1 matches no position, so every duration label is shown.
     */
    public int selectedPosition = -1;
    public View.OnTouchListener touchListener;

    public HomeSortAdapter(Context context) {
        super(null, null);
        halfWidth = Windows.getScreenSize(context).getWidth() / 2;
        spaceLeft = halfWidth;
        spaceRight = halfWidth;
    }

    @Override
    public int getItemCount() {
        // Adds the header and footer spacer rows to the base count.
        return super.getItemCount() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (isEdgePosition(position)) {
            return VIEW_TYPE_SPECIAL;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == VIEW_TYPE_ITEM ? ResourceIds.LayoutIds.item_home_sort_layout : ResourceIds.LayoutIds.item_empty_layout;
    }

    @Override
    public void bindItem(@NonNull BaseRecyclerAdapter<VideoClipData, ViewModel>.ItemViewHolder holder, int position, ViewDataBinding binding) {
        if (isEdgePosition(position)) {
            EmptyLayoutBinding b = (EmptyLayoutBinding) binding;
            ViewGroup.LayoutParams params = b.getRoot().getLayoutParams();
            // Header takes spaceLeft and footer takes spaceRight; the height fills the parent.
            params.width = isHeader(position) ? spaceLeft : spaceRight;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            b.getRoot().setLayoutParams(params);
        } else {
            HomeSortItemBinding b = (HomeSortItemBinding) binding;
            b.getRoot().setOnTouchListener(touchListener);
            b.setItem(getItems().get(position - 1));
            // selectedPosition is compared with the adapter position, which includes the header
            // offset, not with the clip index.
            b.duration.setVisibility(selectedPosition == position ? View.GONE : View.VISIBLE);
            b.executePendingBindings();
        }
    }


    public boolean isFooter(int position) {
        // The footer sits right after the last clip; with no clips it is position 1.
        return position == getItems().size() + 1;
    }

    public boolean isHeader(int position) {
        return position == 0;
    }

    public boolean isEdgePosition(int position) {
        return isHeader(position) || isFooter(position);
    }

    public void setTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSpaceLeft() {
        return spaceLeft;
    }

    public int getSpaceRight() {
        return spaceRight;
    }

    /**
     * These setters do not notify the adapter, so new spacing or selection shows only once cells
     * are rebound.
     */
    public void setSpaceLeft(int spaceLeft) {
        this.spaceLeft = spaceLeft;
    }

    public void setSpaceRight(int spaceRight) {
        this.spaceRight = spaceRight;
    }

}
