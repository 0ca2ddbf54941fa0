/*
 * Binds a screen's back image, error text and retry text to two variables: an observable error
 * holder and a listener. Setters and observed changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes a snapshot of those bits, clears them and updates only the
 * views those bits affect. Changing the error content shows or hides the error and retry views.
 * The listener is read at click time, so replacing it needs no view update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.dorratec.cama.R;
import app.text.TextBindingAdapter;
import com.dorratec.cama.cloud_engine.CEPullToRefreshLayout;

public class CETemplateBinding extends CETemplateFragmentBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 6 have ids but no bound expressions, so mapBindings finds them by id through
        // this table; the other slots are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public CETemplateBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CETemplateBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register, here only the error
        // holder at local field 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.dorratec.cama.cloud_engine.CEPullToRefreshLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.ivBack.setTag(null);
        this.tvError.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRetry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.callback.ClickAdapter(this, 2);
        mCallback2 = new app.callback.ClickAdapter(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout; a value of the wrong type for a known id fails at the cast.
        if (80 == variableId) {
            setError((androidx.databinding.ObservableField<com.dordeno.mobile.external.component.cloudengine.model.RequestError>) variable);
        } else if (30 == variableId) {
            setListener((com.dorratec.cama.cloud_engine.CETemplateFragment.TemplateListener) variable);
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public void setError(@androidx.annotation.Nullable androidx.databinding.ObservableField<com.dordeno.mobile.external.component.cloudengine.model.RequestError> Error) {
        // Registers the holder as local field 0, so changes to its content reach onFieldChange; a
        // new holder replaces the old registration.
        updateRegistration(0, Error);
        this.mError = Error;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setListener(@androidx.annotation.Nullable com.dorratec.cama.cloud_engine.CETemplateFragment.TemplateListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x2 lies outside both masks tested in executeBindings, so this rebind changes no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public final boolean onErrorChanged(androidx.databinding.ObservableField<com.dordeno.mobile.external.component.cloudengine.model.RequestError> Error, int fieldId) {
        // Field id 0 means the whole value changed; returning true lets the binding library
        // schedule the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onErrorChanged((androidx.databinding.ObservableField<com.dordeno.mobile.external.component.cloudengine.model.RequestError>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        // Each case copies mListener to a local before the null check, so a listener cleared
        // meanwhile is not called; with no listener the click does nothing.
        switch (sourceId) {
            case 1:
                // localize variables for thread safety
                final com.dorratec.cama.cloud_engine.CETemplateFragment.TemplateListener TemplateListener = mListener;

                boolean templateListenerJavaLangObjectNullBoolean1 = false;

                templateListenerJavaLangObjectNullBoolean1 = (TemplateListener) != (null);
                if (templateListenerJavaLangObjectNullBoolean1) {

                    TemplateListener.onBackClick();

                }
                break;
            case 2:

                final com.dorratec.cama.cloud_engine.CETemplateFragment.TemplateListener TemplateListener1 = mListener;

                boolean templateListenerJavaLangObjectNullBoolean2 = false;

                templateListenerJavaLangObjectNullBoolean2 = (TemplateListener1) != (null);

                if (templateListenerJavaLangObjectNullBoolean2) {

                    TemplateListener1.onRetryClick();

                }

                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the setters' lock means a setter that runs during
        // this pass sets its bit again and gets another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean errorJavaLangObjectNull = false;
        androidx.databinding.ObservableField<com.dordeno.mobile.external.component.cloudengine.model.RequestError> error = mError;

        com.dordeno.mobile.external.component.cloudengine.model.RequestError errorGet = null;
        java.lang.String errorJavaLangObjectNullErrorMessageNotNullErrorMessage = null;
        int errorJavaLangObjectNullErrorMessageNotNullBooleanBooleanVISIBLEGONE = 0;

        // Runs on an error change (0x1) or the initial bind (0x4). Example: the holder contains an
        // error whose message is "Timeout", so tvError shows "Timeout" and both views become
        // VISIBLE. An empty holder or a null holder gives a null message and GONE for both.
        if ((dirtyFlags & 0x5L) != 0) {

                if (error != null) {
                    // read error.get()
                    errorGet = error.get();
                }

            // read error.get().getMessage()
            errorJavaLangObjectNullErrorMessageNotNullErrorMessage = ((errorGet != null) ? (errorGet.getMessage()) : (null));
            errorJavaLangObjectNull = (errorGet) != (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (errorJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read error.get() != null ? View.VISIBLE : View.GONE
            errorJavaLangObjectNullErrorMessageNotNullBooleanBooleanVISIBLEGONE = ((errorJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x4 comes only from invalidateAll or the initial all-set value, so the click
        // listeners are attached once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallback2);
            this.tvRetry.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvError.setVisibility(errorJavaLangObjectNullErrorMessageNotNullBooleanBooleanVISIBLEGONE);
            app.text.TextBindingAdapter.setText(this.tvError, errorJavaLangObjectNullErrorMessageNotNullErrorMessage, null, null);
            // The retry view shares the error view's visibility, so retry is offered exactly when
            // an error is shown.
            this.tvRetry.setVisibility(errorJavaLangObjectNullErrorMessageNotNullBooleanBooleanVISIBLEGONE);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting drops a pending 0x1 or 0x2 without loss: the 0x4 pass recomputes the
            // error views, and the listener needs no view work.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): error
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): error.get() == null
        flag 4 (0x10L): error.get() != null
    flag mapping end*/
}
