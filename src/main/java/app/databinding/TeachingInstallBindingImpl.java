/*
 * Binds a teaching start screen. It sets the title from a string resource formatted with the view
 * model's stabilizer name, and wires the close icon and the start button to the presenter's
 * NavigationCallbacks. Setters OR a bit into mDirtyFlags (0x1 for the view model, 0x2 for the
 * presenter, 0x4 for a full refresh) and request a rebind; executeBindings takes and clears those
 * bits and updates only what they affect. Clicks come back through onViewCallback with the
 * adapter's source id and go to whichever presenter is set at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.callback.ViewCallbackAdapter;
import app.text.TextBindingAdapter;
import app.ui.SafeClickListener;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.teach.TeachingViewModel;
import com.dorratec.cama.camera.teach.fragment.TeachingInstallFragment;
import com.dorratec.cama.widget.ZYTextView;

/**
 * Receives clicks from its two ViewCallbackAdapter instances and maps each one to a presenter call
 * by source id.
 */
public class TeachingInstallBindingImpl extends TeachingInstallBinding2 implements ViewCallbackAdapter.ViewCallbackReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that carry an id but no expression get slots 4 to 6 of the 7-slot bindings array.
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.ll_indicator, 6);
    }
    // listeners
    @Nullable
    public final SafeClickListener mCallback228;
    @Nullable
    public final SafeClickListener mCallback229;
    // dirty flag
    public long mDirtyFlags = -1L;

    public TeachingInstallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TeachingInstallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (ZYTextView) bindings[2]
            , (ViewPager2) bindings[4]
            );
        this.btnStart.setTag(null);
        this.clRoot.setTag(null);
        this.ivClose.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback228 = new ViewCallbackAdapter(this, 1);
        // Source id 1 (mCallback228) goes on ivClose and id 2 (mCallback229) on btnStart in
        // executeBindings; onViewCallback switches on these ids.
        mCallback229 = new ViewCallbackAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both guard masks in executeBindings, so it triggers both the
                // listener setup and the title.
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
        if (220 == variableId) {
            setViewModel((TeachingViewModel) variable);
        }
        else if (30 == variableId) {
            setPresenter((TeachingInstallFragment.NavigationCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TeachingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable TeachingInstallFragment.NavigationCallbacks Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view reads the presenter directly, so bit 0x2 matches no guard and the rebind
            // changes no view; clicks read mPresenter when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onViewCallback(int sourceId , View callbackArg_0) {
        TeachingInstallFragment.NavigationCallbacks presenter = mPresenter;

        // Case 2 is the start button and calls onRetry; case 1 is the close icon and calls onSkip;
        // a null presenter turns either click into a no-op.
        switch(sourceId) {
        case 2: {
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.onRetry();
            }
            break;
            }
        case 1: {
            TeachingInstallFragment.NavigationCallbacks presenter1 = mPresenter;
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter1) != (null);
            if (presenterJavaLangObjectNull) {
                presenter1.onSkip();
            }
            break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeachingViewModel viewModel = mViewModel;
        String stabilizerName = null;
        String tvTitleResourcesGetStringNoviceTea = null;

        // 0x5 means a new view model or a full refresh; with a null view model the name stays null
        // and is still passed to getString.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getStabilizerName()
                    stabilizerName = viewModel.getStabilizerName();
                }
                // read tvTitle.getResources().getString(R.string.novice_teaching_start_title, stabilizerName)
                tvTitleResourcesGetStringNoviceTea = tvTitle.getResources().getString(R.string.novice_teaching_start_title, stabilizerName);
        }
        // Listeners are attached only on a full refresh, since the two adapters are created once
        // and never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnStart.setOnClickListener(mCallback229);
            this.ivClose.setOnClickListener(mCallback228);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.tvTitle, tvTitleResourcesGetStringNoviceTea, null, null);
        }
    }
}
