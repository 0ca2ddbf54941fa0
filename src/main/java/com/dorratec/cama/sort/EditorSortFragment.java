/*
 * Lets the user reorder the editor's media by dragging them in a four-column grid, then applies
 * the new order on confirm. The touch callback's listener reports the start and end position of
 * each drag to EditorSortClickProxy, which records them as pairs in pendingMoves. Nothing changes
 * in the editor model during dragging. onConfirm replays the pairs in order through the inherited
 * viewModel's restoreTransition, clears them, stops the editor, sets the withdraw step and seeks
 * back to the first media. All setup runs from onBindingCreated, so the binding, mapper and proxy
 * exist before the grid is built.
 */
package com.dorratec.cama.sort;

import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.editor.EditorViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.common.util.DensityUtils;

import app.databinding.FragmentEditorSortBinding;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaGridAdapter;
import app.media.MediaItem;
import app.media.MediaItemMapper;

import app.media2.GridSpacingDecoration;

import logging.Logger;

import org.jetbrains.annotations.NotNull;

/**
 * 视频编辑-排序
 */
public class EditorSortFragment extends EditorMainBaseFragment {
    public FragmentEditorSortBinding binding;
    public MediaItemMapper sortViewModel;
    public EditorSortClickProxy sortHandler;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_editor_sort;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (FragmentEditorSortBinding) binding;
        // The mapper is scoped to this fragment, so it is created afresh for each new fragment
        // instance.
        sortViewModel = new ViewModelProvider(this).get(MediaItemMapper.class);
        sortHandler = new EditorSortClickProxy();
        this.binding.setClickProxy(sortHandler);

        setupGrid();
    }

    @Override
    public boolean canAccess(int editorStep) {
        // Every editor step is accepted; the step is only passed on to the click proxy.
        binding.getClickProxy().onTypeSelected(editorStep);
        return true;
    }

    public final void setupGrid() {
        // The grid is filled once, from the media list the editor holds when the binding is
        // created.
        List<MediaItem> models = sortViewModel.toMediaItems(viewModel.getMediaList());

        MediaGridAdapter adapter = new MediaGridAdapter(this, sortViewModel);
        int spanCount = 4;
        int gap = DensityUtils.dpToPx(6.0F);
        binding.sortMediaList.addItemDecoration(new GridSpacingDecoration(spanCount, gap, false));
        binding.sortMediaList.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));

        // The width comes from 4 columns, a 6dp gap and 20dp of margin on each side; at a density
        // of 2 that is a 12px gap and 80px of total margin.
        adapter.itemWidth = sortViewModel.getColumnWidth(requireContext(), spanCount, gap, DensityUtils.dpToPx(20.0F) * 2);

        adapter.replaceItems(models);
        binding.sortMediaList.setAdapter(adapter);

        // The callback is given the adapter's own item list, the same list that replaceItems just
        // filled.
        SortTouchCallback callback = createTouchCallback(adapter.items);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.sortMediaList);
    }

    @NotNull
    public final SortTouchCallback createTouchCallback(List<MediaItem> models) {
        SortTouchCallback callback = new SortTouchCallback<>(models);
        // Only press and release update the recorded moves; intermediate moves are logged and
        // nothing else.
        callback.listener = new SortTouchCallback.DragListener() {
            @Override
            public void onItemDown(int startPosition) {
                Logger.log("onItemDown startPosition:%s", startPosition);
                getSortHandler(EditorSortFragment.this).recordDragStart(startPosition);
            }

            @Override
            public void onItemUp(int endPosition) {
                Logger.log("onItemUp endPosition:%s", endPosition);
                getSortHandler(EditorSortFragment.this).recordDragEnd(endPosition);
            }

            @Override
            public void onItemMoved(int startPosition, int endPosition) {
                Logger.log("startPosition:" + startPosition + ",endPos:" + endPosition);
            }
        };
        return callback;
    }

    public class EditorSortClickProxy extends MainFragmentButtonListener {
        /**
         * -1 marks that no drag has started yet.
         */
        public int dragStart = -1;
        public List<Pair<Integer, Integer>> pendingMoves = new ArrayList<>();

        @Override
        public void onConfirm() {

            // Pairs are applied in the order the drags were recorded, so a later pair's positions
            // are read after the earlier moves have been made.
            for (Pair<Integer, Integer> pair : pendingMoves) {
                moveItem(pair.first, pair.second);
            }
            // Clearing stops a second confirm from applying the same moves twice.
            pendingMoves.clear();

            getEditorModel(EditorSortFragment.this).stopEditor();

            // 1L << 8 is 256, the value passed to setWithdrawStep.
            applyFlags(EditorSortFragment.this, 1L << 8);
            // Playback position returns to media index 0 after the reorder.
            viewModel.seekToMedia(0);
        }


        public final void moveItem(int fromIndex, int toIndex) {
            Logger.debug("fromIndex:" + fromIndex + " toIndex:" + toIndex);
            getModelForMove(EditorSortFragment.this).restoreTransition(fromIndex, toIndex, false);
        }

        public void recordDragStart(int startPosition) {
            dragStart = startPosition;
        }

        // Moves are queued here and applied when the sort is confirmed.
        public void recordDragEnd(int endPosition) {
            // A drop back at its start position queues nothing. The queue is cleared on confirm,
            // not here.
            if (endPosition != dragStart) {
                // For example, a press at 1 and a release at 3 adds the pair (1, 3).
                pendingMoves.add(new Pair<>(dragStart, endPosition));
            }
        }
    }


    public static EditorSortClickProxy getSortHandler(EditorSortFragment fragment) {
        return fragment.sortHandler;
    }

    /**
     * This accessor and getEditorModel both return the same inherited viewModel.
     */
    public static EditorViewModel getModelForMove(EditorSortFragment fragment) {
        return fragment.viewModel;
    }

    public static void applyFlags(EditorSortFragment fragment, long flag) {
        fragment.setWithdrawStep(flag);
    }

    public static EditorViewModel getEditorModel(EditorSortFragment fragment) {
        return fragment.viewModel;
    }
}
