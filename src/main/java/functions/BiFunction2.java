package functions;

/**
 * A combining step of the app's reactive streams: an RxJava BiFunction whose apply throws no
 * checked exception.
 */
public interface BiFunction2<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {

    @Override
    R apply(T1 t1, T2 t2);
}
