package app.connection;

import com.dorratec.protocol.constants.Model;

import functions.Consumer2;

/**
 * Calls onConnected on the presenter for every Model received, whatever its value.
 */
public final class ModelHandler implements Consumer2 {

    public final DeviceConnectionPresenter target;

    public ModelHandler(DeviceConnectionPresenter target) {
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        DeviceConnectionPresenter target = this.target;
        Model model = (Model) value;
        target.onConnected();
    }
}
