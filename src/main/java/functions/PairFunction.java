package functions;

import io.reactivex.functions.BiFunction;

/**
 * A function of two values, usable where RxJava combines two results.
 */
public interface PairFunction<A, B, R> extends BiFunction<A, B, R> {
}
