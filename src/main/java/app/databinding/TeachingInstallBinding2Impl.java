package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.teach.TeachingViewModel;
import com.dorratec.cama.camera.teach.fragment.TeachingInstallFragment;
import com.dorratec.cama.widget.ZYTextView;

/**
 * Concrete binding for the fragment_teaching_install layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class TeachingInstallBinding2Impl extends TeachingInstallBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.btn_start, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cl_root, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_close, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ll_indicator, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_content, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_title, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_pager, 7);
    }

    public long mDirtyFlags = -1L;

    public TeachingInstallBinding2Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public TeachingInstallBinding2Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (ZYTextView) bindings[6]
            , (ViewPager2) bindings[7]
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (218 == variableId) {
            setViewModel((TeachingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TeachingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable TeachingInstallFragment.NavigationCallbacks presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
