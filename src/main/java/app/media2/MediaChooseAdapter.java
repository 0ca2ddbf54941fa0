/*
 * Binds MediaClip items into the choose-item layout through data binding. One selectedPosition and
 * one showNumbers observable are shared by every row, so setting them updates all bound rows
 * without a rebind. Touches on a row go to touchListener with the holder's current adapter
 * position. Each row also shows a 1-based sort index whose badge widens for three-digit numbers.
 */
package app.media2;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.DensityUtils;

import app.databinding.ItemMediaChooseLayoutBinding;

import app.ui.ItemTouchListener;

import editor.timeline.MediaClip;

import app.recycler.BaseRecyclerAdapter;

public class MediaChooseAdapter extends BaseRecyclerAdapter<MediaClip, EditorStickerViewModel> {
    /**
     * -1 means nothing selected; the same ObservableInt is handed to every row's binding.
     */
    public ObservableInt selectedPosition = new ObservableInt(-1);
    public ObservableBoolean showNumbers = new ObservableBoolean(false);
    public EditorStickerViewModel viewModel;
    public ItemTouchListener<MediaClip> touchListener;

    public MediaChooseAdapter(LifecycleOwner owner, EditorStickerViewModel videoModel) {
        super(owner, videoModel);
        viewModel = videoModel;
    }

    @Override
    public int getLayoutId(int layoutIndex) {
        return ResourceIds.LayoutIds.item_media_choose_layout;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bindItem(@NonNull ItemViewHolder holder, int position, ViewDataBinding binding) {
        // Out-of-range positions leave the row unbound.
        if (position < 0 || position >= getItems().size()) {
            return;
        }

        ItemMediaChooseLayoutBinding dataBinding = (ItemMediaChooseLayoutBinding) binding;
        dataBinding.setMedia(getItems().get(position));
        dataBinding.setChooseState(viewModel);
        dataBinding.setPosition(position);
        dataBinding.setCount(selectedPosition);
        dataBinding.setChecked(showNumbers);
        // The position is read from the holder at touch time, so moves without a rebind still
        // report the current index.
        dataBinding.getRoot().setOnTouchListener((v, e) -> {
            int current = holder.getAdapterPosition();
            // getAdapterPosition returns -1 while the holder has no position; the range check then
            // returns false, so the event is not consumed.
            return current >= 0 && current < getItems().size() && onItemTouch(current, v, e);
        });
        // Applies the new variables now, so the row does not draw with the previous item's data.
        dataBinding.executePendingBindings();

        // Example: index 100 gets a 27dp wide badge with 3dp side padding, while index 99 stays
        // 20dp wide with no padding.
        int index = position + 1;
        dataBinding.sortIndex.setText(String.valueOf(index));
        dataBinding.sortIndex.setPadding(index > 99 ? DensityUtils.dpToPx(3.0F) : 0, 0,
                index > 99 ? DensityUtils.dpToPx(3.0F) : 0, 0);
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) dataBinding.sortIndex.getLayoutParams();
        layoutParams.width = DensityUtils.dpToPx(index > 99 ? 27.0F : 20.0F);
        dataBinding.sortIndex.setLayoutParams(layoutParams);
    }

    private boolean onItemTouch(int position, View v, MotionEvent e) {
        // touchListener must be set through setTouchListener before any row is touched, since it
        // is called without a null check.
        return touchListener.onItemTouch(v, position, getItems().get(position), e);
    }

    public void setSelectedPosition(int preSelectedPos) {
       this.selectedPosition.set(preSelectedPos);
    }

    public void setShowNumbers(boolean showNumbers) {
        this.showNumbers.set(showNumbers);
    }

    public void setTouchListener(ItemTouchListener<MediaClip> touchListener) {
        this.touchListener = touchListener;
    }
}
