/*
 * A callback with a single no-argument refresh method and no result, so it can be implemented as a
 * lambda.
 */
package app.text;

public interface Refreshable {

    void refresh();
}
