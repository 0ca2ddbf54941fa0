/*
 * An Rx consumer that calls onConnected() on the presenter given at construction for every Model
 * item it receives. The model's value is cast but not passed on, so each emission triggers the
 * same call.
 */
package app.connection;

import com.dorratec.protocol.constants.Model;

import io.reactivex.functions.Consumer;

public final class ModelHandler implements Consumer {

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
