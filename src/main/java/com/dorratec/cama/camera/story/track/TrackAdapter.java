/*
 * Shows the track choices in a grid and adds one empty item at the end that spans the whole row.
 * The highlighted row is kept in selectedPosition. Both taps and programmatic selection report to
 * itemClickListener and then rebind all rows. Icon paths come from getTrackIconPath, and a row
 * with no normal or selected path shows the banned drawable instead.
 */
package com.dorratec.cama.camera.story.track;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.StoryPersonalTrackItemBinding;

import app.ui.ItemClickListener;

import adapter.BaseListAdapter;
import adapter.BindingViewHolder;

import com.dorratec.cama.ResourceIds;
import com.dorratec.editortemplate.TemEditorConfig;
import com.dorratec.image.Images;

public class TrackAdapter extends BaseListAdapter<TrackDescriptionBean> {

    /**
     * Starts at 0, the position StoryTrack treats as no track.
     */
    public int selectedPosition = 0;

    public static final int VIEW_TYPE_EMPTY = 1;

    public ItemClickListener<TrackDescriptionBean> itemClickListener;

    /**
     * The listener is called here with the view, and again with a null view from
     * setSelectedPosition, so it sees each tap twice.
     */
    private void onItemClicked(int position, TrackDescriptionBean value, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position, value);
        }
        setSelectedPosition(position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return VIEW_TYPE_EMPTY == viewType
                ? ResourceIds.LayoutIds.story_personal_empty_item
                : ResourceIds.LayoutIds.story_personal_track_item;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, final int position) {
        // The trailing empty item has no track data to bind.
        if (VIEW_TYPE_EMPTY == getItemViewType(position)) {
            return;
        }

        StoryPersonalTrackItemBinding binding = (StoryPersonalTrackItemBinding) holder.binding;
        final TrackDescriptionBean value = getItem(position);

        binding.trackIcon.setSelected(selectedPosition == position);

        String iconUrl = null;
        String selectedIconUrl = null;

        if (value != null && null != value.getIcon()) {
            iconUrl = getTrackIconPath(value.getIcon().getNormal());
            selectedIconUrl = getTrackIconPath(value.getIcon().getSelected());
        }

        // Both icon paths must be present; if either is empty, the built-in banned icon in its
        // selected or normal state is used instead.
        if (TextUtils.isEmpty(iconUrl) || TextUtils.isEmpty(selectedIconUrl)) {
            binding.trackIcon.setImageResource(selectedPosition == position
                    ? ResourceIds.DrawableIds.ic_zf_xj_track_banned_selected
                    : ResourceIds.DrawableIds.ic_zf_xj_track_banned_normal);
        } else {
            Images.load(binding.trackIcon, selectedPosition == position ? selectedIconUrl : iconUrl);
        }

        // The position is captured at bind time; notifyDataSetChanged rebinds every row, which
        // refreshes this listener too.
        binding.trackIcon.setOnClickListener(v -> onItemClicked(position, value, v));
    }

    public String getTrackIconPath(String icon) {
        return TemEditorConfig.getFilePath(TemEditorConfig.SmartType.SMART_DIY_TRACK, icon);
    }



    /**
     * One extra slot for the empty trailer; for example, 5 descriptions give 6 items, and position
     * 5 is the empty one.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == getItemCount() - 1 ? VIEW_TYPE_EMPTY : super.getItemViewType(position);
    }

    /**
     * The empty item spans all columns so it sits on its own row, and the other items take one
     * cell each.
     */
    public GridLayoutManager createLayoutManager(Context context, final int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getItemViewType(position) == VIEW_TYPE_EMPTY
                        ? spanCount : 1;
            }
        });
        return layoutManager;
    }

    public void setItemClickListener(ItemClickListener<TrackDescriptionBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Reports the new selection to the listener with a null view and the item at that position,
     * then rebinds every row so the highlight moves.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(null, position, getItem(position));
        }


        notifyDataSetChanged();
    }
}
