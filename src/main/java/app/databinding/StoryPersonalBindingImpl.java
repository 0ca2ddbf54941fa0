/*
 * Keeps a layout with a back image, an apply text, a description text, tabs, a pager and a view
 * stub in step with a click handler and a StoryPersonalViewModel. Changes set bits in mDirtyFlags
 * under the object lock and request a rebind: 0x1 showMyTitle, 0x2 showApplyBtn, 0x4 handler, 0x8
 * view model, 0x10 full invalidation. executeBindings clears the bits, shows or hides the
 * description and apply texts from two LiveData Booleans, and then runs the stub's binding if the
 * stub has been inflated. Both clickable views report through ClickAdapter into onViewClick, which
 * reads the handler at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorratec.cama.camera.story.personal.StoryPersonalViewModel;

/**
 * Implements ClickReceiver so its two ClickAdapter instances can report clicks back by source id.
 */
public class StoryPersonalBindingImpl extends StoryPersonalBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 hold the tabs, the pager and the stub, which carry ids but no binding
        // expressions.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tab_layout, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_pager, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.stub_switch_orientation, 6);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mBackClickListener;
    /**
     * The back listener uses source id 2 and the apply listener source id 1. onViewClick switches
     * on these ids.
     */
    @Nullable
    public final android.view.View.OnClickListener mApplyClickListener;

    public StoryPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public StoryPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots. The stub is wrapped in a ViewStubProxy so its
        // binding can be reached after inflation.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.backImage.setTag(null);
        // Links the stub to this binding, so that once the stub is inflated its binding is run at
        // the end of executeBindings.
        this.switchOrientationStub.setContainingBinding(this);
        this.applyText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new app.callback.ClickAdapter(this, 2);
        mApplyClickListener = new app.callback.ClickAdapter(this, 1);
        // Sets 0x10, which schedules a first pass that attaches both listeners and computes both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask tested in executeBindings, so assigning it alone
                // rebinds everything.
                mDirtyFlags = 0x10L;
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
        // Id 30 routes to the handler and 218 to the view model. Other ids change nothing and
        // return false.
        if (30 == variableId) {
            setPresenter((com.dorratec.cama.camera.story.personal.StoryPersonalFragment.ClickHandler) variable);
        }
        else if (218 == variableId) {
            setViewModel((StoryPersonalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.dorratec.cama.camera.story.personal.StoryPersonalFragment.ClickHandler Click) {
        this.mPresenter = Click;
        synchronized(this) {
            // Bit 0x4 is in no mask tested by executeBindings. The handler is only read in
            // onViewClick, so a new handler needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StoryPersonalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 re-reads and re-registers both LiveData and recomputes both visibilities.
            // The listeners stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, showMyTitle, maps to bit 0x1 and slot 1, showApplyBtn, to bit 0x2. Other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowMyTitle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShowApplyBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShowMyTitle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowMyTitle, int fieldId) {
        // Only fieldId 0 marks the slot dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowApplyBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowApplyBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during the pass sets
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int descriptionTextVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowApplyBtn = null;
        boolean viewModelShowApplyBtnGetValueJavaLangBooleanFalse = false;
        java.lang.Boolean viewModelShowApplyBtnGetValue = null;
        StoryPersonalViewModel viewModel = mViewModel;
        int applyTextVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowMyTitle = null;
        java.lang.Boolean viewModelShowMyTitleGetValue = null;
        boolean viewModelShowMyTitleGetValueJavaLangBooleanFalse = false;

        // 0x1b covers either LiveData, the view model and a full invalidation. A handler-only pass
        // (0x4) skips it.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMyTitle
                        viewModelShowMyTitle = viewModel.showMyTitle;
                    }
                    // Registers slot 0, or replaces an earlier registration when the view model is
                    // absent.
                    updateLiveDataRegistration(0, viewModelShowMyTitle);


                    if (viewModelShowMyTitle != null) {
                        // read viewModel.showMyTitle.getValue()
                        viewModelShowMyTitleGetValue = viewModelShowMyTitle.getValue();
                    }


                // A null value unboxes to false. For example, showMyTitle holding null or false
                // makes the description GONE, and true makes it VISIBLE.
                viewModelShowMyTitleGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMyTitleGetValue);
            // Records which branch of the visibility choice was taken, in the local copy of the
            // flags only.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelShowMyTitleGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.showMyTitle.getValue() ? View.VISIBLE : View.GONE
                descriptionTextVisibility = ((viewModelShowMyTitleGetValueJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showApplyBtn
                        viewModelShowApplyBtn = viewModel.showApplyBtn;
                    }
                    // Registers slot 1, so changes to showApplyBtn reach onChangeShowApplyBtn.
                    updateLiveDataRegistration(1, viewModelShowApplyBtn);


                    if (viewModelShowApplyBtn != null) {
                        // read viewModel.showApplyBtn.getValue()
                        viewModelShowApplyBtnGetValue = viewModelShowApplyBtn.getValue();
                    }


                // As with the title, null or false hides the apply text with GONE.
                viewModelShowApplyBtnGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowApplyBtnGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelShowApplyBtnGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.showApplyBtn.getValue() ? View.VISIBLE : View.GONE
                applyTextVisibility = ((viewModelShowApplyBtnGetValueJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Both ClickAdapters are fixed for the life of the binding, so they are attached only on a
        // full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backImage.setOnClickListener(mBackClickListener);
            this.applyText.setOnClickListener(mApplyClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.applyText.setVisibility(applyTextVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.descriptionText.setVisibility(descriptionTextVisibility);
        }
        // Before the stub is inflated getBinding returns null and nothing runs. After inflation
        // its pending bindings are run in the same pass.
        if (switchOrientationStub.getBinding() != null) {
            executeBindingsOn(switchOrientationStub.getBinding());
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 calls onApplyClick and 2 calls onBackClick. Any other id does nothing, and
        // with no handler the click is ignored.
        switch(sourceId) {
            case 1: {
                com.dorratec.cama.camera.story.personal.StoryPersonalFragment.ClickHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onApplyClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.dorratec.cama.camera.story.personal.StoryPersonalFragment.ClickHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onBackClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
