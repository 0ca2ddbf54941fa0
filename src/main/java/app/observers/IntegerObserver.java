/*
 * On each change of the observed value, checks that it is an Integer and then calls v() on the
 * ShootConfig passed to the constructor.
 */
package app.observers;

import androidx.lifecycle.Observer;

public final class IntegerObserver implements Observer {
    public final ShootConfig shootConfig;

    @Override
    public final void onChanged(Object obj) {
        ShootConfig shootConfig = this.shootConfig;
        // Any value that is not an Integer makes this cast throw ClassCastException, so v() is not
        // called.
        Integer num = (Integer) obj;
        shootConfig.v();
    }

    public IntegerObserver(ShootConfig shootConfig) {
        this.shootConfig = shootConfig;
    }
}
