// Stand-in for RxJava's DisposableObserver under an obfuscated name.
package io.reactivex.observers;

public abstract class d_2<T> extends DisposableObserver<T> {
}
