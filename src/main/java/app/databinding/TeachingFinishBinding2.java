/*
 * Binds the teaching-finish screen: a TeachingViewModel chooses the title and body text, and a
 * FinishActions callback receives the two button clicks. Setters set dirty bits (0x1 view model,
 * 0x2 callback) and request a rebind; invalidateAll sets 0x4. executeBindings snapshots the bits,
 * derives both strings from the view model's mode, and sets the click listeners only on a full
 * invalidate. onViewCallback reads the current callback when a click arrives, so replacing the
 * callback needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ViewCallbackAdapter;
import app.text.TextBindingAdapter;
import app.ui.SafeClickListener;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.teach.TeachingViewModel;
import com.dorratec.cama.camera.teach.data.TeachingMode;
import com.dorratec.cama.camera.teach.fragment.TeachingFinishFragment;

public class TeachingFinishBinding2 extends TeachingFinishBinding implements ViewCallbackAdapter.ViewCallbackReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, every view used here is reached through a binding tag, five in all.
        sViewsWithIds = null;
    }

    // listeners
    @Nullable
    public final SafeClickListener secondClickListener;
    @Nullable
    public final SafeClickListener firstClickListener;

    public TeachingFinishBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, title 1, content 2, again button 3, confirm button 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TeachingFinishBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.againButton.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new ViewCallbackAdapter(this, 2);
        firstClickListener = new ViewCallbackAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller knows the variable is not part of this layout.
        if (220 == variableId) {
            setViewModel((TeachingViewModel) variable);
        } else if (30 == variableId) {
            setCallback((TeachingFinishFragment.FinishActions) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable TeachingViewModel Vm) {
        this.mViewModel = Vm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable TeachingFinishFragment.FinishActions Click) {
        // Only 0x2 is set, and no mask in executeBindings tests it, so a new callback changes no
        // view and is simply read on the next click.
        this.mCallback = Click;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        TeachingViewModel viewModel = this.mViewModel;
        // 0x5 means a view model change or a full invalidate.
        long viewModelDirty = dirtyFlags & 0x5L;
        // viewModel.getMode() == TeachingMode.NOVICE
        boolean viewModelModeTeachingModeNOVICE = false;
        String contentTextValue;

        if (viewModelDirty != 0) {
            // A null view model yields a null mode, which is not NOVICE, so the non-novice texts
            // are chosen.
            if ((viewModel != null ? viewModel.getMode() : null) == TeachingMode.NOVICE) {
                viewModelModeTeachingModeNOVICE = true;
            }
            if (viewModelDirty != 0) {
                if (viewModelModeTeachingModeNOVICE) {
                    // 0x8 marks the non-novice case and gates reading the stabilizer name for the
                    // title.
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            contentTextValue = contentText.getResources().getString(viewModelModeTeachingModeNOVICE
                    ? ResourceIds.StringIds.teaching_finish_novice_tip
                    : ResourceIds.StringIds.teaching_finish_all_tip);
        } else {
            contentTextValue = null;
        }
        String titleTextValue;

        if ((dirtyFlags & 0x8L) != 0) {
            // viewModel.getStabilizerName()
            String viewModelStabilizerName = viewModel != null ? viewModel.getStabilizerName() : null;
            // The stabilizer name fills the title's format argument; with no view model it is
            // null.
            titleTextValue = titleText.getResources().getString(ResourceIds.StringIds.teaching_finish_all_title, viewModelStabilizerName);
        } else {
            titleTextValue = null;
        }
        long textDirty = dirtyFlags & 0x5L;
        if (textDirty != 0) {
            // Novice mode replaces the title with a fixed string; otherwise the formatted title
            // from above is kept.
            if (viewModelModeTeachingModeNOVICE) {
                titleTextValue = titleText.getResources().getString(ResourceIds.StringIds.novice_teaching_end_title);
            }
        } else {
            titleTextValue = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are fixed objects, so they are set once per full invalidate.
            this.confirmButton.setOnClickListener(secondClickListener);
            this.againButton.setOnClickListener(firstClickListener);
        }
        if (textDirty != 0) {
            TextBindingAdapter.setText(this.contentText, contentTextValue, null, null);
            TextBindingAdapter.setText(this.titleText, titleTextValue, null, null);
        }
    }

    @Override
    public final void onViewCallback(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Id 2 comes from confirmButton's listener and calls onNextClick; id 1 from
            // againButton's listener calls onConfirmClick. A null callback makes either click do
            // nothing.
            case 2: {
                // localize variables for thread safety
                // callback
                TeachingFinishFragment.FinishActions callback = this.mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onNextClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // callback
                TeachingFinishFragment.FinishActions callback = this.mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onConfirmClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which both the text mask 0x5 and the listener mask 0x4 include, so the
            // next pass updates every view.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
