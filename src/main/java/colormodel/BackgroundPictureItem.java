/*
 * Binds one cell of a four-column background picture grid. The constructor works out square cell
 * and thumbnail sizes from the screen width once. bindItem then passes the adapter's item, list,
 * view model and position into the data binding and applies those sizes. It styles position 0, the
 * default entry that BackgroundViewModel puts first, differently from the rest.
 */
package colormodel;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.ItemBackgroundPictureBinding;
import app.resource3.ResourceItem;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.base.ResourceBinder;
import com.dorratec.cama.widget.base.ResourceViewModel;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;

import recycler.BaseRecyclerAdapter;

public class BackgroundPictureItem implements ResourceBinder {


    public int itemSize;
    public int imageSize;

    /**
     * Screen width minus 40dp of outer space and three 10dp gaps, split across four columns with
     * integer division. If dpToPx(1f) gives 3, a 1080px screen gives (1080 - 120 - 90) / 4 = 217,
     * and the thumbnail is 217 - 6 = 211.
     */
    public BackgroundPictureItem(int screenWidth) {
        itemSize = (screenWidth - DensityUtils.dpToPx(40f) - 3 * DensityUtils.dpToPx(10f)) / 4;
        imageSize = itemSize - DensityUtils.dpToPx(2f);

    }


    /**
     * Every position uses the same layout.
     */
    @Override
    public int getViewType(int pos) {
        return ResourceIds.LayoutIds.item_background_picture_layout;
    }

    @Override
    public void bindItem(@NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>> adapter, @NonNull ResourceViewModel<?> handler,
                         @NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>>.ViewHolder holder, int position, @NonNull ViewDataBinding db) {
        ItemBackgroundPictureBinding collectViewBinding = ((ItemBackgroundPictureBinding) db);
        collectViewBinding.setResourceItem(adapter.getItems().get(position));
        collectViewBinding.setItems(adapter.getItems());
        collectViewBinding.setResourceViewModel(handler);
        collectViewBinding.setPosition(position);

        ViewGroup.LayoutParams params = collectViewBinding.getRoot().getLayoutParams();
        params.height = params.width = itemSize;
        collectViewBinding.getRoot().setLayoutParams(params);

        // The cast requires the thumbnail's layout params to be ConstraintLayout params. Both
        // sizes are reapplied on every bind because holders are reused.
        ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) collectViewBinding.ivStickerThumbnail.getLayoutParams();
        imageParams.height = imageParams.width = imageSize;
        collectViewBinding.ivStickerThumbnail.setLayoutParams(imageParams);

        // Position 0 holds the default entry and gets a bordered, centred look. Other positions
        // get the layout's original style back, since holders are recycled.
        if (position == 0) {
            Drawable background = ColorUtils.getDrawable(db.getRoot().getContext(), ResourceIds.DrawableIds.shape_rect_10_corner_04_stoke_black);
            collectViewBinding.ivStickerThumbnail.setScaleType(ImageView.ScaleType.CENTER);
            collectViewBinding.ivStickerThumbnail.setBackground(background);
        } else {
            collectViewBinding.ivStickerThumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
            collectViewBinding.ivStickerThumbnail.setBackground(null);
        }
    }
}
