package helpers;

import app.connection.Command;

public final class RegisterValues {
    private RegisterValues() {
    }

    /** The register's 16-bit value read as signed. */
    public static int toSigned(Command register) {
        return (short) register.getParam();
    }
}
