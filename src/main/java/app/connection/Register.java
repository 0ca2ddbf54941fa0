package app.connection;

/**
 * One register access of the stabilizer: the command code (InteractCode) and its value.
 */
public class Register {
    public final int code;
    public final int value;

    public Register(int code, int value) {
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "Register{code=0x" + Integer.toHexString(code) + ", value=" + value + '}';
    }
}
