/*
 * Declares an empty class marked deprecated, with no members or behavior.
 */
package legacy;

@Deprecated
public class DeprecatedMarker {
}
