/*
 * Binds an appeal detail screen to an AppealViewModel and an included title bar. The static tables
 * and the constructor place each inflated view in a 21-slot array and hand the views to the
 * superclass. A bitmask in mDirtyFlags then records what has changed: setViewModel, invalidateAll
 * and the on…Change callbacks set bits under synchronized(this). executeBindings takes and clears
 * the mask, re-registers the LiveData it reads, and writes text and visibility only to views whose
 * bits are set. It then runs the title bar's own bindings, and the constructor ends with
 * invalidateAll so that the first pass refreshes everything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.appeal.AppealViewModel;
import app.text.TextBindingAdapter;

public class AppealBinding2 extends AppealDetailBinding {

    /**
     * Describes layouts pulled in by include: the root in slot 0 includes community_titlebar,
     * whose binding lands in slot 7 and is cast to TitleBarBinding in the constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to fixed slots 8 to 20 of the bindings array; slots 0 to 6 are not listed here
     * and are filled by mapBindings from the layout itself.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 21 is the slot count and must match the size given to mapBindings; the arrays passed to
        // setIncludes are parallel: include name, target slot 7, layout id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"community_titlebar"}, new int[]{7}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.community_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here is the index the constructor casts from, so renumbering an entry
        // without changing the matching bindings[...] read hands the wrong view to the superclass.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_appeal_title, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_appeal_content, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.appeal_object, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_title, 11);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_content_title1, 12);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_content1, 13);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_content_title2, 14);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_content2, 15);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.appeal_content, 16);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.appeal_explain, 17);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_image_one, 18);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_image_two, 19);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_image_three, 20);
    }

    // dirty flags: 0x1 appeal complain, 0x2 title bar, 0x4 show add pics, 0x8 show result feedback,
    // 0x10 result feedback text, 0x20 view model, 0x40 invalidate all
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    /**
     * Builds the 21-slot array from the inflated tree using both static tables, then delegates to
     * the array constructor.
     */
    public AppealBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public AppealBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, matching localFieldId cases 0 to 4 in
        // onFieldChange. The casts follow the superclass constructor's parameter order, so each
        // slot index must line up with the view that parameter expects.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[19]
                , (app.databinding.TitleBarBinding) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
        );
        // mapBindings has already read the views' tags before this body runs, so the tags are
        // cleared on each bound view, including the two layouts held below.
        this.appealComplainView.setTag(null);
        this.addPicsViewOne.setTag(null);
        this.resultFeedbackTextView.setTag(null);
        this.addPicsViewTwo.setTag(null);
        // The root (slot 0) and content layout (slot 6) are held in this class rather than the
        // superclass; contentLayout's visibility follows getHasSourceUrls in executeBindings.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[6];
        this.contentLayout.setTag(null);
        // Registers the title bar from slot 7 as a child binding; this class also forwards
        // invalidation, pending checks, the lifecycle owner and execution to it explicitly.
        setContainedBinding(this.titleBarBinding);
        this.resultFeedbackView.setTag(null);
        setRootTag(root);
        // Sets 0x40 and schedules a pass, so the first executeBindings reads every LiveData and
        // writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; the title bar is asked only when this
        // binding has nothing pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x40 is part of every mask executeBindings tests (0x61,
            // 0x64, 0x68, 0x70 and 0x7d), so it alone forces all reads and writes and any earlier
            // bits add nothing.
            mDirtyFlags = 0x40L;
        }
        // The included title bar keeps its own flags, so it has to be invalidated separately.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 218 is the variable id this binding accepts, the same id announced in setViewModel; any
        // other id returns false so the caller knows the variable was not taken.
        if (218 == variableId) {
            setViewModel((app.appeal.AppealViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppealViewModel ViewModel) {
        // The field is set before the flag so the next pass reads the new model; 0x20 sits in all
        // four read masks, so every LiveData is fetched again from the new model and
        // re-registered.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar observing with the same lifecycle owner as this binding.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0
        // appeal reason, 2 source urls, 3 status resolved, 4 status message); slot 1 goes to the
        // title bar handler, and unknown slots return false.
        switch (localFieldId) {
            case 0: {
                return onAppealComplainChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onTitleBarChange((app.databinding.TitleBarBinding) object, fieldId);
            }
            case 2: {
                return onShowAddPicsChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 3: {
                return onShowResultFeedbackChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 4: {
                return onResultFeedbackTextChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Each handler below records its bit only when fieldId is 0, the id for the whole observed
     * object; any other fieldId returns false and leaves the flags unchanged.
     */
    public final boolean onTitleBarChange(app.databinding.TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1 makes the next pass re-read getAppealReason and rewrite appealComplainView.
     */
    public final boolean onAppealComplainChange(androidx.lifecycle.MutableLiveData<java.lang.String> AppealComplain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass re-read getHasSourceUrls and reset three visibilities.
     */
    public final boolean onShowAddPicsChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowAddPics, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass re-read getStatusResolved and reset two visibilities.
     */
    public final boolean onShowResultFeedbackChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowResultFeedback, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass re-read getStatusMessage and rewrite resultFeedbackTextView's
     * text.
     */
    public final boolean onResultFeedbackTextChange(androidx.lifecycle.MutableLiveData<java.lang.String> ResultFeedbackText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int showAddPicsVieBooleanViewVISIBLEGONE = 0;
        java.lang.String appealComplainLiveData = null;
        int showResultFeedbackViewBooleanViewVISIBLEGONE = 0;
        java.lang.String resultFeedbackTextLiveData = null;
        // Snapshot and clear under the lock: a change arriving mid-pass sets a fresh bit in
        // mDirtyFlags for the next pass instead of being wiped by a later clear.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every branch in this pass uses the same model, even if
        // setViewModel runs meanwhile.
        app.appeal.AppealViewModel viewModel = mViewModel;
        // 0x7d is the union of the four read masks, so a pass with only 0x2 set skips all reads.
        // Example: with only 0x4 set, 0x7d & 0x4 is non-zero, and of the inner tests only 0x64
        // matches.
        if ((dirtyFlags & 0x7dL) != 0) {

            // 0x61 = 0x40 | 0x20 | 0x1: invalidate-all, a new view model, or an appeal reason
            // change.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel != null ? viewModel.getAppealReason() : null
                    androidx.lifecycle.LiveData<java.lang.String> viewModelAppealComplain = null;
                    // read viewModel.getAppealReason()
                    viewModelAppealComplain = viewModel != null ? viewModel.getAppealReason() : null;

                    // Slot 0 now observes this LiveData, or nothing when it is null, so later
                    // changes come back through onFieldChange case 0 as bit 0x1.
                    updateLiveDataRegistration(0, viewModelAppealComplain);


                    // With a null model or LiveData the text stays null and is still written
                    // below.
                    if (viewModelAppealComplain != null) {
                        // read viewModel.getAppealReason().getValue()
                        appealComplainLiveData = viewModelAppealComplain.getValue();
                    }
            }
            // 0x64 = 0x40 | 0x20 | 0x4, observed through slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel != null ? viewModel.getHasSourceUrls() : null
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAddPics = null;
                    // read viewModel.getHasSourceUrls()
                    viewModelShowAddPics = viewModel != null ? viewModel.getHasSourceUrls() : null;

                    updateLiveDataRegistration(2, viewModelShowAddPics);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasSourceUrls().getValue())
                    boolean viewModelShowAddPicsGetValue = false;
                    // read viewModel.getHasSourceUrls().getValue()
                    java.lang.Boolean viewModelShowAddPicsValue = null;

                    if (viewModelShowAddPics != null) {
                        viewModelShowAddPicsValue = viewModelShowAddPics.getValue();
                    }

                    // safeUnbox maps a null Boolean to false, so a missing model, missing LiveData
                    // or unset value gives GONE; only an explicit true gives VISIBLE.
                    viewModelShowAddPicsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAddPicsValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAddPicsValue)) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasSourceUrls().getValue()) ? View.VISIBLE : View.GONE
                    showAddPicsVieBooleanViewVISIBLEGONE = viewModelShowAddPicsGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x68 = 0x40 | 0x20 | 0x8, observed through slot 3, with the same null handling as
            // above.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel != null ? viewModel.getStatusResolved() : null
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowResultFeedback = null;
                    // read viewModel.getStatusResolved()
                    viewModelShowResultFeedback = viewModel != null ? viewModel.getStatusResolved() : null;

                    updateLiveDataRegistration(3, viewModelShowResultFeedback);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getStatusResolved().getValue())
                    boolean viewModelShowResultFeedbackGetValue = false;
                    // read viewModel.getStatusResolved().getValue()
                    java.lang.Boolean viewModelShowResultFeedbackValue = null;

                    if (viewModelShowResultFeedback != null) {
                        viewModelShowResultFeedbackValue = viewModelShowResultFeedback.getValue();
                    }

                    viewModelShowResultFeedbackGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowResultFeedbackValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowResultFeedbackValue)) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getStatusResolved().getValue()) ? View.VISIBLE : View.GONE
                    showResultFeedbackViewBooleanViewVISIBLEGONE = viewModelShowResultFeedbackGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x70 = 0x40 | 0x20 | 0x10, observed through slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel != null ? viewModel.getStatusMessage() : null
                    androidx.lifecycle.LiveData<java.lang.String> viewModelResultFeedbackText = null;
                    // read viewModel.getStatusMessage()
                    viewModelResultFeedbackText = viewModel != null ? viewModel.getStatusMessage() : null;

                    updateLiveDataRegistration(4, viewModelResultFeedbackText);


                    if (viewModelResultFeedbackText != null) {
                        // read viewModel.getStatusMessage().getValue()
                        resultFeedbackTextLiveData = viewModelResultFeedbackText.getValue();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is touched only in a pass that
        // computed its value; locals left at their defaults are never written.
        if ((dirtyFlags & 0x61L) != 0) {

            TextBindingAdapter.setText(this.appealComplainView, appealComplainLiveData, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The two image views and the content layout share one visibility value.
            this.addPicsViewOne.setVisibility(showAddPicsVieBooleanViewVISIBLEGONE);
            this.addPicsViewTwo.setVisibility(showAddPicsVieBooleanViewVISIBLEGONE);
            this.contentLayout.setVisibility(showAddPicsVieBooleanViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Both views follow getStatusResolved, while the text comes from getStatusMessage in
            // the next block, so the text can change while the views are hidden.
            this.resultFeedbackTextView.setVisibility(showResultFeedbackViewBooleanViewVISIBLEGONE);
            this.resultFeedbackView.setVisibility(showResultFeedbackViewBooleanViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextBindingAdapter.setText(this.resultFeedbackTextView, resultFeedbackTextLiveData, null, null);
        }
        // Runs the title bar's bindings on every pass, whatever bits were set.
        executeBindingsOn(titleBarBinding);
    }
}
