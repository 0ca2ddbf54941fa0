/*
 * Builds the completable scope for a LifecycleScopeProvider. It reads the current event, maps it
 * through the provider's correlator to a boundary event, and returns the lifecycle stream cut to
 * complete once that boundary is reached. Comparable boundaries end the scope at any event ordered
 * at or after them, and other boundaries need an equal event.
 */
package app.scope;

import com.uber.autodispose.AutoDisposePlugins;
import com.uber.autodispose.OutsideScopeException;
import com.uber.autodispose.lifecycle.LifecycleEndedException;
import com.uber.autodispose.lifecycle.LifecycleNotStartedException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.Comparator;

public final class ScopeHelper {

    /**
     * The unchecked cast lets takeUntilEvent reuse this single comparator for any Comparable event
     * type.
     */
    public static final Comparator<Comparable<Object>> NATURAL_ORDER =
            (Comparator<Comparable<Object>>) Comparable::compareTo;

    /**
     * Construction always throws, so no instance can be created and only the static members are
     * reachable.
     */
    public ScopeHelper() {
        throw new InstantiationError();
    }

    public static boolean isGreaterOrEqual(
            Comparator comparator, Object boundaryEvent, Object event)
            throws Exception {
        // True when event sorts at or after the boundary: with events ordered CREATE < START <
        // STOP and boundary START, both START and STOP match.
        return comparator.compare(event, boundaryEvent) >= 0;
    }

    public static boolean isEqual(
            Object boundaryEvent, Object event)
            throws Exception {
        return event.equals(boundaryEvent);
    }

    public static <E> CompletableSource takeUntilEvent(
            Observable<E> lifecycle,
            E boundary
    ) {
        // Enum values are Comparable, so an enum boundary is compared in the declaration order of
        // its constants.
        final Comparator<E> comparator =
                boundary instanceof Comparable
                        ? (Comparator<E>) NATURAL_ORDER
                        : null;
        return takeUntilEventWith(lifecycle, boundary, comparator);
    }

    public static <E> CompletableSource takeUntilEventWith(
            Observable<E> lifecycle,
            E boundaryEvent,
            @Nullable Comparator<E> comparator
    ) {
        // takeUntil passes the matching event through and then completes, and ignoreElements keeps
        // only that completion or a lifecycle error.
        final Predicate<E> predicate = comparator != null
                ? event -> isGreaterOrEqual(comparator, boundaryEvent, event)
                : event -> isEqual(boundaryEvent, event);
        // Skip the current event and complete once the boundary event is reached.
        return lifecycle
                .skip(1L)
                .takeUntil(predicate)
                .ignoreElements();
    }

    public static <E> CompletableSource resolveScope(
            LifecycleScopeProvider<E> provider) throws OutsideScopeException {
        // checkHandler is true, so an ended lifecycle consults the AutoDispose outside-scope
        // handler.
        return resolveScopeChecked(provider, true);
    }


    public static <E> CompletableSource resolveScopeChecked(
            LifecycleScopeProvider<E> provider,
            boolean checkHandler
    ) throws OutsideScopeException {
        final E currentEvent = provider.currentEvent();
        final EventCorrelator<E> bindEventFunction = provider.correlator();
        final E boundaryEvent;

        // With no current event, this throws instead of returning an error source.
        if (currentEvent == null) {
            throw new LifecycleNotStartedException();
        }
        try {
            boundaryEvent = bindEventFunction.apply(currentEvent);
        } catch (Exception e) {
            // Only a LifecycleEndedException with checkHandler set reaches the plugin handler, and
            // any other failure is returned as an error completable rather than thrown.
            if (checkHandler && e instanceof LifecycleEndedException) {
                final Consumer<? super LifecycleEndedException> handler =
                        AutoDisposePlugins.getOutsideScopeHandler();
                // With no handler installed, the exception is rethrown to the caller.
                if (handler == null) {
                    throw e;
                }
                try {
                    handler.accept((LifecycleEndedException) e);
                    // A handler that returns normally yields a scope that is already complete, and
                    // one that throws becomes an error completable.
                    return Completable.complete();
                } catch (Exception handlerError) {
                    return Completable.error(handlerError);
                }
            }
            return Completable.error(e);
        }
        // The boundary is computed once here, and later lifecycle emissions are tested against
        // this fixed value.
        return takeUntilEvent(provider.lifecycle(), boundaryEvent);
    }
}
