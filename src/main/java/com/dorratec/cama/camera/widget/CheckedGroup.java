package com.dorratec.cama.camera.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.IdRes;

import com.dorratec.cama.R;

/**
 * 只负责将多个RadioButton组合起来，并返回RadioButton被选中的监听
 */
public class CheckedGroup extends LinearLayout {

    /**
     * Id of the button currently checked, or View.NO_ID when nothing is checked.
     */
    @IdRes
    public int checkedId = View.NO_ID;
    /**
     * Re-entrancy guard. While set, checked-state callbacks caused by this group's own unchecking
     * are ignored.
     */
    public boolean ignoringChanges = false;
    public HierarchyDispatcher hierarchyDispatcher;
    public OnCheckedChangeListener onCheckedChangeListener;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public CheckedGroup(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        initListeners();
    }

    public CheckedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CheckedGroup, 0, 0);
        final int checkBtn = typedArray.getResourceId(R.styleable.CheckedGroup_checkedBtn, View.NO_ID);
        if (checkBtn != View.NO_ID) {
            checkedId = checkBtn;
        }
        final int index = typedArray.getInt(R.styleable.CheckedGroup_orientation, VERTICAL);
        setOrientation(index);
        typedArray.recycle();
        initListeners();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof RadioButton) {
            final RadioButton button = (RadioButton) child;
            // A child that is already checked replaces the current selection without notifying the
            // user listener.
            if (button.isChecked()) {
                ignoringChanges = true;
                if (checkedId != View.NO_ID) {
                    setRadioChecked(checkedId, false);
                }
                ignoringChanges = false;
                updateCheckedId(button.getId(), false);
            }
            // Clicks are the only path that reports fromUser=true to onCheckedChangeListener.
            button.setOnClickListener(v -> onChildClick(v));
        }
        super.addView(child, index, params);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof CheckedGroup.LayoutParams;
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return CheckedGroup.class.getName();
    }

    @IdRes
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void check(@IdRes int id) {
        // Re-checking the current id is a no-op, but NO_ID always falls through so clearCheck
        // runs.
        if (id != View.NO_ID && id == checkedId) {
            return;
        }

        if (checkedId != View.NO_ID) {
            setRadioChecked(checkedId, false);
        }

        if (id != View.NO_ID) {
            setRadioChecked(id, true);
        }

        // Programmatic checks never notify onCheckedChangeListener.
        updateCheckedId(id, false);
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    @Override
    public CheckedGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new CheckedGroup.LayoutParams(getContext(), attrs);
    }

    @Override
    public LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new CheckedGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // The caller's listener is wrapped so the group's own hierarchy handling still runs.
        hierarchyDispatcher.delegate = listener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // checks the appropriate radio button as requested in the XML file
        if (checkedId != View.NO_ID) {
            ignoringChanges = true;
            // Guarded so the resulting checked callback does not uncheck other buttons.
            setRadioChecked(checkedId, true);
            ignoringChanges = false;
            updateCheckedId(checkedId, false);
        }
    }

    public final void initListeners() {
        checkedChangeListener = new CheckedChangeListener();
        hierarchyDispatcher = new HierarchyDispatcher();
        // The super method is called directly, because the overridden setter only sets the
        // delegate.
        super.setOnHierarchyChangeListener(hierarchyDispatcher);
    }

    /**
     * Listeners are notified only when fromUser is true.
     */
    public final void updateCheckedId(@IdRes int id, boolean fromUser) {
        checkedId = id;
        if (onCheckedChangeListener != null && fromUser) {
            onCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    public final void setRadioChecked(int id, boolean checked) {
        View view = findViewById(id);
        if (view != null && view instanceof RadioButton) {
            ((RadioButton) view).setChecked(checked);
        }
    }

    private void onChildClick(View view) {
        updateCheckedId(view.getId(), true);
    }

    public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (ignoringChanges) {
                return;
            }

            ignoringChanges = true;
            if (checkedId != View.NO_ID) {
                setRadioChecked(checkedId, false);
            }
            ignoringChanges = false;

            final int id = buttonView.getId();
            updateCheckedId(id, false);
        }
    }

    /**
     * <p>This set of layout parameters defaults the width and the height of
     * the children to {@link #WRAP_CONTENT} when they are not specified in the
     * XML file. Otherwise, this class uses the value read from the XML file.</p>
     *
     */
    public static class LayoutParams extends LinearLayout.LayoutParams {

        /**
         * Creates a new set of layout parameters with the specified values.
         *
         * @param width Width of the view, either {@link #WRAP_CONTENT},
         *              {@link #FILL_PARENT}/{@link #MATCH_PARENT} or a fixed size in pixels
         * @param height Height of the view, either {@link #WRAP_CONTENT},
         *               {@link #FILL_PARENT}/{@link #MATCH_PARENT} or a fixed size in pixels
         */
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Creates a new set of layout parameters with the specified values.
         *
         * @param width Width of the view, either {@link #WRAP_CONTENT},
         *              {@link #FILL_PARENT}/{@link #MATCH_PARENT} or a fixed size in pixels
         * @param height Height of the view, either {@link #WRAP_CONTENT},
         *               {@link #FILL_PARENT}/{@link #MATCH_PARENT} or a fixed size in pixels
         * @param initWeight Initial value of {@link #weight}
         */
        public LayoutParams(int width, int height, float initWeight) {
            super(width, height, initWeight);
        }

        /**
         * {@inheritDoc}
         */
        public LayoutParams(Context c, AttributeSet attrs) { super(c, attrs); }

        /**
         * {@inheritDoc}
         */
        @Override
        public void setBaseAttributes(TypedArray a,
                                         int widthAttr, int heightAttr) {

            // A width or height missing from XML defaults to WRAP_CONTENT instead of throwing.
            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }

        /**
         * Creates a new set of layout parameters based on another.
         *
         * @param p the layout parameters to copy from.
         */
        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        /**
         * Creates a new set of layout parameters based on another.
         *
         * @param source the layout params to copy from.
         */
        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }
    }

    /**
     * <p>Interface definition for a callback to be invoked when the user
     * checks a radio button in this group.</p>
     */
    public interface OnCheckedChangeListener {
        /**
         * <p>Called when the user has checked a radio button.</p>
         *
         * @param group the group in which the checked radio button has changed
         * @param checkedId the unique identifier of the newly checked radio button
         */
        void onCheckedChanged(CheckedGroup group, @IdRes int checkedId);
    }

    public class HierarchyDispatcher implements OnHierarchyChangeListener {

        public ViewGroup.OnHierarchyChangeListener delegate;

        /**
         * {@inheritDoc}
         */
        @Override
        public void onChildViewAdded(View parent, View child) {
            if (parent == CheckedGroup.this && child instanceof RadioButton) {
                int id = child.getId();
                // generates an id if it's missing
                if (id == View.NO_ID) {
                    // Buttons need unique ids because selection is tracked and looked up by id.
                    id = View.generateViewId();
                    child.setId(id);
                }
                ((RadioButton) child).setOnCheckedChangeListener(checkedChangeListener);
            }

            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (parent == CheckedGroup.this && child instanceof RadioButton) {
                // Detaches the click and check listeners so a removed button no longer affects the
                // group.
                child.setOnClickListener(null);
                ((RadioButton) child).setOnCheckedChangeListener(null);
            }

            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }
}
