/*
 * Routes the Prime actions of a web page to a PrimeCallback. Three actions take no arguments, one
 * passes an int, three pass one string, and nativeOpenPrimeAdd decodes five positional values.
 * handle returns true only for a known action with a callback present.
 */
package web.bridge;

import org.json.JSONArray;

public class PrimeBridge implements NativeMethodHandler {
    public final PrimeCallback callback;

    public static final String GET_PRIME = "nativeGetPrime";
    public static final String TO_PRIME_STATUS = "nativetoPrimeStatus";
    public static final String ACTIVATE_PRIME = "nativeActivatPrime";
    public static final String OPEN_PRIME = "nativeOpenPrime";
    public static final String OPEN_PRIME_ADD = "nativeOpenPrimeAdd";
    public static final String PUSH_ARRAY = "nativePushArray";
    public static final String SHOW_PRIME = "nativeShowPrime";
    public static final String FAIL_PRIME = "nativeFailPrime";


    public PrimeBridge(PrimeCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean handle(String method, JSONArray data) {
        if (callback != null) {
            switch (method) {
                case FAIL_PRIME: {
                    callback.failPrime();
                    return true;
                }
                case GET_PRIME: {
                    callback.getPrime();
                    return true;
                }
                case OPEN_PRIME_ADD: {
                    // Arguments come in the order product id, action, content, price, currency.
                    // Missing ints become 0 and missing strings empty, and optInt narrows a
                    // fractional price such as 9.99 to 9.
                    int productId = data.optInt(0);
                    int action = data.optInt(1);
                    String content = data.optString(2);
                    int price = data.optInt(3);
                    String currency = data.optString(4);
                    callback.openPrimeAdd(productId, action, content, price, currency);
                    return true;
                }
                case OPEN_PRIME: {
                    // Here the action code is index 0, whereas in nativeOpenPrimeAdd it is index
                    // 1.
                    int action = data.optInt(0);
                    callback.openPrime(action);
                    return true;
                }
                case SHOW_PRIME: {
                    String userId = data.optString(0);
                    callback.showPrime(userId);
                    return true;
                }
                case TO_PRIME_STATUS: {
                    callback.primeStatus();
                    return true;
                }
                case PUSH_ARRAY: {
                    // This case and the activate case both forward index 0 as a string, but to
                    // different callback methods.
                    String vid = data.optString(0);
                    callback.pushArray(vid);
                    return true;
                }
                case ACTIVATE_PRIME: {
                    String vid = data.optString(0);
                    callback.activatePrime(vid);
                    return true;
                }
            }
        }
        // Unmatched method names, or a null callback, give false.
        return false;
    }

    /**
     * Each method mirrors one action constant; openPrimeAdd receives the product id as probId.
     */
    public interface PrimeCallback {
        void getPrime();

        void openPrimeAdd(int probId, int action, String content, int price, String currency);

        void openPrime(int action);

        void showPrime(String userId);

        void primeStatus();

        void activatePrime(String vid);

        void pushArray(String text);

        void failPrime();
    }
}
