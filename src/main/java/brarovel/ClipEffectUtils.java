/*
 * Static helpers that add, find and remove fx on an NvsVideoClip, driven by an EffectInfo whose id
 * -1 means no effect. Type 0 names a builtin fx. Type 1 gives an asset path, which AssetManager2
 * resolves to a package uuid that then serves as the fx name. applyEffect first removes the fx of
 * the clip's previously stored filter, then dispatches by type to an add step that reuses an fx
 * already on the clip before appending a new one. Matching for removal goes through VideoUtils, by
 * builtin name for type 0 and by asset path otherwise.
 */
package brarovel;

import android.text.TextUtils;

import com.meicam.sdk.NvsFx;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFx;
import com.dorratec.nvseditor.data.NvsAssetInfo;

import app.audio.AssetManager2;
import app.audio.VideoUtils;
import app.effect2.EffectInfo;
import editor.timeline.EditClip;

public class ClipEffectUtils {
    public static boolean applyEffect(NvsVideoClip videoClip, EffectInfo effectInfo, EditClip editClip) {
        if (videoClip == null || effectInfo == null || effectInfo.getEffectId() == -1) {
            return false;
        }

        // ensure add 1 effect (if not added)
        EffectInfo oldColorEffect = editClip != null ? editClip.getColorFilter() : null;
        // Removes the fx of the old stored filter, not of effectInfo. If effectInfo's fx is
        // already on the clip, addEffectToClip finds and reuses it, so it is not appended twice.
        removeMatchingFx(videoClip, oldColorEffect);

        // For any type other than 0 or 1 this returns false, but the old fx has already been
        // removed.
        switch (effectInfo.getEffectType()) {
            case 0:
                return applyBuiltinEffect(videoClip, effectInfo);
            case 1:
                return applyAssetEffect(videoClip, effectInfo);
            default:
                return false;
        }
    }

    public static boolean applyBuiltinEffect(NvsVideoClip videoClip, EffectInfo effectInfo) {
        if (videoClip == null || effectInfo == null) {
            return false;
        }

        if (effectInfo.getEffectName() == null || TextUtils.isEmpty(effectInfo.getEffectName())) {
            return false;
        }

        return addEffectToClip(videoClip, effectInfo);
    }

    public static boolean applyAssetEffect(NvsVideoClip videoClip, EffectInfo effectInfo) {
        if (videoClip == null || effectInfo == null) {
            return false;
        }

        if (effectInfo.getEffectPath() == null || TextUtils.isEmpty(effectInfo.getEffectPath())) {
            return false;
        }

        // 校验效果是否可用
        NvsAssetInfo assetInfo = AssetManager2.getAssetInfo(effectInfo.getEffectPath());
        // Only assets with status 1 are used. Their uuid is written into the caller's effectInfo
        // as its name before the add.
        if (assetInfo == null || assetInfo.getStatus() != 1) {
            return false;
        }

        effectInfo.setEffectName(assetInfo.getUuid());

        return addEffectToClip(videoClip, effectInfo);
    }

    /**
     * 使用特效的名字, 添加内置/Asset特效到不同的目标上
     *
     * @param videoClip  目标片段
     * @param effectInfo 特效参数
     */
    public static boolean addEffectToClip(NvsVideoClip videoClip, EffectInfo effectInfo) {
        if (effectInfo == null) {
            return false;
        }

        String fxName = effectInfo.getEffectName();
        // The percent is passed unscaled, so 75 becomes 75.0F. The controller's callers follow up
        // with onParamChanged or onPercentChanged, which write the 0–1 value.
        float fxIntensity = effectInfo.getEffectPercent();
        if (TextUtils.isEmpty(fxName)) {
            return false;
        }

        NvsFx targetFx;


        // Any type other than 0 is treated as a packaged fx, looked up by the uuid held in the
        // name.
        if (effectInfo.getEffectType() == 0) {
            targetFx = findBuiltinFx(videoClip, fxName);
            if (targetFx == null) {
                targetFx = videoClip.appendBuiltinFx(fxName);//再应用
            }
        } else {
            targetFx = findPackagedFx(videoClip, fxName);
            if (targetFx == null) {
                targetFx = videoClip.appendPackagedFx(fxName);
            }
        }

        if (targetFx != null) {
            targetFx.setFilterIntensity(fxIntensity);
            return true;
        }

        return false;
    }

    public static NvsVideoFx findBuiltinFx(NvsVideoClip videoClip, String fxName) {
        if (videoClip == null) {
            return null;
        }
        NvsVideoFx targetFx = null;
        // Returns the first fx whose builtin name equals fxName exactly, since compareTo == 0
        // means equal strings. Returns null if none matches.
        for (int i = 0, c = videoClip.getFxCount(); i < c; i++) {
            NvsVideoFx fx = videoClip.getFxByIndex(i);
            if (fx != null) {
                if (fx.getBuiltinVideoFxName().compareTo(fxName) == 0) {
                    targetFx = fx;
                    break;
                }
            }
        }
        return targetFx;
    }

    public static NvsVideoFx findPackagedFx(NvsVideoClip videoClip, String fxId) {
        if (videoClip == null) {
            return null;
        }
        NvsVideoFx targetFx = null;
        // Same first-match search, comparing each fx's package id with fxId.
        for (int i = 0, c = videoClip.getFxCount(); i < c; i++) {
            NvsVideoFx fx = videoClip.getFxByIndex(i);
            if (fx != null) {
                if (fx.getVideoFxPackageId().compareTo(fxId) == 0) {
                    targetFx = fx;
                    break;
                }
            }
        }
        return targetFx;
    }

    public static boolean removeMatchingFx(NvsVideoClip videoClip, EffectInfo effectInfo) {
        if (videoClip == null) {
            return false;
        }

        if (effectInfo == null) {
            return false;
        }

        // idx-- makes the loop check the same index again after each removal.
        for (int idx = 0, len = videoClip.getFxCount(); idx < len; idx++) {
            NvsVideoFx existingFx = videoClip.getFxByIndex(idx);

            if (existingFx != null) {
                if (matchesEffect(existingFx, effectInfo)) {
                    videoClip.removeFx(idx--);
                }
            }
        }

        return true;
    }

    public static boolean matchesEffect(NvsVideoFx videoFx, EffectInfo effectInfo) {
        // An id of -1 never matches, so an empty record removes nothing.
        if (effectInfo == null || effectInfo.getEffectId() == -1) {
            return false;
        }

        if (effectInfo.getEffectType() == 0) {// builtin
            return VideoUtils.isBuiltinFx(videoFx, effectInfo.getEffectName());
        } else {// asset
            if (effectInfo.getEffectPath() == null) {
                return false;
            }
            return VideoUtils.isPackageFx(videoFx, effectInfo.getEffectPath());
        }
    }
}
