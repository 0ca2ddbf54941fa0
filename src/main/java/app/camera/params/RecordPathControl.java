/*
 * Supplies the output path for a recording. Each call to get asks the optional PathProvider and
 * caches its answer in the observable value.
 */
package app.camera.params;

import androidx.annotation.RestrictTo;

import app.util3.Log2;

import app.observable.ObservableValue;

/**
 * 录制路径设置
 */
public class RecordPathControl extends ObservableValue<String> {

    public PathProvider pathProvider;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public RecordPathControl(){
        value = "";
    }

    @Override
    public void destroy() {
        super.destroy();
        pathProvider = null;
    }



    @Override
    public String get() {
        Log2.logVerbose("RecordPath get ,mRecordNameProvide==null?" + (pathProvider == null));
        if (pathProvider == null) {
            return value;
        }
        // The fresh path is assigned to the field directly rather than through set, so listeners
        // are not told. getPath later returns this cached copy without asking the provider.
        value = pathProvider.getRecordPath();
        return value;
    }

    public String getPath() {
        return value;
    }

    public void setPathProvider(PathProvider pathProvider) {
        this.pathProvider = pathProvider;
    }

    public interface PathProvider {
        String getRecordPath();
    }
}
