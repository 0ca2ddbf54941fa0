/*
 * For each Modules item, returns refreshModules() of the Stabilizer held since construction. The
 * incoming Modules value is cast and then ignored; it only triggers the refresh, and the stream
 * continues with whatever refreshModules returns.
 */
package app.connection;

import com.dorratec.device.Stabilizer;
import com.dorratec.device.entities.Modules;

import io.reactivex.functions.Function;

public final class StabilizerModulesMapper implements Function {

    public final Stabilizer stabilizer;

    public StabilizerModulesMapper(Stabilizer stabilizer) {
        this.stabilizer = stabilizer;
    }

    @Override
    public final Object apply(Object value) {
        Stabilizer stabilizer = this.stabilizer;
        Modules modules = (Modules) value;
        return stabilizer.refreshModules();
    }
}
