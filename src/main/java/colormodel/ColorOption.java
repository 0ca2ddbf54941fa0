/*
 * A colour choice: a mutable selected flag that Gson reads and writes under the key "isSelect", a
 * colour value string, and a validity flag fixed at construction, which is true with the
 * no-argument constructor.
 */
package colormodel;

import com.google.gson.annotations.SerializedName;

public class ColorOption {

    @SerializedName("isSelect")
    private boolean selected;
    public String colorValue;
    public final boolean valid;

    public ColorOption() {
        valid = true;
    }

    public ColorOption(boolean isValid) {
        valid = isValid;
    }

    public String getColorValue() {
        return colorValue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setColorValue(String mColorValue) {
        this.colorValue = mColorValue;
    }

    public void setSelected(boolean mSelected) {
        this.selected = mSelected;
    }
}
