// Stand-in for RxJava's CompositeDisposable under an obfuscated name: b adds, e disposes all held so far.
package io.reactivex.disposables;

public final class a_2 implements Disposable {
    private final CompositeDisposable composite = new CompositeDisposable();

    public boolean b(Disposable disposable) {
        return composite.add(disposable);
    }

    public void e() {
        composite.clear();
    }

    @Override
    public void dispose() {
        composite.dispose();
    }

    @Override
    public boolean isDisposed() {
        return composite.isDisposed();
    }
}
