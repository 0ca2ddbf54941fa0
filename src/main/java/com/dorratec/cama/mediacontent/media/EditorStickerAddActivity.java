/*
 * Lets the user pick an image as a sticker from a three-column grid and return its path to the
 * caller. initView binds the layout, creates the EditorStickerViewModel, builds the adapter around
 * it and then wires listeners. Each MediaClip the view model publishes is added to the grid only
 * if it is an image. Tapping an item finishes with RESULT_OK and the clip's path under the "data"
 * extra. onDestroy releases the view model and empties its LiveData and media list.
 */
package com.dorratec.cama.mediacontent.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.ActivityEditorAddStickerBinding;
import app.livedata.LiveDataUpdater;
import app.media2.EditorStickerViewModel;
import app.media2.GridSpacingDecoration;
import app.media2.MediaListAdapter;

import base.AbstractBasePanel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.editorinterface.edit.MediaType;

import editor.timeline.MediaClip;

import resources.ResourceUtils;

public class EditorStickerAddActivity extends AbstractBasePanel {

    public ActivityEditorAddStickerBinding binding;
    public EditorStickerViewModel viewModel;
    public MediaListAdapter adapter;

    @Override
    public int getLayoutId() {
        return  ResourceIds.LayoutIds.activity_editor_add_sticker;
    }

    @Override
    public void initView(ViewDataBinding binding, Bundle savedInstanceState) {
        this.binding = (ActivityEditorAddStickerBinding) binding;
        // refresh only touches the binding, so it can run before the view model exists.
        refresh();
        // Must come before setupRecyclerView, because the adapter is constructed with this view
        // model; setupListeners in turn needs the adapter.
        viewModel = new ViewModelProvider(this).get(EditorStickerViewModel.class);
        setupRecyclerView();
        setupListeners();
    }

    public final void setupRecyclerView() {
        adapter = new MediaListAdapter(this, viewModel);
        // Three columns with 4 dp spacing; the span count here must match the GridLayoutManager
        // below.
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, DensityUtils.dpToPx(4.0F), false, 0, 0));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
    }

    public final void setupListeners() {
        binding.stickerBackImage.setOnClickListener(this::finishWithTransition);

        // A null item is ignored, so the screen stays open and no result is set.
        adapter.setOnItemClickListener((v, position, item) ->
         returnSelectedItem(v, position, item));

        final Observer<MediaClip> imageObserver = this::onImageSelected;
        // Each emitted clip is appended one at a time; clips that are null or not IMAGE are
        // skipped.
        viewModel.getMediaData().observe(this, imageObserver);

        // Loading starts only after the observer is attached, so the observer receives the clips
        // this load publishes.
        viewModel.loadMedia();
    }

    private void finishWithTransition(View view){
        ActivityCompat.finishAfterTransition(this);
    }

    private void returnSelectedItem(View view, int position, MediaClip item) {
        if(item == null) return;
        final Intent intent = new Intent();
        // The caller reads the selected file path from the "data" extra.
        intent.putExtra("data" ,item.getPath());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void onImageSelected(MediaClip clip) {
        if(clip == null)
            return;
        if (clip.getMediaType() == MediaType.IMAGE) {
            adapter.addData(clip);
        }
    }


    @Override
    public void refresh() {
        binding.selectImageText.setText(ResourceUtils.getString(this,ResourceIds.StringIds.edit_select_picture));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.release();
        // Values are set to null on the way out; onImageSelected returns early on a null clip.
        LiveDataUpdater.setValueOnMain(viewModel.getMediaData(), null);
        LiveDataUpdater.setValueOnMain(viewModel.getAlbumData(), null);
        LiveDataUpdater.setValueOnMain(viewModel.getFolderData(), null);
        viewModel.getMediaList().clear();
    }

}
