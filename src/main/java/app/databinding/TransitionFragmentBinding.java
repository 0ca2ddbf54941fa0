/*
 * Binds an editor transition view model and a callbacks object to the transition editor screen,
 * which includes a bottom choice layout as a nested binding. The view model's selected-index
 * LiveData drives the visibility of the two duration labels and the seek bar. The callbacks object
 * is handed to the nested layout, and a click on the status view's error area calls
 * reloadTransition through clickListener. Dirty bits are 0x1 for the nested layout, 0x2 the
 * selected index, 0x4 the listener, 0x8 the view model and 0x10 a full invalidation; invalidation,
 * pending checks, the lifecycle owner and the final bind step are all forwarded to the nested
 * binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.transition.EditorTransitionFragment;
import com.dorratec.cama.widget.DoubleSeekBar;
import com.dorratec.cama.widget.base.BaseResourceListView;
import com.dorratec.cama.widget.base.ResourceViewModel;
import com.dorratec.cama.ResourceIds;
import app.callback.ClickAdapter;
import transition3.EditorTransitionViewModel;

/**
 * Implements ClickReceiver so that a ClickAdapter hands clicks back to onViewClick along with the
 * id it was built with.
 */
public class TransitionFragmentBinding extends FragmentEditorTransitionBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Seven slots in total: the root in slot 0 includes editor_bottom_choice_layout, whose
        // binding lands in slot 5, and viewIdMap adds the resource list view in slot 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"editor_bottom_choice_layout"}, new int[]{5}, new int[]{ResourceIds.LayoutIds.editor_bottom_choice_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ResourceIds.ViewIds.rc_transition, 6);
    }

    /**
     * -1 marks everything as pending until invalidateAll in the constructor replaces it with 16.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TransitionFragmentBinding(@Nullable DataBindingComponent component, @NonNull View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 7, includedLayouts, viewIdMap));
    }

    public TransitionFragmentBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 2, (BottomChoiceLayoutBinding) bindings[5], (BaseResourceListView) bindings[6], (StatusView) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (DoubleSeekBar) bindings[2]);
        // Marks the included binding as contained, so a rebind that it requests is carried out
        // through this parent binding.
        this.setContainedBinding(bottomChoiceLayout);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        statusView.setTag(null);
        transitionDurationMax.setTag(null);
        transitionDurationMin.setTag(null);
        transitionSeekBar.setTag(null);
        setRootTag(rootView);

        // Created before invalidateAll so that the first executeBindings can attach it to the
        // status view; id 1 is what the adapter passes back as type, which onViewClick does not
        // inspect.
        clickListener = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 (0x10) alone matches every mask used in executeBindings (0x1a, 0x14, 0x10), so
            // all branches run once.
            dirtyFlags = 16;
        }
        // The nested binding is invalidated as well, so its own views are rebound from scratch
        // together with this one.
        bottomChoiceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending work in the included layout also counts as pending here.
        return bottomChoiceLayout.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included layout and id 1 is the selected-index LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeBottomChoiceLayout((BottomChoiceLayoutBinding) object, fieldId);
            case 1:
                return onChangeTransitionPosition((MediatorLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeBottomChoiceLayout(BottomChoiceLayoutBinding bottomChoiceLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTransitionPosition(MediatorLiveData<Integer> transitionPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that it can observe its own LiveData.
        bottomChoiceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the listener id and 208 is the view model id, matching the ids the setters pass to
        // notifyPropertyChanged.
        if (31 == variableId) {
            setTransitionListener((EditorTransitionFragment.TransitionCallbacks) variable);
        } else if (208 == variableId) {
            setTransitionChoice((EditorTransitionViewModel) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setTransitionListener(@Nullable EditorTransitionFragment.TransitionCallbacks transitionListener) {
        this.transitionListener = transitionListener;
        synchronized (this) {
            // Bit 0x4 reruns only the branch that hands the listener to the bottom layout (mask
            // 0x14).
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setTransitionChoice(@Nullable EditorTransitionViewModel transitionChoice) {
        this.transitionChoice = transitionChoice;
        synchronized (this) {
            // Bit 0x8 reruns the selected-index branch (mask 0x1a), which re-registers the
            // LiveData observer on the new model.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Nullable
    public final View.OnClickListener clickListener;

    @Override
    public final void onViewClick(int type, View v) {
        // The field is read once into a local, so the null check and the call see the same
        // listener; with no listener set, the click does nothing.
        EditorTransitionFragment.TransitionCallbacks transitionListener = this.transitionListener;
        boolean transitionListenerjavaLangObjectNull = (transitionListener != null);
        if (transitionListenerjavaLangObjectNull) {
            transitionListener.reloadTransition();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int transitionChoiceViewINVISIBLEViewVISIBLE = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditorTransitionFragment.TransitionCallbacks transitionListener = this.transitionListener;
        // The view model is read through its ResourceViewModel type, which is enough because only
        // getSelectedIndexChanges is called on it.
        ResourceViewModel transitionChoice = this.transitionChoice;
        boolean transitionChoiceViewINVISIBLE = false;
        Drawable androidxAppcompatAppCompatResourcesGetDrawableStatusViewGetContextPicEmptypageWuwangluo = null;
        MediatorLiveData<Integer> transitionChoiceGetSelectedIndexChanges = null;
        boolean transitionPositionValueInt0 = false;
        Integer transitionPositionValue = null;

        // 0x1a covers the selected-index LiveData (0x2), a new view model (0x8) and a full
        // invalidation (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {

            if (transitionChoice != null) {
                // read transitionChoice.selectedIndexChanges
                transitionChoiceGetSelectedIndexChanges = transitionChoice.getSelectedIndexChanges();
            }
            updateLiveDataRegistration(1, transitionChoiceGetSelectedIndexChanges);

            if (transitionChoiceGetSelectedIndexChanges != null) {
                // read transitionChoice.selectedIndexChanges.getValue()
                transitionPositionValue = transitionChoiceGetSelectedIndexChanges.getValue();
            }

            // Example: an index of 0, or a null model, LiveData or value, which safeUnbox turns
            // into 0, gives INVISIBLE for the two labels and the seek bar; an index of 2 gives
            // VISIBLE.
            int transitionPositionUnboxTransitionPosition = ViewDataBinding.safeUnbox(transitionPositionValue);
            transitionPositionValueInt0 = (transitionPositionUnboxTransitionPosition) == (0);
            if ((dirtyFlags & 0x1aL) != 0) {
                if (transitionPositionValueInt0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            transitionChoiceViewINVISIBLE = transitionPositionValueInt0;
            transitionChoiceViewINVISIBLEViewVISIBLE = ((transitionChoiceViewINVISIBLE) ? View.INVISIBLE : View.VISIBLE);
        }

        // Runs when the listener changes (0x4) or on a full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {

            bottomChoiceLayout.setChoiceState(transitionListener);
        }

        // These values depend on no variable, so they are set only on a full invalidation; the
        // error click goes to clickListener and from there to onViewClick.
        if ((dirtyFlags & 0x10L) != 0) {

            statusView.setBackgroundColor(getColorFromResource(statusView, ResourceIds.ColorIds.editor_color_bottom));
            androidxAppcompatAppCompatResourcesGetDrawableStatusViewGetContextPicEmptypageWuwangluo = AppCompatResources.getDrawable(statusView.getContext(), ResourceIds.DrawableIds.pic_emptypage_wuwangluo);

            statusView.setErrorImage(androidxAppcompatAppCompatResourcesGetDrawableStatusViewGetContextPicEmptypageWuwangluo);
            statusView.setErrorText("@string/request_error");
            statusView.setOnClickErrorListener(clickListener);
            transitionSeekBar.setSeekChangeListenerEnableOnMove((true));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // INVISIBLE rather than GONE keeps the space these views take up, so the surrounding
            // layout does not shift when index 0 is selected.
            transitionDurationMax.setVisibility(transitionChoiceViewINVISIBLEViewVISIBLE);
            transitionDurationMin.setVisibility(transitionChoiceViewINVISIBLEViewVISIBLE);
            transitionSeekBar.setVisibility(transitionChoiceViewINVISIBLEViewVISIBLE);
        }

        // Runs the included layout's pending bindings after this binding's own, so it sees the
        // listener just passed in by setChoiceState.
        executeBindingsOn(bottomChoiceLayout);
    }
}
