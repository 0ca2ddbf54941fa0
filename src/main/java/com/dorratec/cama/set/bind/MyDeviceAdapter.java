/*
 * Backs a RecyclerView list of bound devices: setData copies the given list, onBindViewHolder
 * fills each row's name, model and commonly-used tag from the BindDeviceInfo at that position, and
 * two optional listeners receive unbind-button clicks and row clicks with the row's current
 * position and device. setData calls no notify method, so the caller must refresh the adapter
 * after replacing the data.
 */
package com.dorratec.cama.set.bind;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.data.api.entity.BindDeviceInfo;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MyDeviceListItemBinding;

/**
 * The rows of "my devices": name, model, the commonly-used tag and an unbind button.
 */
public class MyDeviceAdapter extends RecyclerView.Adapter<MyDeviceAdapter.Holder> {

    public interface OnDeviceClickListener {
        void onClick(View view, int position, BindDeviceInfo device);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final MyDeviceListItemBinding binding;

        Holder(MyDeviceListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private List<BindDeviceInfo> data = new ArrayList<>();
    private OnDeviceClickListener unbindClickListener;
    private OnDeviceClickListener itemClickListener;

    public void setOnUnbindClickListener(OnDeviceClickListener listener) {
        unbindClickListener = listener;
    }

    public void setOnItemClickListener(OnDeviceClickListener listener) {
        itemClickListener = listener;
    }

    public void setData(List<BindDeviceInfo> data) {
        // A null list becomes empty, and a non-null list is copied, so later changes to the
        // caller's list don't reach the rows.
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    public List<BindDeviceInfo> getData() {
        // Returns the adapter's own copy, so changing it changes what the rows show at the next
        // bind.
        return data;
    }

    public BindDeviceInfo getItem(int position) {
        // Out-of-range positions, including NO_POSITION (-1), give null instead of throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(MyDeviceListItemBinding.inflateView(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BindDeviceInfo device = data.get(position);
        MyDeviceListItemBinding binding = holder.binding;
        binding.setDeviceInfo(device);
        binding.tvDeviceName.setText(device.getDeviceName());
        binding.tvDeviceModel.setText(device.getModel() == null ? null : device.getModel().getName());
        binding.tvDeviceCommonly.setVisibility(device.isMarkDevice() ? View.VISIBLE : View.GONE);
        // Only the last row hides its divider; with 3 devices, the row at position 2 has none.
        // Rows already bound keep their old divider until they are rebound.
        binding.listDivider.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
        binding.btnUnbind.setOnClickListener(v -> {
            // The position is read when the click happens rather than captured at bind time,
            // because the row may have moved since. NO_POSITION means the row is being removed, so
            // the click is dropped.
            int at = holder.getAdapterPosition();
            if (unbindClickListener != null && at != RecyclerView.NO_POSITION) {
                unbindClickListener.onClick(v, at, data.get(at));
            }
        });
        binding.getRoot().setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (itemClickListener != null && at != RecyclerView.NO_POSITION) {
                itemClickListener.onClick(v, at, data.get(at));
            }
        });
        // Applies the bound deviceInfo now rather than at the next frame, so a recycled row
        // doesn't briefly show the previous device.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
