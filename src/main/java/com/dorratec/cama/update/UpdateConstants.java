/*
 * Declares an empty final class in the update package, with no members.
 */
package com.dorratec.cama.update;

public final class UpdateConstants {
}
