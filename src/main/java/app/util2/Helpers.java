/*
 * Declares a final class with no fields, methods or explicit constructors.
 */
package app.util2;

public final class Helpers {
}
