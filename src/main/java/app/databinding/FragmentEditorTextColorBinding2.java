/*
 * Binds the text colour screen, which has no includes. setTextColorHandler sets bit 0x1, and
 * setViewModel sets 0x2 and notifies property 218; each then calls requestRebind, and
 * invalidateAll sets 0x4. On every pass, executeBindings clears the flags and rebuilds the opacity
 * seek bar listener from the current handler. The view model is kept only for its getter.
 */
package app.databinding;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dorratec.cama.decoration.text.edit.color.EditorTextColorFragment;
import com.dorratec.cama.widget.NoOffsetSeekBar;
import color.ColorViewModel;

/**
 * Concrete binding for the fragment_editor_text_color layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the colour handler goes on to the
 * opacity seek bar.
 */
public class FragmentEditorTextColorBinding2 extends FragmentEditorTextColorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditorTextColorBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, all filled from the layout's tagged views since there is neither an include
        // nor an id map: the root, then the constraint layout, recycler view, seek bar and two
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentEditorTextColorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (NoOffsetSeekBar) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing else can be pending, as this binding has no included bindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 218 is accepted, and it routes to setViewModel; the handler is set only through
        // setTextColorHandler, and other ids return false.
        if (218 == variableId) {
            setViewModel((ColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextColorHandler(@Nullable EditorTextColorFragment.ColorSeekListener textColorHandler) {
        this.mTextColorHandler = textColorHandler;
        synchronized(this) {
            // A new handler needs a pass before the seek bar listener uses it.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ColorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The handler reference built below is bound at that moment, so the null check avoids
            // a NullPointerException and a later handler change waits for the next pass; a null
            // handler makes the adapter clear the listener.
            mDirtyFlags = 0;
        }
        // The opacity seek bar reports its progress to the colour handler.
        SeekBarBindingAdapter.setOnSeekBarChangeListener(this.opacitySeekBar, null, null,
                mTextColorHandler == null ? null : mTextColorHandler::onSeekBarProgressChanged, null);
    }
}
