/*
 * Pairs a template with an ObservableInt progress that bindings can watch. The ObservableInt is
 * created once and only its value changes, so observers stay attached across setProgress calls.
 */
package app.settings;

import androidx.databinding.ObservableInt;

import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

public class EndingInfo {
    public ObservableInt progress = new ObservableInt();
    public TemplatePOJO pojo;


    public EndingInfo(TemplatePOJO pojo, int progress) {
        this.pojo = pojo;
        this.progress.set(progress);
    }

    public ObservableInt getProgress() {
        return progress;
    }

    public TemplatePOJO getPojo() {
        return pojo;
    }

    public void setProgress(int progress) {
        this.progress.set(progress);
    }

    public void setPojo(TemplatePOJO pojo) {
        this.pojo = pojo;
    }
}
