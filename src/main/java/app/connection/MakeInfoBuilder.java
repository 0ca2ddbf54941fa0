/*
 * Collects register values into one text; call append once per register, in order, then build.
 */
package app.connection;

/**
 * Joins the factory-info registers (MAKE_INFO_A..D), read in order, into one hardware id: each
 * 16-bit value as four upper-case hex digits.
 */
public class MakeInfoBuilder {
    public final StringBuilder text = new StringBuilder();

    public void append(Command register) {
        // Masking with 0xffff keeps the low 16 bits, so a param of -1 gives FFFF, not FFFFFFFF.
        text.append(String.format("%04X", register.getParam() & 0xffff));
    }

    public String build() {
        return text.toString();
    }
}
