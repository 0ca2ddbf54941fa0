/*
 * Has a single abstract method, so a lambda can implement it.
 */
package action;

/**
 * A callback without arguments.
 */
public interface Action {
    void call();
}
