/*
 * RxJava consumer that ignores the emitted Boolean and asks the held FirmwareUpgradeViewModel to
 * refresh its upgrade state.
 */
package app.bottom;

import com.dorratec.device.firmware.FirmwareUpgradeViewModel;

import io.reactivex.functions.Consumer;

public final class FirmwareUpgradeObserver implements Consumer<Boolean> {
    public final FirmwareUpgradeViewModel viewModel;

    public FirmwareUpgradeObserver(FirmwareUpgradeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Boolean value) {
        this.viewModel.refreshUpgradeState();
    }
}
