/*
 * Builds one object per mask parameter kind and keeps each in a public field. The MaskProvider
 * getters hand out these same instances. Only the animation object is tied to the view given at
 * construction.
 */
package com.dorratec.android.mask;

import android.view.View;

import com.dorratec.android.MaskProvider;
import com.dorratec.android.mask.parameter.MaskAeAf;
import com.dorratec.android.mask.parameter.MaskGrid;

import mask.MaskAnimation;
import mask.MaskDirection;
import mask.MaskGesture;
import mask.MaskMotion;
import mask.MaskSize;
import mask.MaskVoice;

public class MaskController implements MaskProvider {

    public MaskAnimation maskAnimation;

    public MaskDirection maskDirection;

    public MaskGesture maskGesture;

    /**
     * Created at field initialization, before the constructor body runs, unlike the six objects
     * set in the constructor.
     */
    public MaskGrid maskGrid = new MaskGrid();

    public MaskMotion maskMotion;

    public MaskSize maskSize;

    public MaskVoice maskVoice;

    public MaskAeAf maskAeAf = new MaskAeAf();

    /**
     * maskView goes only to MaskAnimation; the other five are built without arguments.
     */
    public MaskController(View maskView) {
        maskAnimation = new MaskAnimation(maskView);
        maskDirection = new MaskDirection();
        maskMotion = new MaskMotion();
        maskGesture = new MaskGesture();
        maskSize = new MaskSize();
        maskVoice = new MaskVoice();
    }

    /**
     * Calls destroy on all eight objects in turn. An exception from one skips the rest. The fields
     * still hold the destroyed objects afterwards.
     */
    public void destroyAll() {
        maskGrid.destroy();
        maskAeAf.destroy();
        maskAnimation.destroy();
        maskDirection.destroy();
        maskMotion.destroy();
        maskGesture.destroy();
        maskSize.destroy();
        maskVoice.destroy();
    }

    /**
     * Returns the field's current value, so any outside reassignment is seen here.
     */
    @Override
    public MaskAeAf getMaskAeAf() {
        return maskAeAf;
    }

    @Override
    public MaskAnimation getMaskAnimation() {
        return maskAnimation;
    }

    @Override
    public MaskDirection getMaskDirection() {
        return maskDirection;
    }

    @Override
    public MaskGesture getMaskGesture() {
        return maskGesture;
    }

    @Override
    public MaskGrid getMaskGrid() {
        return maskGrid;
    }

    @Override
    public MaskMotion getMaskMotion() {
        return maskMotion;
    }

    @Override
    public MaskSize getMaskSize() {
        return maskSize;
    }

    @Override
    public MaskVoice getMaskVoice() {
        return maskVoice;
    }
}
