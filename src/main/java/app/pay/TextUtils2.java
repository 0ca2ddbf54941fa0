/*
 * Both methods return the given text unchanged, including null.
 */
package app.pay;

public class TextUtils2 {

    public static String keepText(String text){
        return text;
    }

    public static String keepTextAlt(String text){
        return text;
    }
}
