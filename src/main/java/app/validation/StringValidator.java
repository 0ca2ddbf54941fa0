/*
 * Static checks for user input. A phone number is 1 to 20 ASCII digits, and a password is 8 to 32
 * ASCII letters or digits. An email must fully match the platform's email pattern.
 */
package app.validation;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

public class StringValidator {
    public static boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }
    public static boolean isEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
    public static boolean isMobile(String mobiles) {
        return Pattern.compile("^[0-9]{1,20}$").matcher(mobiles).matches();
    }
    public static boolean isPhoneOrEmail(String name) {
        return isMobile(name) || isEmail(name);
    }
    public static boolean isPassword(String password) {
        return Pattern.compile("^[0-9a-zA-Z]{8,32}$").matcher(password).matches();
    }
    public static String formatPhone(String area, String phone) {
        String trim = phone.trim();
        // Only an all-digit phone gets the plus and area prefix. Area 44 with " 5551234 " gives
        // +445551234, while "a1" is returned trimmed, without a prefix.
        return isMobile(trim) ? "+" + area + trim : trim;
    }
}
