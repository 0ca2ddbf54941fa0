/*
 * Exposes a lifecycle as an event stream, its current event and a correlator, and the default
 * requestScope turns these into a scope through ScopeHelper.
 */
package app.scope;

import com.uber.autodispose.ScopeProvider;

import app.hint.CreateInstanceHint;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.annotations.CheckReturnValue;
import io.reactivex.annotations.Nullable;

@CreateInstanceHint("Use TestLifecycleScopeProvider instead")
public interface LifecycleScopeProvider<E> extends ScopeProvider {
    @CheckReturnValue
    Observable<E> lifecycle();

    /**
     * A null value here makes requestScope throw LifecycleNotStartedException.
     */
    @Nullable
    E currentEvent();

    @CheckReturnValue
    EventCorrelator<E> correlator();

    @Override
    default CompletableSource requestScope() {
        return ScopeHelper.resolveScope(this);
    }
}
