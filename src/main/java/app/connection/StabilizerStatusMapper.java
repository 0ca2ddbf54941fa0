/*
 * For each String item, returns refreshState() of the Stabilizer held since construction. The
 * string is cast but not used, so every emission causes one refresh whatever text it carries.
 */
package app.connection;

import com.dorratec.device.Stabilizer;

import io.reactivex.functions.Function;

public final class StabilizerStatusMapper implements Function {

    public final Stabilizer stabilizer;

    public StabilizerStatusMapper(Stabilizer stabilizer) {
        this.stabilizer = stabilizer;
    }

    @Override
    public final Object apply(Object obj) {
        Stabilizer stabilizer = this.stabilizer;
        String str = (String) obj;
        return stabilizer.refreshState();
    }
}
