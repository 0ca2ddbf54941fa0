/*
 * Binds blocked-user entries to rows. Each row loads the avatar with a default drawable, shows the
 * nickname and a localized remove label, and passes remove taps to the listener set by the owning
 * fragment. The divider is hidden on the last row only.
 */
package com.dorratec.cama.set;

import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.BlacklistItemBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorratec.cama.data.api.entity.BlacklistEntity;
import com.dorratec.cama.ResourceIds;
import com.dorratec.image.Images;

import callback.OnItemClickListener;

import resources.ResourceUtils;

public class BlacklistAdapter extends BaseQuickAdapter<BlacklistEntity, BaseDataBindingHolder<BlacklistItemBinding>> {

    public OnItemClickListener<BlacklistItemBinding, BlacklistEntity> onItemClickListener;

    public BlacklistAdapter() {
        super(ResourceIds.LayoutIds.item_blacklist);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<BlacklistItemBinding> holder, BlacklistEntity entity) {
        BlacklistItemBinding binding = holder.getDataBinding();
        // A holder without a data binding is left unbound.
        if (binding == null) return;

        Images.load(binding.avatarView, entity.getAvatar(), ResourceIds.DrawableIds.ic_avatar_normal);
        binding.nameText.setText(entity.getNickname());
        // 设置删除文本
        binding.removeText.setText(ResourceUtils.getString(binding.removeText, ResourceIds.StringIds.remove_form_blacklist));
        // The position is looked up at tap time rather than at bind time, so rows shifted by
        // earlier removals report their current index; with no listener set, the tap does nothing.
        binding.removeText.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(binding, getItemPosition(entity), entity);
        });
        // For 4 entries only position 3 loses the divider; both branches set visibility because
        // rows are recycled.
        if (getItemPosition(entity) == getData().size() - 1) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<BlacklistItemBinding, BlacklistEntity> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
