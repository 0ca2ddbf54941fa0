/*
 * A dialog that collects one line of text, with a title, a character counter, a clear icon and
 * confirm/cancel buttons, and reports the outcome through OnInputResultListener. Setters called
 * before onCreate only store values in fields, and onCreate applies them after initViews has
 * filled in the default title and hint. After creation the same setters write directly to the
 * views. A TextWatcher snapshots the text before each edit and, while noEmoji is true, rolls back
 * insertions that add disallowed characters or exceed MAX_COUNT. Each button press notifies the
 * listener, hides the keyboard and dismisses the dialog.
 */
package com.dorratec.cama.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorratec.cama.ResourceIds;

import java.util.Locale;

import ri.ResourceUtils;

public class ZyInputDialog extends Dialog implements View.OnClickListener {
    /**
     * Limit on countChars, enforced only while noEmoji is true; updateCount displays it through
     * the fixed suffix "/20".
     */
    public static final int MAX_COUNT = 20;
    public TextView tv_title;
    public TextView tv_count;
    public ImageView img_deleted;
    public EditText user_input;
    public Button confirm;
    public Button cancel;
    public final Context context;

    public String initialText;
    public String initialTitle;
    public final OnInputResultListener listener;
    public String pendingHint;

    // 为 true 时禁止输入表情
    public boolean noEmoji = true;
    /**
     * Filled in beforeTextChanged, so it holds the text from just before the current edit;
     * restoreText writes it back.
     */
    public String lastValidText;
    public TextWatcher textWatcher;

    /**
     * No views exist until onCreate runs initViews, so only the listener and context are set here.
     */
    public ZyInputDialog(Context context, int themeResId, OnInputResultListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Clearing fires the watcher with count 0, so the counter drops to 0, confirm is disabled and
     * the clear icon is hidden.
     */
    private void clearInput(View view) {
        user_input.setText("");
    }
    /**
     * 弹出键盘
     */
    private void showKeyboard() {
        //需要弹出键盘的输入框获取焦点，然后弹出键盘
        user_input.requestFocus();//获取焦点
        InputMethodManager imm = (InputMethodManager) user_input.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(user_input, InputMethodManager.SHOW_FORCED);
    }



    public String getInputText() {
        return user_input.getText().toString();
    }

    @Override
    public void onClick(View v) {
        // The two checks are independent; with a null listener the dialog still hides the keyboard
        // and dismisses without reporting.
        int id = v.getId();
        if (id == ResourceIds.ViewIds.cancel && listener != null) {
            listener.onResult(this, false);
        }
        if (id == ResourceIds.ViewIds.confirm && listener != null) {
            listener.onResult(this, true);
        }

        InputMethodManager imm = (InputMethodManager) user_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(user_input.getWindowToken(), 0);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutIds.zy_input_dialog);
        setCanceledOnTouchOutside(false);

        initViews();
        // This runs after initViews so the stored values replace its defaults. The text goes
        // through the watcher, so with noEmoji on, an initial text with disallowed characters or
        // over 20 chars is rolled back to the empty snapshot.
        if(initialText != null){
            user_input.setText(initialText);
            user_input.setSelection(user_input.getText().length());
        }

        if(initialTitle != null){
            tv_title.setText(initialTitle);
        }
        if(pendingHint != null){
            user_input.setHint(pendingHint);
        }
        // Delayed by 100 ms so the focus and keyboard request run after onCreate returns rather
        // than inside it.
        user_input.postDelayed(this::showKeyboard, 100);
    }

    public final void initViews() {
        tv_title = findViewById(ResourceIds.ViewIds.tv_input_title);
        user_input = findViewById(ResourceIds.ViewIds.user_input);
        confirm = findViewById(ResourceIds.ViewIds.confirm);
        cancel = findViewById(ResourceIds.ViewIds.cancel);
        tv_count = findViewById(ResourceIds.ViewIds.tv_count);
        img_deleted = findViewById(ResourceIds.ViewIds.img_deleted);

        // 设置默认值
        tv_title.setText(ResourceUtils.getString(getContext(), ResourceIds.StringIds.edit_draft_name));
        user_input.setHint(ResourceUtils.getString(getContext(), ResourceIds.StringIds.edit_input_draft_name_notice));
        cancel.setHint(ResourceUtils.getString(getContext(), ResourceIds.StringIds.cancel));
        confirm.setHint(ResourceUtils.getString(getContext(), ResourceIds.StringIds.confirm));

        img_deleted.setOnClickListener(this::clearInput);
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // Starts disabled; the watcher enables it once the field holds any text.
        setConfirmEnabled(false);


        // 抽取输入变化监听逻辑
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (noEmoji) {
                    lastValidText = s.toString(); // 修改前原始内容
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of inserted characters, so pure deletions skip validation
                // and are never rolled back. The check covers the whole text, not only the
                // inserted part.
                if (noEmoji && count > 0) {
                    String input = s.toString();
                    boolean hasInvalidChar = containsInvalidChar(input);
                    // Example: 19 chars plus a 3-char paste gives 22 > 20, so the field returns to
                    // the 19-char snapshot.
                    boolean exceedsLimit = countChars(input) > MAX_COUNT;

                    if (hasInvalidChar) {
                        showEmojiError();
                        // restoreText detaches the watcher while writing, so the restore does not
                        // re-enter this method; the return skips the counter refresh.
                        restoreText(); // 显式恢复
                        return;
                    }
                    // Unlike the invalid-character branch this falls through, so the counter and
                    // confirm state are recalculated from the restored text.
                    if (exceedsLimit) {
                        onOverLimit();
                        restoreText();
                    }
                }
                updateCount();
                setConfirmEnabled(!user_input.getText().toString().isEmpty());
            }

            @Override
            public void afterTextChanged(Editable s) {
                img_deleted.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
            }
        };
        user_input.addTextChangedListener(textWatcher);
    }

    public void onTextCleared() {
    }

    /**
     * Example: 7 chars shows "7/20".
     */
    public final void updateCount() {
        int currentLength = countChars(user_input.getText().toString());
        tv_count.setText(String.format(Locale.getDefault(), "%d%s", currentLength, "/20"));
    }

    /**
     * Counts UTF-16 units, so a character outside the BMP counts as 2.
     */
    public final int countChars(String s) {
        return s.length();
    }

    /**
     * Stops at the first disallowed char; an empty string returns false.
     */
    public final boolean containsInvalidChar(String s) {
        int length = s.length();
        for(int i=0; i<length; i++){
            char cp = s.charAt(i);
            if(!isValidChar(cp)) return true;
        }
        return false;
    }

    /**
     * Accepts NUL, tab, LF, CR and every char from space upward except surrogate halves D800–DFFF
     * and FFFE/FFFF. Characters outside the BMP, including most emoji, are stored as surrogate
     * pairs, so they fail here.
     */
    public final boolean isValidChar(char cp) {
        return cp == 0x0000 || cp == 0x0009 || cp == 0x000A || cp == 0x000D
                || (cp >= 0x0020 && cp <= 0xD7FF)
                || (cp >= 0xE000 && cp <= 0xFFFD);
    }

    public final void showEmojiError() {
        Toast.makeText(context, ResourceUtils.getString(context, ResourceIds.StringIds.edit_mask_no_support_emoji), Toast.LENGTH_SHORT).show();
    }

    public final void onOverLimit() {
    }

    /**
     * The watcher is removed during setText so the restore neither re-runs validation nor
     * overwrites lastValidText; the caret is then moved to the end.
     */
    public final void restoreText() {
        user_input.removeTextChangedListener(textWatcher);
        user_input.setText(lastValidText);
        Editable editable = user_input.getText();
        if(editable != null){
            Selection.setSelection(editable, editable.length());
        }
        // 修正光标位置
        user_input.addTextChangedListener(textWatcher);
    }

    public void setInputHint(String hint) {
        if (user_input == null) {
            pendingHint = hint;
        } else {
            user_input.setHint(hint);
        }
    }

    public void setNoEmoji(boolean noEmoji) {
        this.noEmoji = noEmoji;
    }

    /**
     * Requires confirm to be bound, so it can only run after initViews; disabled state is shown at
     * 30% opacity.
     */
    public void setConfirmEnabled(boolean enabled) {
        confirm.setEnabled(enabled);
        if (enabled) {
            confirm.setAlpha(1.0f);
        } else {
            confirm.setAlpha(0.3f);
        }
    }

    public void setTitleText(String title) {
        if (tv_title == null) {
            initialTitle = title;
        } else {
            tv_title.setText(title);
        }
    }

    public void setInitialText(String initText){
        // Stored even after creation, but onCreate only reads it if it has not yet run.
        this.initialText = initText;
        if(user_input != null){
            // With the watcher detached, text set here skips the noEmoji character check and the
            // length limit, unlike text applied in onCreate.
            user_input.removeTextChangedListener(textWatcher);
            user_input.setText(initText);
            // This uses the field's current text, so passing null leaves the caret at 0.
            // The watcher is detached, so the count, confirm button and delete icon are refreshed below.
            user_input.setSelection(user_input.getText().length());
            user_input.addTextChangedListener(textWatcher);
            updateCount();
            setConfirmEnabled(user_input.getText().length() > 0);
            img_deleted.setVisibility(TextUtils.isEmpty(user_input.getText()) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * confirmed is true for the confirm button and false for cancel; the dialog is dismissed right
     * after this returns.
     */
    public interface OnInputResultListener {
        void onResult(ZyInputDialog dialog, boolean confirmed);
    }
}
