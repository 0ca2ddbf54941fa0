/*
 * Mutable holder for a code, a label and a level, with a static factory and setters that return
 * this.
 */
package udp;

public class ChannelInfo {
    public int code;
    public String label;
    public int level;

    public ChannelInfo(int code, String label, int level) {
        this.code = code;
        this.label = label;
        this.level = level;
    }

    public static ChannelInfo of(int code, String label, int level) {
        return new ChannelInfo(code, label, level);
    }

    public int getLevel() {
        return this.level;
    }

    public String getLabel() {
        return this.label;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Setters return the same instance so calls can be chained, as in ChannelInfo.of(1, "a",
     * 0).setLevel(2).
     */
    public ChannelInfo setLevel(int level) {
        this.level = level;
        return this;
    }

    public ChannelInfo setLabel(String label) {
        this.label = label;
        return this;
    }

    public ChannelInfo setCode(int code) {
        this.code = code;
        return this;
    }
}
