/*
 * Holds the state of the speed editor: a SpeedCurveConfig per media index, plus live values for
 * the selected speed index and the speed type, constant or curve. buildSpeedItems turns the
 * presets in AppConfig.speedValues and speedLabels into SpeedItem rows and uses indexForSpeed to
 * enable only presets up to a source speed. loadCurveTemplates reads the curve template file and
 * enables only curves for which hasEnoughDuration passes.
 */
package speed.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.audio.VideoUtils;
import app.livedata.LiveDataUpdater;

import com.dorratec.cama.AppConfig;
import com.dorratec.cama.data.api.entity.speed.CurveTemp;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.TemEditorConfig;
import com.dorratec.editortemplate.TemplateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import holder.ValueHolder;
import app.collection.ValueHolderMap;

public class SpeedViewModel extends ViewModel {

    public ValueHolderMap<Integer, SpeedCurveConfig> speedDataMap = new ValueHolderMap<>();

    public MutableLiveData<Integer> speedIndex = new MutableLiveData<>();

    /**
     * Starts as SPEED_TYPE_CONSTANT, and getSpeedTypeValue also falls back to that constant when
     * the value is null.
     */
    public MutableLiveData<Integer> speedType = new MutableLiveData<>(SPEED_TYPE_CONSTANT);

    public static final int SPEED_TYPE_CONSTANT = 0;

    public static final int SPEED_TYPE_CURVE = 1;

    public boolean isConstantType(int type) {
        return type == SpeedViewModel.SPEED_TYPE_CONSTANT;
    }

    public SpeedCurveConfig getSpeedData(int currentMediaIndex) {
        return speedDataMap.get(currentMediaIndex);
    }

    public void setSpeedType(int speedType) {
        LiveDataUpdater.postValueOnMain(this.speedType, speedType);
    }

    public void putSpeedData(int currentMediaIndex, SpeedCurveConfig speedData) {
        speedDataMap.put(currentMediaIndex, speedData);
    }

    public List<CurveTemp.CurveTempBean> loadCurveTemplates(long sourceDuration) {
        CurveTemp curveTempList = (CurveTemp) GsonHelper.readFileOrAsset(AppConfig.getCurveTemplatePath(),
                CurveTemp.class, false);
        // A null parse result and an empty list both yield a new empty list.
        if (curveTempList == null || TemplateUtils.isNullOrEmpty(curveTempList.getList())) {
            return new ArrayList<>();
        }

        List<CurveTemp.CurveTempBean> mediaDataList = curveTempList.getList();

        // Each bean is changed in place: its thumb name becomes a full SPEED resource path, and it
        // is made selectable only if hasEnoughDuration passes; the same list object is returned.
        mediaDataList.forEach(b -> {
            b.setThumb(TemEditorConfig.getResourcePath(EditConfig.ResourceType.SPEED, b.getThumb()))
                    .setCanSelected(hasEnoughDuration(sourceDuration, b.getCurveString()));
        });
        return mediaDataList;
    }

    public Map<Integer, ValueHolder<SpeedCurveConfig>> getSpeedDataMap() {
        return speedDataMap.asMap();
    }

    /**
     * Returns how many presets are at or below nextSpeed, but at least 1, assuming speedValues is
     * ascending. With presets 0.5, 1 and 2, a speed of 1.5 fails both end checks, the loop stops
     * at i = 2 because 1 <= 1.5 <= 2, ret becomes 1 and the increment returns 2. With the same
     * presets, 0.25 returns 1 and 3 returns 3.
     */
    public final int indexForSpeed(double nextSpeed) {

        int ret = 0;

        if (Double.compare(nextSpeed, AppConfig.speedValues[0]) <= 0) {
            ret = 0;
        } else if (Double.compare(nextSpeed, AppConfig.speedValues[AppConfig.speedValues.length - 1]) >= 0) {
            ret = AppConfig.speedValues.length - 1;
        } else {
            for (int i = AppConfig.speedValues.length - 1; i >=0; i--) {
                if (Double.compare(nextSpeed, AppConfig.speedValues[i]) <= 0
                        && Double.compare(nextSpeed, AppConfig.speedValues[i - 1]) >= 0) {
                    ret = i - 1;
                    break;
                }
            }
        }
        ret++;
        return ret;
    }

    public MutableLiveData<Integer> getSpeedIndex() {
        return speedIndex;
    }

    public List<SpeedItem> buildSpeedItems(double sourceSpeed) {

        int maxSpeedIndex = indexForSpeed(sourceSpeed);

        List<SpeedItem> list = new ArrayList<>();
        for (int i = 0; i < AppConfig.speedValues.length; i++) {
            SpeedItem item = new SpeedItem();
            item.setSpeedStr(AppConfig.speedLabels[i]);
            item.setSpeed(AppConfig.speedValues[i]);
            // Enables index i only while i is below that count, so a source speed of 1 with the
            // presets above enables 0.5 and 1.
            item.setCanSpeedSelected(i < maxSpeedIndex);
            list.add(item);
        }
        return list;
    }

    public int indexOfSpeed(double speed) {
        for (int i = 0; i < AppConfig.speedValues.length; i++) {
            // Matches exactly through Double.compare, so a speed between presets returns -1.
            if (Double.compare(AppConfig.speedValues[i], speed) == 0) {
                return i;
            }
        }

        return -1;
    }

    public MutableLiveData<Integer> getSpeedTypeLive() {
        return speedType;
    }

    public int getSpeedTypeValue() {
        return this.speedType != null && this.speedType.getValue() != null ?
                this.speedType.getValue() : SPEED_TYPE_CONSTANT;
    }

    public final boolean hasEnoughDuration(long sourceDuration, String curveString) {
        // A ratio of exactly -1 makes the curve unusable. Otherwise, a duration of 1,000,000 with
        // a ratio of 0.4 gives 400,000 and fails, while a ratio of 0.5 gives exactly 500,000 and
        // passes.
        double speedRatio = VideoUtils.curveSpeedRatio(curveString);
        if(speedRatio == -1d)
            return false;

        // the curve-adjusted duration has to reach a fixed minimum
        return (double)(sourceDuration) * speedRatio >= 500000.0;
    }
}
