/*
 * Predicate that matches only the exact object reference given to its constructor, comparing with
 * == rather than equals.
 */
package com.dorratec.cama.utils;

import java.util.function.Predicate;

public final class IdentityPredicate implements Predicate {
    public final Object target;

    public IdentityPredicate(Object obj) {
        this.target = obj;
    }

    @Override
    public final boolean test(Object obj) {
        return obj == this.target;
    }
}
