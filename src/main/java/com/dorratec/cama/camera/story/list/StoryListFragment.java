/*
 * Shows a vertical, snapping list of story templates with a looping video preview of the selected
 * one, and turns taps and hardware key commands into selection changes, template application or
 * story state changes. The selected index lives in the activity-scoped StoryPlaybackViewModel. Key
 * handlers, the scroll listener and item taps all write it, and onSelectionChanged observes it to
 * scroll the list, update texts and the deletable/editable flags, and restart the preview. Index 0
 * is the personal story entry and is treated apart from real templates. Recycler positions run one
 * ahead of the selected index, so each conversion adds or subtracts one.
 */
package com.dorratec.cama.camera.story.list;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.BaseCameraFragment;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.data.CameraSet;
import com.dorratec.cama.camera.story.StoryTrackUtil;
import com.dorratec.cama.camera.story.StoryIdHelper;
import com.dorratec.cama.camera.story.StoryPlaybackViewModel;
import com.dorratec.cama.databinding.StoryListFragmentBinding;
import app.prime.PrimeHelper;
import com.dorratec.cama.template.lack.TemplateLackDialog;
import com.dorratec.common.util.Windows;
import com.dorratec.common.util.ToastUtil;
import com.dorratec.component.util.ResourceUtil;
import stabilizer.ModelUtils;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.data.template.TemplateRepository;
import com.dorratec.protocol.constants.Model;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.zyplayer.ExoVideoView;
import com.dorratec.zyplayer.Player;
import com.dorratec.zylifecycle.ViewModelLookup;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;
import util.BooleanUtil;

public class StoryListFragment extends BaseCameraFragment {

    /**
     * The key commands this fragment reports through getKeyCommands. handleKey handles them,
     * SHOT_PHOTO and SHOT_VIDEO acting like pressing apply.
     */
    private static final KeyCommand[] SUPPORTED_KEYS =
            {KeyCommand.SHOT_PHOTO, KeyCommand.SHOT_VIDEO, KeyCommand.SMART_QUIT, KeyCommand.SMART_SWITCH,
                    KeyCommand.BACK, KeyCommand.DPAD_OK, KeyCommand.DPAD_UP, KeyCommand.DPAD_DOWN,
                    KeyCommand.DPAD_LEFT, KeyCommand.DPAD_RIGHT, KeyCommand.MENU_ITEM_NEXT,
                    KeyCommand.MENU_ITEM_LAST};
    /**
     * Set once a preview has started; onResume uses it to show the poster and restart the preview
     * after a pause stopped it.
     */
    private boolean wasPlaying = false;

    public class StoryListEvents {

        /**
         * After deletion, the selection moves to pos - 1; deleting index 1, for example, selects
         * the personal entry at 0. A negative result is ignored by onSelectionChanged.
         */
        public void confirmDelete(TemplateData data, int pos) {
            new ConfirmDialog.Builder(getContext())
                    .setMessageRes(R.string.story_confirm_delete)
                    .setNegativeListener(DialogFragment::dismiss)
                    .setPositiveListener((DialogFragment df) -> {
                        storyViewModel.deleteTemplate(data);
                        storyViewModel.setSelectedIndex(pos - 1);
                    }).show(getChildFragmentManager());
        }

        public void onSave(TemplateData data) {
            if (storyViewModel != null) {
                storyViewModel.setStoryState(CameraSet.StoryState.STORY_SAVE);
            }
        }

        public void onMore() {
            if (storyViewModel != null) {
                storyViewModel.setStoryState(CameraSet.StoryState.STORY_MORE);
            }
        }

        public void onStateReset() {
            if (storyViewModel != null) {
                storyViewModel.setStoryState(CameraSet.StoryState.NONE);
            }
        }

        /**
         * Position 0 starts a personal story with an empty record template id, unless the
         * connected device's model cannot track; in that case only a single-button notice is
         * shown. Any other position checks and applies the template currently selected in the view
         * model, not one looked up from adapterPosition.
         */
        public void onItemClick(View v, int adapterPosition) {
            if (adapterPosition == 0) {
                if (StoryTrackUtil.isTrackUnsupported(ModelUtils.modelOf(deviceState.device.get()))) {
                    new ConfirmDialog.Builder(getContext())
                            .setMessage(ResourceUtil.getString(getResources(), R.string.story_track_only_smq3))
                            .setPositiveListener((DialogFragment df) -> {
                            })
                            .singleButton().show(getChildFragmentManager());
                } else {
                    storyViewModel.setStoryState(CameraSet.StoryState.STORY_PERSONAL);
                    listViewModel.setRecordTemplate("");
                }
            } else {
                TemplatePOJO pojo = storyViewModel.getSelectedTemplate();
                TemplateLackDialog.checkTemplate(StoryListFragment.this, pojo, this::applyTemplateDeferred);
            }
        }

        public void onDraft() {
            if (storyViewModel != null) {
                storyViewModel.setStoryState(CameraSet.StoryState.STORY_DRAFT);
            }
        }

        /**
         * The apply step is posted to the root view, so it runs on a later main-thread pass rather
         * than inside the checkTemplate callback.
         */
        private void applyTemplateDeferred(TemplatePOJO pojo) {
            binding.getRoot().post(() -> applyTemplate(pojo));
        }

        private void startRecord(TemplatePOJO pojo) {
            //enter record page
            storyViewModel.setStoryState(CameraSet.StoryState.STORY_RECORD);
            //set current template
            listViewModel.setRecordTemplate(StoryIdHelper.getId(pojo));
        }

        /**
         * Refreshes the template source first. Templates that cannot be applied show a toast.
         * Prime-usable ones start recording only if PrimeHelper's check returns true, and all
         * others start recording at once.
         */
        private void applyTemplate(TemplatePOJO pojo) {
            refreshTemplateInfo();
            if (storyViewModel.canApply(pojo)) {
                if (pojo.getTemplateData().isPrimeUsable()) {
                    if (PrimeHelper.checkPrimeOrRedirect(StoryListFragment.this.requireContext())) {
                        startRecord(pojo);
                    }
                } else {
                    startRecord(pojo);
                }
            } else {
                ToastUtil.show(ResourceUtil.getString(getResources(), R.string.story_template_not_support_apply));
            }
        }
    }

    private StoryListAdapter adapter;
    private boolean listReady = false;
    private boolean firstLoad = true;
    /**
     * Cached in onBindingCreated and used by computeCenterOffset as the reference height for
     * centering.
     */
    private int screenHeight;

    private LinearLayoutManager layoutManager;
    private LinearSnapHelper snapHelper;

    private StoryListViewModel listViewModel;
    private StoryPlaybackViewModel storyViewModel;
    private StoryListFragmentBinding binding;
    private TemplateRepository templateRepository;

    public static StoryListFragment newInstance() {
        return new StoryListFragment();
    }

    /**
     * Only back, OK, the four directions and menu next/last are accepted; any other key returns
     * false so other handlers can take it. Up and menu-last move to a higher index, down and
     * menu-next to a lower one. Only the menu keys wrap around. Left and right reach the default
     * case and are not consumed.
     */
    private boolean handleDpadKey(KeyCommand key) {
        boolean consume;
        if (!containsKey(new KeyCommand[]{KeyCommand.BACK, KeyCommand.DPAD_OK,
                KeyCommand.DPAD_UP, KeyCommand.DPAD_DOWN, KeyCommand.DPAD_LEFT, KeyCommand.DPAD_RIGHT,
                KeyCommand.MENU_ITEM_NEXT, KeyCommand.MENU_ITEM_LAST}, key)) {
            return false;
        }

        consume = true;
        switch (key) {
            case DPAD_UP: {
                storyViewModel.setSelectedIndex(nextIndex(false));
                break;
            }
            case MENU_ITEM_LAST: {
                storyViewModel.setSelectedIndex(nextIndex(true));
                break;
            }

            case DPAD_DOWN: {
                storyViewModel.setSelectedIndex(prevIndex(false));
                break;
            }
            case MENU_ITEM_NEXT: {
                storyViewModel.setSelectedIndex(prevIndex(true));
                break;
            }
            case DPAD_OK: {
                binding.applyButton.performClick();
                break;
            }
            case BACK: {
                binding.backButton.performClick();
                break;
            }
            default:
                consume = false;
        }
        return consume;
    }

    /**
     * Steps one index lower. Below 0 it stays at 0, or with cycle wraps to the last item: with 5
     * items and index 0, cycle gives 4 and no cycle gives 0. With an empty list, cycle gives -1,
     * which onSelectionChanged ignores.
     */
    private int prevIndex(boolean cycle) {
        int prev = storyViewModel.getSelectedIndex() - 1;
        if (prev < 0) {
            return cycle ? adapter.getData().size() - 1 : 0;
        } else
            return prev;
    }

    /**
     * Steps one index higher. Past the end it stays on the last item, or with cycle wraps to 0:
     * with 5 items and index 4, cycle gives 0 and no cycle gives 4. With an empty list and no
     * cycle it gives -1.
     */
    private int nextIndex(boolean cycle) {
        int next = storyViewModel.getSelectedIndex() + 1;
        if (next >= adapter.getData().size()) {
            return cycle ? 0 : adapter.getData().size() - 1;
        } else
            return next;
    }

    /**
     * Quit and switch keys leave the story screen state by resetting it to NONE.
     */
    private boolean handleStoryKey(KeyCommand key) {
        if (containsKey(new KeyCommand[]{KeyCommand.SMART_QUIT, KeyCommand.SMART_SWITCH}, key)) {
            storyViewModel.setStoryState(CameraSet.StoryState.NONE);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean handleKey(@NonNull KeyCommand key) {
        // Shutter keys always press apply and count as consumed. Other keys go to both the story
        // and the D-pad handler, with the results OR-ed into the base result; since |= does not
        // short-circuit, both run even when an earlier handler already consumed the key.
        boolean consume = super.handleKey(key);
        if (key == KeyCommand.SHOT_PHOTO || key == KeyCommand.SHOT_VIDEO) {
            binding.applyButton.performClick();
            consume = true;
        } else {
            consume |= handleStoryKey(key);
            consume |= handleDpadKey(key);
        }

        return consume;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_story_list;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The playback view model is shared at activity scope, while the list view model and
        // template repository are scoped to this fragment.
        ViewModelProvider provider = ViewModelLookup.ofActivity(requireActivity());
        ViewModelProvider fragmentProvider = ViewModelLookup.ofFragment(this);
        listViewModel = fragmentProvider.get(StoryListViewModel.class);
        storyViewModel = provider.get(StoryPlaybackViewModel.class);
        templateRepository = fragmentProvider.get(TemplateRepository.class);
    }

    private void setupRecycler() {
        // The adapter starts with an empty list, so prevIndex, nextIndex and onSelectionChanged
        // can read its data before templates arrive.
        adapter = new StoryListAdapter(this, storyViewModel);
        adapter.setItems(Collections.emptyList());

        // reverseLayout is true, so item 0 sits at the bottom and higher items stack upward. The
        // snap helper settles the nearest item into place after a fling.
        layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true);
        binding.storyList.setLayoutManager(layoutManager);
        binding.storyList.setAdapter(adapter);

        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.storyList);
    }

    private void observeTemplates() {
        // Film mode and model are captured once here, and the observer keeps filtering every later
        // template list with these same values.
        boolean isFilm = BooleanUtil.isTrue(deviceState.filmMode.getValue());
        Model model = ModelUtils.modelOf(deviceState.device.get());
        listViewModel.templates.observe(getViewLifecycleOwner(), templateDataList -> {
            List<TemplatePOJO> list = listViewModel.filterTemplates(templateDataList,
                                                      TemplateData.RATIO_STR_ARRAY[3],
                                                      isFilm,
                                                      model);
            adapter.setItems(list);
            // Only the first delivered list shows the poster, picks the initial index and scrolls
            // to it after layout. Later updates only replace the items and keep the current
            // selection.
            if (firstLoad) {
                listViewModel.getPosterVisible().setValue(true);
                int pos = listViewModel.getInitialIndex(list);
                storyViewModel.setSelectedIndex(pos);
                scrollAfterLayout(pos);
                firstLoad = false;
            }
        });

        setupPlayer();
    }

    private void setupListeners() {
        storyViewModel.getSelectedIndexData().observe(getViewLifecycleOwner(), this::onSelectionChanged);
        binding.storyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Scroll events before the first post-layout scroll, or after onPause, must not
                // overwrite the stored selection.
                if (!listReady) {
                    return;
                }
                // When scrolling stops, the snapped view's recycler position minus one is the new
                // index; snapping to position 3, for example, selects index 2. An unchanged index
                // is skipped to avoid a needless selection update.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = snapHelper.findSnapView(layoutManager);
                    if (centerView == null) {
                        return;
                    }
                    int pos = layoutManager.getPosition(centerView);
                    pos -= 1;
                    if (pos == storyViewModel.getSelectedIndex()) {
                        return;
                    }
                    storyViewModel.setSelectedIndex(pos);
                }
            }
        });
        adapter.setOnItemSelectListener(this::onItemSelected);
    }

    /**
     * Ignores null or out-of-range indexes, such as the -1 from an empty list. For a valid index
     * it scrolls there, publishes the template data and sets the flags and texts. It then starts
     * the preview and reloads the template source.
     */
    private void onSelectionChanged(Integer pos) {
        if (pos == null || adapter.getData() == null) {
            return;
        }
        int dataSize = adapter.getData().size();
        if (pos < 0 || pos > dataSize - 1) {
            return;
        }
        if (adapter.getItem(pos) != null) {
            scrollToPosition(pos);
            TemplateData value = adapter.getItem(pos).getTemplateData();
            listViewModel.getCurrentTemplateData().setValue(value);
            if (pos == 0) {
                listViewModel.deletable.setValue(false);
                listViewModel.editable.setValue(false);

                binding.titleText.setText(ResourceUtil.getString(getResources(), R.string.story_personal_title));
                binding.contentText.setText(ResourceUtil.getString(getResources(), R.string.story_personal_content));
                binding.applyButton.setText(ResourceUtil.getString(getResources(), R.string.story_personal_start));
            } else {
                // Both DIY and network templates can be deleted, but only DIY templates can be
                // edited.
                listViewModel.deletable.setValue(value.isDIYTemplate() || value.isNetworkTemplate());
                listViewModel.editable.setValue(value.isDIYTemplate());

                binding.titleText.setText(value.showTitle());
                binding.contentText.setText(value.showDesc());
                binding.applyButton.setText(ResourceUtil.getString(getResources(), R.string.comm_apply));
            }
            playPreview(value, true);
            refreshTemplateInfo();
        }
    }

    /**
     * Adapter item-select callback. Re-selecting the current index is ignored; otherwise the new
     * index goes to the view model, and onSelectionChanged reacts to it.
     */
    private void onItemSelected(View view, int position, Integer selected) {
        int pos = storyViewModel.getSelectedIndex();
        if (selected == null || selected.intValue() == pos) {
            return;
        }
        storyViewModel.setSelectedIndex(selected);
    }

    /**
     * With auto set, a template without a video URL returns early and leaves the current playback
     * untouched; otherwise its URL is played and wasPlaying is set. Without auto, playback stops
     * and data is not read, so callers pass null.
     */
    private void playPreview(TemplateData data, boolean auto) {
        if (auto && (data == null || TextUtils.isEmpty(data.getVideoUrl()))) {
            return;
        }
        ExoVideoView videoView = binding.videoView;
        if (auto) {
            videoView.setVideoPath(data.getVideoUrl());
            videoView.start();
            wasPlaying = true;
        } else {
            videoView.stopPlay(false);
        }
    }

    /**
     * Returns true for every error and does nothing else with it.
     */
    private static boolean onPlayerError(Player p, int iMediaParam, int mediaStatus) {
        return true;
    }

    /**
     * Returns false for every info event, after clearing the poster when needed.
     */
    private boolean onPlayerInfo(Player p, int iMediaParam, int iNotifyCode) {
        // info code 3 hides the poster once it is still shown
        if (iMediaParam == 3 && listViewModel.isPosterVisible()) {
            listViewModel.getPosterVisible().setValue(false);
        }
        return false;
    }

    /**
     * Preview player shows no controls, keeps its last content when the player resets, and loops
     * the clip.
     */
    private void setupPlayer() {
        ExoVideoView videoView = binding.videoView;
        videoView.setUseController(false);
        videoView.setMediaControllerDefault(false);
        videoView.initPlayer();
        videoView.setKeepContentOnPlayerReset(true);
        videoView.setLoopPlay(true);

        videoView.setOnErrorListener(StoryListFragment::onPlayerError);
        videoView.setOnInfoListener(this::onPlayerInfo);
    }

    /**
     * Scrolls by the negated offset so the target view's midpoint lands at half the screen height.
     */
    private void alignToCenter(int pos) {
        int delta = computeCenterOffset(pos);
        binding.storyList.scrollBy(0, -delta);
    }

    /**
     * top + bottom is twice the view's midpoint, so halving screenHeight minus that sum gives
     * midpoint-to-half-screen distance. Example: screenHeight 2000, top 1500, bottom 1700 gives
     * (2000 - 3200) / 2 = -600, and alignToCenter scrolls by 600. Returns 0 when the view is not
     * laid out.
     */
    private int computeCenterOffset(int pos) {
        View target = layoutManager.findViewByPosition(pos);
        if (target != null) {
            int top = target.getTop();
            int bottom = target.getBottom();
            int center = bottom + top;
            int delta = screenHeight - center;
            return delta / 2;
        }
        return 0;
    }

    private void scrollToPosition(int pos) {
        if (pos < 0) {
            return;
        }
        // adapter positions are offset by one against the list index
        int target = pos + 1;
        binding.storyList.scrollToPosition(target);
        int delta = computeCenterOffset(target);
        // An offset of 0 usually means the jumped-to view is not laid out yet, so centering is
        // posted until after the next layout. A view that is already centered also takes this path
        // and then scrolls by zero.
        if (delta == 0) {
            binding.storyList.post(() -> alignToCenter(target));
        } else {
            binding.storyList.scrollBy(0, -delta);
        }
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);
        this.binding = (StoryListFragmentBinding) binding;
        // Screen height is read here so it is set before any scroll needs computeCenterOffset.
        screenHeight = Windows.getScreenSize(requireContext()).getHeight();
    }

    @Override
    public KeyCommand[] getKeyCommands() {
        return SUPPORTED_KEYS;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view models and events are bound before the list is built. setupRecycler must run
        // before observeTemplates and setupListeners, since both use the adapter.
        this.binding.setListViewModel(listViewModel);
        this.binding.setPlaybackViewModel(storyViewModel);
        this.binding.setEvents(new StoryListEvents());
        this.binding.setLifecycleOwner(this);
        setupRecycler();
        observeTemplates();
        setupListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("stop: %s", this.getClass().getSimpleName());
        // Stops the preview; data is not needed when stopping.
        playPreview(null, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing listReady stops scroll events from changing the selection until
        // scrollAfterLayout sets it again on resume.
        listReady = false;
        playPreview(null, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        storyViewModel.onListResume();
        // If a preview played before the pause, the poster is shown again and the current
        // template's video restarts. The list then re-centers on the stored index after the next
        // layout.
        if (wasPlaying) {
            listViewModel.getPosterVisible().setValue(true);
            playPreview(listViewModel.getCurrentTemplateData().getValue(), true);
        }

        scrollAfterLayout(storyViewModel.getSelectedIndex());
    }

    private void scrollAfterLayout(int pos) {
        // One-shot layout listener that removes itself on the first callback, scrolls to pos, and
        // only then re-enables scroll-driven selection.
        binding.storyList.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.storyList.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        scrollToPosition(pos);
                        listReady = true;
                    }
                });
    }

    /**
     * Looks up the current template by id and hands the resulting LiveData to the playback view
     * model. Nothing happens when no current template is set.
     */
    private void refreshTemplateInfo() {
        TemplateData data = listViewModel.getCurrentTemplateData().getValue();
        if (data != null) {
            LiveData<TemplatePOJO> ld = templateRepository.getTemplateById(data.getId());
            storyViewModel.setTemplateSource(ld);
        }
    }
}
