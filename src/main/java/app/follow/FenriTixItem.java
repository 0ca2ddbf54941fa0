/*
 * Wraps a stored follow-shot template entity for display, passing most fields straight through and
 * deriving a few: whether a device video exists, the working mode from the stabilizer mode code,
 * and the camera layout. The device-video flag is computed once in the constructor, so a later
 * change to the entity's URL is not seen unless the field is set directly.
 */
package app.follow;

import android.text.TextUtils;

import com.dorratec.protocol.constants.WorkingMode;

public class FenriTixItem {

    public final com.dorratec.cama.data.database.model.FenriTixEntity entity;
    /**
     * Public and mutable; isDeviceVideoReady returns this field instead of rechecking the entity.
     */
    public boolean hasDeviceVideo;

    public FenriTixItem(com.dorratec.cama.data.database.model.FenriTixEntity entity) {
        this.entity = entity;
        // A null or empty URL counts as no device video.
        hasDeviceVideo = !TextUtils.isEmpty(entity.getDeviceVideoURL());
    }

    public String getDeviceVideoUrl() {
        return entity.getDeviceVideoURL();
    }

    public com.dorratec.cama.data.database.model.FenriTixEntity getEntity() {
        return entity;
    }

    public String getGuideVideoUrl() {
        return entity.getGuideVideoURL();
    }

    public String getGuideTitle() {
        return entity.getGuideTitle();
    }

    public String getTitle() {
        return entity.getTitle();
    }

    public String getVideoUrl() {
        return entity.getVideoURL();
    }

    /**
     * Maps stabilizer mode codes 1 to 4 onto PF, L, F and POV; any other code, such as 0 or 5,
     * returns null, so callers must handle a missing mode.
     */
    public WorkingMode getWorkingMode() {
        WorkingMode workingMode = null;

        int stabilizerMode = entity.getStabilizerMode();
        switch (stabilizerMode) {
            case 1:
                workingMode = WorkingMode.PF;
                break;
            case 2:
                workingMode = WorkingMode.L;
                break;
            case 3:
                workingMode = WorkingMode.F;
                break;
            case 4:
                workingMode = WorkingMode.POV;
                break;
            default:
                break;
        }

        return workingMode;
    }

    public String getThemeIdText() {
        return String.valueOf(entity.getThemeId());
    }

    /**
     * Camera codes 0 and 2 both count as single camera and 1 as dual; any other code makes both
     * this and isDualCamera false.
     */
    public boolean isSingleCamera() {
        return entity.getCamera() == 2 || entity.getCamera() == 0;
    }

    public boolean isDualCamera() {
        return entity.getCamera() == 1;
    }

    public boolean isTodayFollow() {
        return entity.isTodayFollow();
    }

    public boolean isDeviceVideoReady() {
        return hasDeviceVideo;
    }
}
