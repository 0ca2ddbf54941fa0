/*
 * Holds an observable AE/AF display state, starting hidden, together with the auto-exposure and
 * autofocus points. Each point setter ignores null or unchanged input, copies the coordinates into
 * a PointF this object owns, and then passes that owned instance to the matching listener. The
 * setters lock on this instance, while the getters and listener setters do not.
 */
package com.dorratec.android.mask.parameter;

import android.graphics.PointF;

import app.util3.Log2;
import app.observable.ObservableValue;

public class MaskAeAf extends ObservableValue<MaskAeAf.AeAfType> {
    public PointF aePoint;
    public PointF afPoint;
    public AePointListener aeListener;
    public AfPointListener afListener;

    public enum AeAfType {
        AE_AF_SHOW,//ae,af显示
        AE_AF_HIDE,//ae,af隐藏
        AE_AF_LOCK,//ae,af锁定
        AE_AF_UNLOCK,//ae,af解锁
        AE_SHOW,//ae显示
        AE_HIDE,//ae隐藏
        AE_LOCK,//ae锁定
        AE_UNLOCK,//ae解锁
        AE_ADD,//ae亮度调高
        AE_SUB,//ae亮度调低
        AF_SHOW,//af显示
        AF_HIDE,//af隐藏
        AF_LOCK,//af锁定
        AF_UNLOCK,//af解锁
        AE_AF_RESET, //ae,af重置

        ;

        public static AeAfType[] getAllTypes() {
            // Lists the same fifteen constants in declaration order, so any new constant must be
            // added here by hand.
            return new AeAfType[]{AE_AF_SHOW, AE_AF_HIDE, AE_AF_LOCK, AE_AF_UNLOCK, AE_SHOW, AE_HIDE, AE_LOCK, AE_UNLOCK, AE_ADD, AE_SUB, AF_SHOW, AF_HIDE, AF_LOCK, AF_UNLOCK,AE_AF_RESET};
        }
    }

    public MaskAeAf() {
        // The state starts at AE_AF_HIDE, so the indicators stay hidden until a caller sets
        // another type.
        this.value = AeAfType.AE_AF_HIDE;
    }

    public PointF getAePointF() {
        return aePoint;
    }

    public PointF getAfPointF() {
        return this.afPoint;
    }

    @Override
    public void set(AeAfType value) {
        super.set(value);
    }


    /**
     * The listener runs inside this lock, on the caller's thread.
     */
    public synchronized void setAePointF(PointF point) {
        Log2.logVerbose("setAePointF =" + point);
        if (point == null) {
            return;
        }
        // An equal point returns early, so the listener fires only on a real change; the first
        // call compares against null and so proceeds.
        if (point.equals(aePoint)) {
            return;
        }
        // The PointF is created once and then updated in place, so the listener and getAePointF
        // callers hold the live instance that later calls overwrite.
        if (aePoint == null) {
            aePoint = new PointF();
        }
        aePoint.set(point);
        if (aeListener != null) {
            aeListener.onPointChanged(aePoint);
        }
    }

    public void setAeListener(AePointListener listener) {
        this.aeListener = listener;
    }

    /**
     * Works like setAePointF, but on afPoint and afListener.
     */
    public synchronized void setAfPointF(PointF point) {
        Log2.logVerbose("setAfPointF =" + point);
        if (point == null) {
            return;
        }
        if (point.equals(afPoint)) {
            return;
        }
        if (afPoint == null) {
            afPoint = new PointF();
        }
        afPoint.set(point);
        if (afListener != null) {
            afListener.onPointChanged(afPoint);
        }
    }

    public void setAfListener(AfPointListener afListener) {
        this.afListener = afListener;
    }

    public interface AePointListener {
        void onPointChanged(PointF pointF);
    }

    public interface AfPointListener {
        void onPointChanged(PointF pointF);
    }
}
