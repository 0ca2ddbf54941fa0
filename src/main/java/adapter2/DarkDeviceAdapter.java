/*
 * Shows a list of BLE devices in a RecyclerView and hands taps on a row's connect button to a
 * subclass through onDeviceClick. Rows are matched by stabilizer MAC, and a device in the
 * CONNECTING state gets its own view type. That type is built as a DarkConnectingViewHolder, which
 * slides a shimmer image across the row and cycles connection tips every three seconds. Each bind
 * installs a new DarkDeviceClickListener with that bind's device and position. The shimmer and the
 * tip timer stop when the row's image leaves the window or the row is rebound in another state.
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

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.LifecycleTaskRunner;
import com.dorratec.device.connection.BleDevice;

import app.databinding.DeviceConnectItemBinding;

import app.text.LocalizedStrings;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public abstract class DarkDeviceAdapter extends ListAdapter<BleDevice, DarkDeviceAdapter.DarkDeviceViewHolder> {

    /**
     * Read on every bind, so a change reaches only rows that are bound after it, for example after
     * a notifyDataSetChanged.
     */
    public boolean darkMode;

    /**
     * Two entries count as the same row when their stabilizer MACs are equal, which lets DiffUtil
     * keep a device's row across lists; through Objects.equals, two null MACs also count as equal.
     */
    private final static DiffUtil.ItemCallback<BleDevice> DIFF_CALLBACK = new DiffUtil.ItemCallback<BleDevice>() {
        @Override
        public boolean areItemsTheSame(@NonNull BleDevice oldItem, @NonNull BleDevice newItem) {
            return Objects.equals(oldItem.stabilizer.getMac(), newItem.stabilizer.getMac());
        }

        @Override
        public boolean areContentsTheSame(@NonNull BleDevice oldItem, @NonNull BleDevice newItem) {
            // Returning false marks every matched row as changed, so each submitList rebinds all
            // rows that survive the diff and new states and names always reach the screen.
            return false;
        }
    };

    public DarkDeviceAdapter(boolean darkMode) {
        super(DIFF_CALLBACK);
        this.darkMode = darkMode;
    }

    /**
     * Receives the device and the adapter position that were captured when the row was last bound.
     */
    public abstract void onDeviceClick(BleDevice device, int position);

    public static void onItemClick(DarkDeviceAdapter adapter, BleDevice device, int position, View v) {
        adapter.onDeviceClick(device, position);
    }

    private void handleItemClick(BleDevice device, int position, View v) {
        onDeviceClick(device, position);
    }

    @Override
    public void onBindViewHolder(@NonNull DarkDeviceViewHolder holder, int position) {
        BleDevice device = getItem(position);
        // A fresh listener per bind carries this bind's device and position, so a click reports
        // the position from the last bind, not the row's current index.
        holder.binding.connectButton.setOnClickListener(new DarkDeviceClickListener(this, device, position));
        holder.bind(device, darkMode);
    }

    @NonNull
    @Override
    public DarkDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; only the holder class wrapped around it
        // differs.
        DeviceConnectItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                ResourceIds.LayoutIds.device_connect_item, parent, false);
        // getItemViewType returns 1 only for CONNECTING devices, so only those rows get the holder
        // with the shimmer and tip cycle.
        if (viewType == 1) { // connecting
            return new DarkConnectingViewHolder(binding);
        }
        return new DarkDeviceViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        BleDevice device = getItem(position);
        if (device.state == BleDevice.State.CONNECTING) {
            return 1;
        }
        return 0;
    }

    /**
     * Device view holder
     */
    public static class DarkDeviceViewHolder extends RecyclerView.ViewHolder {

        public DeviceConnectItemBinding binding;

        public DarkDeviceViewHolder(DeviceConnectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * executePendingBindings applies the name and state now rather than on the next frame, so
         * a recycled row does not briefly show the previous device.
         */
        public void bind(BleDevice device, boolean darkMode) {
            binding.setDeviceName(device.stabilizer.getName());
            binding.setConnectionState(device.state);
            binding.setConnecting(darkMode);
            binding.executePendingBindings();
        }
    }

    /**
     * Connecting view holder
     */
    public static class DarkConnectingViewHolder extends DarkDeviceViewHolder {

        /**
         * Null until startShimmer first runs, and null again after stopShimmer cancels a started
         * animator.
         */
        public ObjectAnimator shimmerAnimator;
        /**
         * Set while a tip cycle from showConnectingTips is running; cancelTips disposes it and
         * resets it to null.
         */
        public LifecycleTaskRunner.DisposableHolder tipSubscription;

        public DarkConnectingViewHolder(DeviceConnectItemBinding binding) {
            super(binding);
            // The listener is added once per holder: on detach both the animation and the tip
            // timer end, and since the attach callback is empty, only the next bind restarts them.
            binding.connectingImage.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(@NonNull View v) { }

                @Override
                public void onViewDetachedFromWindow(@NonNull View v) {
                    stopShimmer();
                    cancelTips();
                }
            });
        }

        public static void cancelTipsOf(DarkConnectingViewHolder holder) {
            holder.cancelTips();
        }

        public static String getTipText(TextView view, Integer resId) {
            return LocalizedStrings.getString(view.getResources(), resId);
        }

        @Override
        public void bind(BleDevice device, boolean darkMode) {
            super.bind(device, darkMode);
            // A CONNECTING device starts the tip cycle and queues the shimmer; any other state
            // stops both, so a reused holder does not keep animating.
            if (device.state == BleDevice.State.CONNECTING) {
                this.showConnectingTips(this.binding.connectTipText);
                this.scheduleShimmer();
            } else {
                this.cancelTips();
                stopShimmer();
            }
        }

        /**
         * Only a started animator is cancelled and dropped; one that exists but has not started is
         * kept for startShimmer to reuse.
         */
        public void stopShimmer() {
            if (this.shimmerAnimator != null && this.shimmerAnimator.isStarted()) {
                this.shimmerAnimator.cancel();
                this.shimmerAnimator = null;
            }
        }

        /**
         * Moves translationX from minus the image width to the container width, so the image
         * starts fully hidden at the left and ends at the right edge: a 100 px image in a 400 px
         * row runs from -100 to 400 over 1014 ms, repeating without end at constant speed. The
         * widths are read once, when the animator is created.
         */
        private void startShimmer() {
            if (this.shimmerAnimator == null) {
                int startX = -this.binding.connectingImage.getWidth(); //x坐标起点：隐藏
                int endX = this.binding.connectLayout.getWidth();  //x坐标终点
                this.shimmerAnimator = ObjectAnimator.ofFloat(this.binding.connectingImage,
                        "translationX", startX, endX);
                this.shimmerAnimator.setDuration(1014L);
                this.shimmerAnimator.setRepeatCount(-1); //设置重复次数：无限循环
                this.shimmerAnimator.setInterpolator(new LinearInterpolator());
            }
            // Several posted calls can arrive for one holder; this check lets only the first one
            // start the animator.
            if (!this.shimmerAnimator.isStarted()) {
                this.shimmerAnimator.start();
            }
        }

        /**
         * Posting defers startShimmer until after the current bind, when layout has normally given
         * the views their widths; read during bind they can still be 0. Two calls before the post
         * runs queue two startShimmer calls, and its null and isStarted checks turn them into one
         * animator.
         */
        public void scheduleShimmer() {
            if (this.shimmerAnimator == null || !this.shimmerAnimator.isStarted()) {
                this.binding.connectingImage.post(this::startShimmer);
            }
        }

        /**
         * 轮播显示连接提示
         */
        public final void showConnectingTips(TextView tipView) {
            // A live subscription means the cycle is already running, so rebinding a connecting
            // row does not restart it at the first tip.
            if (this.tipSubscription != null && !this.tipSubscription.isDisposed()) return;
            // The four strings are resolved once per cycle, through the tip view's resources.
            List<String> tips = Stream.of(
                    ResourceIds.StringIds.device_connecting_tip_1,
                    ResourceIds.StringIds.device_connecting_tip_2,
                    ResourceIds.StringIds.device_connecting_tip_3,
                    ResourceIds.StringIds.device_scanning_tip_2
            ).map(id -> getTipText(tipView, id))
                    .collect(Collectors.toList());
            this.tipSubscription = LifecycleTaskRunner.startInterval(0L,
                    3000L, new LifecycleTaskRunner.EmptyTimerObserver() {
                        @Override
                        public void onTick(Long aLong) {
                            // The tick value modulo the list size picks the tip, so the four
                            // strings repeat in order: tick 5 gives 5 % 4 = 1, the second tip.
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
         * Resetting the field after disposal lets the next showConnectingTips pass its guard and
         * start a new cycle.
         */
        public final void cancelTips() {
            LifecycleTaskRunner.disposeQuietly(this.tipSubscription);
            this.tipSubscription = null;
        }
    }
}
