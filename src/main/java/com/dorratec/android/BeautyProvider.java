/*
 * Declares one getter per beauty setting, so a caller can fetch the filter selection, the
 * lookup-table parameters and each face or skin adjustment object from a single source. No method
 * takes an argument, so each implementer decides where every object comes from.
 */
package com.dorratec.android;

import com.dorratec.android.beauty.parameter.BeautyFilter;

import beautyparams.CheekParams;
import beautyparams.EyeParams;
import beautyparams.EyeBlackParams;
import beautyparams.EyeBrightParams;
import beautyparams.LightParams;
import app.lut.LutParams;
import beautyparams.LutLimitParams;
import beautyparams.MirrorParams;
import beautyparams.RosyParams;
import beautyparams.SkinParams;
import beautyparams.SwitchParams;
import beautyparams.ToothParams;
import beautyparams.WhiteParams;

/**
 * 美颜参数 Provider
 */
public interface BeautyProvider {
    /**
     * Unlike the other getters, this returns the observable filter choice defined in BeautyFilter.
     */
    BeautyFilter getBeautyFilter();

    RosyParams getBeautyRosy();

    WhiteParams getBeautyWhite();

    EyeBlackParams getBeautyEyeBlack();

    SkinParams getBeautySkin();

    EyeParams getBeautyEye();

    EyeBrightParams getBeautyEyeBright();

    ToothParams getBeautyTooth();

    LutLimitParams getBeautyLutLimit();

    SwitchParams getBeautySwitch();

    LutParams getBeautyLut();

    CheekParams getBeautyCheek();

    LightParams getBeautyLight();

    MirrorParams getBeautyMirror();
}
