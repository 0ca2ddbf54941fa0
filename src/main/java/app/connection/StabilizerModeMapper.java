/*
 * Turns each Stabilizer emitted upstream into the result of setWorkingMode with the mode fixed at
 * construction. The stabilizer comes from the stream and the mode from this mapper, so one
 * instance applies the same mode to every stabilizer it receives.
 */
package app.connection;

import com.dorratec.device.Stabilizer;
import com.dorratec.protocol.constants.WorkingMode;

import io.reactivex.functions.Function;

public final class StabilizerModeMapper implements Function {

    public final WorkingMode mode;

    public StabilizerModeMapper(WorkingMode mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        WorkingMode mode = this.mode;
        Stabilizer stabilizer = (Stabilizer) obj;
        return stabilizer.setWorkingMode(mode);
    }
}
