/*
 * Immutable pairing of a title, a numeric model code and a redefine-key flag; getModel converts
 * the code through Model.from on each call rather than storing the result.
 */
package app.api;

import com.dorratec.protocol.constants.Model;

public class ModelItem {
    public final int modelCode;
    public final String title;

    public final boolean redefineKey;

    public ModelItem(String title, int modelCode, boolean redefineKey) {
        this.title = title;
        this.modelCode = modelCode;
        this.redefineKey = redefineKey;
    }

    public Model getModel() {
        return Model.from(modelCode);
    }

    public String getTitle() {
        return title;
    }

    public boolean isRedefineKey() {
        return redefineKey;
    }
}
