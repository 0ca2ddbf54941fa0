/*
 * Binds a three-icon text alignment picker to an AlignmentViewModel. The view model's alignment
 * LiveData decides which of the left, center and right icons gets the selected background, and
 * clicks on the icons write 0, 1 or 2 back into the view model. Changes reach executeBindings
 * through the dirtyFlags bit mask: setting the view model marks 0x2, a LiveData update marks 0x1
 * through onFieldChange, and invalidateAll marks 0x4. executeBindings snapshots and clears the
 * mask, re-reads the alignment, picks a drawable per icon and installs click listeners only on a
 * full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.align.AlignmentViewModel;
import app.callback.ClickAdapter;
import com.dorratec.cama.ResourceIds;

public class TextAlignmentBindingImpl extends FragmentEditorTextAlignmentBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit mask of pending work: 0x1 means the alignment value changed, 0x2 means the view model
     * was replaced, and 0x4 means a full refresh that also installs listeners. The constructor's
     * invalidateAll call replaces the -1 start value with 0x4.
     */
    public long dirtyFlags = -1L;

    public TextAlignmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into an array: the root layout at index 0,
        // then the left, center and right icons at 1 to 3, as the other constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TextAlignmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, the slot 0 that the alignment LiveData is
        // registered under in executeBindings.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
        );
        centerIcon.setTag(null);
        leftIcon.setTag(null);
        rightIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickAdapter(this, 2);
        mCallback1 = new ClickAdapter(this, 1);
        mCallback3 = new ClickAdapter(this, 3);
        // Marks 0x4 so the first executeBindings pass both draws the backgrounds and installs the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void setTextAlignment(@Nullable AlignmentViewModel alignmentViewModel) {
        this.mTextAlignment = alignmentViewModel;
        // The flag update happens under the instance lock because executeBindings reads and clears
        // the same mask.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Fires change 3, the same id setVariable accepts for this variable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the textAlignment variable
        if (3 == variableId) {
            setTextAlignment((AlignmentViewModel) variable);
        } else {
            // Unknown ids return false so the caller can tell that the variable was not taken
            // here.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means any flag set while this pass runs triggers
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass works against the same view model even if it is replaced
        // meanwhile.
        AlignmentViewModel textAlignmentVM = this.mTextAlignment;
        int centerIconbackgroundRes = 0;
        int leftIconbackgroundRes = 0;
        android.graphics.drawable.Drawable rightIconAndroidDrawableShapeEditorTextAlignmentSelectedRightIconAndroidDrawableShapeEditorTextAlignmentNoSelected = null;
        int rightIconbackgroundRes = 0;
        android.graphics.drawable.Drawable leftIconAndroidDrawableShapeEditorTextAlignmentSelectedLeftIconAndroidDrawableShapeEditorTextAlignmentNoSelected = null;
        android.graphics.drawable.Drawable centerIconAndroidDrawableShapeEditorTextAlignmentSelectedCenterIconAndroidDrawableShapeEditorTextAlignmentNoSelected = null;
        boolean textAlignmentAlignmentNum = false;
        boolean textAlignmentAlignmentNum1 = false;
        LiveData<Integer> textAlignmentAlignment = null;
        Integer textAlignmentAlignmentGetValue = null;
        int textAlignmentAlignmentNum2 = 0;

        // Any of the three bits means the alignment must be re-read and the backgrounds redrawn.
        if ((dirtyFlags & 0x7L) != 0) {


            if (textAlignmentVM != null) {
                // read textAlignment.alignment
                textAlignmentAlignment = textAlignmentVM.getAlignment();
            }
            // Registers the observer in slot 0, so later LiveData updates come back through
            // onFieldChange case 0.
            updateLiveDataRegistration(0, textAlignmentAlignment);

            if (textAlignmentAlignment != null) {
                textAlignmentAlignmentGetValue = textAlignmentAlignment.getValue();
            }

            // safeUnbox turns a missing value into 0, so with no view model or an unset LiveData
            // the left icon is the one shown as selected.
            textAlignmentAlignmentNum = ViewDataBinding.safeUnbox(textAlignmentAlignmentGetValue) == 1;
            textAlignmentAlignmentNum1 = ViewDataBinding.safeUnbox(textAlignmentAlignmentGetValue) == 0;
            textAlignmentAlignmentNum2 = ViewDataBinding.safeUnbox(textAlignmentAlignmentGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            if (textAlignmentAlignmentNum) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            if (textAlignmentAlignmentNum1) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            if (textAlignmentAlignmentNum2 == 2) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }

            // When the value is 0, 1 or 2, exactly one icon gets the selected drawable. For
            // example, 2 gives left and center the no-selected shape and right the selected one,
            // while a value such as 5 leaves all three unselected.
            centerIconbackgroundRes = textAlignmentAlignmentNum
                    ? ResourceIds.DrawableIds.shape_editor_text_alignment_selected
                    : ResourceIds.DrawableIds.shape_editor_text_alignment_no_selected;
            leftIconbackgroundRes = textAlignmentAlignmentNum1
                    ? ResourceIds.DrawableIds.shape_editor_text_alignment_selected
                    : ResourceIds.DrawableIds.shape_editor_text_alignment_no_selected;
            rightIconbackgroundRes = textAlignmentAlignmentNum2 == 2
                    ? ResourceIds.DrawableIds.shape_editor_text_alignment_selected
                    : ResourceIds.DrawableIds.shape_editor_text_alignment_no_selected;
            centerIconAndroidDrawableShapeEditorTextAlignmentSelectedCenterIconAndroidDrawableShapeEditorTextAlignmentNoSelected = AppCompatResources.getDrawable(centerIcon.getContext(), centerIconbackgroundRes);
            leftIconAndroidDrawableShapeEditorTextAlignmentSelectedLeftIconAndroidDrawableShapeEditorTextAlignmentNoSelected = AppCompatResources.getDrawable(leftIcon.getContext(), leftIconbackgroundRes);
            rightIconAndroidDrawableShapeEditorTextAlignmentSelectedRightIconAndroidDrawableShapeEditorTextAlignmentNoSelected = AppCompatResources.getDrawable(rightIcon.getContext(), rightIconbackgroundRes);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.centerIcon, centerIconAndroidDrawableShapeEditorTextAlignmentSelectedCenterIconAndroidDrawableShapeEditorTextAlignmentNoSelected);
            ViewBindingAdapter.setBackground(this.leftIcon, leftIconAndroidDrawableShapeEditorTextAlignmentSelectedLeftIconAndroidDrawableShapeEditorTextAlignmentNoSelected);
            ViewBindingAdapter.setBackground(this.rightIcon, rightIconAndroidDrawableShapeEditorTextAlignmentSelectedRightIconAndroidDrawableShapeEditorTextAlignmentNoSelected);
        }
        // Only a full invalidate (0x4) reattaches listeners. A value or view-model change alone
        // leaves them in place, since they read mTextAlignment at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.centerIcon.setOnClickListener(this.mCallback2);
            this.leftIcon.setOnClickListener(this.mCallback1);
            this.rightIcon.setOnClickListener(this.mCallback3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards every write to the mask.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Because 0x4 falls inside the 0x7 mask, the backgrounds are
            // recomputed as well as the listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the alignment LiveData registered in executeBindings; no other slot
                // exists, so everything else reports no change.
                return onChangeViewModelAlignment((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelAlignment(LiveData<Integer> ViewModelAlignment, int fieldId) {
        // Only field id 0 marks 0x1 and reports true; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a click by adapter id to an alignment value: 1 writes 0, 2 writes 1 and 3 writes 2.
     * The view model is read at click time, so replacing it needs no new listeners, and with no
     * view model the click does nothing.
     */
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // textAlignment != null
        boolean textAlignmentJavaLangObjectNull1 = false;
        // textAlignment
        AlignmentViewModel textAlignment = TextAlignmentBindingImpl.this.mTextAlignment;


        switch (sourceId) {
            case 1: {
                textAlignmentJavaLangObjectNull1 = (textAlignment) != (null);
                if (textAlignmentJavaLangObjectNull1) {
                    int textAlignmentAligmentInt0;

                    textAlignmentAligmentInt0 = 0;
                    textAlignment.setAlignment(textAlignmentAligmentInt0);
                }
                break;
            }

            case 2: {
                textAlignmentJavaLangObjectNull1 = (textAlignment) != (null);
                if (textAlignmentJavaLangObjectNull1) {
                    int textAlignmentAligmentInt0;

                    textAlignmentAligmentInt0 = 1;
                    textAlignment.setAlignment(textAlignmentAligmentInt0);
                }
                break;
            }
            case 3: {

                textAlignmentJavaLangObjectNull1 = (textAlignment) != (null);
                if (textAlignmentJavaLangObjectNull1) {
                    int textAlignmentAligmentInt0;

                    textAlignmentAligmentInt0 = 2;
                    textAlignment.setAlignment(textAlignmentAligmentInt0);
                }
                break;
            }
        }
    }
}
