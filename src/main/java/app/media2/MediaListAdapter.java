/*
 * Binds each MediaClip into the media item layout. It loads the thumbnail through Images.load and
 * passes the clip and the shared view model to the binding as variables.
 */
package app.media2;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.cama.ResourceIds;
import com.dorratec.image.Images;

import app.databinding.MediaItemBinding2;

import editor.timeline.MediaClip;

import app.recycler.BaseRecyclerAdapter;

public class MediaListAdapter extends BaseRecyclerAdapter<MediaClip, EditorStickerViewModel> {

    public EditorStickerViewModel viewModel;

    public MediaListAdapter(LifecycleOwner owner, EditorStickerViewModel viewModel) {
        super(owner, viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public int getLayoutId(int layoutIndex) {
        return ResourceIds.LayoutIds.item_media_layout;
    }

    @Override
    public void bindItem(@NonNull ItemViewHolder holder, int position,
                    ViewDataBinding binding) {
        MediaItemBinding2 dataBinding = (MediaItemBinding2) binding;
        // No bounds check is made, so position must be within getItems().
        MediaClip data = getItems().get(position);
        // The clip's title value is what gets passed to Images.load as the thumbnail source.
        Images.load(dataBinding.thumbnail, data.getTitle());
        dataBinding.setMedia(data);
        dataBinding.setMediaInfo(viewModel);
        // Applies the binding variables immediately, so a recycled row shows this clip at once.
        dataBinding.executePendingBindings();
    }
}
