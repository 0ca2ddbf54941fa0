/*
 * Contract for objects that expose a numeric long identifier through getId.
 */
package app.identity;

public interface Identifiable {
    long getId();
}
