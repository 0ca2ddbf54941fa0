/*
 * RecyclerView adapter that binds each SpeedItem to item_speed_layout and gives the binding the
 * item, its position and the shared SpeedViewModel. Its diff callback matches every old item with
 * any new one, so updates appear as content changes judged by selectability and speed.
 */
package speed.vm;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.ItemSpeedLayoutBinding;

import com.dorratec.cama.ResourceIds;

import app.recycler.BaseRecyclerAdapter;

public class SpeedAdapter extends BaseRecyclerAdapter<SpeedItem, SpeedViewModel> {

    public SpeedViewModel viewModel;

    public SpeedAdapter(LifecycleOwner lifecycleOwner, SpeedViewModel viewModel) {
        super(lifecycleOwner, viewModel, new DiffUtil.ItemCallback<SpeedItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull SpeedItem oldItem, @NonNull SpeedItem newItem) {
                // Because any pair counts as the same item, DiffUtil never reports a move, only
                // changes, insertions and removals.
                return true;
            }

            @Override
            public boolean areContentsTheSame(@NonNull SpeedItem oldItem,
                                              @NonNull SpeedItem newItem) {
                // speedStr is not compared, so a change to the label alone does not rebind the
                // row.
                return oldItem.isCanSpeedSelected() == newItem.isCanSpeedSelected()
                        && oldItem.getSpeed() == newItem.getSpeed();
            }

        });

        this.viewModel = viewModel;
    }

    @Override
    public int getLayoutId(int holderType) {
        return ResourceIds.LayoutIds.item_speed_layout;
    }

    @Override
    public void bindItem(@NonNull BaseRecyclerAdapter<SpeedItem, SpeedViewModel>.ItemViewHolder holder, int position,
            ViewDataBinding dataBinding) {
        ItemSpeedLayoutBinding itemSpeedSettingLayoutBinding = (ItemSpeedLayoutBinding) dataBinding;
        itemSpeedSettingLayoutBinding.setSpeedSetting(getItems().get(position));
        itemSpeedSettingLayoutBinding.setIndex(position);
        itemSpeedSettingLayoutBinding.setSpeedUnit(viewModel);
    }
}
