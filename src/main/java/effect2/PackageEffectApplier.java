/*
 * Writes the settings of an AnimationSet onto the property video effect of one clip on the
 * editor's video track, and can limit live-window playback to that animation's time window.
 * onTrackUpdated does the full apply: it passes each track's asset path to AssetManager2.preload,
 * writes both package slots through applyPackageFxParams, and stores the set on the clip's media
 * item only when that write succeeded. onTrackSelected changes just one in or out value on the
 * clip effect. Both methods, when isTrimVideo is set, call updateClipTrimRange afterwards. That
 * method picks begin and end by type and hands them to setClipTrimRange, which offsets them by the
 * clip's in point.
 */
package effect2;

import androidx.annotation.NonNull;

import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsFx;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoTrack;

import app.audio.AssetManager2;
import app.editor3.EditorComponent;
import app.editor3.EditorContext;
import animation.AnimationCallback;
import animation.AnimationSet;
import editor.timeline.EditClip;

/**
 * Acts as the AnimationCallback for the editor, so the animation UI reaches the clip effect only
 * through these methods.
 */
public class PackageEffectApplier extends EditorComponent implements AnimationCallback {

    /**
     * These strings are passed unchanged as parameter names to setBooleanVal, setFloatVal and
     * setStringVal, so the effect matches them by their text, not by the constant names.
     */
    public static final String STORYBOARD_3D_KEY = "Is Storyboard 3D";
    public static final String MULTI_SAMPLE_KEY = "Enable MutliSample";
    public static final String AMPLITUDE_KEY = "amplitude";

    /**
     * Keys for the first package slot, which holds an id and an in and out value.
     */
    public static final String PACKAGE_ID_KEY = "Package Id";
    public static final String PACKAGE_EFFECT_IN_KEY = "Package Effect In";
    public static final String PACKAGE_EFFECT_OUT_KEY  = "Package Effect Out";

    /**
     * Keys for the second package slot, which is filled only for types other than 3.
     */
    public static final String PACKAGE2_ID_KEY = "Package2 Id";
    public static final String PACKAGE2_EFFECT_IN_KEY = "Package2 Effect In";
    public static final String PACKAGE2_EFFECT_OUT_KEY  = "Package2 Effect Out";

    public static final long MICROS_PER_SECOND = 1000000L;

    public PackageEffectApplier(EditorContext editorContext) {
        super(editorContext);
    }

    @Override
    public boolean onTrackSelected(int index, AnimationSet animationSet, boolean isTrimVideo) {
        if (animationSet == null) {
            return false;
        }
        NvsVideoClip clip = getVideoClipByIndex(index);
        if (clip == null) {
            return false;
        }
        NvsFx clipFx = clip.getPropertyVideoFx();
        if (clipFx == null) {
            return false;
        }

        int type = animationSet.getType();
        // Only one value changes per type: type 1 writes track1.end as the first slot's out, type
        // 2 writes track2.begin as the second slot's in, and type 3 writes track3.end as the first
        // slot's out. The chosen sub is dereferenced without a null check, so it must be present.
        switch (type) {
            case 1:
                AnimationSet.AnimationSub cycle = animationSet.getTrack1();
                clipFx.setFloatVal(PACKAGE_EFFECT_OUT_KEY, cycle.end);
                break;
            case 2:
                AnimationSet.AnimationSub intro = animationSet.getTrack2();
                clipFx.setFloatVal(PACKAGE2_EFFECT_IN_KEY, intro.begin);
                break;
            case 3:
                AnimationSet.AnimationSub incise = animationSet.getTrack3();
                clipFx.setFloatVal(PACKAGE_EFFECT_OUT_KEY, incise.end);
                break;
        }

        // The trim runs after the effect value is written, so preview starts with the new setting.
        if (isTrimVideo) {
            updateClipTrimRange(index, animationSet);
        }
        return true;
    }

    @Override
    public boolean onTrackUpdated(int index, @NonNull AnimationSet animationSet, boolean isTrimVideo) {
        NvsVideoTrack track = getVideoTrack();
        NvsVideoClip clip = getVideoClipByIndex(index);

        preloadPackages(animationSet);
        boolean ret = applyPackageFxParams(track, clip, animationSet);
        // The set is recorded on the media item only when the effect was actually written, so
        // stored data follows what the clip shows.
        if (ret) {
            EditClip editClip = getDataManager().getMediaItem(index);
            if (editClip != null) {
                editClip.setEffect(animationSet);
            }
        }
        // The trim happens whether or not the apply succeeded.
        if (isTrimVideo) {
            updateClipTrimRange(index, animationSet);
        }
        return ret;
    }

    public final void preloadIfPresent(String fxId, String path) {
        // A track with a null or empty id is skipped; the path itself is not checked.
        if (fxId == null || fxId.isEmpty()) {
            return;
        }
        AssetManager2.preload(path);
    }
    
    public final void preloadPackages(@NonNull AnimationSet animationSet) {
        AnimationSet.AnimationSub track1 = animationSet.getTrack1();
        if (track1 != null) {
            preloadIfPresent(track1.id, track1.path);
        }
        AnimationSet.AnimationSub track2 = animationSet.getTrack2();
        if (track2 != null) {
            preloadIfPresent(track2.id, track2.path);
        }
        AnimationSet.AnimationSub track3 = animationSet.getTrack3();
        if (track3 != null) {
            preloadIfPresent(track3.id, track3.path);
        }
    }

    public final void setClipTrimRange(int eachClipIndex, long beginMS, long endMS) {
        // A missing clip makes this a silent no-op.
        NvsClip tempClip = getVideoClipByIndex(eachClipIndex);
        if (tempClip == null) {
            return;
        }
        long eachInPoint = tempClip.getInPoint();
        // The offsets are added to the clip's in point with no unit conversion. For example, in
        // point 2000000, begin 500000 and end 1500000 play 2500000 to 3500000.
        getLiveWindowManager().playRange(eachInPoint + beginMS, eachInPoint + endMS);
    }

    public final void updateClipTrimRange(int index, AnimationSet animationSet) {
        if (animationSet == null) {
            return;
        }

        long begin = 0;
        long end = 0;
        int type = animationSet.getType();
        // An unknown type leaves begin and end at 0, so playback is limited to the empty range
        // starting and ending at the clip's in point.
        switch (type) {
            case 1:
                AnimationSet.AnimationSub cycle = animationSet.getTrack1();
                begin = cycle.begin;
                end = cycle.end;
                break;
            case 2:
                AnimationSet.AnimationSub intro = animationSet.getTrack2();
                begin = intro.begin;
                end = intro.end;
                break;
            case 3:
                AnimationSet.AnimationSub incise = animationSet.getTrack3();
                begin = incise.begin;
                end = incise.end;
                break;
        }
        setClipTrimRange(index, begin, end);
    }

    public final boolean applyPackageFxParams(NvsVideoTrack track, NvsVideoClip clip, AnimationSet animationSet) {
        if (track == null || animationSet == null || clip == null) {
            return false;
        }

        NvsFx clipFx = clip.getPropertyVideoFx();
        if (clipFx == null) {
            return false;
        }

        // The property effect is switched on before writing, so the values below take effect on
        // the clip.
        clip.enablePropertyVideoFx(true);

        clipFx.setBooleanVal(STORYBOARD_3D_KEY, false);
        clipFx.setBooleanVal(MULTI_SAMPLE_KEY, true);

        // Both ids are cleared first, so a slot that the new set does not fill does not keep an
        // earlier package.
        clipFx.setStringVal(PACKAGE_ID_KEY, "");
        clipFx.setStringVal(PACKAGE2_ID_KEY, "");
        // Type 3 uses only the third track; every other type uses tracks 1 and 2
        if (animationSet.getType() == 3) {
            // With type 3 only the first slot is filled, from track3; the second slot stays
            // cleared.
            AnimationSet.AnimationSub track3 = animationSet.getTrack3();
            if (track3 != null) {
                clipFx.setStringVal(PACKAGE_ID_KEY, track3.id);
                clipFx.setFloatVal(PACKAGE_EFFECT_IN_KEY, track3.begin);
                clipFx.setFloatVal(PACKAGE_EFFECT_OUT_KEY, track3.end);
            }
        } else {
            AnimationSet.AnimationSub track1 = animationSet.getTrack1();
            if (track1 != null) {
                clipFx.setStringVal(PACKAGE_ID_KEY, track1.id);
                clipFx.setFloatVal(PACKAGE_EFFECT_IN_KEY, track1.begin);
                clipFx.setFloatVal(PACKAGE_EFFECT_OUT_KEY, track1.end);
            }
            AnimationSet.AnimationSub track2 = animationSet.getTrack2();
            if (track2 != null) {
                clipFx.setStringVal(PACKAGE2_ID_KEY, track2.id);
                clipFx.setFloatVal(PACKAGE2_EFFECT_IN_KEY, track2.begin);
                clipFx.setFloatVal(PACKAGE2_EFFECT_OUT_KEY, track2.end);
            }
        }
        return true;
    }
}
