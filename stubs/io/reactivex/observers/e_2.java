// Stand-in for RxJava's DisposableSingleObserver under an obfuscated name.
package io.reactivex.observers;

public abstract class e_2<T> extends DisposableSingleObserver<T> {
}
