/*
 * Builds a compound input made of a country-code label and a name field, used as a phone field
 * with a tappable "+code" prefix or, when the code is hidden, as an email field. The constructor
 * reads styled attributes into fields, then initView inflates the binding and applies them, and
 * the setters work on that binding. setShowCode and setDarkMode derive the hint, input type,
 * colors and arrow drawable from shared fields, and custom attribute values take precedence over
 * the theme defaults. A text watcher added on attach forwards edits and toggles the clear icon,
 * and a country tap goes to a listener or opens CountryChooseActivity.
 */
package com.dorratec.accountcoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.countrybinding.MeNameBinding;
import app.text.LocalizedStrings;

import com.dorratec.cama.R;
import com.dorratec.accountcoreui.country.CountryChooseActivity;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DisplayUtils;

/**
 * 带国家选择的用户名输入框
 */
public class MeNameView extends FrameLayout {
    private MeNameBinding mBinding;
    private int mNameCodeTextSize;
    private boolean mShowCode;
    private String mCountryCode;
    private Drawable mBackground;
    private ColorStateList mTextColor;
    /**
     * Text size in sp for both the name and the code text; setNameHint compares it with
     * mTextSizeHint to decide whether the hint needs a size span.
     */
    private int mTextSize;
    private ColorStateList mTextColorHint;
    private Drawable mDrawableRight;
    /**
     * True only when meDrawableRight was supplied; it stops setDarkMode from replacing that
     * drawable with the themed arrow.
     */
    private boolean mHasCustomDrawableRight;
    private String mTextHint;
    private int mTextSizeHint;
    private boolean mEditable;
    private boolean mDarkMode;
    private boolean mDeleteVisible;
    private TextWatcher mTextWatcher;
    private OnTextChangedListener mOnTextChangedListener;
    /**
     * mDrawablePadding and mCodePaddingEnd hold dp values, and they are converted with
     * DisplayUtils.dpToPx only in phone mode.
     */
    private int mDrawablePadding;
    private int mCodePaddingEnd;
    private View.OnClickListener mOnCountryCodeListener;

    public MeNameView(@NonNull Context context) {
        this(context, null);
    }

    public MeNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeNameView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults when attributes are absent: code text 14, main text 18, hint 14, drawable
        // padding 10 dp and code end padding 20 dp; the code is shown, the field is editable,
        // light mode is used and the clear icon is allowed.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MeView);
        mShowCode = ta.getBoolean(R.styleable.MeView_meNameShowCode, true);
        mNameCodeTextSize = ta.getInteger(R.styleable.MeView_meNameCodeTextSize, 14);
        mBackground = ta.getDrawable(R.styleable.MeView_meBackground);
        mTextSize = ta.getInteger(R.styleable.MeView_meTextSize, 18);
        mTextColor = ta.getColorStateList(R.styleable.MeView_meTextColor);
        mTextColorHint = ta.getColorStateList(R.styleable.MeView_meTextColorHint);
        mDrawableRight = ta.getDrawable(R.styleable.MeView_meDrawableRight);
        mTextHint = LocalizedStrings.getString(getResources(), ta.getResourceId(R.styleable.MeView_meTextHint, -1));
        mTextSizeHint = ta.getInteger(R.styleable.MeView_meTextSizeHint, 14);
        mEditable = ta.getBoolean(R.styleable.MeView_meEditable, true);
        mDarkMode = ta.getBoolean(R.styleable.MeView_meIsBlackBg, false);
        mDeleteVisible = ta.getBoolean(R.styleable.MeView_meDeleteVisible, true);
        mDrawablePadding = ta.getInteger(R.styleable.MeView_meDrawablePadding, 10);
        mCodePaddingEnd = ta.getInteger(R.styleable.MeView_meCodePaddingEnd, 20);
        ta.recycle();

        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.me_name_view, this, true);
        // ClickHandler is handed to the layout binding as its listener, and its methods handle the
        // clear icon and the country code label.
        mBinding.setListener(new ClickHandler());

        mBinding.nameEdit.setTextSize(mTextSize);
        // The code label gets the main size only for now; setShowCode below resets it to
        // mNameCodeTextSize.
        mBinding.codeText.setTextSize(mTextSize);

        if (null != mBackground) {
            mBinding.getRoot().setBackground(mBackground);
        }
        if (null != mTextColor) {
            mBinding.nameEdit.setTextColor(mTextColor);
            mBinding.codeText.setTextColor(mTextColor);
        }
        if (null != mTextColorHint) {
            mBinding.nameEdit.setHintTextColor(mTextColorHint);
        }
        // When no hint attribute resolved to text, this falls back to the hint declared in the
        // layout, or to an empty string, so setNameHint does not receive null.
        if (TextUtils.isEmpty(mTextHint)) {
            if (mBinding.nameEdit.getHint() != null) {
                mTextHint = mBinding.nameEdit.getHint().toString();
            } else {
                mTextHint = "";
            }
        }
        // setShowCode, which runs at the end of initView, overwrites this hint with the phone or
        // email prompt.
        setNameHint(mTextHint);
        if (null != mDrawableRight) {
            mHasCustomDrawableRight = true;
            mBinding.codeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, mDrawableRight, null);
        } else {
            // With no custom arrow, the light default is loaded now; setDarkMode below swaps in
            // the themed variant and attaches it.
            mDrawableRight = ColorUtils.getDrawable(getContext(), R.drawable.ic_zf_zhxt_expand);
        }
        // Every instance starts with code 86 until setCountryCode is called.
        setCountryCode("86");

        if (!mEditable) {
            mBinding.deleteIcon.setVisibility(View.GONE);
        }
        mBinding.nameEdit.setEnabled(mEditable);
        mBinding.codeText.setEnabled(mEditable);

        // These run last so the mode-dependent hint, input type, colors and arrow override the
        // values set above.
        setShowCode(mShowCode);
        setDarkMode(mDarkMode);
    }

    public String getCountryCode() {
        // The label is GONE only after setShowCode(false), so in email mode callers get null
        // instead of the last chosen code.
        if (View.GONE == mBinding.codeText.getVisibility()) {
            return null;
        }
        return mCountryCode;
    }

    public String getName() {
        // Leading and trailing whitespace is removed before returning.
        return mBinding.nameEdit.getText().toString().trim();
    }

    public boolean isShowCode() {
        return mShowCode;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The watcher is built once and reused, and it is removed on detach, so each attach adds
        // it back without stacking a second registration.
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

                    // The clear icon shows only while the field is editable, clearing is allowed
                    // and there is text, so clearing the text to "" hides it again.
                    mBinding.deleteIcon.setVisibility(mEditable && mDeleteVisible && !TextUtils.isEmpty(s.toString()) ? View.VISIBLE : View.GONE);
                }
            };
        }
        mBinding.nameEdit.addTextChangedListener(mTextWatcher);
    }

    @Override
    public void onDetachedFromWindow() {
        mBinding.nameEdit.removeTextChangedListener(mTextWatcher);
        super.onDetachedFromWindow();
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
        // The stored code has no plus sign, which is added only for display; for example "86"
        // shows as "+86".
        mBinding.codeText.setText("+" + mCountryCode);
    }

    public void setDarkMode(boolean isDark) {
        mDarkMode = isDark;
        // Theme colors apply only when no meTextColor attribute was given, and the same holds for
        // the hint color below.
        if (null == mTextColor) {
            mBinding.codeText.setTextColor(getResources().getColor(isDark ? R.color.com_color_white : R.color.com_color_black));
            mBinding.nameEdit.setTextColor(getResources().getColor(isDark ? R.color.com_color_white : R.color.com_color_black));
        }
        if (!mHasCustomDrawableRight) {
            mDrawableRight = ColorUtils.getDrawable(getContext(), isDark ? R.drawable.ic_zf_zhxt_expand_white : R.drawable.ic_zf_zhxt_expand);
        }
        // The arrow is reattached whether it is custom or themed.
        mBinding.codeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, mDrawableRight, null);
        if (null == mTextColorHint) {
            mBinding.nameEdit.setHintTextColor(getResources().getColor(isDark ? R.color.com_color_white_30 : R.color.com_color_account_gray_light));
        }
        mBinding.deleteIcon.setImageResource(isDark ? R.drawable.icon_delete_bg : R.drawable.ic_zf_zhxt_delete);
    }

    public void setDeleteVisible(boolean visible) {
        mDeleteVisible = visible;
        // This applies at once regardless of the text or editability; the watcher re-evaluates the
        // icon on the next edit.
        mBinding.deleteIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
        if (!editable) {
            mBinding.deleteIcon.setVisibility(View.GONE);
            // Dropping the end drawable hides the arrow while locked; enabling again restores the
            // current mDrawableRight, including any dark-mode swap.
            mBinding.codeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else {
            mBinding.deleteIcon.setVisibility(mDeleteVisible ? View.VISIBLE : View.GONE);
            mBinding.codeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, mDrawableRight, null);
        }
        mBinding.nameEdit.setEnabled(mEditable);
        mBinding.codeText.setEnabled(mEditable);
    }

    public void setName(CharSequence name) {
        mBinding.nameEdit.setText(name);
    }

    public void setNameFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        mBinding.nameEdit.setOnFocusChangeListener(onFocusChangeListener);
    }

    public void setNameHint(String hint) {
        mTextHint = hint;

        // setTextSize takes sp, while this AbsoluteSizeSpan is in dp; with the defaults 18 and 14
        // the whole hint is wrapped in a span drawn at 14dp.
        if (mTextSizeHint == mTextSize) {
            mBinding.nameEdit.setHint(hint);
        } else {
            SpannableString ss = new SpannableString(mTextHint);
            AbsoluteSizeSpan spannedText = new AbsoluteSizeSpan(mTextSizeHint, true);
            ss.setSpan(spannedText, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.nameEdit.setHint(new SpannedString(ss));
        }
    }

    public void setNameInputType(int inputType) {
        mBinding.nameEdit.setInputType(inputType);
    }

    public void setOnCountryChooseListener(View.OnClickListener listener) {
        mOnCountryCodeListener = listener;
    }

    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        mOnTextChangedListener = onTextChangedListener;
    }

    public void setShowCode(boolean showCode) {
        mShowCode = showCode;
        mBinding.codeText.setVisibility(mShowCode ? View.VISIBLE : View.GONE);
        // The code label size is reapplied on every call, in both modes.
        mBinding.codeText.setTextSize(mNameCodeTextSize);

        if (mShowCode) {
            setNameHint(LocalizedStrings.getString(getResources(), R.string.me_input_phone));
            mBinding.nameEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Paddings come from attributes in dp: with the defaults there are 10 dp between the
            // code and the arrow and 20 dp of end padding. Email mode leaves the paddings as they
            // were.
            mBinding.codeText.setCompoundDrawablePadding(DisplayUtils.dpToPx(mDrawablePadding));
            mBinding.codeText.setPadding(0, 0, DisplayUtils.dpToPx(mCodePaddingEnd), 0);
        } else {
            setNameHint(LocalizedStrings.getString(getResources(), R.string.me_input_email));
            mBinding.nameEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
    }

    public class ClickHandler {
        public void onClearClick(View v) {
            // Clearing the text fires the watcher, which hides the clear icon and passes an empty
            // string to the listener.
            mBinding.nameEdit.setText("");
        }

        public void onCountryCodeClick(View v) {
            // A registered listener replaces the built-in country picker entirely.
            if (null != mOnCountryCodeListener) {
                mOnCountryCodeListener.onClick(v);
            } else {
                Context c = getContext();
                // Unwraps ContextWrapper layers to reach an Activity; the cast fails if the
                // result is still not an Activity.
                while (!(c instanceof Activity) && c instanceof ContextWrapper) {
                    c = ((ContextWrapper) c).getBaseContext();
                }
                // The picker's mode follows the current dark flag.
                CountryChooseActivity.startFromActivity((Activity) c, mDarkMode ? CountryChooseActivity.MODE_BLACK_BG : CountryChooseActivity.MODE_NORMAL);
            }
        }
    }
}
