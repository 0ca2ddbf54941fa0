/*
 * Shows the templates of one template type as a horizontal carousel that snaps each item to the
 * centre. An invisible spacer sits at each end, so real templates occupy adapter positions 1 to
 * count - 2. Each list from the fragment-scoped TemplateListViewModel is filtered, and the
 * activity-scoped StoryPersonalViewModel picks the selected position. The selected item plays its
 * video inline, and its full template is fetched through the repository and passed to the shared
 * StoryPlaybackViewModel. Key commands and taps on an unselected item call scrollToPosition, and
 * the scroll listener records whichever view the snap helper settles on as the new selection.
 */
package com.dorratec.cama.camera.story.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.story.StoryPlaybackViewModel;
import com.dorratec.cama.databinding.StoryPersonalEmptyItemBinding;
import com.dorratec.cama.databinding.StoryPersonalFragmentBinding;
import com.dorratec.cama.databinding.StoryPersonalItemBinding;
import com.dorratec.cama.list.CenterLayoutManager;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.Windows;
import com.dorratec.component.fragment.BaseBindingFragment;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.data.template.TemplateRepository;
import com.dorratec.zylifecycle.ViewModelLookup;

import java.util.ArrayList;
import java.util.List;

import adapter.BindingListAdapter;
import adapter.BindingViewHolder;

public class StoryTemplateListFragment extends BaseBindingFragment {

    private static final String TYPE_STR_KEY = "typeStr";
    private static final String TYPE_ID_KEY = "typeId";
    private TemplateRepository repository;
    private StoryPlaybackViewModel playbackViewModel;
    public StoryPersonalViewModel storyViewModel;
    private CenterLayoutManager layoutManager;
    private LinearSnapHelper snapHelper;

    /**
     * -1 means no list has arrived yet, so onResume does not publish hasItems until a real count
     * exists.
     */
    private int lastItemCount = -1;
    private String typeStr;
    private long typeId;
    /**
     * Set in onResume and cleared in onPause. It gates inline playback, template loading and the
     * hasItems update in onTemplatesLoaded.
     */
    private boolean resumed;
    /**
     * Measured width of the RecyclerView, captured after layout. Both spacers derive their width
     * from it.
     */
    private int listWidth;
    private TemplateListViewModel templateListViewModel;
    public StoryPersonalFragmentBinding binding;
    private TemplateAdapter adapter;

    /**
     * The values are read back in readArguments. A null template string is stored as is.
     */
    public static Bundle createArguments(@Nullable String template, long typeId) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_STR_KEY, template);
        bundle.putLong(TYPE_ID_KEY, typeId);
        return bundle;
    }

    private int previousIndex(int position, boolean skipEnd) {
        // Example with 5 templates (count 7, templates at 1..5): from 1, prev is 0, so the result
        // is 5 when wrapping and 1 otherwise. An unchanged result makes handleKeyCommand return
        // false.
        int prev = position - 1;
        // Position 1 is the first template, so anything at or below 0 wraps to the last template
        // (count - 2) when skipping ends, otherwise stays at the current position.
        if (prev <= 0) {
            if (skipEnd) {
                return adapter.getItemCount() - 2;
            } else {
                return position;
            }
        }

        return prev;
    }

    private int nextIndex(int position, boolean skipEnd) {
        // Example with count 7: from 5, next is 6, which reaches count - 1, so the result is 1
        // when wrapping and 5 otherwise.
        int next = position + 1;
        // The trailing spacer is at count - 1; with skipEnd the index wraps to the first template
        // at 1, otherwise it stays at the current position.
        if (next >= adapter.getItemCount() - 1) {
            if (skipEnd) {
                return 1;
            } else {
                return position;
            }
        }

        return next;
    }

    /**
     * Requires templateListViewModel, which onAttach sets. The type is kept locally for
     * findSelectedPosition and is also pushed into the view model.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (null != args) {
            typeStr = args.getString(TYPE_STR_KEY);
            typeId = args.getLong(TYPE_ID_KEY);
            templateListViewModel.typeName.setValue(typeStr);
            templateListViewModel.typeId.setValue(typeId);
        }
    }

    private void observeTemplates() {
        templateListViewModel.templates.observe(getViewLifecycleOwner(), this::onTemplatesLoaded);
    }

    private void setupRecyclerView() {
        // LinearSnapHelper.attachToRecyclerView throws if a fling listener is already set, so any
        // existing one is cleared first.
        binding.recyclerView.setOnFlingListener(null);

        layoutManager = new CenterLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // With no animator, the two notifyItemChanged calls on each selection rebind immediately,
        // without change animations.
        binding.recyclerView.setItemAnimator(null);

        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Read before selectedPosition is overwritten, so both the old item (paused,
                // overlay shown) and the new item (playing) are rebound.
                int oldPosition = templateListViewModel.currentPosition();
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    View view = snapHelper.findSnapView(layoutManager);
                    if (null != view) {
                        int position = recyclerView.getChildLayoutPosition(view);
                        templateListViewModel.selectedPosition.setValue(position);
                        adapter.notifyItemChanged(oldPosition);
                        adapter.notifyItemChanged(position);

                        loadCurrentTemplate();
                    }
                } else {
                    // Any drag or settling scroll pauses the playing video until the scroll comes
                    // to rest.
                    adapter.pauseVideoAtSelection();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Posted so the width is read after the first layout. The rebind then recomputes the
        // spacer widths from the real width.
        binding.recyclerView.post(this::updateWidthAndNotify);
    }

    private void updateWidthAndNotify() {
        listWidth = binding.recyclerView.getWidth();
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onScrollTarget(Integer position) {
        // Scroll to target position.
        scrollToPosition(position);
    }

    /**
     * Registered again on every resume. After handling one value it removes itself, so only the
     * value present at resume, or the first value that arrives afterwards, triggers a scroll.
     * Later updates from the scroll listener do not cause a loop.
     */
    private void onSelectedPositionChanged(Integer position) {
        // Waiting for RecyclerView to update the layout.
        binding.recyclerView.post(() -> onScrollTarget(position));

        // Remove the observers, since they are added again on every resume.
        templateListViewModel.selectedPosition.removeObservers(getViewLifecycleOwner());
    }

    /**
     * The offset is an adapter position. getItem returns null for the spacer positions, so nothing
     * is loaded when no template is selected.
     */
    private void loadCurrentTemplate() {
        final int offset = templateListViewModel.currentPosition();
        if (resumed && null != adapter && adapter.getItemCount() > offset) {
            TemplatePOJO pojo = adapter.getItem(offset);
            if (null != pojo && null != pojo.getTemplateData()) {
                long templateId = adapter.getItem(offset).getTemplateData().getId();
                LiveData<TemplatePOJO> ld = repository.getTemplate(templateId);
                playbackViewModel.playTemplate(ld);
            }
        }
    }

    /**
     * Only positions 1..count - 2 are accepted. With an empty list the count is 2, so every call
     * returns early.
     */
    private void scrollToPosition(int position) {
        if (null == adapter) {
            return;
        }

        final int current = templateListViewModel.currentPosition();
        final int count = adapter.getItemCount();
        if (position < 1 || position > count - 2) {
            return;
        }

        // The list jumps one item past the target in the direction of travel, then smooth-scrolls
        // by one pixel. When that scroll goes idle, the snap helper centres a view and the scroll
        // listener records it. Example: current 2, target 4 jumps to 5 and nudges by +1; target 1
        // from 3 jumps to 0 and nudges by -1.
        int dis;
        int nextPos;
        if (position >= current) {
            nextPos = position + 1;
            dis = 1;
        } else {
            nextPos = position - 1;
            dis = -1;
        }

        binding.recyclerView.scrollToPosition(nextPos);
        binding.recyclerView.smoothScrollBy(dis, 0);
    }

    /**
     * The adapter is created on the first delivery, and later lists reuse it.
     */
    private void onTemplatesLoaded(List<TemplatePOJO> list) {
        list = templateListViewModel.filterTemplates(list);

        if (null == binding.recyclerView.getAdapter()) {
            adapter = new TemplateAdapter();
            binding.recyclerView.setAdapter(adapter);
        }

        lastItemCount = list.size();
        adapter.setData(list);
        adapter.notifyDataSetChanged();


        // While paused, hasItems is left alone; onResume publishes it from lastItemCount instead.
        if (resumed) {
            storyViewModel.hasItems.setValue(lastItemCount > 0);
        }

        // Uses typeStr and typeId, so readArguments must already have run. The computed index is
        // published before playback of it is requested.
        int position = storyViewModel.findSelectedPosition(this.typeStr, this.typeId, list);

        templateListViewModel.selectedPosition.setValue(position);

        loadCurrentTemplate();
    }

    /**
     * Also true before any list has been delivered, when the adapter does not exist yet.
     */
    public boolean isAdapterEmpty() {
        return null == adapter || null == adapter.getData() || adapter.getData().isEmpty();
    }

    /**
     * DPAD keys stop at either end, while the menu next and last commands wrap around. Any other
     * command leaves the selection unchanged.
     */
    public boolean handleKeyCommand(@NonNull KeyCommand command) {
        int current = templateListViewModel.currentPosition();
        int selectPosition = current;
        switch (command) {
            case DPAD_LEFT:
                selectPosition = previousIndex(current, false);
                break;
            case DPAD_RIGHT:
                selectPosition = nextIndex(current, false);
                break;
            case MENU_ITEM_NEXT:
                selectPosition = nextIndex(current, true);
                break;
            case MENU_ITEM_LAST:
                selectPosition = previousIndex(current, true);
                break;
        }

        // Returning false also covers the ends of the list for DPAD keys.
        if (selectPosition == current) {
            // We should hand over the key command.
            return false;
        }

        scrollToPosition(selectPosition);

        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Activity-scoped models are shared with the rest of the story screen. The list model and
        // repository belong to this fragment alone.
        ViewModelProvider ap = ViewModelLookup.ofActivity(requireActivity());
        ViewModelProvider fp = ViewModelLookup.ofFragment(this);

        playbackViewModel = ap.get(StoryPlaybackViewModel.class);
        storyViewModel = ap.get(StoryPersonalViewModel.class);
        templateListViewModel = fp.get(TemplateListViewModel.class);
        repository = fp.get(TemplateRepository.class);
    }

    @Override
    public void onPause() {
        resumed = false;
        if (null != adapter) {
            // Pause current video.
            adapter.pauseVideoAtSelection();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        storyViewModel.pendingReset.setValue(false);
        if (-1 != lastItemCount) {
            storyViewModel.hasItems.setValue(lastItemCount > 0);
        }

        resumed = true;
        // Rebinding now that resumed is true lets the selected item start playing.
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
        loadCurrentTemplate();
        templateListViewModel.selectedPosition.observe(getViewLifecycleOwner(), this::onSelectedPositionChanged);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments are read first so the type is known when templates arrive. The
        // RecyclerView is configured before any list can create the adapter.
        readArguments();
        setupRecyclerView();
        observeTemplates();
    }

    /**
     * Wraps the template list in two spacer positions. Adapter position p maps to data index p -
     * 1.
     */
    public class TemplateAdapter extends BindingListAdapter<TemplatePOJO> {

        private final int startViewType = 1001;
        private final int endViewType = 1002;
        private final int itemHeight;
        private final int itemWidth;

        public TemplateAdapter() {
            // Items are one third of the screen height. The video area is 16:9, based on that
            // height minus 4dp, with the 4dp added back to the width. Example: a 2400px screen
            // gives height 800; if dp2px(4) is 11, the video width is (789 * 1.7778) truncated to
            // 1402, and the item width is 1413.
            itemHeight = Windows.getScreenSize(requireContext()).getHeight() / 3;
            int videoWidth = (int) ((itemHeight - DensityUtils.dp2px(4.0F)) * 1.7778);
            itemWidth = DensityUtils.dp2px(4.0F) + videoWidth;
        }

        private void pauseVideoAtSelection() {
            RecyclerView.ViewHolder holder = binding.recyclerView
                    .findViewHolderForAdapterPosition(templateListViewModel.currentPosition());
            if (holder instanceof BindingViewHolder) {
                ViewDataBinding itemBinding = ((BindingViewHolder) holder).binding;
                if (itemBinding instanceof StoryPersonalItemBinding) {
                    ((StoryPersonalItemBinding) itemBinding).videoPlayer.pause();
                }
            }
        }

        @Override
        public void setData(List<TemplatePOJO> data) {
            // Null or empty input becomes a new empty list, so getItemCount still returns 2, the
            // spacers alone.
            if (null != data && data.size() > 0) {
                super.setData(data);
            } else {
                super.setData(new ArrayList<>());
            }
        }

        @Override
        public TemplatePOJO getItem(int position) {
            // Example with 3 templates (count 5): positions 0 and 4 return null, and position 3
            // returns data index 2.
            if (position <= 0 || position >= getItemCount() - 1) {
                return null;
            }

            return super.getItem(position - 1);
        }

        @Override
        public int getItemCount() {
            return super.getItemCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return startViewType;
            } else if (getItemCount() - 1 == position) {
                return endViewType;
            }

            return super.getItemViewType(position);
        }

        @Override
        public int getLayoutId(int viewType) {
            if (endViewType == viewType || startViewType == viewType) {
                return R.layout.story_personal_empty_item;
            }

            return R.layout.story_personal_list_item;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            final int itemViewType = getItemViewType(position);

            if (startViewType == itemViewType || endViewType == itemViewType) {
                holder.binding.getRoot().setVisibility(View.INVISIBLE);
                StoryPersonalEmptyItemBinding spacer = (StoryPersonalEmptyItemBinding) holder.binding;
                ViewGroup.LayoutParams spacerLp = spacer.container.getLayoutParams();
                // Each spacer takes half of the width left over after one item and 16dp, which
                // lets the first or last template reach the centre. Example: width 1800, item 1413
                // and 16dp of 44px gives (1800 - 1413 - 44) / 2 = 171. The width is set again at
                // bind time because listWidth may have changed since the holder was created.
                spacerLp.width = (listWidth - itemWidth - DensityUtils.dp2px(16.0F)) / 2;
                spacer.container.setLayoutParams(spacerLp);
                return;
            }

            StoryPersonalItemBinding binding = (StoryPersonalItemBinding) holder.binding;
            binding.getRoot().setVisibility(View.VISIBLE);

            // Never null here, because both spacer positions have already returned.
            TemplateData data = getItem(position).getTemplateData();

            binding.setTemplateData(data);

            binding.videoPlayer.setCoverPath(data.getCoverUrl());


            // Only the selected item plays, and only while resumed. Every other item shows the
            // overlay, and its player is paused and reset so it holds no playback.
            if (resumed && templateListViewModel.currentPosition() == position) {
                binding.overlay.setVisibility(View.GONE);
                binding.videoPlayer.play(data.getVideoUrl());
                binding.videoPlayer.setAutoPlay(true);
            } else {
                binding.overlay.setVisibility(View.VISIBLE);
                binding.videoPlayer.pause();
                binding.videoPlayer.setAutoPlay(false);
                binding.videoPlayer.reset();
                // The position is captured at bind time, so tapping an unselected item scrolls to
                // it.
                binding.overlay.setOnClickListener(v -> {
                    scrollToPosition(position);
                });
            }
        }

        @Override
        public @NonNull BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);

            if (endViewType == viewType || startViewType == viewType) {
                StoryPersonalEmptyItemBinding binding = (StoryPersonalEmptyItemBinding) holder.binding;
                ViewGroup.LayoutParams lp = binding.container.getLayoutParams();
                lp.width = (listWidth - itemWidth - DensityUtils.dp2px(16.0F)) / 2;
                binding.container.setLayoutParams(lp);
                return holder;
            }

            StoryPersonalItemBinding binding = (StoryPersonalItemBinding) holder.binding;

            // Template items get the fixed height and width computed in the constructor.
            ViewGroup.LayoutParams lp = binding.videoPlayer.getLayoutParams();
            lp.height = itemHeight;
            lp.width = itemWidth;
            binding.videoPlayer.setLayoutParams(lp);
            binding.videoPlayer.setVideoMargin(DensityUtils.dp2px(2.0F));

            return holder;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.story_personal_type_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);
        this.binding = (StoryPersonalFragmentBinding) binding;
    }
}
