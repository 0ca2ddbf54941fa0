/*
 * Binds a teaching screen. A title variable is joined with a resource string into titleText, and
 * two click listeners forward to a StbKeyActions presenter. Setters set dirty bits and request a
 * rebind. executeBindings takes the bits, rebuilds the title text when the title or a full rebind
 * is pending, and attaches the listeners only on a full rebind. Clicks reach onViewCallback with
 * the number each ViewCallbackAdapter was built with, and the presenter is called only when it is
 * non-null.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ViewCallbackAdapter;
import app.text.TextBindingAdapter;
import app.ui.SafeClickListener;

/**
 * Implements ViewCallbackReceiver so the two ViewCallbackAdapter listeners can route clicks back
 * into onViewCallback.
 */
public class FragmentTeachingStbKeyBinding extends TeachingStbKeyBinding implements ViewCallbackAdapter.ViewCallbackReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Found by id into slots 4 to 6. Slots 0 to 3 hold the root layout, closeIcon, titleText
        // and startButton, which are passed to the base constructor with these.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_pager, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_content, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ll_indicator, 6);
    }
    // listeners
    @Nullable
    public final SafeClickListener callbackOne;
    @Nullable
    public final SafeClickListener callbackTwo;

    public FragmentTeachingStbKeyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentTeachingStbKeyBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local slot count of 0 means no LiveData or observable field is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.dorratec.cama.widget.ZYTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.startButton.setTag(null);
        this.rootLayout.setTag(null);
        this.closeIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.callbackOne = new ViewCallbackAdapter(this, 1);
        this.callbackTwo = new ViewCallbackAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it appears in both masks used by executeBindings.
                mDirtyFlags = 0x4L;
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
        // Each id matches its setter's notifyPropertyChanged number. An unknown id returns false
        // and stores nothing.
        if (48 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setPresenter((com.dorratec.cama.camera.teach.fragment.TeachingStbKeyFragment.StbKeyActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String DeviceModel) {
        this.title = DeviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.dorratec.cama.camera.teach.fragment.TeachingStbKeyFragment.StbKeyActions Click) {
        this.presenter = Click;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings. The presenter is read at click time,
            // so setting it refreshes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onViewCallback(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.onPrimaryAction()
                com.dorratec.cama.camera.teach.fragment.TeachingStbKeyFragment.StbKeyActions presenter = this.presenter;



                // The local copy keeps the null check and the call on the same presenter.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onPrimaryAction();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.onSecondaryAction(v)
                com.dorratec.cama.camera.teach.fragment.TeachingStbKeyFragment.StbKeyActions presenter = this.presenter;



                // Same guard as case 1: a click with no presenter set does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Passes the clicked view through, unlike the primary action.
                    presenter.onSecondaryAction(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared together under the lock, so a setter running during this pass
        // triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String titleAndroidStringTeachingStabilizerKeyExplain = null;

        // Mask 0x5 is the title bit plus the full-rebind bit. For example, a title of "X" becomes
        // "X", a space, then the resource text.
        if ((dirtyFlags & 0x5L) != 0) {



                // read title + " " + titleText.getResources().getString(R.string.teaching_stabilizer_key_explain)
                titleAndroidStringTeachingStabilizerKeyExplain = title + " " + titleText.getResources().getString(com.dorratec.cama.ResourceIds.StringIds.teaching_stabilizer_key_explain);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners never change, so they are attached only when the full-rebind bit 0x4
            // is set.
            this.startButton.setOnClickListener(callbackTwo);
            this.closeIcon.setOnClickListener(callbackOne);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextBindingAdapter.setFormattedText(this.titleText, titleAndroidStringTeachingStabilizerKeyExplain, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
