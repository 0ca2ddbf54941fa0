/*
 * Binds six alignment images so that each click calls setTextLocation on the view model, passing
 * the current alignment value and a location chosen by the clicked image. The listeners are
 * ClickAdapter instances created once in the constructor and attached only on the invalidateAll
 * pass. The alignment and target variables are not pushed into views; onViewClick reads them when
 * a click arrives. Each setter marks a dirty bit and requests a rebind, and executeBindings clears
 * the bits.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickAdapter;

public class EditorMainBinding2 extends EditorTextLocationBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings fills slots only from the
        // layout's bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public EditorMainBinding2(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        // Seven slots: slot 0 is the root ConstraintLayout, and slots 1 to 6 are the images cast
        // in the other constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public EditorMainBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        // Zero observable local fields are passed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.bottomImage.setTag(null);
        this.horizontalCenterImage.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.topImage.setTag(null);
        this.verticalCenterImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Each adapter's id is the sourceId that reaches onViewClick. executeBindings attaches id
        // 1 to leftImage, 2 to horizontalCenterImage, 3 to rightImage, 4 to topImage, 5 to
        // verticalCenterImage and 6 to bottomImage.
        mCallback4 = new app.callback.ClickAdapter(this, 4);
        mCallback1 = new app.callback.ClickAdapter(this, 1);
        mCallback3 = new app.callback.ClickAdapter(this, 3);
        mCallback2 = new app.callback.ClickAdapter(this, 2);
        mCallback6 = new app.callback.ClickAdapter(this, 6);
        mCallback5 = new app.callback.ClickAdapter(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 drives view work in executeBindings, so this one bit is enough for
                // a full pass.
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
        if (63 == variableId) {
            setAlignmentTarget((app.editor.main.EditorViewModel) variable);
        }
        else if (160 == variableId) {
            // The cast unboxes the Object, so the variable must be a non-null Integer here.
            setAlignment((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlignmentTarget(@Nullable app.editor.main.EditorViewModel EditorMainViewModel) {
        this.mAlignmentTarget = EditorMainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setAlignment(int Row) {
        // The value is kept for onViewClick; the dirty bit only schedules a pass in which no view
        // changes because of it.
        this.mAlignment = Row;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits 0x1 and 0x2 are cleared here with no view update, because their values are read
            // at click time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.bottomImage.setOnClickListener(mCallback6);
            this.horizontalCenterImage.setOnClickListener(mCallback2);
            this.leftImage.setOnClickListener(mCallback1);
            this.rightImage.setOnClickListener(mCallback3);
            this.topImage.setOnClickListener(mCallback4);
            this.verticalCenterImage.setOnClickListener(mCallback5);
        }
    }
    // sourceId 1..6 selects text location 0..5
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg0) {
        // Both fields are copied into locals first, so a single click uses one consistent pair.
        // Example: a click on topImage arrives as id 4 and calls setTextLocation(alignment, 3);
        // with no target set, the click does nothing.
        int alignment = mAlignment;
        boolean alignmentTargetJavaLangObjectNull = false;
        app.editor.main.EditorViewModel alignmentTarget = mAlignmentTarget;



        alignmentTargetJavaLangObjectNull = (alignmentTarget) != (null);
        switch(sourceId) {
            case 4: {
                if (alignmentTargetJavaLangObjectNull) {



                    alignmentTarget.setTextLocation(alignment, 3
);
                }
                break;
            }
            case 1: {
                if (alignmentTargetJavaLangObjectNull) {



                    alignmentTarget.setTextLocation(alignment, 0
);
                }
                break;
            }
            case 3: {
                if (alignmentTargetJavaLangObjectNull) {



                    alignmentTarget.setTextLocation(alignment, 2
);
                }
                break;
            }
            case 2: {
                if (alignmentTargetJavaLangObjectNull) {



                    alignmentTarget.setTextLocation(alignment, 1
);
                }
                break;
            }
            case 6: {
                if (alignmentTargetJavaLangObjectNull) {



                    alignmentTarget.setTextLocation(alignment, 5
);
                }
                break;
            }
            case 5: {
                if (alignmentTargetJavaLangObjectNull) {



                    alignmentTarget.setTextLocation(alignment, 4
);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alignmentTarget
        flag 1 (0x2L): alignment
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
