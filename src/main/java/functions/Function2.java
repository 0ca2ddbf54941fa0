package functions;

/**
 * A mapping step of the app's reactive streams: an RxJava Function whose apply throws no checked
 * exception.
 */
public interface Function2<T, R> extends io.reactivex.functions.Function<T, R> {

    @Override
    R apply(T t);
}
