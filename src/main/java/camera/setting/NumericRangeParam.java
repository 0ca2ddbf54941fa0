/*
 * A range parameter limited to numeric, comparable hardware values; refreshing simply defers to
 * RangeParam.
 */
package camera.setting;

import com.dorratec.android.CameraFacade;

/**
 * 参数类型为一个数值区间
 */
public abstract class NumericRangeParam<RealT extends Number & Comparable<? super RealT>, UiT> extends RangeParam<RealT, UiT> {


    public NumericRangeParam(CameraFacade cameraSet) {
        super(cameraSet);
    }

    @Override
    public void refreshSupported() {
        super.refreshSupported();
    }

}
