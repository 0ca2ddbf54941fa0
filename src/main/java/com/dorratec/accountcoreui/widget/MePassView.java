/*
 * Builds a password field with a checkbox that switches the text between masked and visible. The
 * constructor reads styled attributes, then initView inflates the binding, applies the eye
 * drawable, size, colors and hint, wires the checkbox to showOrHidePass and starts masked. A text
 * watcher, registered on attach and removed on detach, forwards every edit to the listener and
 * shows the checkbox only while there is text. setDarkMode recolors the text and hint unless
 * custom colors came from attributes.
 */
package com.dorratec.accountcoreui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import app.countrybinding.PasswordBinding;
import app.text.LocalizedStrings;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.cama.R;

public class MePassView extends FrameLayout {
    private PasswordBinding mBinding;
    private ColorStateList mTextColor;
    private int mTextSize;
    private ColorStateList mTextColorHint;
    private String mTextHint;
    private int mTextSizeHint;
    private Drawable mBackground;
    private Drawable mSeeDrawable;
    private boolean mDarkMode;
    private TextWatcher mTextWatcher;
    private OnTextChangedListener mOnTextChangedListener;

    public MePassView(@NonNull Context context) {
        this(context, null);
    }

    public MePassView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MePassView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MeView);
        // Defaults: text size 18 sp, hint size 14, the me_input_pass hint when meTextHint is
        // absent, and light mode.
        mTextSize = ta.getInteger(R.styleable.MeView_meTextSize, 18);
        mBackground = ta.getDrawable(R.styleable.MeView_meBackground);
        mTextColor = ta.getColorStateList(R.styleable.MeView_meTextColor);
        mTextColorHint = ta.getColorStateList(R.styleable.MeView_meTextColorHint);
        mTextHint = LocalizedStrings.getString(getResources(), ta.getResourceId(R.styleable.MeView_meTextHint, R.string.me_input_pass));
        mTextSizeHint = ta.getInteger(R.styleable.MeView_meTextSizeHint, 14);
        mSeeDrawable = ta.getDrawable(R.styleable.MeView_meSeeDrawable);
        mDarkMode = ta.getBoolean(R.styleable.MeView_meIsBlackBg, false);
        ta.recycle();

        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.me_pass_view, this, true);
        if (null != mSeeDrawable) {
            mBinding.checkBox.setCompoundDrawablesRelativeWithIntrinsicBounds(mSeeDrawable, null, null, null);
        } else {
            // Without a custom eye drawable, the selector is picked from AccountConfig's theme,
            // not from the meIsBlackBg attribute.
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), AccountConfig.isDarkTheme() ?
                    R.drawable.selector_account_see_btn_dark : R.drawable.selector_account_see_btn, null);
            mBinding.checkBox.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
        mBinding.passwordEdit.setTextSize(mTextSize);
        if (null != mBackground) {
            mBinding.getRoot().setBackground(mBackground);
        }
        if (null != mTextColor) {
            mBinding.passwordEdit.setTextColor(mTextColor);
        }
        if (null != mTextColorHint) {
            mBinding.passwordEdit.setHintTextColor(mTextColorHint);
        }
        // Falls back to the layout's own hint when the attribute gave no text.
        if (TextUtils.isEmpty(mTextHint) && mBinding.passwordEdit.getHint() != null) {
            if (mBinding.passwordEdit.getHint() != null) {
                mTextHint = mBinding.passwordEdit.getHint().toString();
            } else {
                mTextHint = "";
            }
        }
        setEditTextHint();

        // The listener is attached before setChecked(false). Because the box may already be
        // unchecked and then fires no change, showOrHidePass is also called directly so the field
        // starts masked.
        mBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> showOrHidePass(isChecked, mBinding.passwordEdit));
        mBinding.checkBox.setChecked(false);
        showOrHidePass(false, mBinding.passwordEdit);

        setDarkMode(mDarkMode);
    }

    private void setEditTextHint() {
        // An empty hint skips the span path. Otherwise a size difference wraps the whole hint in a
        // dp-sized span, for example 14 against a text size of 18.
        if (TextUtils.isEmpty(mTextHint) || mTextSizeHint == mTextSize) {
            mBinding.passwordEdit.setHint(mTextHint);
        } else {
            SpannableString ss = new SpannableString(mTextHint);
            AbsoluteSizeSpan spannedText = new AbsoluteSizeSpan(mTextSizeHint, true);
            ss.setSpan(spannedText, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.passwordEdit.setHint(new SpannedString(ss));
        }
    }

    private void showOrHidePass(boolean isPassShow, EditText mEtPassword) {
        if (isPassShow) {
            // Both the visible and the hidden state combine TYPE_CLASS_TEXT with a password
            // variation.
            mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Setting a password input type switches a TextView to a monospace typeface, so the
        // default is restored after each toggle to keep one font in both states.
        mEtPassword.setTypeface(Typeface.DEFAULT);
        mEtPassword.postInvalidate();
        // Changing the input type can move the cursor, so it is put back after the last character.
        Editable editable = mEtPassword.getText();
        if (editable != null) {
            Selection.setSelection(editable, editable.length());
        }
    }

    public String getPass() {
        // Leading and trailing whitespace is removed before returning.
        return mBinding.passwordEdit.getText().toString().trim();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (null == mTextWatcher) {
            mTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (null != mOnTextChangedListener) {
                        mOnTextChangedListener.onTextChanged(s.toString());
                    }
                    // The eye toggle is hidden while the field is empty; until the first edit its
                    // visibility is whatever the layout sets.
                    mBinding.checkBox.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                }
            };
        }
        mBinding.passwordEdit.addTextChangedListener(mTextWatcher);
    }

    @Override
    public void onDetachedFromWindow() {
        mBinding.passwordEdit.removeTextChangedListener(mTextWatcher);
        super.onDetachedFromWindow();
    }

    public void setDarkMode(boolean isDark) {
        mDarkMode = isDark;
        // Only colors change here; the eye drawable chosen in initView stays.
        if (null == mTextColor) {
            mBinding.passwordEdit.setTextColor(getResources().getColor(isDark ? R.color.com_color_white : R.color.com_color_black));
        }
        if (null == mTextColorHint) {
            mBinding.passwordEdit.setHintTextColor(getResources().getColor(isDark ? R.color.com_color_white_30 : R.color.com_color_account_gray_light));
        }
    }

    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        mOnTextChangedListener = onTextChangedListener;
    }

    public void setPass(CharSequence pass) {
        mBinding.passwordEdit.setText(pass);
    }

    public void setPassFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        mBinding.passwordEdit.setOnFocusChangeListener(onFocusChangeListener);
    }

    public void setTextHint(String textHint) {
        // This re-runs the span rule, so the new hint keeps the hint size.
        mTextHint = textHint;
        setEditTextHint();
    }
}
