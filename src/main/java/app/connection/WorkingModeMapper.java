/*
 * For each WorkingMode item, returns startRecoveryFlow() of the MoveController passed in at
 * construction. The mode value is cast but not passed on, so every emission starts the same flow.
 */
package app.connection;

import com.dorratec.device.MoveController;
import com.dorratec.protocol.constants.WorkingMode;

import io.reactivex.functions.Function;

public final class WorkingModeMapper implements Function {
    public final MoveController device;

    public WorkingModeMapper(MoveController device) {
        this.device = device;
    }

    @Override
    public final Object apply(Object obj) {
        MoveController device = this.device;
        WorkingMode workingMode = (WorkingMode) obj;
        return device.startRecoveryFlow();
    }
}
