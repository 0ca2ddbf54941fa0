/*
 * Binds the liked items into one of two row layouts shared with the favorites list. The view type
 * comes from the item's isCollection flag and the layout from the view type. bindItem then picks
 * its binder from the class of the inflated binding, so the three must agree.
 */
package profile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.recyclerview.widget.DiffUtil;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.database.model.Likes;
import com.dorratec.cama.data.me.MeFormatUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.image.Images;

import adapter.BindingViewHolder;
import app.adapter.PagedLoadMoreAdapter;
import app.databinding.ItemUserFavoritesCollectionBinding;
import app.databinding.UserFavoritesSingleBinding;

/**
 * Grid of the works and collections the user liked, drawn like the favorites list: a single work
 * with cover, author, duration and play count, a collection with its covers, name and size.
 */
public class UserLikesAdapter extends PagedLoadMoreAdapter<Likes> {

    /** Row type of a collection; single works use TYPE_DEFAULT. */
    public static final int TYPE_COLLECTION_ITEM = 3;

    private static final DiffUtil.ItemCallback<Likes> DIFF = new DiffUtil.ItemCallback<Likes>() {
        @Override
        public boolean areItemsTheSame(@NonNull Likes oldItem, @NonNull Likes newItem) {
            // Both id and cmType must match, so a single work and a collection with the same id
            // count as different items.
            return oldItem.getId() == newItem.getId() && oldItem.getCmType() == newItem.getCmType();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Likes oldItem, @NonNull Likes newItem) {
            // This relies on Likes.equals, so a change in any field it compares causes a rebind.
            return oldItem.equals(newItem);
        }
    };

    public UserLikesAdapter() {
        super(DIFF);
    }

    @Override
    public int getDefItemViewType(int position) {
        // Looks up the item one before the position. When that item is null, the row falls back to
        // TYPE_DEFAULT.
        Likes likes = getItem(position - 1);
        return likes != null && likes.isCollection() ? TYPE_COLLECTION_ITEM : TYPE_DEFAULT;
    }

    @Override
    public int getItemLayoutId(int itemType) {
        // Every type other than TYPE_COLLECTION_ITEM, TYPE_DEFAULT included, gets the single work
        // layout.
        return itemType == TYPE_COLLECTION_ITEM
                ? ResourceIds.LayoutIds.item_user_favorites_collection
                : ResourceIds.LayoutIds.item_user_favorites_single;
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        Likes item = getItem(position);
        // A position with no loaded item leaves the row as it was last bound.
        if (item == null) {
            return;
        }
        // The binding class decides the binder, not the item. A collection item in a single-layout
        // row would be bound as a single work.
        if (holder.binding instanceof ItemUserFavoritesCollectionBinding) {
            bindCollection((ItemUserFavoritesCollectionBinding) holder.binding, position, item);
        } else {
            bindSingle((UserFavoritesSingleBinding) holder.binding, item);
        }
    }

    private void bindSingle(UserFavoritesSingleBinding binding, Likes item) {
        Images.load(binding.coverImage, item.getShowCover());
        Images.load(binding.portraitImage, item.getAvatar());
        binding.nameText.setText(item.getNickname());
        // isPrimeU is tested first, so an item with both flags shows the prime plus label at 20 by
        // 16 dp. A prime-only item gets the 12 by 12 dp label.
        if (item.isPrimeU()) {
            binding.primeIcon.setVisibility(View.VISIBLE);
            binding.primeIcon.setImageResource(ResourceIds.DrawableIds.ic_prime_plus_label);
            new ConstraintProperties(binding.primeIcon)
                    .constrainWidth(DensityUtils.dpToPx(20.0F))
                    .constrainHeight(DensityUtils.dpToPx(16.0F));
        } else if (item.isPrime()) {
            binding.primeIcon.setVisibility(View.VISIBLE);
            binding.primeIcon.setImageResource(ResourceIds.DrawableIds.ic_prime_label);
            new ConstraintProperties(binding.primeIcon)
                    .constrainWidth(DensityUtils.dpToPx(12.0F))
                    .constrainHeight(DensityUtils.dpToPx(12.0F));
        } else {
            // The badge is hidden explicitly because rows are recycled and may still show one from
            // an earlier item.
            binding.primeIcon.setVisibility(View.GONE);
        }
        binding.durationText.setText(MeFormatUtils.parseDurationText(item.getDuration()));
        binding.playCountText.setText(MeFormatUtils.formatPlayCount(binding.getRoot().getContext(), item.getPv()));
    }

    /** Collection rows are not TYPE_DEFAULT, so their click is wired here. */
    private void bindCollection(ItemUserFavoritesCollectionBinding binding, int position, Likes item) {
        Images.loadWithListener(binding.ivBackground, item.getBackCover(), null);
        Images.load(binding.ivCover, item.getShowCover());
        Images.loadWithListener(binding.ivTextBackground, ResourceIds.DrawableIds.a_white, null);
        binding.tvCount.setText(String.valueOf(item.getMembersCnt()));
        binding.tvName.setText(item.getTitle());
        binding.getRoot().setOnClickListener(v -> {
            if (clickListener != null) {
                // The listener is read at click time, not at bind time, so one set later still
                // fires. The reported position is one higher: row 4 reports 5.
                clickListener.onItemClick(v, position + 1, item);
            }
        });
    }
}
