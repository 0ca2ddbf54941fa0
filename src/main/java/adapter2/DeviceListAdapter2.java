/*
 * Shows BLE devices in a RecyclerView with a per-model icon and passes taps on a row's connect
 * text to a subclass through onDeviceClick. Rows are matched by stabilizer MAC, and a device in
 * the CONNECTING state gets view type 1, built as a ConnectingViewHolder. That holder slides a
 * shimmer image across the row and cycles connection tips every three seconds until the row is
 * rebound in another state or the image leaves the window. updateConnectionState changes one
 * device's state in place and rebinds only that row. It does not build a new list for the diff.
 */
package adapter2;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.camera.data.ModelConfig;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.LifecycleTaskRunner;
import com.dorratec.device.Stabilizer;
import com.dorratec.device.connection.BleDevice;

import app.databinding.DeviceConnectItemBinding2;

import app.text.LocalizedStrings;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import logging.Logger;

public abstract class DeviceListAdapter2 extends ListAdapter<BleDevice, DeviceListAdapter2.DeviceViewHolder> {
    /**
     * Rows match on equal stabilizer MACs, which lets DiffUtil keep a device's row across lists;
     * two null MACs also count as equal.
     */
    private final static DiffUtil.ItemCallback<BleDevice> DIFF_CALLBACK = new DiffUtil.ItemCallback<BleDevice>() {
        @Override
        public boolean areItemsTheSame(@NonNull BleDevice oldItem, @NonNull BleDevice newItem) {
            return Objects.equals(oldItem.stabilizer.getMac(), newItem.stabilizer.getMac());
        }

        @Override
        public boolean areContentsTheSame(@NonNull BleDevice oldItem, @NonNull BleDevice newItem) {
            // Always false, so every matched row is rebound on each submitList and state changes
            // show even when the same BleDevice object was mutated.
            return false;
        }
    };

    public DeviceListAdapter2() {
        super(DIFF_CALLBACK);
    }

    public abstract void onDeviceClick(BleDevice device, int position);

    public static void onItemClick(DeviceListAdapter2 adapter, BleDevice device, int position, View v) {
        adapter.onDeviceClick(device, position);
    }

    private void handleItemClick(BleDevice device, int position, View v) {
        onDeviceClick(device, position);
    }

    /**
     * Scans the current list for the first device with the same stabilizer MAC, sets its state and
     * calls notifyItemChanged on that index. The row rebinds and getItemViewType is asked again,
     * so moving to CONNECTING switches it to the connecting holder. A null stabilizer or no match
     * leaves everything unchanged. The list object is mutated, so the new state also stays in the
     * current list for any later diff.
     */
    public void updateConnectionState(Stabilizer stabilizer, BleDevice.State state) {
        if (stabilizer == null) return;
        List<BleDevice> devices = getCurrentList();
        for (int i = 0; i < devices.size(); i++) {
            BleDevice device = devices.get(i);
            if (device.stabilizer.getMac().equals(stabilizer.getMac())) {
                Logger.debug("adapter改变连接状态: %s, %s", device.stabilizer.deviceName, state);
                device.state = state;
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        BleDevice device = getItem(position);
        // A new listener per bind fixes this bind's device and position; a click reports the
        // position from the last bind.
        holder.binding.connectFlashTv.setOnClickListener(new DeviceClickListener(this, device, position));
        holder.bind(device);
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DeviceConnectItemBinding2 binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                ResourceIds.LayoutIds.fragment_device_connect_item, parent, false);
        // getItemViewType returns 1 only for CONNECTING devices, so only those rows get the
        // shimmer and tip holder.
        if (viewType == 1) { // connecting
            return new ConnectingViewHolder(binding);
        }
        return new DeviceViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Since the view type follows the device state, a state change across CONNECTING gives the
        // row a holder of the other class.
        BleDevice device = getItem(position);
        if (device.state == BleDevice.State.CONNECTING) {
            return 1;
        }
        return 0;
    }

    /**
     * Device view holder
     */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {

        public DeviceConnectItemBinding2 binding;

        public DeviceViewHolder(DeviceConnectItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * executePendingBindings applies the values immediately, so a recycled row does not
         * briefly show the previous device.
         */
        public void bind(BleDevice device) {
            binding.setDeviceName(device.stabilizer.getName());
            binding.setState(device.state);
            // The icon comes from ModelConfig.fromModel for the stabilizer's model, so every
            // device of one model shows the same image.
            int iconRes = ModelConfig.fromModel(device.stabilizer.getDeviceModel()).connectionHelpImageRes;
            binding.ivDeviceIcon.setImageResource(iconRes);
            binding.executePendingBindings();
        }
    }

    /**
     * Connecting view holder
     */
    public static class ConnectingViewHolder extends DeviceViewHolder {

        /**
         * Null until startShimmer first runs, and null again after stopShimmer cancels a started
         * animator.
         */
        public ObjectAnimator shimmerAnimator;
        /**
         * Set while a tip cycle from showConnectingTips is running; cancelTips disposes it and
         * clears it.
         */
        public LifecycleTaskRunner.DisposableHolder tipSubscription;

        public ConnectingViewHolder(DeviceConnectItemBinding2 binding) {
            super(binding);
            // On detach the animation and the tip timer both end; the attach callback is empty, so
            // only the next bind restarts them.
            binding.connectingAnim.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(@NonNull View v) { }

                @Override
                public void onViewDetachedFromWindow(@NonNull View v) {
                    stopShimmer();
                    cancelTips();
                }
            });
        }

        public static void cancelTipsOf(ConnectingViewHolder holder) {
            holder.cancelTips();
        }

        public static String getTipText(TextView view, Integer resId) {
            return LocalizedStrings.getString(view.getResources(), resId);
        }

        @Override
        public void bind(BleDevice device) {
            super.bind(device);
            // A CONNECTING device starts tips and queues the shimmer; any other state stops both
            // so a reused holder goes quiet.
            if (device.state == BleDevice.State.CONNECTING) {
                this.showConnectingTips(this.binding.tvConnectTip);
                this.scheduleShimmer();
            } else {
                this.cancelTips();
                stopShimmer();
            }
        }

        /**
         * Only a started animator is cancelled, logged and dropped; an unstarted one is kept for
         * startShimmer.
         */
        public void stopShimmer() {
            if (this.shimmerAnimator != null && this.shimmerAnimator.isStarted()) {
                Logger.debug("停止蓝牙连接动画");
                this.shimmerAnimator.cancel();
                this.shimmerAnimator = null;
            }
        }

        /**
         * Animates translationX from minus the image width to the root layout width, so the image
         * enters hidden on the left and ends at the right edge: a 120 px image in a 360 px row
         * runs from -120 to 360 every 1014 ms, endlessly and at constant speed.
         */
        private void startShimmer() {
            if (this.shimmerAnimator == null) {
                int startX = -this.binding.connectingAnim.getWidth(); //x坐标起点：隐藏
                int endX = this.binding.layoutRoot.getWidth();  //x坐标终点
                this.shimmerAnimator = ObjectAnimator.ofFloat(this.binding.connectingAnim,
                        "translationX", startX, endX);
                this.shimmerAnimator.setDuration(1014L);
                this.shimmerAnimator.setRepeatCount(-1); //设置重复次数：无限循环
                this.shimmerAnimator.setInterpolator(new LinearInterpolator());
            }
            // Guards against several queued calls; only the first starts the animator.
            if (!this.shimmerAnimator.isStarted()) {
                Logger.debug("开始蓝牙连接动画");
                this.shimmerAnimator.start();
            }
        }

        /**
         * Posting runs startShimmer after the current bind, when the views normally have their
         * measured widths instead of 0; duplicate posts end up as one animator through the checks
         * in startShimmer.
         */
        public void scheduleShimmer() {
            if (this.shimmerAnimator == null || !this.shimmerAnimator.isStarted()) {
                this.binding.connectingAnim.post(this::startShimmer);
            }
        }

        /**
         * 轮播显示连接提示
         */
        public final void showConnectingTips(TextView tipView) {
            // A running cycle is left alone, so rebinding a connecting row does not jump back to
            // the first tip.
            if (this.tipSubscription != null && !this.tipSubscription.isDisposed()) return;
            List<String> tips = Stream.of(
                    ResourceIds.StringIds.device_connecting_tip_1,
                    ResourceIds.StringIds.device_connecting_tip_2,
                    ResourceIds.StringIds.device_connecting_tip_3,
                    ResourceIds.StringIds.device_scanning_tip_2
            ).map(id -> getTipText(tipView, id))
             .collect(Collectors.toList());
            tipSubscription = LifecycleTaskRunner.startInterval(0L,
                    3000L, new LifecycleTaskRunner.EmptyTimerObserver() {
                @Override
                public void onTick(Long aLong) {
                    // Tick modulo the list size cycles the four tips in order, e.g. tick 6 gives 6
                    // % 4 = 2, the third tip.
                    String tip = tips.get(aLong.intValue() % tips.size());
                    tipView.setText(tip);
                }

                @Override
                public void onComplete() {
                    tipView.setText(null);
                }
            });
        }

        /**
         * Clearing the field after disposal lets the next showConnectingTips start a new cycle.
         */
        public final void cancelTips() {
            LifecycleTaskRunner.disposeQuietly(this.tipSubscription);
            this.tipSubscription = null;
        }
    }
}
