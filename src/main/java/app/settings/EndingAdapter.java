/*
 * Binds a list of EndingInfo items into item_ending_layout rows, passing the EndingViewModel to
 * each row as its filter. DiffUtil treats two items as the same when their template objects are
 * equal, and as unchanged when their progress values match, so a progress change rebinds just that
 * row. Optional style values set through setItemStyle resize and decorate the thumbnail and its
 * border on every bind.
 */
package app.settings;

import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.ItemEndingLayoutBinding;
import app.theme.ThemeResourceHelper;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.DensityUtils;

import app.recycler.BaseRecyclerAdapter;

public class EndingAdapter extends BaseRecyclerAdapter<EndingInfo, EndingViewModel> {

    public EndingViewModel viewModel;
    public Size thumbnailSize;
    public int cornerRadius;
    public int backgroundRes;
    public int borderRes;
    public boolean showName;

    /**
     * Names are shown by default.
     */
    public EndingAdapter(LifecycleOwner lifecycleOwner, EndingViewModel viewModel) {
        this(lifecycleOwner, viewModel, true);
    }

    public EndingAdapter(LifecycleOwner lifecycleOwner, EndingViewModel viewModel, boolean showName) {
        super(lifecycleOwner, viewModel, new DiffUtil.ItemCallback<EndingInfo>() {
            @Override
            public boolean areItemsTheSame(@NonNull EndingInfo oldItem, @NonNull EndingInfo newItem) {
                return oldItem.getPojo().equals(newItem.getPojo());
            }

            @Override
            public boolean areContentsTheSame(@NonNull EndingInfo oldItem, @NonNull EndingInfo newItem) {
                return oldItem.getProgress().get() == newItem.getProgress().get();
            }
        });
        this.viewModel = viewModel;
        this.showName = showName;
    }

    @Override
    public void bindItem(@NonNull BaseRecyclerAdapter<EndingInfo, EndingViewModel>.ItemViewHolder holder, int position, ViewDataBinding viewDataBinding) {
        ItemEndingLayoutBinding binding = (ItemEndingLayoutBinding) viewDataBinding;
        binding.setAlbum(getItems().get(position));
        binding.setAlbums(getItems());
        binding.setFilter(viewModel);
        binding.setSortOrder(position);

        bindStyle(binding);

        // Runs the pending bindings now, so the row shows the new item right away instead of on
        // the next frame.
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutId(int viewType) {
        return ResourceIds.LayoutIds.item_ending_layout;
    }


    /**
     * 设置特效缩略图的样式
     */
    public void setItemStyle(Size thumbnailSize, int cornerRadius, @DrawableRes int backgroundRes, @DrawableRes int borderRes) {
        this.thumbnailSize = thumbnailSize;
        this.cornerRadius = cornerRadius;
        this.backgroundRes = backgroundRes;
        this.borderRes = borderRes;

        // The style is read during binding, so every visible row is rebound to pick it up.
        notifyDataSetChanged();
    }


    /**
     * A null size and zero values leave the layout's own settings as they are.
     */
    public final void bindStyle(ItemEndingLayoutBinding binding) {
        if (thumbnailSize != null) {
            ViewGroup.LayoutParams params = binding.ivEnding.getLayoutParams();
            // Sizes are given in dp and converted to pixels.
            params.width = DensityUtils.dpToPx(thumbnailSize.getWidth());
            params.height = DensityUtils.dpToPx(thumbnailSize.getHeight());
            binding.ivEnding.setLayoutParams(params);

            params = binding.viewBorder.getLayoutParams();
            // The border is 3 dp wider and taller than the thumbnail: a 60 by 80 thumbnail gets a
            // 63 by 83 border before conversion.
            params.width = DensityUtils.dpToPx(thumbnailSize.getWidth() + 3);
            params.height = DensityUtils.dpToPx(thumbnailSize.getHeight() + 3);
            binding.viewBorder.setLayoutParams(params);
        }
        if (cornerRadius != 0) {
            binding.ivEnding.setCornerRadius(cornerRadius);
        }

        if (backgroundRes != 0) {
            binding.ivEnding.setBackground(ThemeResourceHelper.getDrawableById(binding.ivEnding.getContext(), backgroundRes));
        }

        if (borderRes != 0) {
            binding.viewBorder.setBackground(ThemeResourceHelper.getDrawableById(binding.viewBorder.getContext(), borderRes));
        }

        // GONE rather than INVISIBLE, so a hidden name takes no space.
        binding.tvFilterName.setVisibility(showName ? View.VISIBLE : View.GONE);

    }

}
