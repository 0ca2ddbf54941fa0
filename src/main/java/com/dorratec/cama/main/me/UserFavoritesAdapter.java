/*
 * Adapter that lists a user's favorites in two row layouts chosen by each entity's item type.
 * convert finds the item's position and type, then hands the row's root view to the view holder,
 * which binds it through data binding. The holder fills in images, texts and badges and sets a row
 * click handler that passes the binding, position and entity to the shared listener.
 */
package com.dorratec.cama.main.me;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.api.entity.FavoritesEntity;
import com.dorratec.cama.data.me.MeFormatUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.image.Images;

import app.databinding.ItemUserFavoritesCollectionBinding;
import app.databinding.UserFavoritesSingleBinding;

import java.util.List;

public class UserFavoritesAdapter extends BaseMultiItemQuickAdapter<FavoritesEntity, UserFavoritesAdapter.UserFavoriteViewHolder> {

    /**
     * Read at bind time and captured by each row's click handler, so rows bound before
     * setOnItemClickListener keep the earlier value until they are rebound.
     */
    public callback.OnItemClickListener<ViewDataBinding, FavoritesEntity> onItemClickListener;

    public UserFavoritesAdapter(@Nullable List<FavoritesEntity> data) {
        super(data);
        // item type 1: single favorite, item type 2: favorite collection
        addItemType(1, ResourceIds.LayoutIds.item_user_favorites_single);
        addItemType(2, ResourceIds.LayoutIds.item_user_favorites_collection);

    }

    @Override
    public void convert(@NonNull UserFavoriteViewHolder helper, FavoritesEntity item) {
        // The type is looked up by position; a type other than 1 or 2 matches no case and leaves
        // the row's views as they were.
        int pos = getItemPosition(item);
        switch (getDefItemViewType(pos)) {
            case 1:
                helper.bindSingleItem(UserFavoriteViewHolder.getRootView(helper), pos, item, onItemClickListener);
                break;
            case 2:
                helper.bindCollectionItem(UserFavoriteViewHolder.getRootView(helper), pos, item, onItemClickListener);
                break;
        }
    }


    public void setOnItemClickListener(callback.OnItemClickListener<ViewDataBinding, FavoritesEntity> listener) {
        this.onItemClickListener = listener;
    }

    public static class UserFavoriteViewHolder extends BaseViewHolder {

        public final View rootView;

        public UserFavoriteViewHolder(@NonNull View view) {
            super(view);
            rootView = view;
        }

        public static View getRootView(UserFavoriteViewHolder helper) {
            return helper.rootView;
        }

        public final void bindSingleItem(View view, int pos, FavoritesEntity item, callback.OnItemClickListener<ViewDataBinding, FavoritesEntity> listener) {
            // Returns early when no binding is produced, leaving the row unfilled and without a
            // click handler.
            UserFavoritesSingleBinding binding = DataBindingUtil.bind(view);
            if (binding == null) {
                return;
            }
            Images.load(binding.coverImage, item.getShowCover());
            Images.load(binding.portraitImage, item.getAvatar());

            binding.nameText.setText(item.getNickname());
            // isPrimeU is checked first, so it wins when both flags are set. Every branch sets
            // visibility, so a recycled row never keeps a badge from its previous item. The plus
            // badge is sized 20x16 dp and the plain badge 12x12 dp.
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
                binding.primeIcon.setVisibility(View.GONE);
            }
            binding.durationText.setText(MeFormatUtils.parseDurationText(item.getDuration()));
            // The play count is formatted with the root view's context.
            String playCount = MeFormatUtils.formatPlayCount(binding.getRoot().getContext(), item.getPv());

            binding.playCountText.setText(playCount);
            // pos is the position captured when the row was bound, and clicks are dropped while no
            // listener is set.
            binding.getRoot().setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(binding, pos, item);
                }
            });
        }

        public final void bindCollectionItem(View view, int pos, FavoritesEntity item, callback.OnItemClickListener<ViewDataBinding, FavoritesEntity> listener) {
            ItemUserFavoritesCollectionBinding binding = DataBindingUtil.bind(view);
            if (binding == null) {
                return;
            }
            // Loaded with no completion listener, as is the text background below.
            Images.loadWithListener(binding.ivBackground, item.getBackCover(), null);
            Images.load(binding.ivCover, item.getShowCover());
            // The text background is a fixed drawable resource, not an address taken from the
            // entity.
            Images.loadWithListener(binding.ivTextBackground, ResourceIds.DrawableIds.a_white, null);
            // Converted to text first, because an int passed to setText would be read as a string
            // resource id.
            binding.tvCount.setText(String.valueOf(item.getMembersCnt()));
            binding.tvName.setText(item.getTitle());
            binding.getRoot().setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(binding, pos, item);
                }
            });
        }


    }
}
