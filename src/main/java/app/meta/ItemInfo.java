/*
 * Plain data holder for a code, name, image resource int and text; its public fields are also read
 * and written through getters and setters with no checks.
 */
package app.meta;

public class ItemInfo {
    public int code;
    public String name;
    public int imageRes;
    public String text;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getText() {
        return text;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setText(String text) {
        this.text = text;
    }
}
