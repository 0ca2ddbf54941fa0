/*
 * Tells DiffUtil how album list entries compare. Headers match by their day text and items match
 * by id, while a header never matches an item.
 */
package album;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dorratec.cama.album.AlbumSection;

/**
 * <h3>分组Diff</h3>
 *
 */
public class AlbumSectionDiff extends DiffUtil.ItemCallback<AlbumSection> {
    @Override
    public boolean areItemsTheSame(@NonNull AlbumSection oldItem, @NonNull AlbumSection newItem) {
        if (oldItem.isHeader() && newItem.isHeader()) {
            return TextUtils.equals(oldItem.getAlbum().addTimeDay.get(), newItem.getAlbum().addTimeDay.get());
        } else if (!oldItem.isHeader() && !newItem.isHeader()) {
            return oldItem.getAlbum().id == newItem.getAlbum().id;
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(@NonNull AlbumSection oldItem, @NonNull AlbumSection newItem) {
        // Headers count as unchanged when their checked state is equal. Items compare the favorite
        // flag and the checked state, and no other fields are compared.
        if (oldItem.isHeader() && newItem.isHeader()) {
            return oldItem.getAlbum().isChecked.get() == newItem.getAlbum().isChecked.get();
        } else if (!oldItem.isHeader() && !newItem.isHeader()) {
            return oldItem.getAlbum().favorite.get() == newItem.getAlbum().favorite.get() && oldItem.getAlbum().isChecked.get() == newItem.getAlbum().isChecked.get();
        }
        return false;
    }
}
