/*
 * Maps the current lifecycle event to the boundary event that ends a scope.
 */
package app.scope;

import com.uber.autodispose.OutsideScopeException;

import io.reactivex.functions.Function;

public interface EventCorrelator<E> extends Function<E, E> {
    @Override
    E apply(E event) throws OutsideScopeException;
}
