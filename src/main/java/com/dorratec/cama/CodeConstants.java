/*
 * Numeric error codes in the 40000 to 43000 range, shared as interface constants.
 */
package com.dorratec.cama;

public interface CodeConstants {

    int ERROR_CODE_40000 = 40000;

    int ERROR_CODE_41000 = 41000;

    int ERROR_CODE_41001 = 41001;
    int ERROR_CODE_41002 = 41002;

    int ERROR_CODE_42000 = 42000;

    int ERROR_CODE_43000 = 43000;
}
