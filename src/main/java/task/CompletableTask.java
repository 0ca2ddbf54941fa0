package task;

/**
 * io.reactivex.Completable under the name some callers import.
 */
public abstract class CompletableTask extends io.reactivex.Completable {
}
