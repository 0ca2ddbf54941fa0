/*
 * Lets the user pick one video from the album in a three-column grid. Depending on its length and
 * Prime status, it then opens a resolution dialog leading to PublishActivity, offers Prime, or
 * refuses with a toast. onViewCreated runs the width, list and view-model setup in that order,
 * because the view-model observers bind to the adapter. The fragment-scoped MediaState streams
 * album items into the adapter. selectedPosition and hasSelection record the single current choice
 * that ActionHandler and openEditor read.
 */
package com.dorratec.cama.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.UploadWorksFragBinding;
import app.publish.MediaState;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.device.connect.help.SingleBindingAdapter;
import com.dorratec.cama.dialog.ResolutionDialog;
import com.dorratec.cama.prime.dialog.BecomePrimeDialog;
import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.editorinterface.compose.ComposeParams;
import com.dorratec.editorinterface.edit.MediaType;

import album.EmptyView;
import album.GapItemDecoration;

import app.audio.VideoUtils;
import app.prime.PrimeHelper;
import app.text.LocalizedStrings;

import java.util.Objects;

import resources.ResourceUtils;

// 选择要上传的作品
public class UploadWorksFragment extends BaseTranslationBindingFragment {

    /**
     * Durations are compared with <=, so exactly 300,050 still counts as short.
     */
    public final int maxVideoDurationMs = 300050;//5分钟50毫秒
    public final int maxPrimeDurationMs = 30 * 60 * 1000;//30分钟，prime的上限
    public UploadWorksFragBinding binding;
    public MediaState viewModel;
    public EmptyView emptyView;
    public SingleBindingAdapter<UploadCEMediaInfo> adapter;
    public ObservableBoolean hasSelection = new ObservableBoolean();
    /**
     * -1 means nothing is selected yet; openEditor and onNextClick read this index directly.
     */
    public int selectedPosition = -1;

    /**
     * 标题两侧留出返回和OK按钮中较宽者的宽度
     */
    private void adjustButtonWidths() {
        // The widest button plus 32dp becomes both title margins, keeping the title centred. For
        // example, buttons of 80px and 120px, where 32dp is 64px, give margins of 120 + 64 =
        // 184px.
        int maxWidth = Math.max(binding.back.getMeasuredWidth(), binding.confirm.getMeasuredWidth());
        int margin = maxWidth + DisplayUtils.dpToPx(32.0F);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.title.getLayoutParams();
        params.setMarginEnd(margin);
        params.setMarginStart(margin);
        binding.title.setLayoutParams(params);
    }

    public final void setupWidthAdjustment() {
        // Posted so it runs after layout, when the measured widths are no longer zero.
        binding.back.post(this::adjustButtonWidths);
    }

    public final void setupRecyclerView() {
        adapter = new SingleBindingAdapter<>(LayoutIds.item_ce_media_add_album);
        binding.mediaList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.mediaList.addItemDecoration(new GapItemDecoration(DisplayUtils.dpToPx(2.0F)));
        binding.mediaList.setHasFixedSize(true);
        binding.mediaList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectItem(position);
    }

    public final void selectItem(int position) {
        // Any album loading still in progress stops as soon as the user picks an item.
        viewModel.stopLoading();
        //之前的选中项设置为为选择
        if (selectedPosition >= 0) {
            this.adapter.getItem(selectedPosition).setSelected(false);
            // Both the old and new rows are notified so each redraws its selection; picking the
            // same row again clears it and then sets it again.
            this.adapter.notifyItemChanged(selectedPosition);
        }
        //设置当前项
        this.adapter.getItem(position).setSelected(true);
        this.adapter.notifyItemChanged(position);
        //记录当前选中项
        selectedPosition = position;
        // Shared with the binding through setLoadingState, so the layout can react once something
        // is chosen.
        hasSelection.set(true);
    }

    public final void setupViewModel() {
        // Scoped to this fragment, so the album state lasts as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(MediaState.class);
        binding.setMediaItem(viewModel);
        binding.setLoadingState(hasSelection);
        binding.setCallback(new ActionHandler());

        // Each emitted list is appended to the adapter rather than replacing it; the bound method
        // reference needs adapter to be set already.
        viewModel.getMediaInfos().observe(getViewLifecycleOwner(), adapter::addData);
        viewModel.getAlbumLoaded().observe(getViewLifecycleOwner(),this::onVideosLoaded);
        viewModel.getAlbumUpdated().observe(getViewLifecycleOwner(), this::onAlbumLoaded);
        // Starts loading videos only; the results arrive through the observers above.
        viewModel.loadAlbum(MediaState.TYPE_VIDEO);
    }

    private void onVideosLoaded(Boolean loadState) {
        // Both load signals ignore their Boolean and only check whether the adapter ended up
        // empty.
        if (adapter.getData().isEmpty()) {
            showEmptyView();
        }
    }

    private void onAlbumLoaded(Boolean loadState) {
        if (adapter.getData().isEmpty()) {
            showEmptyView();
        }
    }

    public final void showEmptyView() {
        // The empty view is created and attached once; later calls only reset its category.
        if (Objects.isNull(emptyView)) {
            emptyView = new EmptyView(getContext());
            adapter.setEmptyView(emptyView);
        }
        emptyView.setCategory(1);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupWidthAdjustment();
        setupRecyclerView();
        setupViewModel();
        hasSelection.set(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flow continues to the resolution choice only when this request returns with Prime
        // now active; any other result does nothing.
        if (requestCode == 4097 && PrimeHelper.isPrimeActive()) {//成为prime成功
            showResolutionDialog();
        }
    }

    public final void showResolutionDialog() {
        ResolutionDialog resolutionDialog = new ResolutionDialog();
        resolutionDialog.resolutionListener = this::openEditor;
        resolutionDialog.showDialog(getChildFragmentManager());
    }

    public final void openEditor(ComposeParams.Resolution resolution) {
        // Needs a valid selectedPosition and an item whose Uri was set, since PublishActivity
        // receives the Uri's string form.
        UploadCEMediaInfo uploadCEMediaInfo = adapter.getItem(selectedPosition);
        VideoUtils.getVideoSize(uploadCEMediaInfo.getMediaInfo().getPath());
        PublishActivity.start(UploadWorksFragment.this, uploadCEMediaInfo.getUri().toString(), resolution);
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) return;
        binding.title.setText(ResourceUtils.getLocalizedString(context, StringIds.select_upload_files));
        binding.confirm.setText(ResourceUtils.getLocalizedString(context, StringIds.ok));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops album loading whenever the fragment leaves the foreground.
        viewModel.stopLoading();
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.upload_works_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (UploadWorksFragBinding) dataBinding;
        refresh();
    }

    public class ActionHandler {
        public void onClose() {
            // Closing finishes the whole host activity, not just this fragment.
            requireActivity().finish();
        }

        public void onNextClick() {
            // Reads the current selection directly, so it assumes an item has been picked.
            UploadCEMediaInfo item = adapter.getItem(selectedPosition);
            // 视频需要判断时长
            if (item.getMediaInfo().getMediaType() == MediaType.VIDEO && item.getMediaInfo().getDuration() <= maxVideoDurationMs) {//小于5分钟，直接允许剪辑
                showResolutionDialog();
            } else if (item.getMediaInfo().getMediaType() == MediaType.VIDEO && item.getMediaInfo().getDuration() <= maxPrimeDurationMs) {//5分钟-30分钟，需要prime
                if (PrimeHelper.isPrimeActive()) {
                    showResolutionDialog();
                } else {
                    // Non-Prime users see the upsell dialog, and the item captured here is what
                    // onSuccess navigates with.
                    BecomePrimeDialog becomePrimeDialog = BecomePrimeDialog.newInstance(3);
                    becomePrimeDialog.setCallback(new BecomePrimeDialog.PrimeCallback() {
                        @Override
                        public void onCancel() {
                            // Dismissing the upsell still opens the Prime screen from this
                            // fragment.
                            PrimeHelper.openPrimeFromFragment(UploadWorksFragment.this);
                        }

                        @Override
                        public void onSuccess() {
                            NavController navController = NavHostFragment.findNavController(UploadWorksFragment.this);
                            // After a successful upgrade, it navigates to the clip destination
                            // with the selected item instead of showing the resolution dialog.
                            navController.navigate(new UploadWorksFragFragmentDirections.ClipAction(item));
                        }
                    }).showDialog(getChildFragmentManager());
                }
            } else { //非视频或大于30分钟
                ToastUtils.show(LocalizedStrings.getString(getResources(), StringIds.edit_max_duration_tips_new));
            }
        }
    }
}
