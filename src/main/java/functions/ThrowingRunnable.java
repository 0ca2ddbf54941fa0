package functions;

import io.reactivex.functions.Action;

/**
 * A piece of work that may throw, usable as an RxJava action.
 */
public interface ThrowingRunnable extends Action {
}
