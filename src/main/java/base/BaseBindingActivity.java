/*
 * Makes a data binding layout the activity's content, then hands the binding to subclasses.
 * onCreate inflates the layout from getLayoutId, which falls back to getLayoutResId, ties the
 * binding to the activity's lifecycle and passes it through bindView to onBindingCreated.
 * setLabels runs last. Subclasses must override one of the two layout methods, since the fallback
 * returns 0.
 */
package base;

import app.base.BaseActivity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the activities built on a data binding layout: it inflates the layout as the content,
 * ties the binding to the activity's lifecycle, sets the texts and hands the binding on.
 * Subclasses give the layout through getLayoutId or getLayoutResId, and take the binding in
 * bindView or onBindingCreated.
 */
public abstract class BaseBindingActivity extends BaseActivity {

    public ViewDataBinding binding;

    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    /** Sets the screen's localized texts; called again when the language changes. */
    public void setLabels() {
    }

    public void bindView(ViewDataBinding binding, Bundle savedInstanceState) {
        onBindingCreated(binding, savedInstanceState);
    }

    public void onBindingCreated(ViewDataBinding binding, Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // With the activity as lifecycle owner, LiveData used in the layout updates the views
        // while the activity is active.
        binding.setLifecycleOwner(this);
        bindView(binding, savedInstanceState);
        // Labels are set after binding, so the views they write to already exist.
        setLabels();
    }
}
