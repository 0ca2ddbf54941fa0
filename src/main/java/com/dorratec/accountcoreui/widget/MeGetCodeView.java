/*
 * Combines a verification-code edit field with a get-code button, both inflated from a
 * data-binding layout. The constructor reads the styling attributes and initView applies them;
 * setDarkMode fills in default colours only where no colour attribute was given. A button click
 * checks the network connection, then the optional VerificationListener, and only then starts a
 * GeetestHelper verification with the callback the caller set. The caller starts the button
 * countdown separately with startCountDown. The text watcher, the countdown and the GeetestHelper
 * are set up and reset on attach and detach.
 */
package com.dorratec.accountcoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.cama.R;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.common.util.ToastUtils;

import app.countrybinding.GetCodeBinding;
import app.text.LocalizedStrings;
import resources.ResourceUtils;

public class MeGetCodeView extends FrameLayout {
    /**
     * 验证的监听,如果不需要可以不设置
     */
    public interface VerificationListener {
        // 验证通过
        boolean verify();
    }
    private TextWatcher mTextWatcher;
    private SendCodeCountdown mCountDownTask;

    private GeetestHelper mGeetest;
    /**
     * Unless this is set, a click does nothing beyond the network check; when set, it is passed to
     * GeetestHelper on every click.
     */
    private GeetestHelper.VerifyCallback mOnClickGetCodeListener;
    private OnTextChangedListener mOnTextChangedListener;
    /**
     * When null, a click goes straight to verification; otherwise verify() must return true.
     */
    private VerificationListener mVerificationListener;

    private ColorStateList mTextColor;
    private int mTextSize;
    private String mTextHint;
    private ColorStateList mTextColorHint;
    private int mTextSizeHint;
    private ColorStateList mGetCodeTextColor;
    private int mGetCodeTextSize;
    private Drawable mGetCodeBg;
    private boolean mDarkMode;
    /**
     * Auto-size is enabled on the field and the button only when both bounds are non-zero.
     */
    private int mAutoSizeMinTextSize;
    private int mAutoSizeMaxTextSize;
    private GetCodeBinding mBinding;

    public MeGetCodeView(@NonNull Context context) {
        this(context, null);
    }

    public MeGetCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeGetCodeView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MeView);
        mTextColor = ta.getColorStateList(R.styleable.MeView_meTextColor);
        mTextColorHint = ta.getColorStateList(R.styleable.MeView_meTextColorHint);
        // The default text size is 16 under the dark theme and 18 otherwise. The hint size
        // defaults to 14, which differs from both, so by default the hint gets its own size span.
        mTextSize = ta.getInteger(R.styleable.MeView_meTextSize, AccountConfig.isDarkTheme() ? 16 : 18);
        // The hint attribute is a string resource id resolved through LocalizedStrings, with
        // R.string.me_input_code as the fallback.
        mTextHint = LocalizedStrings.getString(getResources(), ta.getResourceId(R.styleable.MeView_meTextHint, R.string.me_input_code));
        mTextSizeHint = ta.getInteger(R.styleable.MeView_meTextSizeHint, 14);

        mGetCodeTextColor = ta.getColorStateList(R.styleable.MeView_meGetCodeBtnTextColor);
        mGetCodeTextSize = ta.getInteger(R.styleable.MeView_meGetCodeBtnTextSize, 14);
        mGetCodeBg = ta.getDrawable(R.styleable.MeView_meGetCodeBtnBackground);

        mDarkMode = ta.getBoolean(R.styleable.MeView_meIsBlackBg, false);

        mAutoSizeMaxTextSize = ta.getInteger(R.styleable.MeView_meAutoSizeMaxTextSize, 0);
        mAutoSizeMinTextSize = ta.getInteger(R.styleable.MeView_meAutoSizeMinTextSize, 0);
        ta.recycle();
        initView();
    }

    @Nullable
    private Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until it finds an Activity. It returns null if the chain
        // ends without one, for example with an application context.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.me_get_code_view, this, true);
        mBinding.codeEdit.setTextSize(mTextSize);
        if (mAutoSizeMinTextSize != 0 && mAutoSizeMaxTextSize != 0) {
            // Uniform auto-size in sp with a 1sp step, applied the same way to the field and the
            // button.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(mBinding.codeEdit,
                    mAutoSizeMinTextSize, mAutoSizeMaxTextSize,
                    1, TypedValue.COMPLEX_UNIT_SP);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(mBinding.codeButton,
                    mAutoSizeMinTextSize, mAutoSizeMaxTextSize,
                    1, TypedValue.COMPLEX_UNIT_SP);
        }
        if (null != mTextColor) {
            mBinding.codeEdit.setTextColor(mTextColor);
        }
        if (null != mGetCodeTextColor) {
            mBinding.codeButton.setTextColor(mGetCodeTextColor);
        }
        mBinding.codeButton.setTextSize(mGetCodeTextSize);
        // Uses the layout's own hint only when the resolved hint is empty.
        if (TextUtils.isEmpty(mTextHint) && mBinding.codeEdit.getHint() != null) {
            mTextHint = mBinding.codeEdit.getHint().toString();
        }

        // When the hint size differs from the text size, an AbsoluteSizeSpan in dip covers the
        // whole hint. Example: text size 18 and hint size 14 give a 14dp hint next to 18sp input.
        if (mTextSizeHint != mTextSize) {
            SpannableString hintSpannable = new SpannableString(mTextHint);
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(mTextSizeHint, true);
            hintSpannable.setSpan(ass, 0, hintSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.codeEdit.setHint(new SpannedString(hintSpannable));
        } else {
            mBinding.codeEdit.setHint(mTextHint);
        }
        if (null != mTextColorHint) {
            mBinding.codeEdit.setHintTextColor(mTextColorHint);
        }
        if (null != mGetCodeBg) {
            mBinding.codeButton.setBackground(mGetCodeBg);
        }
        // The click is routed to the private getCode(View), not to the public getCode() that reads
        // the text.
        mBinding.codeButton.setOnClickListener(this::getCode);
        setDarkMode(mDarkMode);
    }

    public String getCode() {
        // Trimmed, so leading and trailing spaces never reach the caller.
        return mBinding.codeEdit.getText().toString().trim();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The watcher is created once and added again on each attach, which matches its removal in
        // onDetachedFromWindow, so re-attaching never registers it twice.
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
                    if (mOnTextChangedListener != null) {
                        mOnTextChangedListener.onTextChanged(s.toString());
                    }
                }
            };
        }
        mBinding.codeEdit.addTextChangedListener(mTextWatcher);
    }

    /**
     * 配置变化时调整极验验证的对话框
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The helper exists only after a click has created it, so configuration changes before the
        // first click are ignored.
        if (null != mGeetest) {
            mGeetest.adjustDialog();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The countdown is reset and dropped, so the first startCountDown after re-attaching
        // builds a new one; the GeetestHelper is reset but kept.
        mBinding.codeEdit.removeTextChangedListener(mTextWatcher);
        if (null != mCountDownTask) {
            mCountDownTask.reset();
            mCountDownTask = null;
        }
        if (null != mGeetest) {
            mGeetest.reset();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 设置验证码编辑框内容
     *
     * @param code 验证码
     */
    public void setCode(CharSequence code) {
        mBinding.codeEdit.setText(code);
    }

    /**
     * 验证码编辑框的焦点状态切换监听
     */
    public void setCodeFocusChangeListener(OnFocusChangeListener listener) {
        mBinding.codeEdit.setOnFocusChangeListener(listener);
    }

    /**
     * Only fields without an explicit colour attribute switch between the dark and light palettes.
     */
    public void setDarkMode(boolean darkMode) {
        mDarkMode = darkMode;
        if (null == mTextColor) {
            mBinding.codeEdit.setTextColor(getResources().getColor(darkMode ? R.color.com_color_white : R.color.com_color_black));
        }
        if (null == mTextColorHint) {
            mBinding.codeEdit.setHintTextColor(getResources().getColor(darkMode ? R.color.com_color_white_30 : R.color.com_color_account_gray_light));
        }
    }

    /**
     * Stops any running countdown and restores the button text before applying clickability; a
     * disabled button is drawn at 30% opacity.
     */
    public void setGetCodeClickable(boolean clickable) {
        stopCountDown();
        mBinding.codeButton.setText(R.string.me_get_code);
        mBinding.codeButton.setClickable(clickable);
        mBinding.codeButton.setAlpha(clickable ? 1F : 0.3F);
    }

    public void setOnClickGetCodeListener(GeetestHelper.VerifyCallback l) {
        mOnClickGetCodeListener = l;
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        this.mOnTextChangedListener = listener;
    }

    /**
     * 添加点击获取验证码时权限
     */
    public MeGetCodeView setVerificationListener(VerificationListener verificationListener) {
        mVerificationListener = verificationListener;
        return this;
    }

    /**
     * Reuses an existing countdown; stopCountDown only resets it, so a later start runs the same
     * object again.
     */
    public void startCountDown() {
        if (null == mCountDownTask) {
            mCountDownTask = new SendCodeCountdown(mBinding.codeButton, 60);
        }
        mCountDownTask.start();
    }

    public void stopCountDown() {
        if (null != mCountDownTask) {
            mCountDownTask.reset();
        }
    }

    private void getCode(View view) {
        // With no connection, a toast is shown and neither the VerificationListener nor the
        // GeetestHelper is called.
        if (!NetworkUtils.isConnected(getContext())) {
            ToastUtils.show(ResourceUtils.getString(getContext(), R.string.account_security_cancellation_net_error));
            return;
        }
        if (null != mOnClickGetCodeListener) {
            // The helper is created on the first click and given the enclosing Activity, which is
            // null if the view's context chain contains no Activity.
            if (null == mGeetest) {
                mGeetest = new GeetestHelper(getActivity());
            }
            if (null == mVerificationListener || mVerificationListener.verify()) {
                mGeetest.startVerification(mOnClickGetCodeListener);
            }
        }
    }
}
