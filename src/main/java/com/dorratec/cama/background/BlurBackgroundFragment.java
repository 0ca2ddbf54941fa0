/*
 * Shows four blur strengths for the current clip's background as a horizontal row of thumbnails,
 * each one a blurred copy of that clip, beside a separate none image that switches back to a plain
 * color background. The adapter is built when the binding is created, and then clicks are wired
 * up. A row click copies the current scale, translation and rotation onto that row's style and
 * passes it to the shared view model. A none click writes a color style and clears the row
 * selection. On resume and on media changes, refreshSelection reloads the thumbnail and highlights
 * the row whose radius matches the clip's stored blur.
 */
package com.dorratec.cama.background;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dorratec.cama.R;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.editorinterface.edit.MediaType;

import app.image.blur.BlurTransformation;
import app.share.ShareBitmapUtils;
import app.databinding.FragmentBlurBackgroundBinding;
import app.databinding.ItemBlurBackgroundLayoutBinding;
import app.media2.LinearSpacingDecoration;
import app.sticker.style.LayerStyle;
import editor.timeline.EditClip;
import videoframe.VideoFrameExtractor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The binding and adapter are kept in fields so the click handlers and refreshSelection can reach
 * them after onBindingCreated; both are null before it runs.
 */
public class BlurBackgroundFragment extends EditorMainBaseFragment {
    public FragmentBlurBackgroundBinding blurBinding;
    public BlurBackgroundAdapter blurAdapter;

    /**
     * The position argument is unused; refreshSelection reads the current index from the view
     * model instead.
     */
    public void onMediaSelected(int position) {
        refreshSelection();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_blur_background;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        blurBinding = (FragmentBlurBackgroundBinding) binding;

        // The adapter must exist before bindListeners runs, because bindListeners registers the
        // row click on it.
        initRecyclerView();
        bindListeners();
    }

    /**
     * Selection is held in two places: the selected flag on each BackgroundItem, which
     * onBindViewHolder reads to show the border, and the selectedPosition and lastSelectedPosition
     * indices. The update methods keep both in step, and -1 means nothing is selected.
     */
    public static class BlurBackgroundAdapter extends RecyclerView.Adapter<BlurBackgroundAdapter.BindingViewHolder>
            implements View.OnClickListener {
        public final List<BackgroundItem> items = new ArrayList<>();
        public View.OnClickListener itemClickListener = null;
        public int lastSelectedPosition = -1;
        public int selectedPosition = -1;
        public VideoFrameExtractor frameExtractor;
        /**
         * Held weakly so the adapter does not keep the fragment alive; loadPreview reads the
         * activity through this reference.
         */
        public WeakReference<Fragment> fragmentRef;
        /**
         * One bitmap is shared by every row, and each row blurs it at its own strength.
         */
        public Bitmap previewBitmap;

        public BlurBackgroundAdapter(List<BackgroundItem> itemList, EditClip editMedia, Fragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
            // A null or empty list leaves the adapter with no rows instead of failing.
            if (itemList != null && itemList.size() > 0) {
                items.clear();
                items.addAll(itemList);
            }
            // Without a clip there is no initial selection and no preview, so rows stay blank
            // until updatePreview supplies one.
            if (editMedia != null) {
                initSelection(editMedia.getTransition());
                previewBitmap = loadPreview(editMedia);
            }
        }

        public void clearSelection() {
            selectedPosition = -1;
            lastSelectedPosition = -1;

            // Every item is unflagged, not only the selected one, so any leftover flag is removed
            // as well.
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(false);
            }
            notifyDataSetChanged();
        }

        public BackgroundItem getItem(int position) {
            if (position >= 0 && position < items.size()) {
                return items.get(position);
            }
            return null;
        }

        public List<BackgroundItem> getItems() {
            return items;
        }

        /**
         * Images are decoded straight to a 74dp square. Any other media type goes through a new
         * frame extractor, which takes the frame at time 0 scaled to 74dp.
         */
        public final Bitmap loadPreview(EditClip media) {
            if (media.getMediaType() == MediaType.IMAGE) {
                int width = DensityUtils.dpToPx(74.0F);
                return ShareBitmapUtils.decodeSampledBitmap(Uri.parse(media.getPath()).getPath(), width, width, true);
            }
            // Only one extractor is kept at a time, so the previous one is released before it is
            // replaced.
            if (frameExtractor != null) {
                frameExtractor.release();
            }
            frameExtractor = new VideoFrameExtractor(media.getPath());
            int width = DensityUtils.dpToPx(74.0F);
            Bitmap bitmap = frameExtractor.getFrame(0L, width);
            FragmentActivity activity = fragmentRef.get().getActivity();
            // Fall back to the platform retriever when the extractor yields no frame for a video
            if (bitmap == null && media.getMediaType() == MediaType.VIDEO && activity != null) {
                try {
                    MediaMetadataRetriever mmr = new android.media.MediaMetadataRetriever();
                    mmr.setDataSource(activity, Uri.parse(media.getPath()));
                    bitmap = mmr.getFrameAtTime(0);
                    mmr.release();
                } catch (Exception ignored) {
                }
            }
            return bitmap;
        }

        /**
         * When isClean is false, an in-range position moves the highlight there and remembers the
         * old one, while an out-of-range position changes nothing. When isClean is true, the
         * position is ignored and both remembered rows are unflagged, but the two indices keep
         * their values.
         */
        public void setSelectedPosition(int position, boolean isClean) {
            if (!isClean) {
                if (position >= 0 && position < items.size()) {
                    lastSelectedPosition = selectedPosition;
                    updateItemSelected(selectedPosition, false);
                    selectedPosition = position;
                    updateItemSelected(position, true);
                }
            } else {
                updateItemSelected(lastSelectedPosition, false);
                updateItemSelected(selectedPosition, false);
            }
        }


        /**
         * Finds the first item whose blur radius exactly equals the clip's radius; the built items
         * hold 12, 25, 37 and 50, so a clip radius of 30 matches nothing. With no blur background
         * or no match, the current selectedPosition is kept and flagged again. Only the flags
         * change here; the adapter is not notified.
         */
        public void initSelection(LayerStyle initBackground) {
            if (initBackground != null && initBackground.getBackgroundType() == LayerStyle.BACKGROUND_TYPE_BLUR) {
                for (int i = 0; i < items.size(); i++) {
                    LayerStyle layerInfo = items.get(i).getInfo();
                    if (layerInfo != null && layerInfo.getBackgroundBlurRadius() == initBackground.getBackgroundBlurRadius()) {
                        // The old row is unflagged before the selection moves, so this path leaves
                        // the flag on one item only.
                        if (selectedPosition >= 0 && selectedPosition < items.size()) {
                            items.get(selectedPosition).setSelected(false);
                        }
                        selectedPosition = i;
                        // Both indices point at the match, so a later setSelectedPosition call
                        // with isClean true can unflag it.
                        lastSelectedPosition = i;
                        break;
                    }
                }
            }
            if (selectedPosition >= 0 && selectedPosition < items.size()) {
                items.get(selectedPosition).setSelected(true);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        /**
         * Positions outside the list, including -1 for no selection, are ignored, so callers can
         * pass either index without checking it.
         */
        public final void updateItemSelected(int position, boolean selected) {
            if (position < 0 || position >= items.size()) {
                return;
            }
            items.get(position).setSelected(selected);
            notifyItemChanged(position);
        }


        public static class BindingViewHolder extends RecyclerView.ViewHolder {
            public ViewDataBinding binding;

            public BindingViewHolder(ViewDataBinding dataBinding) {
                super(dataBinding.getRoot());
                binding = dataBinding;
            }

            public void setBinding(ViewDataBinding binding) {
                this.binding = binding;
            }

            public ViewDataBinding getBinding() {
                return binding;
            }

        }

        @NonNull
        @Override
        public BlurBackgroundAdapter.BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The row is inflated without being attached; the RecyclerView attaches it itself.
            return new BlurBackgroundAdapter.BindingViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_blur_background_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BlurBackgroundAdapter.BindingViewHolder holder, int position) {
            BackgroundItem item = items.get(position);
            ItemBlurBackgroundLayoutBinding binding = (ItemBlurBackgroundLayoutBinding) holder.getBinding();
            // The item layout reads the row position and the whole list through these binding
            // variables.
            binding.setDirtyInteger(position);
            binding.setBlurList(items);

            // The tag carries the adapter position to onItemClick, which reads it back as the item
            // index.
            binding.blurImage.setTag(position);
            binding.blurImage.setOnClickListener(this);
            binding.borderView.setVisibility((item == null || !item.isSelected()) ? View.GONE : View.VISIBLE);

            ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) binding.rootLayout.getLayoutParams();
            // Only the last row gets a 20dp trailing margin, which leaves room at the end of the
            // horizontal list.
            lp.rightMargin = (position == items.size() - 1) ? DensityUtils.dpToPx(20.0F) : 0;
            binding.rootLayout.setLayoutParams(lp);
            // Thumbnail blur grows with position, giving 2, 4, 6 and 8 for rows 0 to 3. This is
            // separate from the stored radius that the row applies when chosen.
            if (previewBitmap != null) {
                Glide.with(binding.blurImage.getContext())
                        .load(previewBitmap)
                        .transform(new CenterCrop(), new BlurTransformation(2 * (position + 1), 4))
                        .into(binding.blurImage);
            }
        }

        public void setItemClickListener(View.OnClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        /**
         * Passes every row click to the fragment's listener; with no listener set, clicks do
         * nothing.
         */
        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                itemClickListener.onClick(view);
            }
        }

        /**
         * A null clip changes nothing. The old preview is replaced without being recycled, since
         * pending Glide loads may still read it.
         */
        public void updatePreview(EditClip mediaModel) {
            if (mediaModel != null) {
                previewBitmap = loadPreview(mediaModel);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * The clicked item's own LayerStyle object is changed and passed on, so the transform copied
     * here stays on that item for later clicks.
     */
    private void onItemClick(View view) {
        if (blurAdapter == null) return;
        int position = (int) view.getTag();
        BackgroundItem item = blurAdapter.getItem(position);
        if (null != item) {
            LayerStyle backgroundInfo = item.getInfo();
            // The same flag goes to both the read and the write, so both address the same
            // background scope.
            boolean isOnlyCurrent = viewModel.isBackgroundLocked();
            LayerStyle currentInfo = viewModel.getBackgroundInfo(isOnlyCurrent);
            // The current scale, position and rotation are carried over, so switching to blur
            // keeps the placement.
            if (currentInfo != null) {
                backgroundInfo.setScaleX(currentInfo.getScaleX()).setScaleY(currentInfo.getScaleY())
                        .setTransX(currentInfo.getTransX()).setTransY(currentInfo.getTransY())
                        .setRotation(currentInfo.getRotation());
            }
            viewModel.setBackground(isOnlyCurrent, backgroundInfo, true);
            blurAdapter.setSelectedPosition(position, false);
            // Choosing a blur removes the highlight border from the none image.
            if (blurBinding.noneImage.getBorderWidth() > 0) {
                blurBinding.noneImage.setBorderWidth(0);
            }
        }
    }

    /**
     * Builds a color-type style with no color value set and keeps the current transform. It then
     * highlights the none image and clears every blur flag.
     */
    private void onDefaultClick(View view) {
        LayerStyle backgroundInfo = new LayerStyle();
        backgroundInfo.backgroundType = LayerStyle.BACKGROUND_TYPE_COLOR;
        boolean isOnlyCurrent = viewModel.isBackgroundLocked();
        LayerStyle currentInfo = viewModel.getBackgroundInfo(isOnlyCurrent);
        if (currentInfo != null) {
            backgroundInfo.scaleX = currentInfo.getScaleX();
            backgroundInfo.scaleY = currentInfo.getScaleY();
            backgroundInfo.transX = currentInfo.getTransX();
            backgroundInfo.transY = currentInfo.getTransY();
            backgroundInfo.rotation = currentInfo.getRotation();
        }
        blurBinding.noneImage.setBorderWidth(2);
        viewModel.setBackground(isOnlyCurrent, backgroundInfo, true);
        blurAdapter.clearSelection();
    }

    public final void bindListeners() {
        blurAdapter.setItemClickListener(this::onItemClick);
        blurBinding.noneImage.setOnClickListener(this::onDefaultClick);
    }

    /**
     * Builds four blur items with radius (i + 1) / 4 * 50, cut to an int: i = 0 gives 12.5, stored
     * as 12, and the rest give 25, 37 and 50.
     */
    public final void initRecyclerView() {
        List<BackgroundItem> items = new ArrayList<>();
        int maxBlurRadius = 4;
        for (int i = 0; i < maxBlurRadius; i++) {
            LayerStyle backgroundInfo = new LayerStyle();
            int blurRadius = (int) ((i + 1) * 1.0F / maxBlurRadius * 50);
            backgroundInfo.backgroundBlurRadius = blurRadius;
            // background type 3 is the blurred background
            backgroundInfo.backgroundType = LayerStyle.BACKGROUND_TYPE_BLUR;
            BackgroundItem model = new BackgroundItem();
            model.setInfo(backgroundInfo);
            model.setSelected(false);
            items.add(model);
        }
        EditClip selectItem = null;
        // Any failure reading the current clip, such as a bad index, a missing list or a wrong
        // type, leaves selectItem null, so the adapter starts with no preview and no selection.
        try {
            int index = viewModel.getCurrentIndex();
            List<?> mediaList = viewModel.getMediaList();
            selectItem = (EditClip) mediaList.get(index);
        } catch (Exception e) {
        }
        blurAdapter = new BlurBackgroundAdapter(items, selectItem, this);
        // All spacing is zero; the margin after the last row comes from onBindViewHolder.
        blurBinding.backgroundList.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dpToPx(0.0F), DensityUtils.dpToPx(0.0F), DensityUtils.dpToPx(0.0F), false));
        blurBinding.backgroundList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        blurBinding.backgroundList.setAdapter(blurAdapter);
    }

    public void onMediaUpdated() {
        refreshSelection();
    }

    /**
     * Returns without doing anything until a view model and a valid current index exist.
     */
    public final void refreshSelection() {
        if (viewModel == null) {
            return;
        }
        int index = viewModel.getCurrentIndex();
        if (index < 0 || index >= viewModel.getMediaList().size()) {
            return;
        }
        EditClip mediaModel = viewModel.getMediaList().get(index);
        LayerStyle transition = mediaModel.getTransition();
        if (blurAdapter != null) {
            // The preview is reloaded first, and that reload also rebinds every row.
            blurAdapter.updatePreview(mediaModel);
        }
        // Only a blur with a positive radius counts as a selection here. Anything else highlights
        // the none image and unflags the remembered rows.
        if (transition != null && transition.getBackgroundType() == LayerStyle.BACKGROUND_TYPE_BLUR
                && transition.getBackgroundBlurRadius() > 0) {
            blurBinding.noneImage.setBorderWidth(0);
            if (blurAdapter != null) {
                blurAdapter.initSelection(transition);
            }
        } else {
            blurBinding.noneImage.setBorderWidth(2);
            if (blurAdapter != null) {
                blurAdapter.setSelectedPosition(-1, true);
            }
        }
        // This tab clears the parent's prime flag on every refresh that reaches this point.
        BackgroundFragment parentFragment = (BackgroundFragment) getParentFragment();
        if (parentFragment != null) {
            parentFragment.setPrime(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs each time the fragment resumes, so the row highlight matches the clip's
        // background at that moment.
        refreshSelection();
    }

    /**
     * Pairs one blur style with its highlight flag; both setters return this so calls can be
     * chained.
     */
    public static class BackgroundItem {
        public LayerStyle info;
        public boolean selected;

        public LayerStyle getInfo() {
            return info;
        }

        public boolean isSelected() {
            return selected;
        }

        public BackgroundItem setInfo(LayerStyle info) {
            this.info = info;
            return this;
        }

        public BackgroundItem setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }
    }
}
