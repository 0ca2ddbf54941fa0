/*
 * Supplies an AutoDispose scope tied to a view. Each requestScope call builds a new completable
 * source from the stored view.
 */
package plugins;

import android.view.View;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.CompletableSource;

/**
 * <h3>view生命周期绑定</h3>
 * <br>
 */
public final class ViewScopeProvider implements ScopeProvider {

    public final View view;

    public ViewScopeProvider(View view) {
        this.view = view;
    }

    /**
     * Unlike the public constructor, this factory rejects a null view.
     */
    public static ScopeProvider create(View view) {
        if (view == null) {
            throw new NullPointerException("view == null");
        }
        return new ViewScopeProvider(view);
    }

    @Override
    public CompletableSource requestScope() {
        return new LongSparseChunkCopier(view);
    }
}
