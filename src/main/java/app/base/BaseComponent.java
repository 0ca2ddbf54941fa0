/*
 * onCreate inflates the layout, sets the lifecycle owner and calls initView in that order, so
 * subclasses receive a binding whose LiveData expressions already follow the activity's lifecycle.
 */
package app.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the activities built on a data binding layout: it inflates getLayoutId() as the content,
 * ties the binding to the activity's lifecycle and hands it to initView.
 */
public abstract class BaseComponent extends BaseActivity {

    public ViewDataBinding binding;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView(ViewDataBinding binding, Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Without a lifecycle owner, LiveData used in the layout's expressions would not update
        // the views.
        binding.setLifecycleOwner(this);
        initView(binding, savedInstanceState);
    }
}
