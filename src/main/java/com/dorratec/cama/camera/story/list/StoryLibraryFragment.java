/*
 * Shows a grid of story templates, draws each item's cover with Glide and its download state, and
 * sends remote key commands either to back navigation or to a list focus handler. initDependencies
 * takes CameraViewModel2 and TemplateViewModel from the activity and a TemplateDownloadViewModel
 * scoped to this fragment. observeLiveData then ties their LiveData to the grid's column count,
 * item margins, scroll position and focus. The observers use layoutManager and focusHandler, so
 * those must exist before the LiveData delivers. The first visible row is saved to the shared
 * TemplateViewModel when the view is destroyed and restored once, after the first result that is
 * not LOADING.
 */
package com.dorratec.cama.camera.story.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ThemeResourceHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.data.ModelConfig;
import com.dorratec.cama.camera.dialog.KeyCommandConfirmDialog;
import com.dorratec.cama.list.BaseLoadListFragment;
import com.dorratec.common.util.ClickUtil;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.data.resource.Status;
import com.dorratec.editortemplate.util.DownloadState;
import com.dorratec.editortemplate.util.download.DownloadEvent;

import app.databinding.StoryLibraryItemBinding;

import adapter.BindingViewHolder;

import app.adapter.LoadMoreAdapter;

import app.AppContextHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.request.target.ViewTarget;

import com.bumptech.glide.request.target.Target;

import resource.Resource;

import app.text.LocalizedStrings;

import app.camera3.CameraViewModel2;

import app.gesture.TemplateUtils;

import app.story.TemplateDownloadViewModel;
import app.story.TemplateViewModel;

import resources.ResourceUtils;

public class StoryLibraryFragment extends BaseLoadListFragment<TemplatePOJO> {

    /**
     * Returned by getKeyCommands; handleKey deals with BACK and SMART_QUIT itself and hands every
     * other key here to focusHandler.
     */
    public static final KeyCommand[] supportedKeys = {
            KeyCommand.SMART_QUIT, KeyCommand.BACK,
            KeyCommand.DPAD_OK,
            KeyCommand.DPAD_UP, KeyCommand.DPAD_DOWN, KeyCommand.DPAD_LEFT, KeyCommand.DPAD_RIGHT,
            KeyCommand.MENU_ITEM_LAST, KeyCommand.MENU_ITEM_NEXT};

    /**
     * One-shot flag for scroll restoration: onLoadStateChanged clears it on the first SUCCESS or
     * ERROR result and nothing sets it back, so the saved position is applied at most once per
     * fragment instance.
     */
    public boolean needsScroll = true;

    /**
     * storyViewModel and activityViewModel are shared with the activity, so they outlive this
     * view; libraryViewModel belongs to this fragment only.
     */
    public TemplateViewModel storyViewModel;
    public TemplateDownloadViewModel libraryViewModel;
    public CameraViewModel2 activityViewModel;
    /**
     * Created in onViewCreated and read by handleKey and onLoadStateChanged.
     */
    public ListFocusEventHandler focusHandler;

    /**
     * Kept from createLayoutManager so the span count can be changed later and the first visible
     * child read in saveScrollPosition.
     */
    public GridLayoutManager layoutManager;

    public static StoryLibraryFragment newInstance() {
        return new StoryLibraryFragment();
    }

    @NonNull
    @Override
    public LiveData<Resource<List<TemplatePOJO>>> getDataLiveData() {
        // The list data comes from the fragment-scoped view model; onLoadStateChanged observes the
        // same LiveData to restore the scroll position.
        return libraryViewModel.getTemplateResult();
    }

    public static void onDialogDismissed(DialogFragment dialog) {

    }

    @Override
    public KeyCommand[] getKeyCommands() {
        return supportedKeys;
    }

    @NonNull
    @Override
    public LoadMoreAdapter<TemplatePOJO> createAdapter() {
        TemplateAdapter adapter = new TemplateAdapter(requireContext());
        adapter.clickListener = (view, position, data) -> onItemClick(view, position, data);
        // Stable ids depend on getItemId, which returns the template id, so two items with the
        // same template id would share an id.
        adapter.setHasStableIds(true);
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The column count is picked from the same two inputs that onVerticalTemplateChanged and
        // onOrientationChanged later pass to updateSpanCount.
        int columnCount = libraryViewModel.pickColumnCount(activityViewModel.isRotated(), storyViewModel.isPlaying());
        layoutManager = adapter.createGridLayoutManager(getContext(), 1, columnCount);
        return layoutManager;
    }

    /**
     * Returns before any adapter exists, and leaves the grid alone when the picked count equals
     * the current one: if pickColumnCount gives 3 and the span is already 3, no relayout is
     * requested.
     */
    public final void updateSpanCount(boolean isPortrait, boolean isVerticalTemplate) {
        if (adapter == null) return;
        int newSpanCount = libraryViewModel.pickColumnCount(isPortrait, isVerticalTemplate);
        if (layoutManager.getSpanCount() == newSpanCount) return;
        layoutManager.setSpanCount(newSpanCount);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // No decoration: spacing between cells comes from the margins that
        // TemplateAdapter.bindItem sets on each item.
        return null;
    }

    @Override
    public void initViews() {
        // The content stays hidden until the base list shows it after loading.
        setContentVisible(false);
        // The 10 dp left and right padding adds to each item's horizontal margin set by
        // setPortrait.
        binding.list.setPadding(DensityUtils.dpToPx(10.0F), 0, DensityUtils.dpToPx(10.0F), 0);

        // refreshTrigger delivers a Boolean; only true scrolls the list back to the first item.
        libraryViewModel.refreshTrigger.observe(getViewLifecycleOwner(), this::scrollToTopIfNeeded);
        binding.status.setEmptyImage(ThemeResourceHelper.getDrawableById(requireContext(), R.drawable.pic_empty_page_no_content));
        binding.status.setEmptyText(ResourceUtils.getFragmentString(this, R.string.story_no_template));
        binding.status.setTextColor(ThemeResourceHelper.getColorById(requireContext(), R.color.smart_tv_no_template_color));
        binding.status.setErrorImage(ThemeResourceHelper.resolveDrawableResId(R.drawable.pic_emptypage_wuwangluo));
        binding.status.setBackgroundColor(Color.TRANSPARENT);
        binding.status.setErrorText(ResourceUtils.getFragmentString(this, R.string.web_net_error));
        binding.listContainer.setBackgroundColor(Color.TRANSPARENT);
        observeLiveData();
    }

    @Override
    public void initDependencies() {
        FragmentActivity activity = requireActivity();
        ViewModelProvider activityProvider = new ViewModelProvider(activity);
        activityViewModel = activityProvider.get(CameraViewModel2.class);
        storyViewModel = activityProvider.get(TemplateViewModel.class);

        // Scoped to this fragment, so its filters and results are dropped with the fragment, while
        // the activity-scoped models keep their state.
        libraryViewModel = new ViewModelProvider(this).get(TemplateDownloadViewModel.class);
    }

    private void scrollToTopIfNeeded(Boolean isPlaying) {
        if (isPlaying) {
            binding.list.scrollToPosition(0);
        }
    }

    /**
     * Every observer is bound to the view lifecycle, so the observers stop when the view is
     * destroyed and are registered again with the next view.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void observeLiveData() {
        storyViewModel.getModelConfigLiveData().observe(getViewLifecycleOwner(), this::onModelConfigChanged);

        storyViewModel.getExpandedLiveData().observe(getViewLifecycleOwner(), this::onScreenModeChanged);
        libraryViewModel.getTemplateResult().observe(getViewLifecycleOwner(), this::onLoadStateChanged);
        storyViewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::showUpdateFailedDialog);
        storyViewModel.getDownloadEventLiveData().observe(getViewLifecycleOwner(), this::onDownloadEvent);
        storyViewModel.getPlayingLiveData().observe(getViewLifecycleOwner(), this::onVerticalTemplateChanged);
        activityViewModel.getRotation().observe(getViewLifecycleOwner(), this::onOrientationChanged);
    }

    private void showUpdateFailedDialog(Integer msgId) {
        Resources resources = getResources();
        String applyFailed = LocalizedStrings.getString(resources, msgId);
        KeyCommandConfirmDialog.Builder builder = new KeyCommandConfirmDialog.Builder(getContext())
                .setTitleRes(R.string.update_download_failed)
                .setAllowDismiss()
                .setMessage(applyFailed);

        int rotation = activityViewModel.isRotated() ? 0 : 270;
        builder.setInputType(rotation)
                .show(getChildFragmentManager());
    }

    /**
     * Reached through adapter.clickListener set in createAdapter; null data is ignored.
     */
    private void onItemClick(View view, int i, TemplatePOJO data) {
        if (data != null) {
            storyViewModel.selectTemplate(data);
        }
    }

    /**
     * A null config is ignored; otherwise the model filter is changed, the list goes back to the
     * top and the focus position returns to 0.
     */
    private void onModelConfigChanged(ModelConfig config) {
        if (config == null) return;
        libraryViewModel.setModel(config.model);
        layoutManager.scrollToPosition(0);
        refreshAdapterLayout();
    }

    /**
     * Pull to refresh is disabled while expanded, and the same flag is passed to setDownloaded.
     */
    private void onScreenModeChanged(Boolean isExpanded) {
        binding.refreshLayout.setEnabled(!isExpanded);
        libraryViewModel.setDownloaded(isExpanded);
        layoutManager.scrollToPosition(0);
        refreshAdapterLayout();
    }

    /**
     * The playing flag drives both the vertical filter and the span count, and the focus position
     * is reset to 0 afterwards.
     */
    private void onVerticalTemplateChanged(Boolean isPlaying) {
        libraryViewModel.setVertical(isPlaying);
        updateSpanCount(activityViewModel.isRotated(), isPlaying);
        refreshAdapterLayout();
    }

    /**
     * A null event is ignored; otherwise the download id and the event are forwarded.
     */
    private void onDownloadEvent(Pair<Long, DownloadEvent> event) {
        if (event == null) return;
        libraryViewModel.onDownloadEvent(event.first, event.second);
    }

    /**
     * LOADING results return before needsScroll is touched. The first SUCCESS or ERROR clears the
     * flag, and ERROR then stops. On success the focus handler scrolls to its focus if it can;
     * otherwise the pair saved by saveScrollPosition is applied. For example (12, -40) shows item
     * 12 with its top 40 px above the list's top.
     */
    private void onLoadStateChanged(Resource<List<TemplatePOJO>> resource) {
        if (resource == null) return;
        Status status = resource.status;
        if (status == Status.LOADING) return;
        if (!needsScroll) return;
        needsScroll = false;
        if (status == Status.ERROR) return;

        int[] positions = storyViewModel.getLeftPosition();
        if (focusHandler.canFocus()) {
            focusHandler.scrollToFocus();
        } else {
            layoutManager.scrollToPositionWithOffset(positions[0], positions[1]);
        }
    }

    /**
     * The delivered value is not used; the span count and the margins are derived again from
     * isRotated, and every item is rebound.
     */
    private void onOrientationChanged(Integer orientation) {
        updateSpanCount(activityViewModel.isRotated(), storyViewModel.isPlaying());
        TemplateAdapter templateAdapter = (TemplateAdapter) this.adapter;
        if (templateAdapter != null) {
            templateAdapter.setPortrait(activityViewModel.isRotated());
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only resets the adapter's focus position to 0; does nothing before the adapter exists.
     */
    public final void refreshAdapterLayout() {
        if (adapter != null) {
            adapter.updateFocusPosition(layoutManager, 0);
        }
    }

    @Override
    public boolean isDarkStyle() {
        return true;
    }

    @Override
    public void loadData() {
        libraryViewModel.startRefresh();
        refreshAdapterLayout();
    }

    @Override
    public void loadMore() {
        libraryViewModel.stopRefresh();
    }

    @Override
    public boolean handleKey(@NonNull KeyCommand keyCommand) {
        // A repeated back within 500 ms is consumed without navigating. Both paths return true, so
        // back keys never reach focusHandler.
        if (keyCommand == KeyCommand.BACK || keyCommand == KeyCommand.SMART_QUIT) {
            // Ignore rapid repeated back presses
            if (ClickUtil.isFastDoubleClick(500L)) {
                return true;
            }
            requireActivity().onBackPressed();
            return true;
        }
        return focusHandler.handleKey(keyCommand);
    }

    /**
     * Stores the adapter position of the first attached child and its top in pixels. With no
     * layout manager or no children the previously stored pair is left untouched.
     */
    public final void saveScrollPosition() {
        RecyclerView.LayoutManager manager = layoutManager;
        if (manager == null) return;
        View view = manager.getChildAt(0);
        if (view == null) return;
        int top = view.getTop();
        int position = manager.getPosition(view);
        storyViewModel.setLeftPosition(position, top);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView and reads only the layoutManager field kept by this
        // fragment.
        saveScrollPosition();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // List focus navigation
        focusHandler = new ListFocusEventHandler(binding.list,
                bleEventViewModel, storyViewModel.getPrimaryIndex());
        // The handler receives view lifecycle events, so it follows the view and not the fragment.
        getViewLifecycleOwner().getLifecycle().addObserver(focusHandler);
    }

    /**
     * Static accessor that TemplateAdapter.onItemClicked uses to reach the fragment's
     * TemplateViewModel.
     */
    public static TemplateViewModel getStoryViewModel(StoryLibraryFragment fragment) {
        return fragment.storyViewModel;
    }

    /**
     * Inner class, so it can reach the fragment's context and view model. isPortrait and the three
     * margins are set together by setPortrait, and coverTargets keeps the Glide targets started in
     * bindItem.
     */
    public class TemplateAdapter extends LoadMoreAdapter<TemplatePOJO> {


        public boolean isPortrait = false;
        public Map<String, Target<Bitmap>> coverTargets = new HashMap<>();

        /**
         * Called when the progress view's completion animation ends; it replaces the progress view
         * with the apply button.
         */
        public static void showDownloadedState(StoryLibraryItemBinding itemBinding) {
            itemBinding.progress.setVisibility(View.GONE);
            itemBinding.apply.setVisibility(View.VISIBLE);
        }

        /**
         * Only a DPAD_CENTER key-down runs the click; every other key returns false so it goes on
         * to the normal focus handling.
         */
        public static boolean handleKeyClick(View.OnClickListener listener, View view, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
                listener.onClick(view);
                return true;
            }
            return false;
        }

        public int verticalMargin, horizontalMargin, topMargin;

        public TemplateAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_story_library;
        }

        @Override
        public boolean itemsMatch(TemplatePOJO oldItem, TemplatePOJO newItem) {
            // Items are the same when their template ids match. contentsMatch is always false, but
            // dispatchDiff ignores the diff and rebinds the whole list anyway.
            return TemplateUtils.getTemplateId(oldItem) == TemplateUtils.getTemplateId(newItem);
        }

        @Override
        public boolean contentsMatch(TemplatePOJO oldItem, TemplatePOJO newItem) {
            return false;
        }

        @Override
        public void dispatchDiff(DiffUtil.DiffResult result) {
            notifyDataSetChanged();
        }

        /**
         * Vertical templates get type 2 and all others type 3; 3 is also returned when there is no
         * data. Type 1 is never returned here, and getItemId and onViewRecycled handle it apart
         * from the other types.
         */
        @Override
        public int getDefItemViewType(int position) {
            if (getData() != null) {
                TemplatePOJO templatePOJO = getData().get(position);
                if (TemplateUtils.isVertical(templatePOJO.getTemplateData())) {
                    return 2;
                } else {
                    return 3;
                }
            }
            return 3;
        }

        @Override
        public long getItemId(int position) {
            if (getItemViewType(position) == 1) {
                return super.getItemId(position);
            }
            return TemplateUtils.getTemplateId(getItem(position));
        }

        @Override
        public void bindItem(BindingViewHolder holder, int position) {
            // Skips binding when the fragment has no context.
            if (StoryLibraryFragment.this.getContext() == null) return;
            StoryLibraryItemBinding itemBinding = (StoryLibraryItemBinding) holder.binding;
            itemBinding.apply.setText(ResourceUtils.getContextString(StoryLibraryFragment.this.getContext(), R.string.comm_apply));
            itemBinding.setDownloading(focusable);
            itemBinding.setNew(isPortrait);
            TemplatePOJO item = getItem(position);

            TemplateData template = item.getTemplateData();
            itemBinding.setTemplate(template);

            // Unified update of layout margins
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) itemBinding.root.getLayoutParams();
            // The margins come from setPortrait; until it has been called they are all 0.
            layoutParams1.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);

            ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) itemBinding.title.getLayoutParams();
            layoutParams2.topMargin = topMargin;

            itemBinding.primeLabel.setVisibility(template.isPrimeUsable() ? View.VISIBLE : View.INVISIBLE);
            itemBinding.newLabel.setVisibility(template.isFirstLoaded() ? View.VISIBLE : View.INVISIBLE);

            // Check whether the view has been bound to other images
            Object coverTag = itemBinding.cover.getTag();
            String requestKey = template.getCoverUrl() + position;

            // Cancel the request if rebinding is needed
            if (coverTag == null || !coverTag.equals(template.getCoverUrl())) {
                Target<Bitmap> remove = coverTargets.remove((String) coverTag);
                Glide.with(context).clear(remove);

                itemBinding.cover.setTag(template.getCoverUrl());
                // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, halving bitmap
                // memory, and CenterCrop fills the view.
                RequestBuilder<Bitmap> builder = Glide.with(StoryLibraryFragment.this.getContext())
                        .asBitmap()
                        .placeholder(ThemeResourceHelper.getDrawableById(AppContextHolder.getInstance().getContext(), R.drawable.shape_rectangle_placeholder))
                        .load(template.getCoverUrl())
                        .format(DecodeFormat.PREFER_RGB_565)
                        .transform(new CenterCrop());
                ViewTarget<ImageView, Bitmap> target = builder.into(itemBinding.cover);
                // The target is stored under the cover URL with the adapter position appended.
                coverTargets.put(requestKey, target);
            }

            // Download status of the icon
            DownloadEvent downloadEvent = item.getDownloadEvent();
            // When the template is finished and its event reports DOWNLOAD_SUCCESSFUL, the
            // progress view is shown at 100 and swapped for apply when its animation ends. When it
            // is finished with any other event, apply shows at once. When it is not finished, the
            // progress view stays visible, showing the event's progress while DOWNLOADING and -1
            // otherwise.
            if (template.isDownloadFinished()) {
                if (downloadEvent != null && downloadEvent.getDownloadState() == DownloadState.DOWNLOAD_SUCCESSFUL) {
                    itemBinding.progress.setVisibility(View.VISIBLE);
                    itemBinding.apply.setVisibility(View.GONE);
                    itemBinding.progress.setProgress(100);
                    itemBinding.progress.setOnCompletedAnimListener(() -> showDownloadedState(itemBinding));
                } else {
                    itemBinding.progress.setProgress(-1);
                    itemBinding.progress.setVisibility(View.GONE);
                    itemBinding.apply.setVisibility(View.VISIBLE);
                }
            } else {
                if (downloadEvent != null && DownloadState.DOWNLOADING == downloadEvent.getDownloadState()) {
                    itemBinding.progress.setProgress(downloadEvent.getProgress());
                } else {
                    itemBinding.progress.setProgress(-1);
                }
                itemBinding.progress.setVisibility(View.VISIBLE);
                itemBinding.apply.setVisibility(View.GONE);
            }

            // Item click event
            View.OnClickListener listener1 = v -> onItemClicked(holder, item, v);
            itemBinding.progress.setOnClickListener(listener1);
            itemBinding.apply.setOnClickListener(listener1);
            itemBinding.getRoot().setOnKeyListener((v, keyCode, event) -> handleKeyClick(listener1, v, keyCode, event));

            itemBinding.title.setTextColor(ThemeResourceHelper.getColorById(StoryLibraryFragment.this.getContext(), R.color.smart_template_tab_select_color));
        }

        @Override
        public void onViewRecycled(@NonNull BindingViewHolder holder) {
            // Holders of view type 1 return before their binding is cast to
            // StoryLibraryItemBinding.
            if (holder.getItemViewType() == 1) {
                return;
            }
            StoryLibraryItemBinding itemBinding = (StoryLibraryItemBinding) holder.binding;
            // Cancel image loading
            String coverTag = (String) itemBinding.cover.getTag();
            if (itemBinding.cover.getTag() != null) {
                Glide.with(context).clear(coverTargets.remove(coverTag));
                // Clearing the tag means the next bind of this view always starts a new cover
                // load.
                itemBinding.cover.setTag(null);
            }
        }

        /**
         * Focus is moved to the item only while the focusable flag is true. The selection is then
         * set through the static accessor.
         */
        private void onItemClicked(BindingViewHolder holder, TemplatePOJO templatePOJO, View view) {
            if (focusable.get()) {
                holder.itemView.requestFocus();
            }
            getStoryViewModel(StoryLibraryFragment.this).setSelectedTemplate(templatePOJO);
        }

        @Override
        public void onFocusChanged(BindingViewHolder holder, boolean focus) {
            StoryLibraryItemBinding itemBinding = (StoryLibraryItemBinding) holder.binding;
            itemBinding.cover.setForeground(focus ?
                    ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_rect_8_corner_2_white_stoke)
                    : null);
        }

        /**
         * The portrait margins are 8, 5 and 8 dp and the others 12, 10 and 10 dp.
         * notifyDataSetChanged rebinds every item, so bindItem applies the new margins.
         * onOrientationChanged calls this with isRotated.
         */
        public void setPortrait(boolean portrait) {
            isPortrait = portrait;
            if (isPortrait) {
                verticalMargin = DensityUtils.dpToPx(8.0F);
                horizontalMargin = DensityUtils.dpToPx(5.0F);
                topMargin = DensityUtils.dpToPx(8.0F);
            } else {
                verticalMargin = DensityUtils.dpToPx(12.0F);
                horizontalMargin = DensityUtils.dpToPx(10.0F);
                topMargin = DensityUtils.dpToPx(10.0F);
            }

            notifyDataSetChanged();
        }
    }
}
