/*
 * Binds a title bar, made of a left icon, a centre title and right text, to one click model. On a
 * full rebind, two ClickAdapter instances are attached to the icon and the right text. Clicks
 * reach onViewClick, which reads the current model at click time and calls its primary or
 * secondary action with the clicked view. Because the model is read at click time, setting it only
 * marks a dirty bit and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;

public class TitleCenterClickBinding extends WidgetTitlebarNoButtonBinding
        implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The centre title has no binding expression, so it is found by id at slot 3; slots 1 and
        // 2 are tagged views.
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_title_center, 3);
    }

    @NonNull
    public final ConstraintLayout mRootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public TitleCenterClickBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the icon, the right text and the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TitleCenterClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        this.leftIcon.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        // Id 1 serves the left icon's primary action and id 2 the right text's secondary action,
        // matching the cases in onViewClick.
        mCallback1 = new ClickAdapter(this, 1);
        mCallback2 = new ClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 leads to listener attachment; no mask in executeBindings tests the
                // model bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the only variable; other ids make the method return false.
        if (31 == variableId) {
            setTitleBarModel((app.ui.listener.ClickActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBarModel(@Nullable app.ui.listener.ClickActionListener ClickProxy) {
        this.mTitleBarModel = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onViewClick(int __sourceId, android.view.View callbackArg_0) {
        app.ui.listener.ClickActionListener clickProxy = mTitleBarModel;
        boolean clickProxyJavaLangObjectNull = false;

        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // With no model set, clicks on either view do nothing.
        if (clickProxyJavaLangObjectNull) {
            switch(__sourceId) {
                case 1: {
                    clickProxy.onPrimaryClick(callbackArg_0);
                    break;
                }
                case 2: {
                    clickProxy.onSecondaryClick(callbackArg_0);
                    break;
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are set on a full rebind only; the adapters are final, so a later model change
        // needs no new attachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftIcon.setOnClickListener(mCallback1);
            this.rightText.setOnClickListener(mCallback2);
        }
    }
    // dirty bits: 0x1 clickProxy, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
