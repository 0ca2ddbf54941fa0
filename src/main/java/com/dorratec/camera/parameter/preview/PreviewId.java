package com.dorratec.camera.parameter.preview;

import androidx.annotation.RestrictTo;

import app.observable.ListValue;
import app.util3.Log2;

import java.util.ArrayList;
import java.util.List;

/**
 * camera id for the preview
 * the preview support different camera id or the current preview camera id
 *
 */
public class PreviewId extends ListValue<PreviewId.LensType> {

    /**
     * Every lens except FRONT has face 0, which matches BACK_ID, and FRONT has face 1, which
     * matches FRONT_ID. The id fields are mutable per-constant state shared by the whole process.
     */
    public enum LensType {
        WIDE(0),
        SUPER_WIDE(0),
        TELEPHOTO(0),
        SUPER_TELEPHOTO(0),
        AUTO(0),
        FRONT(1),;

        public int mLogicId;
        public int mPhysicalId;
        public boolean mCompose;
        public int mFace;

        LensType(int face) {
            // -1 means no camera id has been assigned yet.
            mLogicId = -1;
            mPhysicalId = -1;
            mCompose = false;
            mFace = face;
        }

        public static LensType[] all() {
            return new LensType[]{
                    WIDE,
                    SUPER_WIDE,
                    TELEPHOTO,
                    SUPER_TELEPHOTO,
                    AUTO,
                    FRONT
            };
        }

        @Override
        public String toString() {
            return "LensType{"
                    + "name=" + name()
                    + ", mLogicId=" + mLogicId
                    + ", mPhysicalId=" + mPhysicalId
                    + ", mCompose=" + mCompose
                    + '}';
        }

    }

    public static final int BACK_ID = 0;
    public static final int FRONT_ID = 1;

    /**
     * Checks run in order, and the first lens whose physical id matches wins. Any id that matches
     * nothing falls back to WIDE. Before any ids are assigned, every lens holds -1, so
     * fromPhysicalId(-1) returns FRONT.
     */
    public static LensType fromPhysicalId(int id) {
        if (id == LensType.FRONT.mPhysicalId) {
            return LensType.FRONT;
        } else if (id == LensType.SUPER_WIDE.mPhysicalId) {
            return LensType.SUPER_WIDE;
        } else if (id == LensType.TELEPHOTO.mPhysicalId) {
            return LensType.TELEPHOTO;
        } else if (id == LensType.SUPER_TELEPHOTO.mPhysicalId) {
            return LensType.SUPER_TELEPHOTO;
        } else if (id == LensType.AUTO.mPhysicalId) {
            return LensType.AUTO;
        } else {
            return LensType.WIDE;
        }
    }

    public final List<LensType> supportedLenses = new ArrayList<>();

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public PreviewId() {
        value = LensType.WIDE;
    }

    @Override
    public List<LensType> getList() {
        return supportedLenses;
    }

    /**
     * @return true if the lens is {@link LensType#AUTO}
     */
    public boolean isAuto() {
        return LensType.AUTO == value;
    }

    /**
     * @return true if the lens is not {@link LensType#FRONT}
     */
    public boolean isNotFront() {
        return !isFront();
    }

    /**
     * @return true if the lens is {@link LensType#FRONT}
     */
    public boolean isFront() {
        return LensType.FRONT == value;
    }

    /**
     * @return true if the device lens is {@link LensType#SUPER_TELEPHOTO}
     */
    public boolean isSuperTelephoto() {
        return LensType.SUPER_TELEPHOTO == value;
    }

    /**
     * @return true if the device lens is {@link LensType#SUPER_WIDE}
     */
    public boolean isSuperWide() {
        return LensType.SUPER_WIDE == value;
    }

    /**
     * @return true if the device lens is {@link LensType#TELEPHOTO}
     */
    public boolean isTelephoto() {
        return LensType.TELEPHOTO == value;
    }

    /**
     * @return true if the device lens is {@link LensType#WIDE}
     */
    public boolean isWide() {
        return LensType.WIDE == value;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public void set(LensType lensType) {
        Log2.logVerbose("preview ID set lensType=" + lensType + ",last ID=" + value);

        // Throws if lensType is null. Setting the lens already selected does not notify listeners.
        if (lensType.equals(value)) {
            Log2.logVerbose("same came id , return");
            return;
        }

        super.set(lensType);
    }

    /**
     * set the device lens list for the current preview
     *
     * @param lenses the device lens list
     */
    public void setSupportedLenses(List<LensType> lenses) {
        // Replaces the list in place so that references to supportedLenses stay valid. Passing
        // null throws after the list has already been cleared.
        supportedLenses.clear();
        supportedLenses.addAll(lenses);
        Log2.logVerbose("lensTypeList=" + lenses);
    }
}
