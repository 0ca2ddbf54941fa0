/*
 * Shows one type's story templates as a horizontal, center-snapping carousel in which only the
 * selected item plays its video. Templates arrive through templatesLiveData into
 * onTemplatesLoaded, which filters them, fills the adapter, asks the activity-shared view model
 * for the selected position and hands that template to the activity view model. Settling scrolls,
 * key commands and taps on an unselected item all move the list, and the scroll listener turns the
 * snapped view into the new selected index. The adapter pads the data with an invisible header and
 * footer spacer, so adapter position p holds data item p - 1. The resumed flag gates playback and
 * template loading.
 */
package com.dorratec.cama.camera.story.personal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ThemeResourceHelper;

import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.list.CenterLayoutManager;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.Windows;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

import app.databinding.StoryPersonalEmptyBinding;
import app.databinding.StoryPersonalListFragBinding;
import app.databinding.StoryPersonalListItemBinding;

import adapter.BaseListAdapter;
import adapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

import editor.TemplateDataViewModel;

import app.gesture.StoryViewModel;

import viewmodel.StoryListViewModel;

// 故事模式 fragment
public class StoryPersonalListFragment extends BaseTranslationBindingFragment {

    /**
     * Argument keys, written by createArguments and read back by readArguments.
     */
    public static final String TYPE_STR_KEY = "typeStr";
    public static final String TYPE_ID_KEY = "typeId";

    /**
     * Stays -1 until the first template list arrives, so onResume can tell "not loaded yet" apart
     * from "loaded but empty".
     */
    public int itemCount = -1;
    public String typeStr;
    public long typeId;

    public StoryListViewModel storyListViewModel;
    public StoryPersonalViewModel sharedStoryViewModel;
    public StoryViewModel activityViewModel;
    public TemplateDataViewModel templateViewModel;

    public StoryPersonalListFragBinding binding;
    public StoryListAdapter adapter;
    public CenterLayoutManager layoutManager;
    public LinearSnapHelper snapHelper;

    /**
     * Measured width of the carousel. It is 0 until the first layout, and the spacer width is
     * clamped to 0 in that case.
     */
    public int recyclerWidth;
    /**
     * True only between onResume and onPause. While false, no item plays and no template is pushed
     * to the activity view model.
     */
    public boolean resumed;

    public static Bundle createArguments(String typeStr, long id) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_STR_KEY, typeStr);
        bundle.putLong(TYPE_ID_KEY, id);
        return bundle;
    }

    /**
     * Rebinding every item lets the header and footer spacers recompute their width from the new
     * recyclerWidth.
     */
    private void refreshListWidth() {
        recyclerWidth = binding.templateRecycler.getWidth();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        FragmentActivity activity = requireActivity();
        // Activity-scoped view models are shared with the rest of the activity, while the
        // fragment-scoped ones belong to this fragment alone. They are fetched here so they exist
        // before onViewCreated reads the arguments into them.
        ViewModelProvider vp = new ViewModelProvider(activity);
        ViewModelProvider fvp = new ViewModelProvider(this);
        activityViewModel = vp.get(StoryViewModel.class);
        sharedStoryViewModel = vp.get(StoryPersonalViewModel.class);
        storyListViewModel = fvp.get(StoryListViewModel.class);
        templateViewModel = fvp.get(TemplateDataViewModel.class);
    }

    @Override
    public void onPause() {
        resumed = false;
        if (adapter != null) {
            // Pauses the selected video before resumed is left false, so nothing keeps playing in
            // the background.
            adapter.resetCurrentItemView();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        sharedStoryViewModel.pendingReset.setValue(false);
        // hasItems is only published once a list has been delivered. If templates arrived while
        // paused, this publishes their count now.
        if (-1 != itemCount) {
            sharedStoryViewModel.hasItems.setValue(itemCount > 0);
        }
        resumed = true;
        // 刷新显示
        if (adapter != null) {
            // Rebinding with resumed now true makes the selected item start playing again.
            adapter.notifyDataSetChanged();
        }
        loadSelectedTemplate();
        // The observer removes itself after its first value, so each resume scrolls to the stored
        // selection once and later index changes don't re-trigger scrolling.
        storyListViewModel.selectedIndexLiveData.observe(getViewLifecycleOwner(), this::onSelectedIndexChanged);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        // The layout manager and snap helper are attached before templates are observed, so the
        // adapter is set on a fully configured list.
        setupRecyclerView();
        observeTemplates();
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        // Without arguments, typeStr stays null, typeId stays 0 and the view model's type values
        // are left untouched.
        if (null != arguments) {
            typeStr = arguments.getString(TYPE_STR_KEY);
            typeId = arguments.getLong(TYPE_ID_KEY);
            storyListViewModel.typeStrLiveData.setValue(typeStr);
            storyListViewModel.typeIdLiveData.setValue(typeId);
        }
    }

    public final void observeTemplates() {
        storyListViewModel.templatesLiveData.observe(getViewLifecycleOwner(), this::onTemplatesLoaded);
    }

    public final void setupRecyclerView() {
        // LinearSnapHelper.attachToRecyclerView throws if a different fling listener is already
        // set, so any existing one is cleared first.
        binding.templateRecycler.setOnFlingListener(null);
        layoutManager = new CenterLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.templateRecycler.setLayoutManager(layoutManager);
        // With no item animator, the notifyItemChanged calls rebind in place without a change
        // animation.
        binding.templateRecycler.setItemAnimator(null);

        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.templateRecycler);
        binding.templateRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (adapter == null) {
                    return;
                }
                // Read before the update, this is the previously selected position, which must be
                // rebound so its video stops.
                int index = storyListViewModel.getSelectedIndex();
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    // Once the list is idle, the view the snap helper would center becomes the new
                    // selection.
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView != null) {
                        int newIndex = recyclerView.getChildLayoutPosition(snapView);
                        storyListViewModel.selectedIndexLiveData.setValue(newIndex);
                        adapter.notifyItemChanged(index);
                        adapter.notifyItemChanged(newIndex);
                        loadSelectedTemplate();
                    }
                } else {
                    // Any drag or settling motion pauses the currently selected video immediately.
                    adapter.resetCurrentItemView();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Deferred until after layout, because the width is 0 before the first measure; spacers
        // take the new width when they are rebound.
        binding.templateRecycler.post(this::refreshListWidth);
    }

    public boolean isDataEmpty() {
        // getData holds only real templates, so the two spacers never count toward emptiness.
        return adapter == null || adapter.getData() == null || adapter.getData().isEmpty();
    }

    private void onSelectedIndexChanged(Integer index) {
        // Posted so the scroll runs after any pending layout from the data that was just set.
        binding.templateRecycler.post(() -> scrollToSelected(index));
        // 仅监听一次
        storyListViewModel.selectedIndexLiveData.removeObservers(getViewLifecycleOwner());
    }

    private void scrollToSelected(Integer index) {
        scrollToItem(index);
    }

    /**
     * Nothing is loaded while paused or when the selected position is a spacer, because getItem
     * returns null for 0 and the last position. Example: with 3 templates the count is 5, and only
     * positions 1 to 3 load a template.
     */
    public final void loadSelectedTemplate() {
        int selected = storyListViewModel.getSelectedIndex();
        if (resumed && adapter != null && adapter.getItemCount() > selected && adapter.getItem(selected) != null && adapter.getItem(selected).getTemplateData() != null) {
            long templateId = adapter.getItem(selected).getTemplateData().getId();
            LiveData<TemplatePOJO> template = templateViewModel.getTemplateById(templateId);
            activityViewModel.setTemplateSource(template);
        }
    }

    // 上一个 or 循环最后一个
    public final int getPreviousIndex(int index, boolean permitFagsScroll) {
        int position = index - 1;
        // Position 0 is the header spacer, so stepping back from the first real item wraps to the
        // last real item (getItemCount()-2) when wrapping is allowed, otherwise it stays at index.
        if (position <= 0) {
            // Example: with 3 templates (count 5) and index 1, position 0 wraps to 3. With an
            // empty list it wraps to 0, which scrollToItem then rejects.
            if (permitFagsScroll) {
                position = adapter.getItemCount() - 2;
            } else {
                position = index;
            }
        }
        return position;
    }

    // 下一个 or 循环第一个
    public final int getNextIndex(int index, boolean permitFagsScroll) {
        // Example: with 3 templates (count 5) and index 3, position 4 reaches count - 1 and wraps
        // to 1. Without wrapping the index is returned unchanged, which handleKeyCommand reads as
        // "no move".
        int position = index + 1;
        // The last position is the footer spacer, so stepping past the last real item wraps to the
        // first real item (1) when wrapping is allowed; otherwise it stays at index.
        if (position >= adapter.getItemCount() - 1) {
            if (permitFagsScroll) {
                position = 1;
            } else {
                position = index;
            }
        }
        return position;
    }

    /**
     * Menu keys wrap around the ends while D-pad keys stop there. The method returns false when
     * the computed target equals the current selection, and otherwise requests the scroll and
     * returns true.
     */
    public boolean handleKeyCommand(KeyCommand command) {
        int selected = storyListViewModel.getSelectedIndex();
        int index;
        switch (command) {
            case MENU_ITEM_LAST :
                index = getPreviousIndex(selected, true);
                break;
            case MENU_ITEM_NEXT :
                index = getNextIndex(selected, true);
                break;
            case DPAD_LEFT :
                index = getPreviousIndex(selected, false);
                break;
            case DPAD_RIGHT :
                index = getNextIndex(selected, false);
                break;
            default:
                index = selected;
                break;
        }
        if (index == selected) {
            return false;
        }
        scrollToItem(index);
        return true;
    }

    public final void scrollToItem(int index) {
        if (adapter == null) {
            return;
        }
        // The selection is not changed here. It changes when the scroll listener sees the list go
        // idle and reads the snapped view.
        int previous = storyListViewModel.getSelectedIndex();
        int minIndex = 1;
        int maxIndex = adapter.getItemCount() - 2;
        // Targets are limited to real items, so spacers are never aimed at. An empty list (count
        // 2) has no valid target at all.
        if (index < minIndex || index > maxIndex) {
            return;
        }
        int scroll = 1;
        // The list is placed one position past the target in the direction of travel and then
        // nudged by one pixel, which starts a scroll that the snap helper settles. Example:
        // previous 2, target 4 gives scrollToPosition(5) and +1px. Previous 4, target 2 gives
        // scrollToPosition(1) and -1px.
        if (index >= previous) {
            index += scroll;
        } else {
            index -= scroll;
            scroll = -1;
        }
        binding.templateRecycler.scrollToPosition(index);
        binding.templateRecycler.smoothScrollBy(scroll, 0);
    }

    public final void onTemplatesLoaded(List<TemplatePOJO> templateData) {
        // Filtering happens first, so itemCount and hasItems reflect only the templates actually
        // shown.
        templateData = storyListViewModel.filterTemplates(templateData);
        // The adapter is created on the first delivery and reused afterwards. Until then, the
        // methods that check for a null adapter simply return.
        if (binding.templateRecycler.getAdapter() == null) {
            adapter = new StoryListAdapter();
            binding.templateRecycler.setAdapter(adapter);
        }
        itemCount = templateData.size();
        adapter.setData(templateData);
        adapter.notifyDataSetChanged();
        // While paused, hasItems is left for onResume to publish from itemCount.
        if (resumed) {
            sharedStoryViewModel.hasItems.setValue(itemCount > 0);
        }
        int index = sharedStoryViewModel.findSelectedPosition(typeStr, typeId, templateData);
        // The stored value is used directly as the adapter position everywhere else, including the
        // spacer-offset checks in loadSelectedTemplate.
        storyListViewModel.selectedIndexLiveData.setValue(index);
        loadSelectedTemplate();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.story_personal_list_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        // The layout from getLayoutResId must generate StoryPersonalListFragBinding, or this cast
        // fails.
        this.binding = (StoryPersonalListFragBinding)binding;
    }

    public class StoryListAdapter extends BaseListAdapter<TemplatePOJO> {

        /**
         * View types for the spacer at position 0 and the spacer at the last position. Both use
         * the empty-item layout.
         */
        public final int headerViewType = 1001;
        public final int footerViewType = 1002;

        public final int itemHeight;
        public final int itemWidth;

        public StoryListAdapter() {
            // Each item is a third of the screen height tall and roughly 16:9 wide, with a 4dp
            // allowance added back. Example: height 2400 gives 800. If 4dp is 12px, the width is
            // (int)(788 × 1.7778) + 12 = 1400 + 12 = 1412.
            itemHeight = Windows.getScreenSize(requireContext()).getHeight() / 3;
            itemWidth = (int)((itemHeight - DensityUtils.dpToPx(4.0F)) * 1.7778) + DensityUtils.dpToPx(4.0F);
        }

        @Override
        public int getLayoutId(int viewType) {
            if (footerViewType == viewType || headerViewType == viewType) {
                return ResourceIds.LayoutIds.story_personal_empty_item;
            }
            return ResourceIds.LayoutIds.story_personal_list_item;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            int viewType = getItemViewType(position);
            if (headerViewType == viewType || footerViewType == viewType) {
                // Spacers are invisible but keep their width, so they still push the first and
                // last items toward the center.
                holder.binding.getRoot().setVisibility(View.INVISIBLE);
                StoryPersonalEmptyBinding emptyBinding = (StoryPersonalEmptyBinding) holder.binding;
                ViewGroup.LayoutParams emptyParams = emptyBinding.viewEmpty.getLayoutParams();
                // Each spacer takes half the width left beside one item and 16dp, letting the end
                // items snap to the center. Example: (2000 - 1412 - 48) / 2 = 270.
                emptyParams.width = Math.max(0, (recyclerWidth - itemWidth - DensityUtils.dpToPx(16.0F)) / 2);
                emptyBinding.viewEmpty.setLayoutParams(emptyParams);
            } else {
                StoryPersonalListItemBinding binding = (StoryPersonalListItemBinding) holder.binding;
                binding.getRoot().setVisibility(View.VISIBLE);
                TemplateData template = getItem(position).getTemplateData();
                binding.setTemplate(template);
                binding.video.setCoverPath(template.getCoverUrl());
                // Only the selected item plays, and only while resumed. Every other item shows its
                // flap, stops and resets its video, and scrolls to itself when the flap is tapped.
                if (resumed && storyListViewModel.getSelectedIndex() == position) {
                    binding.flap.setVisibility(View.GONE);
                    binding.video.setVideoUrl(template.getVideoUrl());
                    binding.video.setPlaying(true);
                }  else {
                    binding.flap.setVisibility(View.VISIBLE);
                    binding.video.pause();
                    binding.video.setPlaying(false);
                    binding.video.reset();
                    binding.flap.setOnClickListener(v -> scrollToItem(position));
                }
            }
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);
            if (footerViewType == viewType || headerViewType == viewType) {
                StoryPersonalEmptyBinding binding = (StoryPersonalEmptyBinding)holder.binding;
                ViewGroup.LayoutParams params = binding.viewEmpty.getLayoutParams();
                // The width set at creation uses recyclerWidth as it is at that moment, so binding
                // recomputes it after refreshListWidth.
                params.width = Math.max(0, (recyclerWidth - itemWidth - DensityUtils.dpToPx(16.0F)) / 2);
                binding.viewEmpty.setLayoutParams(params);
            } else {
                StoryPersonalListItemBinding binding = (StoryPersonalListItemBinding) holder.binding;
                // Item sizing and theme colors are fixed once per view holder here rather than on
                // every bind.
                ViewGroup.LayoutParams params = binding.video.getLayoutParams();
                params.height = itemHeight;
                params.width = itemWidth;
                binding.video.setLayoutParams(params);
                binding.video.setVideoMargin(DensityUtils.dpToPx(2.0F));
                binding.video.setHideIconDelay(false);
                Context context = holder.binding.getRoot().getContext();

                int colorId = ResourceIds.ColorIds.smart_template_tab_select_color;
                binding.title.setTextColor(ThemeResourceHelper.getColorById(context, colorId));

                int playId = ResourceIds.DrawableIds.ic_video_play;
                binding.playIcon.setBackground(ThemeResourceHelper.getDrawableById(context, playId));
            }
            return holder;
        }

        @Override
        public void setData(List<TemplatePOJO> data) {
            // Null and empty input both become an empty list, which gives an item count of 2: just
            // the header and footer.
            if (data != null && data.size() > 0) {
                super.setData(data);
            } else {
                // 空数据也显示两边
                super.setData(new ArrayList<>());
            }
        }

        @Override
        public int getItemCount() {
            // Two extra positions hold the spacers. Example: 3 templates give positions 0 to 4.
            return super.getItemCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return headerViewType;
            }
            // With an empty list, position 0 is the header and position 1 is the footer.
            if (getItemCount() - 1 == position) {
                return footerViewType;
            }
            return super.getItemViewType(position);
        }

        @Override
        public TemplatePOJO getItem(int position) {
            // Real positions are shifted back by one, so position 1 reads data item 0. Both spacer
            // positions and anything beyond return null.
            if (position <= 0 || position >= getItemCount() - 1) {
                return null;
            } else {
                // 防溢出
                return super.getItem(position - 1);
            }
        }

        // 暂停当前视频
        public final void resetCurrentItemView() {
            int resetIndex = storyListViewModel.getSelectedIndex();
            RecyclerView recyclerView = binding.templateRecycler;
            // Returns without effect when the selected position has no attached holder or when it
            // is a spacer.
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(resetIndex);
            if (!(viewHolder instanceof BindingViewHolder)) {
                return;
            }
            BindingViewHolder bindingHolder = (BindingViewHolder)viewHolder;
            ViewDataBinding binding = bindingHolder.binding;
            if (!(binding instanceof StoryPersonalListItemBinding)) {
                return;
            }
            StoryPersonalListItemBinding localBinding = (StoryPersonalListItemBinding)binding;
            Context themeContext = viewHolder.itemView.getContext();
            Drawable drawable = ThemeResourceHelper.getDrawableById(themeContext, ResourceIds.DrawableIds.ic_video_play);
            // Restores the play icon so the paused item looks stopped.
            localBinding.playIcon.setBackground(drawable);
            localBinding.video.pause();
        }
    }

}
