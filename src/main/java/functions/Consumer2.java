package functions;

/**
 * A consuming step of the app's reactive streams: an RxJava Consumer whose accept throws no
 * checked exception.
 */
public interface Consumer2<T> extends io.reactivex.functions.Consumer<T> {

    @Override
    void accept(T t);
}
