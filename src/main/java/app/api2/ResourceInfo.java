/*
 * Bundles a title with a directory name, a type and an extra string; the last three are final,
 * while title has no setter and can change only through its public field.
 */
package app.api2;

public class ResourceInfo {
    public final String dirName;
    public final String type;
    public final String extra;
    public String title;

    public ResourceInfo(String title, String dirName, String type, String extra) {
        this.title = title;
        this.dirName = dirName;
        this.type = type;
        this.extra = extra;
    }

    public String getDirName() {
        return dirName;
    }

    public String getExtra() {
        return extra;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
