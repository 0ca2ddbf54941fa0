/*
 * Marker type that UseCaseFactory builds and caches; the two constants are plain true and false.
 */
package com.dorratec.editorsdk.fundation;

public interface IUseCase {
    boolean ENABLED = true;
    boolean DISABLED = false;
}
