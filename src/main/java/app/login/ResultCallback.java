/*
 * Reports a success flag and two strings when an operation finishes.
 */
package app.login;

public interface ResultCallback {
    void onResult(boolean success, String s, String s1);
}
