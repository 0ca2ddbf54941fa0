/*
 * A password input widget that inflates a layout holding an edit field and a visibility check box,
 * styles them from XML attributes, and switches the field between masked and readable text as the
 * box is checked. The constructor reads the attributes into fields, and initView applies them and
 * wires the toggle. Colours given as attributes take precedence over the defaults that setDarkMode
 * picks. While the view is attached, a text watcher forwards each edit to the registered listener
 * and shows the toggle only when the field holds text.
 */
package com.dorratec.account.me.account.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.account.R;
import com.dorratec.component.util.ResourceUtil;

import databinding.MePassViewBinding;

public class MePassView extends FrameLayout {
    private int textSize;
    private ColorStateList textColor;
    private ColorStateList hintTextColor;
    private String hint;
    private int hintTextSize;
    private Drawable seeDrawable;
    private Drawable background;
    private MePassViewBinding binding;
    private TextWatcher textWatcher;
    private PassTextListener textChangedListener;
    private boolean darkMode;

    public MePassView(@NonNull Context context) {
        this(context, null);
    }

    public MePassView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MePassView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MeView);

        // Read as a plain integer, default 18, and later passed to setTextSize, which treats it as
        // sp.
        textSize = typedArray.getInteger(R.styleable.MeView_meTextSize, 18);
        background = typedArray.getDrawable(R.styleable.MeView_meBackground);
        textColor = typedArray.getColorStateList(R.styleable.MeView_meTextColor);
        hintTextColor = typedArray.getColorStateList(R.styleable.MeView_meTextColorHint);
        // -1 is passed as the resource id when the hint attribute is absent.
        hint = ResourceUtil.getString(getResources(), typedArray.getResourceId(R.styleable.MeView_meTextHint, -1));
        hintTextSize = typedArray.getInteger(R.styleable.MeView_meTextSizeHint, 14);
        seeDrawable = typedArray.getDrawable(R.styleable.MeView_meSeeDrawable);
        // This flag only chooses the default text and hint colours; the toggle drawable follows
        // AccountConfig instead.
        darkMode = typedArray.getBoolean(R.styleable.MeView_meIsBlackBg, false);

        typedArray.recycle();

        initView();
    }

    private void initView() {
        // Attaching to root places the inflated children directly inside this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.me_pass_view, this, true);

        if (seeDrawable != null) {
            binding.cbPassVisible.setCompoundDrawablesRelativeWithIntrinsicBounds(seeDrawable, null, null, null);
        } else {
            // Without a custom drawable, the global dark-theme setting picks one of two selectors,
            // independent of the darkMode attribute.
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), AccountConfig.isDarkTheme() ? R.drawable.selector_account_see_btn_dark : R.drawable.selector_account_see_btn, null);
            binding.cbPassVisible.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }

        binding.etPass.setTextSize(textSize);

        if (background != null) {
            binding.getRoot().setBackground(background);
        }

        if (textColor != null) {
            binding.etPass.setTextColor(textColor);
        }

        if (hintTextColor != null) {
            binding.etPass.setHintTextColor(hintTextColor);
        }

        // fall back to the hint declared in the layout
        if (TextUtils.isEmpty(hint) && binding.etPass.getHint() != null) {
            hint = binding.etPass.getHint() != null ? binding.etPass.getHint().toString() : "";
        }

        updateHint();

        binding.cbPassVisible.setOnCheckedChangeListener(this::onPassVisibilityChanged);
        // setChecked(false) may not fire the listener if the box is already unchecked, so the next
        // line masks the field explicitly.
        binding.cbPassVisible.setChecked(false);
        applyInputType(false, binding.etPass);

        // Runs last so it can see whether textColor and hintTextColor were supplied and leave
        // those alone.
        setDarkMode(darkMode);

    }

    private void onPassVisibilityChanged(CompoundButton buttonView, boolean isChecked) {
        applyInputType(isChecked, binding.etPass);
    }

    private void updateHint() {
        // A plain hint is used when it is empty or the sizes match; for example, a hint size of 14
        // with a text size of 18 takes the span branch.
        if (TextUtils.isEmpty(hint) || hintTextSize == textSize) {
            binding.etPass.setHint(hint);
        } else {
            // hint is drawn in its own size, apart from the text size
            SpannableString ss = new SpannableString(hint);
            // The true argument makes the size dip, so a value of 14 renders at 14dp regardless of
            // the field's text size.
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(hintTextSize, true);
            ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.etPass.setHint(new SpannedString(ss));
        }
    }

    private void applyInputType(boolean isPassShow, EditText mEtPassword) {
        if (isPassShow) {
            // The visible-password variation shows characters, while the plain password variation
            // masks them; both keep the text class.
            mEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            mEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        // setInputType can switch password fields to a monospace face, so resetting to the default
        // keeps the font identical in both states.
        mEtPassword.setTypeface(Typeface.DEFAULT);
        mEtPassword.postInvalidate();
        Editable s = mEtPassword.getText();
        if (s != null) {
            // Moves the cursor back to the end of the text after the input type change.
            Selection.setSelection(s, s.length());
        }
    }


    public String getPass() {
        // Surrounding whitespace is dropped, so a password made only of spaces returns an empty
        // string.
        return binding.etPass.getText().toString().trim();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // One watcher instance is kept so that onDetachedFromWindow removes exactly the object
        // added here, and reattaching does not stack watchers.
        if (textWatcher == null) {
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (textChangedListener != null) {
                        textChangedListener.onTextChanged(s.toString());
                    }

                    // The toggle's visibility changes only on edits, so before the first edit it
                    // keeps whatever the layout declares.
                    binding.cbPassVisible.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                }
            };
        }

        binding.etPass.addTextChangedListener(textWatcher);

    }

    @Override
    public void onDetachedFromWindow() {
        // Pairs with the add in onAttachedToWindow; without it, the field would keep calling into
        // a detached view.
        binding.etPass.removeTextChangedListener(textWatcher);
        super.onDetachedFromWindow();
    }

    /**
     * Changes only colours not given as attributes; the toggle drawable chosen in initView is
     * untouched.
     */
    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        if (textColor == null) {
            binding.etPass.setTextColor(getResources().getColor(darkMode ? R.color.com_color_white : R.color.com_color_black));
        }

        if (hintTextColor == null) {
            binding.etPass.setHintTextColor(getResources().getColor( darkMode ? R.color.com_color_white_30: R.color.com_color_account_gray_light));
        }
    }

    public void setOnTextChangedListener(PassTextListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    public void setPass(CharSequence s) {
        // When attached, this fires the text watcher, so the listener is called and the toggle
        // visibility is updated.
        binding.etPass.setText(s);
    }

    /**
     * A null or empty hint is set as is, without a size span.
     */
    public void setTextHint(String hint) {
        this.hint = hint;
        updateHint();
    }
}
