/*
 * Binds a title bar's left image and right button to a ClickActionListener presenter, and also
 * exposes the centred title view. Two ClickAdapters with source ids 1 and 2 route taps into
 * onViewClick, which calls onPrimaryClick or onSecondaryClick on whatever presenter is current at
 * the time of the tap. Listeners are attached only on a full refresh. A new presenter (bit 0x1)
 * therefore needs no view update, since it is read at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.callback.ClickAdapter;
import app.ui.listener.ClickActionListener;

import com.dorratec.cama.ResourceIds;

public class TitleBarEditorBindingImpl extends TitleBarEditorBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This puts the title view's id into slot 3, so mapBindings places that view at
        // bindings[3] and the constructor can pass it on as the title TextView.
        sViewsWithIds.put(ResourceIds.ViewIds.tv_title_center, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    /**
     * Bit 0x1 marks a new presenter and 0x2 a full refresh; the mask is only touched under this
     * object's lock.
     */
    public long mDirtyFlags = -1L;

    public TitleBarEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root layout, 1 the left image, 2 the right button and 3
        // the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    @Override
    public void setPresenter(@Nullable ClickActionListener Presenter) {

        super.mPresenter =Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    
    public  TitleBarEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rightButton.setTag(null);
        this.leftImage.setTag(null);
        // The root is kept in its own field because the parent constructor takes only the image,
        // button and title slots.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickAdapter(this, 1);
        secondClickListener = new ClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View view) {
        // Any other source id falls through and does nothing; a null presenter also makes a tap a
        // no-op.
        switch(sourceId) {
            case 1: {
                ClickActionListener Presenter = mPresenter;
                if ((Presenter) != (null)) {
                    Presenter.onPrimaryClick(view);
                }
                break;
            }
            case 2: {
                ClickActionListener Presenter = mPresenter;
                if ((Presenter) != (null)) {
                    Presenter.onSecondaryClick(view);
                }
                break;
            }
        }
    }

    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the constructor's first pass attaches both listeners and
        // later presenter changes leave them in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.leftImage.setOnClickListener(firstClickListener);
            this.rightButton.setOnClickListener(secondClickListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 matches the id that setPresenter reports; every other id returns false without
        // storing anything.
        if (31 == variableId) {
            setPresenter((ClickActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
