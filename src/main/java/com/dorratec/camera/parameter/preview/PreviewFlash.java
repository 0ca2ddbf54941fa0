/*
 * Holds the current flash type together with one list of supported types per lens. setModesForLens
 * registers the lists, and useLensModes makes one of them current and sets the active flag from
 * it. set accepts only a type in the current list. The int codes map to FlashType through
 * fromValue.
 */
package com.dorratec.camera.parameter.preview;

import android.util.ArrayMap;

import androidx.annotation.RestrictTo;

import app.observable.ListValue;
import app.util3.Log2;

import java.util.ArrayList;
import java.util.List;

/**
 * camera flash model
 * the supported flash list various according to different previewId
 */
public class PreviewFlash extends ListValue<PreviewFlash.FlashType> {

    public static final int FLASH_OFF = 0;
    public static final int FLASH_ON = 1;
    public static final int FLASH_AUTO = 2;
    public static final int FLASH_TORCH = 3;

    public enum FlashType {
        FLASH_OFF(PreviewFlash.FLASH_OFF),
        FLASH_ON(PreviewFlash.FLASH_ON),
        FLASH_AUTO(PreviewFlash.FLASH_AUTO),
        FLASH_TORCH(PreviewFlash.FLASH_TORCH),;

        public int value;

        FlashType(int value) {
            this.value = value;
        }
    }

    /**
     * @return the {@link FlashType} of the given code, {@link FlashType#FLASH_OFF} for unknown codes
     */
    public static FlashType fromValue(Integer value) {
        if (value != null) {
            for (FlashType type : FlashType.values()) {
                // Compares by unboxing the Integer; a null argument never gets here and yields
                // FLASH_OFF.
                if (type.value == value) {
                    return type;
                }
            }
        }
        return FlashType.FLASH_OFF;
    }

    /**
     * The list selected by useLensModes; null when the chosen lens has no registered list.
     */
    public List<FlashType> supportedModes = new ArrayList<>();
    public final ArrayMap<PreviewId.LensType, List<FlashType>> modesByLens = new ArrayMap<>(10);

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public PreviewFlash() {
        value = FlashType.FLASH_OFF;
    }

    @Override
    public List<FlashType> getList() {
        return supportedModes;
    }

    public void setModesForLens(List<FlashType> modes, PreviewId.LensType lensType) {
        if (modes == null || lensType == null)
            return;
        Log2.logVerbose("addFlashList ,list=" + modes);
        // Stores the caller's list itself, replacing any earlier list for that lens.
        modesByLens.put(lensType, modes);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public void set(FlashType flashType) {
        Log2.logVerbose("set flash type=" + flashType + ",mT=" + value);
        // Setting the current type again is a no-op, so observers are not told about it.
        if (flashType == value) {
            return;
        }
        // Types outside the current lens's list are dropped silently, which includes every type
        // when no list is selected.
        if (supportedModes == null || !supportedModes.contains(flashType)) {
            Log2.logVerbose("current is invalid value ,return");
            return;
        }
        super.set(flashType);
    }

    public void useLensModes(PreviewId.LensType lensType) {
        // Only the list and the active flag change here; the current value stays as it was.
        supportedModes = modesByLens.get(lensType);
        setActive(supportedModes != null && !supportedModes.isEmpty());
    }
}
