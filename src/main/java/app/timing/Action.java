/*
 * A functional interface for a callback that takes no arguments and returns nothing.
 */
package app.timing;

@FunctionalInterface
public interface Action {

    void perform();
}
