/*
 * Rx consumer that passes each emitted Pair, together with two suppliers fixed at construction, to
 * the face tracking view model's correctPoint; an item that is not a Pair fails the cast in
 * accept.
 */
package app.camera.track;

import androidx.core.util.Pair;
import androidx.core.util.Supplier;

import io.reactivex.functions.Consumer;

public final class PairConsumer implements Consumer {
    public final FaceTrackingViewModel viewModel;
    public final Supplier firstSupplier;
    public final Supplier secondSupplier;

    public PairConsumer(FaceTrackingViewModel faceTrackingViewModel, Supplier firstSupplier, Supplier secondSupplier) {
        this.viewModel = faceTrackingViewModel;
        this.firstSupplier = firstSupplier;
        this.secondSupplier = secondSupplier;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        this.viewModel.correctPoint((Pair) obj, this.firstSupplier, this.secondSupplier);
    }
}
