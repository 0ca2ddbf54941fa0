/*
 * Holds the decoded fields of one status record: four protocol constant values, three top-level
 * flags and a SystemStatus of sixteen flags. RdisMessage fills it field by field through the
 * setters, and readers use the is and get accessors. The fields are public and mutable, so the
 * setters are not the only way to change them. Until setStatus is called, status is null, and each
 * of the sixteen accessors that read it throws NullPointerException; isRecording, isPreview and
 * isCameraConnected still work on a fresh instance.
 */
package rdis;

import com.dorratec.protocol.constants.ExpandInterface;
import com.dorratec.protocol.constants.ParamType;
import com.dorratec.protocol.constants.VID;
import com.dorratec.protocol.constants.WorkingMode;

public class RdisParams {
    /**
     * Filled from bits 0 to 3 of the flags word; null until a parse sets it.
     */
    public ParamType paramType;
    /**
     * Filled from bits 4 to 7 of the flags word; null until a parse sets it.
     */
    public VID vid;
    /**
     * Filled from the low nibble of the mode word, which is the second short of the record.
     */
    public WorkingMode workingMode;
    /**
     * Filled from bits 12 to 15 of the flags word; null until a parse sets it.
     */
    public ExpandInterface expandInterface;
    /**
     * Null on a new instance. Each parse replaces it with a new immutable SystemStatus instead of
     * changing the old one.
     */
    public SystemStatus status;
    /**
     * Bit 9 of the flags word, kept outside status.
     */
    public boolean recording;
    /**
     * Bit 10 of the flags word, kept outside status.
     */
    public boolean preview;
    /**
     * Bit 11 of the flags word, kept outside status even though its accessor sits among the
     * status-based ones.
     */
    public boolean cameraConnected;

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    /**
     * The reference is stored as given; a null here makes every status-based accessor throw.
     */
    public void setStatus(SystemStatus status) {
        this.status = status;
    }

    public void setVid(VID vid) {
        this.vid = vid;
    }

    public void setWorkingMode(WorkingMode workingMode) {
        this.workingMode = workingMode;
    }

    public ExpandInterface getExpandInterface() {
        return expandInterface;
    }

    public ParamType getParamType() {
        return paramType;
    }

    public VID getVid() {
        return vid;
    }

    public WorkingMode getWorkingMode() {
        return workingMode;
    }

    /**
     * Reads status directly, so it throws NullPointerException while status is null; holds bit 5
     * of the status word.
     */
    public boolean isBackMode()
    {
        return this.status.backMode;
    }

    /**
     * Holds bit 2 of the status word; throws while status is null.
     */
    public boolean isBoxConnected()
    {
        return this.status.boxConnected;
    }

    /**
     * Holds bit 6 of the status word; throws while status is null.
     */
    public boolean isCalibrationState()
    {
        return this.status.calibrationState;
    }

    /**
     * Reads the top-level field taken from bit 11 of the flags word, not a status bit, so it works
     * before any status has been set.
     */
    public boolean isCameraConnected()
    {
        return this.cameraConnected;
    }

    /**
     * Reads connectedFollower, which holds bit 7 of the status word.
     */
    public boolean isFollowerConnected()
    {
        return this.status.connectedFollower;
    }

    /**
     * Reads connectedZoomUnit, which holds bit 1 of the status word.
     */
    public boolean isZoomUnitConnected()
    {
        return this.status.connectedZoomUnit;
    }

    /**
     * Holds bit 12 of the status word; throws while status is null.
     */
    public boolean isIcuDisconnected()
    {
        return this.status.icuDisconnected;
    }

    /**
     * Holds bit 8 of the status word; throws while status is null.
     */
    public boolean isImuError()
    {
        return this.status.imuError;
    }

    /**
     * Holds bit 3 of the status word; throws while status is null.
     */
    public boolean isMotorReady()
    {
        return this.status.motorReady;
    }

    /**
     * Holds bit 9 of the status word. This is a different word from the one whose bit 9 feeds
     * isRecording.
     */
    public boolean isMotorXDisconnected()
    {
        return this.status.motorXDisconnected;
    }

    /**
     * Holds bit 10 of the status word, not bit 10 of the flags word, which feeds isPreview.
     */
    public boolean isMotorYDisconnected()
    {
        return this.status.motorYDisconnected;
    }

    /**
     * Holds bit 11 of the status word, not bit 11 of the flags word, which feeds
     * isCameraConnected.
     */
    public boolean isMotorZDisconnected()
    {
        return this.status.motorZDisconnected;
    }

    /**
     * Holds bit 14 of the status word; throws while status is null.
     */
    public boolean isOvercurrent()
    {
        return this.status.overcurrent;
    }

    /**
     * Holds bit 4 of the status word; throws while status is null.
     */
    public boolean isParamUnlocked()
    {
        return this.status.paramUnlocked;
    }

    /**
     * Reads the top-level field taken from bit 10 of the flags word, so it never touches status.
     */
    public boolean isPreview()
    {
        return this.preview;
    }

    /**
     * Reads the top-level field taken from bit 9 of the flags word, so it never touches status.
     */
    public boolean isRecording()
    {
        return this.recording;
    }

    /**
     * Holds bit 0 of the status word; throws while status is null.
     */
    public boolean isSystemOpened()
    {
        return this.status.systemOpened;
    }

    /**
     * Holds bit 13 of the status word; throws while status is null.
     */
    public boolean isUndervoltage()
    {
        return this.status.undervoltage;
    }

    /**
     * Holds bit 15 of the status word, which is the sign bit of the short; throws while status is
     * null.
     */
    public boolean isWorking()
    {
        return this.status.working;
    }

    public void setCameraConnected(boolean cameraConnected) {
        this.cameraConnected = cameraConnected;
    }

    public void setExpandInterface(ExpandInterface expandInterface) {
        this.expandInterface = expandInterface;
    }

    public void setParamType(ParamType paramType) {
        this.paramType = paramType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The status is written without a label, so with a status set the text begins
        // RdisParams{SystemStatus{systemOpened=...}, paramType=, and the other fields print
        // through their own toString.
        sb.append("RdisParams{");
        // Appends status as an object, so a null status is written as "null".
        sb.append(this.status);
        sb.append(", paramType=");
        sb.append(this.paramType);
        sb.append(", vid=");
        sb.append(this.vid);
        sb.append(", workingMode=");
        sb.append(this.workingMode);
        sb.append(", expandInterface=");
        sb.append(this.expandInterface);
        sb.append(", recording=");
        sb.append(this.recording);
        sb.append(", preview=");
        sb.append(this.preview);
        sb.append(", cameraConnected=");
        sb.append(this.cameraConnected);
        sb.append('}');
        return sb.toString();
    }

    /**
     * An immutable snapshot of the sixteen status-word flags. The fields follow bit order from
     * systemOpened at bit 0 to working at bit 15, and RdisMessage builds a new instance on every
     * parse.
     */
    public static class SystemStatus {
        public final boolean systemOpened;
        public final boolean connectedZoomUnit;
        public final boolean boxConnected;
        public final boolean motorReady;
        public final boolean paramUnlocked;
        public final boolean backMode;
        public final boolean calibrationState;
        public final boolean connectedFollower;
        public final boolean imuError;
        public final boolean motorXDisconnected;
        public final boolean motorYDisconnected;
        public final boolean motorZDisconnected;
        public final boolean icuDisconnected;
        public final boolean undervoltage;
        public final boolean overcurrent;
        public final boolean working;

        /**
         * All sixteen parameters are booleans in bit order, so a caller that swaps two arguments
         * still compiles but stores those flags under the wrong names.
         */
        public SystemStatus(
                boolean systemOpened,
                boolean connectedZoomUnit,
                boolean boxConnected,
                boolean motorReady,
                boolean paramUnlocked,
                boolean backMode,
                boolean calibrationState,
                boolean connectedFollower,
                boolean imuError,
                boolean motorXDisconnected,
                boolean motorYDisconnected,
                boolean motorZDisconnected,
                boolean icuDisconnected,
                boolean undervoltage,
                boolean overcurrent,
                boolean working
        ){
            this.systemOpened=systemOpened;
            this.connectedZoomUnit=connectedZoomUnit;
            this.boxConnected=boxConnected;
            this.motorReady=motorReady;
            this.paramUnlocked=paramUnlocked;
            this.backMode=backMode;
            this.calibrationState=calibrationState;
            this.connectedFollower=connectedFollower;
            this.imuError=imuError;
            this.motorXDisconnected=motorXDisconnected;
            this.motorYDisconnected=motorYDisconnected;
            this.motorZDisconnected=motorZDisconnected;
            this.icuDisconnected=icuDisconnected;
            this.undervoltage=undervoltage;
            this.overcurrent=overcurrent;
            this.working=working;
        }

        /**
         * These static accessors take the instance as an argument, so they work as method
         * references such as SystemStatus::getWorking; each one throws NullPointerException when
         * passed null.
         */
        public static boolean getSystemOpened(SystemStatus status) {
            return status.systemOpened;
        }

        public static boolean getConnectedZoomUnit(SystemStatus systemStatus) {
            return systemStatus.connectedZoomUnit;
        }

        public static boolean getMotorYDisconnected(SystemStatus systemStatus) {
            return systemStatus.motorYDisconnected;
        }

        public static boolean getMotorZDisconnected(SystemStatus systemStatus) {
            return systemStatus.motorZDisconnected;
        }

        public static boolean getIcuDisconnected(SystemStatus systemStatus) {
            return systemStatus.icuDisconnected;
        }

        public static boolean getUndervoltage(SystemStatus systemStatus) {
            return systemStatus.undervoltage;
        }

        public static boolean getOvercurrent(SystemStatus systemStatus) {
            return systemStatus.overcurrent;
        }

        public static boolean getWorking(SystemStatus systemStatus) {
            return systemStatus.working;
        }

        public static boolean getBoxConnected(SystemStatus systemStatus) {
            return systemStatus.boxConnected;
        }

        public static boolean getMotorReady(SystemStatus systemStatus) {
            return systemStatus.motorReady;
        }

        public static boolean getParamUnlocked(SystemStatus systemStatus) {
            return systemStatus.paramUnlocked;
        }

        public static boolean getBackMode(SystemStatus systemStatus) {
            return systemStatus.backMode;
        }

        public static boolean getCalibrationState(SystemStatus systemStatus) {
            return systemStatus.calibrationState;
        }

        public static boolean getConnectedFollower(SystemStatus systemStatus) {
            return systemStatus.connectedFollower;
        }

        public static boolean getImuError(SystemStatus systemStatus) {
            return systemStatus.imuError;
        }

        public static boolean getMotorXDisconnected(SystemStatus systemStatus) {
            return systemStatus.motorXDisconnected;
        }

        /**
         * Lists all sixteen flags in bit order, starting from bit 0, so the output can be read
         * against the raw status word.
         */
        @Override
        public String toString()
        {
            StringBuilder sb = new StringBuilder();
            sb.append("SystemStatus{systemOpened=");
            sb.append(this.systemOpened);
            sb.append(", connectedZoomUnit=");
            sb.append(this.connectedZoomUnit);
            sb.append(", boxConnected=");
            sb.append(this.boxConnected);
            sb.append(", motorReady=");
            sb.append(this.motorReady);
            sb.append(", paramUnlocked=");
            sb.append(this.paramUnlocked);
            sb.append(", backMode=");
            sb.append(this.backMode);
            sb.append(", calibrationState=");
            sb.append(this.calibrationState);
            sb.append(", connectedFllower=");
            sb.append(this.connectedFollower);
            sb.append(", imuError=");
            sb.append(this.imuError);
            sb.append(", motorXDisconnected=");
            sb.append(this.motorXDisconnected);
            sb.append(", motorYDisconnected=");
            sb.append(this.motorYDisconnected);
            sb.append(", motorZDisconnected=");
            sb.append(this.motorZDisconnected);
            sb.append(", icuDisconnected=");
            sb.append(this.icuDisconnected);
            sb.append(", undervoltage=");
            sb.append(this.undervoltage);
            sb.append(", overcurrent=");
            sb.append(this.overcurrent);
            sb.append(", working=");
            sb.append(this.working);
            sb.append('}');
            return sb.toString();
        }
    }
}
