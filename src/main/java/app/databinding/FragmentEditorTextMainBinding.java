/*
 * Connects the text editor layout to a TextEditActions handler through Android data binding. The
 * constructor casts views out of a 13-slot array, registers the included bottom choice layout as a
 * contained binding, creates ten numbered adapter listeners and then calls invalidateAll. Setters
 * and child changes only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates just the views they cover. User events come back through
 * onViewClick and onCompoundChecked with the adapter's source id and go to editorTextFragment, or
 * are dropped while it is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEditorTextMainBinding extends EditorTextMainBinding implements app.callback.CompoundCheckedAdapter.CompoundCheckedReceiver, app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 13 binding slots. The included bottom choice layout is nested
        // under slot 0, the root, and its child binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[]{"editor_bottom_choice_layout"},
                new int[]{8},
                new int[]{com.dorratec.cama.ResourceIds.LayoutIds.editor_bottom_choice_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_background, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.fl_input_action, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rg_option, 11);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_pager, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback9;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    // listener values
    public TextChangeListener textChangeListener;
    /**
     * Dirty bits used here: 0x1 means the included layout reported a change, 0x4 means the handler
     * was replaced, and 0x8 means a full rebind. The initial -1 has every bit set, but the
     * constructor's invalidateAll overwrites it with 0x8 alone.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditorTextMainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 13-slot array that the other
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentEditorTextMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the included binding at local id
        // 0. Each cast relies on the slot numbers in sIncludes and sViewsWithIds, so the slot
        // numbers here and in those tables have to agree.
        super(bindingComponent, root, 1
            , (app.databinding.BottomChoiceLayoutBinding) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[11]
            , (android.view.View) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Registering the child binding routes its change notices into onFieldChange under local
        // id 0.
        setContainedBinding(this.bottomChoiceLayout);
        this.etText.setTag(null);
        this.ivCancel.setTag(null);
        this.ivConfirm.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbEdit.setTag(null);
        this.rbFont.setTag(null);
        this.rbStyle.setTag(null);
        this.rbTemplate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new app.callback.CompoundCheckedAdapter(this, 5);
        // Each adapter keeps its number and passes it back as sourceId. Ids 3, 5, 7 and 9 are
        // checked-change adapters for the tabs; the rest are click adapters routed to onViewClick.
        mCallback3 = new app.callback.CompoundCheckedAdapter(this, 3);
        mCallback1 = new app.callback.ClickAdapter(this, 1);
        mCallback9 = new app.callback.CompoundCheckedAdapter(this, 9);
        mCallback7 = new app.callback.CompoundCheckedAdapter(this, 7);
        mCallback4 = new app.callback.ClickAdapter(this, 4);
        mCallback2 = new app.callback.ClickAdapter(this, 2);
        mCallback10 = new app.callback.ClickAdapter(this, 10);
        mCallback8 = new app.callback.ClickAdapter(this, 8);
        mCallback6 = new app.callback.ClickAdapter(this, 6);
        // Runs after all ten adapters exist because the 0x8 pass of executeBindings attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending partial bits are replaced
                // by the full-rebind bit.
                mDirtyFlags = 0x8L;
        }
        bottomChoiceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // that child at its end.
        if (bottomChoiceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 201 and 31 are the binding ids of the view model and the click proxy
        if (201 == variableId) {
            setViewModel((app.editor.text.EditorTextViewModel) variable);
        }
        else if (31 == variableId) {
            setEditorTextFragment((com.dorratec.cama.decoration.text.EditorTextMainFragment.TextEditActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.editor.text.EditorTextViewModel ViewModel) {
        // Only the field is stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads viewModel.
        this.viewModel = ViewModel;
    }

    @Override
    public void setEditorTextFragment(@Nullable com.dorratec.cama.decoration.text.EditorTextMainFragment.TextEditActions ClickProxy) {
        this.editorTextFragment = ClickProxy;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the next pass rebuilds the text watcher and
            // the choice state for the new handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        // Schedules executeBindings instead of running it now, so several setter calls can share
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomChoiceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onBottomChoiceLayoutChanged((app.databinding.BottomChoiceLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onBottomChoiceLayoutChanged(app.databinding.BottomChoiceLayoutBinding BottomChoiceLayout, int fieldId) {
        // Field id 0 stands for a change of the whole child. Returning true after setting 0x1 lets
        // the library schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock, so a setter running during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.cama.decoration.text.EditorTextMainFragment.TextEditActions editorTextFragment = this.editorTextFragment;
        TextChangeListener editorTextFragmentTextChanged = null;
        // Mask 0xc is 0x8 or 0x4. When a handler is present, the single TextChangeListener is
        // created on first use and reused after that, and setValue hands it back pointed at the
        // current handler.
        if ((dirtyFlags & 0xcL) != 0 && editorTextFragment != null) {
            if (textChangeListener == null) {
                textChangeListener = new TextChangeListener();
            }
            editorTextFragmentTextChanged = textChangeListener.setValue(editorTextFragment);
        }
        // When the handler is null the watcher argument stays null, so the text hook on etText is
        // removed and setChoiceState receives null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.bottomChoiceLayout.setChoiceState(editorTextFragment);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etText, null, null, editorTextFragmentTextChanged, null);
        }
        // The adapters never change, so they are attached only on a full rebind. Each tab button
        // gets both a click adapter and a checked adapter, with the click id one above the checked
        // id; for example, rbEdit gets 10 and 9.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivCancel.setOnClickListener(mCallback1);
            this.ivConfirm.setOnClickListener(mCallback2);
            this.rbEdit.setOnClickListener(mCallback10);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbEdit, mCallback9, null);
            this.rbFont.setOnClickListener(mCallback6);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbFont, mCallback5, null);
            this.rbStyle.setOnClickListener(mCallback8);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbStyle, mCallback7, null);
            this.rbTemplate.setOnClickListener(mCallback4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbTemplate, mCallback3, null);
        }
        executeBindingsOn(bottomChoiceLayout);
    }
    @Override
    public final void onCompoundChecked(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.dorratec.cama.decoration.text.EditorTextMainFragment.TextEditActions editorTextFragment = this.editorTextFragment;
        boolean editorTextFragmentJavaLangObjectNull = false;



        // Events that arrive before a handler is set are dropped.
        editorTextFragmentJavaLangObjectNull = (editorTextFragment) != (null);
        if (editorTextFragmentJavaLangObjectNull) {
            // Maps the check source to an onTabChecked index: template 3 gives 0, font 5 gives 1,
            // style 7 gives 2 and edit 9 gives 3.
            switch(sourceId) {
                case (9): {
                    editorTextFragment.onTabChecked(callbackArg_0, callbackArg_1, 3);
                    break;
                }
                case (7): {
                    editorTextFragment.onTabChecked(callbackArg_0, callbackArg_1, 2);
                    break;
                }
                case (5): {
                    editorTextFragment.onTabChecked(callbackArg_0, callbackArg_1, 1);
                    break;
                }
                case (3): {
                    editorTextFragment.onTabChecked(callbackArg_0, callbackArg_1, 0);
                    break;
                }
            }
        }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorratec.cama.decoration.text.EditorTextMainFragment.TextEditActions editorTextFragment = this.editorTextFragment;
        boolean editorTextFragmentJavaLangObjectNull = false;



        // Ids 4, 6, 8 and 10 come from the four tab buttons, and each of them clears focus. Id 2
        // from ivConfirm goes to onSecondaryClick, and id 1 from ivCancel goes to onPrimaryClick.
        switch(sourceId) {
            case (10): {

                editorTextFragmentJavaLangObjectNull = (editorTextFragment) != (null);
                if (editorTextFragmentJavaLangObjectNull) {
                    editorTextFragment.onFocusCleared();
                }
                break;
            }
            case (8): {

                editorTextFragmentJavaLangObjectNull = (editorTextFragment) != (null);
                if (editorTextFragmentJavaLangObjectNull) {
                    editorTextFragment.onFocusCleared();
                }
                break;
            }
            case (6): {

                editorTextFragmentJavaLangObjectNull = (editorTextFragment) != (null);
                if (editorTextFragmentJavaLangObjectNull) {
                    editorTextFragment.onFocusCleared();
                }
                break;
            }
            case (4): {

                editorTextFragmentJavaLangObjectNull = (editorTextFragment) != (null);
                if (editorTextFragmentJavaLangObjectNull) {
                    editorTextFragment.onFocusCleared();
                }
                break;
            }
            case (2): {

                editorTextFragmentJavaLangObjectNull = (editorTextFragment) != (null);
                if (editorTextFragmentJavaLangObjectNull) {
                    editorTextFragment.onSecondaryClick(callbackArg_0);
                }
                break;
            }
            case (1): {

                editorTextFragmentJavaLangObjectNull = (editorTextFragment) != (null);
                if (editorTextFragmentJavaLangObjectNull) {
                    editorTextFragment.onPrimaryClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Bridges the after-text-changed hook to the handler's onTextEdited. setValue returns null for
     * a null handler, so executeBindings installs this object only while value is non-null, which
     * afterTextChanged relies on.
     */
    public static class TextChangeListener implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        public com.dorratec.cama.decoration.text.EditorTextMainFragment.TextEditActions value;
        public TextChangeListener setValue(com.dorratec.cama.decoration.text.EditorTextMainFragment.TextEditActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onTextEdited(arg0);
        }
    }
}
