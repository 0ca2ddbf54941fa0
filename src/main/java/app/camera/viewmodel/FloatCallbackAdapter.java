/*
 * Forwards each Observable2 change to a FloatTarget by casting the value to Float; a value of any
 * other type throws ClassCastException.
 */
package app.camera.viewmodel;

import app.observable.Observable2;

/**
 * 把回调的值作为浮点数转交给目标
 */
public final class FloatCallbackAdapter implements Observable2.Listener {

    public final FloatTarget target;

    public FloatCallbackAdapter(FloatTarget target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value, int flags) {
        target.setFloatValue((Float) value);
    }
}
