// Stand-in for RxJava's Disposable under an obfuscated name.
package io.reactivex.disposables;

public interface b_2 extends Disposable {
}
