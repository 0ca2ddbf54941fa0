package panorama;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.device.Stabilizer;

import app.bottom.BottomModel;

/**
 * Device state of the camera screen's status bar: for each gimbal that connects, whether a
 * firmware update waits for it.
 */
public class StatusBarManager {
    @NonNull
    public final LifecycleOwner owner;
    @NonNull
    public final BleViewModel bleViewModel;
    @NonNull
    public final BottomModel state;

    public StatusBarManager(@NonNull Fragment fragment, @NonNull LifecycleOwner owner,
                            @NonNull BleViewModel bleViewModel) {
        this.owner = owner;
        this.bleViewModel = bleViewModel;
        this.state = new ViewModelProvider(fragment.requireActivity()).get(BottomModel.class);
    }

    public void start() {
        bleViewModel.stabilizer.observe(owner, this::onStabilizerChanged);
    }

    /**
     * Only the status bar is told of an update here; the update dialog is not popped up.
     */
    private void onStabilizerChanged(Stabilizer stabilizer) {
        if (stabilizer == null) {
            state.resetState();
            return;
        }
        state.checkUpdate(stabilizer, false, false);
    }
}
