/*
 * Binds a teaching loading screen. The title is formatted from the view model's stabilizer name. A
 * loading group shows while the download state reports loading, and an error status view appears
 * when the state is FAILED. The close button and the error view's click forward to the loading
 * callback's primary and secondary actions. Setters and the observed download-state LiveData set
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits and
 * updates only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ViewBindingAdapter3;
import app.callback.ClickAdapter;
import app.callback.ViewCallbackAdapter;
import app.text.TextBindingAdapter;
import app.ui.SafeClickListener;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.teach.TeachingViewModel;
import com.dorratec.cama.camera.teach.fragment.TeachingLoadingFragment;
import com.dorratec.cama.widget.ZYTextView;

/**
 * Receives both adapter kinds: ClickAdapter calls onViewClick and ViewCallbackAdapter calls
 * onViewCallback.
 */
public class TeachingLoadingBinding extends FragmentTeachingLoadingBinding implements ClickAdapter.ClickReceiver, ViewCallbackAdapter.ViewCallbackReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The pager and the bottom view are found by their ids and placed at slots 5 and 6 of the
        // bindings array, after the root and the four tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.v_bottom, 6);
    }
    @Nullable
    public final SafeClickListener mVmClickListener;
    @Nullable
    public final View.OnClickListener mClickListener;
    // dirty flags: 0x1 vm.downloadState, 0x2 vm, 0x4 click, 0x8 all
    public long mDirtyFlags = -1L;
    public TeachingLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 close icon, 2 title, 3 loading group, 4 status view, 5 pager and
        // 6 bottom view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TeachingLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the download-state LiveData.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[3]
            , (ImageView) bindings[1]
            , (StatusView) bindings[4]
            , (ZYTextView) bindings[2]
            , (View) bindings[6]
            , (ViewPager2) bindings[5]
            );
        // Tags used to locate the tagged views are cleared once those views are mapped.
        this.clRoot.setTag(null);
        this.groupLoading.setTag(null);
        this.ivClose.setTag(null);
        this.statusView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickAdapter(this, 2);
        mVmClickListener = new ViewCallbackAdapter(this, 1);
        // Sets 0x8, so the first pass installs the listeners, the error content and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone runs every block, because the masks 0xb, 0xa and 0x8 all include it.
                mDirtyFlags = 0x8L;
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
        if (220 == variableId) {
            setViewModel((TeachingViewModel) variable);
        }
        else if (30 == variableId) {
            setLoadingCallback((TeachingLoadingFragment.LoadingActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TeachingViewModel Vm) {
        // The view model is not observed itself; executeBindings registers its downloadState
        // LiveData.
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    @Override
    public void setLoadingCallback(@Nullable TeachingLoadingFragment.LoadingActions Click) {
        this.loadingCallback = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDownloadState(((LiveData<TeachingViewModel.DownloadState>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeVmDownloadState(LiveData<TeachingViewModel.DownloadState> VmNoviceStbDownloadState, int fieldId) {
        // A new download state sets 0x1. That refreshes the loading group and the status view but
        // not the title, which uses mask 0xa.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewCallback(int sourceId , View callbackArg_0) {
        // Click is copied to a local first, so a concurrent setLoadingCallback(null) cannot null it between
        // the check and the call.
        TeachingLoadingFragment.LoadingActions clickFragmentTeachingLoadingFragmentLoadingActions = loadingCallback;
        // click != null
        boolean clickJavaLangObjectNull = (clickFragmentTeachingLoadingFragmentLoadingActions) != (null);
        if (clickJavaLangObjectNull) {
            clickFragmentTeachingLoadingFragmentLoadingActions.onPrimaryAction();
        }
    }
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        TeachingLoadingFragment.LoadingActions clickFragmentTeachingLoadingFragmentLoadingActions = loadingCallback;
        // click != null
        boolean clickJavaLangObjectNull = (clickFragmentTeachingLoadingFragmentLoadingActions) != (null);
        if (clickJavaLangObjectNull) {
            clickFragmentTeachingLoadingFragmentLoadingActions.onSecondaryAction();
        }
    }

    @Override
    public void executeBindings() {
        // Flags are taken and cleared under the lock, so bits set during binding cause another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeachingViewModel vm = this.viewModel;
        LiveData<TeachingViewModel.DownloadState> vmDownloadState = null;
        TeachingViewModel.DownloadState vmDownloadStateGetValue = null;
        String tvTitleAndroidStringNoviceTeachingStartTitleVmStabilizerName = null;
        String vmStabilizerName = null;
        boolean vmDownloadStateInProgress = false;
        boolean vmDownloadStateFailed = false;

        // Mask 0xb covers download state, view model and all.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.downloadState
                    vmDownloadState = vm.getDownloadState();
                }
            // Re-registers field 0 on every pass, so a replaced view model's LiveData is dropped
            // and the new one is observed. Null only unregisters.
            updateLiveDataRegistration(0, vmDownloadState);


            if (vmDownloadState != null) {
                // read vm.downloadState.getValue()
                vmDownloadStateGetValue = vmDownloadState.getValue();
            }


                // A null state leaves both flags false and hides both views. A state whose
                // isLoading() is true shows the group, and FAILED shows the status view.
                if (vmDownloadStateGetValue != null) {
                    // read vm.downloadState.getValue().isLoading()
                    vmDownloadStateInProgress = vmDownloadStateGetValue.isLoading();
                }
                // read vm.downloadState.getValue() == FAILED
                vmDownloadStateFailed = (vmDownloadStateGetValue) == (TeachingViewModel.DownloadState.FAILED);
            // The title depends only on the view model (mask 0xa). stabilizerName is read here but
            // not observed, so later changes to it are not reflected until the view model is set
            // again.
            if ((dirtyFlags & 0xaL) != 0) {

                if (vm != null) {
                    // read vm.stabilizerName
                    vmStabilizerName = vm.getStabilizerName();
                }

                // read @string/novice_teaching_start_title with vm.stabilizerName
                tvTitleAndroidStringNoviceTeachingStartTitleVmStabilizerName = tvTitle.getResources().getString(R.string.novice_teaching_start_title, vmStabilizerName);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapter3.setVisible(this.groupLoading, vmDownloadStateInProgress);
            ViewBindingAdapter3.setVisible(this.statusView, vmDownloadStateFailed);
        }
        // Setup that runs only on a full invalidation. The close icon gets the primary-action
        // listener, and the status view gets its error image, its error text and the
        // secondary-action listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivClose.setOnClickListener(mVmClickListener);
            this.statusView.setErrorImage(AppCompatResources.getDrawable(this.statusView.getContext(), R.drawable.pic_emptypage_wuwangluo));
            this.statusView.setErrorText(this.statusView.getResources().getString(R.string.web_net_error));
            this.statusView.setOnClickErrorListener(mClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringNoviceTeachingStartTitleVmStabilizerName, null, null);
        }
    }
}
