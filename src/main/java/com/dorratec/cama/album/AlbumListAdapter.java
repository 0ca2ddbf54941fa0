/*
 * Feeds a sectioned album grid where day headers and photo items share one data list, each entry
 * wrapping an album whose observable checked flag holds selection. Every holder gets a data
 * binding when created, which convertHeader or convert then fills. Group helpers match headers and
 * items by their day string, so toggling a header sets every entry of that day, and
 * syncHeaderChecked pushes an item's group state back to its header. A separate focus mode, with a
 * stored focused position and an optional callback, lets items take focus, gain padding while
 * focused and report their position.
 */
package com.dorratec.cama.album;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import app.theme.ThemeResourceHelper;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.image.Images;

import app.databinding.AlbumListContentBinding;
import app.databinding.ItemAlbumListHeaderBinding;

import java.util.List;
import java.util.stream.Collectors;

public class AlbumListAdapter extends BaseSectionQuickAdapter<AlbumSection, BaseViewHolder> {
    /**
     * Passed to TextView.setTextSize, so it is read in sp.
     */
    public int titleSize = 18;
    /**
     * Spacing handed to each header binding except the first entry, which gets firstHeaderSpace.
     */
    public int headerSpace = 32;
    public int firstHeaderSpace = 32;
    public boolean showHeaderCancelBg = true;

    /**
     * Every header binding receives this same observable, so header views follow mode changes
     * without a rebind.
     */
    public final ObservableBoolean selectMode = new ObservableBoolean();
    public ObservableBoolean focusableMode = new ObservableBoolean();
    /**
     * Compared against a holder's absolute adapter position when binding and when focus is
     * requested.
     */
    public int focusedPosition;
    /**
     * Receives the absolute adapter position of an item that gains focus while focus mode is on.
     */
    public Consumer<Integer> focusCallback;

    public void setTitleSize(int size) {
        this.titleSize = size;
    }

    public void setHeaderSpace(int space) {
        this.headerSpace = space;
    }

    public void setFirstHeaderSpace(int space) {
        this.firstHeaderSpace = space;
    }

    public AlbumListAdapter(@Nullable List<AlbumSection> data) {
        super(ResourceIds.LayoutIds.item_album_list_header, ResourceIds.LayoutIds.item_album_list_content, data);
        // Registers the header select view for child clicks, so its taps reach the adapter's child
        // click listener.
        addChildClickViewIds(ResourceIds.ViewIds.header_select);
    }

    @Override
    public void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Attaching the binding here is what makes DataBindingUtil.getBinding return non-null in
        // convertHeader and convert.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    public void setShowHeaderCancelBg(boolean showHeaderCancelBg) {
        this.showHeaderCancelBg = showHeaderCancelBg;
    }

    @Override
    public void convertHeader(@NonNull BaseViewHolder helper, @NonNull AlbumSection item) {
        ItemAlbumListHeaderBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setSelectable(selectMode);
            binding.setVisible(showHeaderCancelBg);
            // indexOf scans the list with equals; with the defaults, index 0 and any other header
            // both get 32.
            binding.setCount(getData().indexOf(item) == 0 ? firstHeaderSpace : headerSpace);
            binding.setSelected(item.getAlbum().isChecked);
            binding.setTitle(item.getAlbum().addTimeDay);
            binding.executePendingBindings();
            Context context = binding.getRoot().getContext();
            binding.time.setTextColor(ThemeResourceHelper.getColorById(context, ResourceIds.ColorIds.com_color_white));
            binding.headerSelect.setTextColor(ThemeResourceHelper.getColorById(context, ResourceIds.ColorIds.com_color_white));
            // A header gets the drawable only when it is checked and the cancel background is
            // enabled; otherwise it is set to null, so a recycled header does not keep an old
            // background.
            Drawable bg = item.getAlbum().isChecked.get() && showHeaderCancelBg ? ThemeResourceHelper.getDrawableById(context, ResourceIds.DrawableIds.shape_album_group_unselect) : null;
            binding.headerSelect.setBackground(bg);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AlbumSection item) {
        // Runs on every bind, so recycled item views take on the current focus mode and position.
        bindFocusState(helper, focusableMode.get(), focusedPosition);
        AlbumListContentBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setAlbum(item);
            binding.setChecked(focusableMode);
            binding.storyNameText.setTextSize(titleSize);
            binding.executePendingBindings();
            // The album uri wins whenever it is non-null; the path is used only as the fallback.
            Images.load(binding.imageView, item.getAlbum().uri != null ? item.getAlbum().uri : item.getAlbum().path);
        }
    }

    public boolean areAllChecked() {
        List<AlbumSection> checked = getCheckedItems();
        // An empty selection gives false; otherwise the result is true only when every checked
        // content item also has its favorite flag set.
        return !checked.isEmpty() && checked.stream()
                .allMatch(item -> item.getAlbum().favorite.get());
    }

    public boolean isGroupChecked(AlbumSection header) {
        // Headers are skipped; a day with no content items yields an empty stream, and allMatch
        // then returns true.
        return getData().stream()
                .filter(item -> isContentItemOnly(item))
                .filter(item -> isSameDayAsHeader(header, item))
                .allMatch(item -> isGroupItemChecked(item));
    }

    public void toggleGroupChecked(AlbumSection header) {
        // If every item of the day is checked, the toggle unchecks them all; otherwise it checks
        // them all.
        boolean newState = !isGroupChecked(header);
        header.getAlbum().isChecked.set(newState);
        // The day filter does not exclude headers, so the header itself and any header sharing its
        // day string get the same state.
        getData().stream()
                .filter(item -> isSameDayMember(header, item))
                .forEach(item -> setMemberChecked(newState, item));
    }

    public void syncHeaderChecked(AlbumSection packet) {
        // packet may be a content item; its day string locates the header, and only the first
        // matching header is updated.
        boolean newState = isGroupChecked(packet);
        getData().stream()
                .filter(AlbumSection::isHeader)
                .filter(header -> isSameDayGroup(packet, header))
                .findFirst()
                .ifPresent(header -> setHeaderChecked(newState, header));
    }

    public void clearAllChecked() {
        // Headers are cleared along with content items.
        getData().stream()
                .map(AlbumSection::getAlbum)
                .forEach(packet -> packet.isChecked.set(false));
    }

    public List<AlbumSection> getCheckedItems() {
        return getData().stream()
                .filter(packet -> !packet.isHeader())
                .filter(packet -> packet.getAlbum().isChecked.get())
                .collect(Collectors.toList());
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode.set(selectMode);
        // Leaving select mode drops every check, so reentering starts with nothing selected.
        if (!selectMode) {
            clearAllChecked();
        }
    }

    /**
     * 焦点状态控制
     */
    @SuppressLint("NotifyDataSetChanged")
    @MainThread
    public void setFocusState(boolean enable, int currentFocusPosition) {
        focusableMode.set(enable);
        focusedPosition = currentFocusPosition;

        // Only a view that is already laid out can take focus here; other positions pick it up
        // later through bindFocusState when bound.
        if (focusableMode.get()) {
            requestFocusAt(focusedPosition);
        }
    }

    public final void requestFocusAt(int position) {
        // findViewByPosition returns null for a position with no attached view, in which case
        // nothing happens.
        View targetView = getRecyclerView().getLayoutManager().findViewByPosition(position);
        if (targetView != null) {
            targetView.setFocusable(true);
            targetView.setFocusableInTouchMode(true);
            targetView.requestFocus();
        }
    }

    /**
     * 把焦点状态应用到 itemView
     */
    public final void bindFocusState(BaseViewHolder holder, boolean enable, int focusedPosition) {
        View itemView = holder.itemView;
        itemView.setFocusable(enable);
        itemView.setFocusableInTouchMode(enable);

        // Both listeners are replaced on every bind; the focus listener keeps the holder, so the
        // position it reports is read when focus changes, not when bound.
        attachTouchListener(itemView);
        setFocusListener(itemView, holder);

        // Only the holder whose absolute position equals the stored one asks for focus, and only
        // in focus mode.
        if (enable && holder.getAbsoluteAdapterPosition() == focusedPosition) {
            holder.itemView.requestFocus();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void attachTouchListener(View itemView) {
        itemView.setOnTouchListener(this::onItemTouch);
    }

    private boolean onItemTouch(View view, MotionEvent event) {
        // In focus mode a touch moves focus to the touched item before any gesture handling.
        if (focusableMode.get()) {
            view.requestFocus();
        }
        GestureDetector detector = new GestureDetector(getContext(), new TapGestureListener(view));
        // The detector's result decides whether the touch event counts as consumed.
        return detector.onTouchEvent(event);
    }

    public final void setFocusListener(View itemView, BaseViewHolder holder) {
        itemView.setOnFocusChangeListener(new ItemFocusListener(holder));
    }

    public void setFocusCallback(Consumer<Integer> focusCallback) {
        this.focusCallback = focusCallback;
    }

    /**
     * 点击事件监听器
     */
    public static class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        public final View itemView;

        public TapGestureListener(View view) {
            this.itemView = view;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A confirmed single tap is turned into a click, so the view's own click listener
            // runs.
            itemView.performClick();
            return true;
        }
    }

    /**
     * 焦点事件监听器
     */
    public class ItemFocusListener implements View.OnFocusChangeListener {
        public final BaseViewHolder itemHolder;

        public ItemFocusListener(BaseViewHolder holder) {
            itemHolder = holder;
        }

        @Override
        public void onFocusChange(View targetView, boolean hasFocused) {
            Consumer callback = getFocusCallback(AlbumListAdapter.this);
            if (hasFocused && focusableMode.get() && callback != null) {
                // The position can be RecyclerView.NO_POSITION (-1) if the holder is no longer
                // bound when focus changes.
                callback.accept(itemHolder.getAbsoluteAdapterPosition());
            }
            // Posting runs the padding change on a later main-thread pass instead of inside the
            // focus dispatch.
            targetView.post(() -> applyFocusPadding(hasFocused, targetView));
        }

        private static void applyFocusPadding(boolean focused, View target) {
            // Focused items get 4dp of padding on every side, converted to pixels; losing focus
            // resets it to 0.
            int padding = focused ? DisplayUtils.dpToPx(4f) : 0;
            target.setPadding(padding, padding, padding, padding);
        }
    }

    // ========== 静态工具方法 ==========
    public static boolean isContentItem(AlbumSection section) {
        return !section.isHeader();
    }

    public static boolean isAlbumChecked(AlbumSection section) {
        return section.getAlbum().isChecked.get();
    }

    public static boolean isFavoriteSection(AlbumSection section) {
        return section.getAlbum().favorite.get();
    }

    public static boolean isContentItemOnly(AlbumSection section) {
        return !section.isHeader();
    }

    public static boolean isSameDayAsHeader(AlbumSection header, AlbumSection item) {
        // TextUtils.equals treats two null day strings as equal, so entries with no day string
        // fall into one group.
        return TextUtils.equals(item.getAlbum().addTimeDay.get(), header.getAlbum().addTimeDay.get());
    }

    public static boolean isGroupItemChecked(AlbumSection item) {
        return item.getAlbum().isChecked.get();
    }

    public static boolean isSameDayGroup(AlbumSection header, AlbumSection headerSection) {
        return TextUtils.equals(headerSection.getAlbum().addTimeDay.get(), header.getAlbum().addTimeDay.get());
    }

    public static void setHeaderChecked(boolean state, AlbumSection headerSection) {
        headerSection.getAlbum().isChecked.set(state);
    }

    public static boolean isSameDayMember(AlbumSection header, AlbumSection item) {
        return TextUtils.equals(item.getAlbum().addTimeDay.get(), header.getAlbum().addTimeDay.get());
    }

    public static void setMemberChecked(boolean state, AlbumSection item) {
        item.getAlbum().isChecked.set(state);
    }

    public static void uncheckAlbum(Album packet) {
        packet.isChecked.set(false);
    }

    /**
     * Static accessors for the focus callback and focus mode, used by the inner focus listener to
     * read adapter state.
     */
    public static Consumer<Integer> getFocusCallback(AlbumListAdapter adapter) {
        return adapter.focusCallback;
    }

    public static ObservableBoolean getFocusableMode(AlbumListAdapter adapter) {
        return adapter.focusableMode;
    }
}
