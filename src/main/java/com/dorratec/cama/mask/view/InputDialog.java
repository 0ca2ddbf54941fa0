/*
 * Shows an Android dialog with one text field, a title, cancel and confirm buttons, a clear icon
 * and a length counter. onCreate inflates the layout and calls initViews, which wires the views
 * and a TextWatcher. When noEmoji is set, the watcher saves the text before each edit and puts it
 * back if the new text has a rejected character or weighs more than MAX_COUNT units. After each
 * edit the counter and the confirm button's state are refreshed. Either button reports to the
 * listener, hides the keyboard and dismisses the dialog.
 */
package com.dorratec.cama.mask.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dorratec.cama.ResourceIds;

import java.util.Locale;

import ui.ResourceUtils;

public class InputDialog extends Dialog implements View.OnClickListener{

    /**
     * The watcher reads this on every edit, so changing it takes effect at once, even after the
     * dialog is shown.
     */
    public boolean noEmoji=false;

    public String initialText;
    /**
     * Holds the text from just before the current edit, saved only while noEmoji is true;
     * restoreText writes it back.
     */
    public String currentText;

    public final OnInputListener listener;
    /**
     * The limit is in weighted units from countLengthOf, not in chars: ten characters above 255
     * already reach 20.
     */
    public static final int MAX_COUNT=20;

    public Button cancelButton;
    public EditText inputEditText;
    public Button confirmButton;
    public TextView countView;
    public final Context context;
    public TextWatcher textWatcher;
    /**
     * 创建dialog的构造方法
     */
    public InputDialog(Context context, int themeId , OnInputListener listener) {
        super(context,themeId);
        this.context=context;
        this.listener=listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutIds.mask_input_dialog);
        //点击外面不可取消
        setCanceledOnTouchOutside(false);
        initViews();
        // The watcher is already attached here, so the filter checks initial text set before
        // onCreate. The saved text is the empty field, so rejected initial text is cleared to
        // empty.
        if (initialText!=null){
            inputEditText.setText(initialText);
            inputEditText.setSelection(inputEditText.getText().length());
        }

        // Focus and the keyboard request run 100 ms later, posted on the edit text's queue.
        inputEditText.postDelayed(this::showKeyboard,100);
    }

    /**
     * 初始化控件
     */
    public final void initViews(){

        inputEditText=findViewById(ResourceIds.ViewIds.user_input);
        confirmButton=findViewById(ResourceIds.ViewIds.confirm);
        cancelButton=findViewById(ResourceIds.ViewIds.cancel);
        countView=findViewById(ResourceIds.ViewIds.tv_count);
        TextView titleView=findViewById(ResourceIds.ViewIds.tv_input_title);
        titleView.setText(ResourceUtils.getString(context, ResourceIds.StringIds.edit_mask_input_title));
        inputEditText.setHint(ResourceUtils.getString(context,ResourceIds.StringIds.edit_mask_input_hint));
        cancelButton.setText(ResourceUtils.getString(context,ResourceIds.StringIds.cancel));
        confirmButton.setText(ResourceUtils.getString(context, ResourceIds.StringIds.edit_mask_input_confirm));
        findViewById(ResourceIds.ViewIds.img_deleted).setOnClickListener(this::onClearClicked);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        //默认确认按钮不可用
        setConfirmEnabled(false);
        textWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (noEmoji){
                    currentText=s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is 0 for pure deletions, so only inserts are checked. After a rejected
                // character the method returns early, which is harmless because the restored text
                // is unchanged. A length revert falls through and refreshes the counter.
                if (noEmoji&&count>0){
                    String input=s.toString();
                    boolean emoji=hasInvalidChar(input);
                    // Example: text weighing 19 units plus one character above 255 (2 units) gives
                    // 21, which is over 20, so the edit is reverted.
                    boolean length= countLengthOf(input) >MAX_COUNT;
                    if(emoji){
                        restoreText();
                        return;
                    }
                    if(length){
                        restoreText();
                    }
                }
                updateCountText();
                // Confirm is enabled only while the field holds text.
                setConfirmEnabled(!inputEditText.getText().toString().isEmpty());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        inputEditText.addTextChangedListener(textWatcher);

    }

    @Override
    public void onClick(View v) {
        // Both buttons close the dialog. The listener runs before dismiss, so it can still call
        // getInputText.
        int id = v.getId();
        if (id==ResourceIds.ViewIds.cancel){
            if (listener!=null){
                listener.onResult(this,false);
            }
        }
        if (id==ResourceIds.ViewIds.confirm){
            if (listener!=null){
                listener.onResult(this,true);
            }
        }
        InputMethodManager imm = (InputMethodManager) inputEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
        dismiss();
    }

    /**
     * 设置是否禁止输入表情及超长文字
     */
    public void setNoEmoji(boolean flag){
        noEmoji=flag;
    }

    /**
     * 设置确认按钮可用
     */
    public void setConfirmEnabled(boolean enable){
        // Needs initViews to have run, since confirmButton is null before then. Alpha 0.3 dims the
        // disabled button.
        confirmButton.setEnabled(enable);
        if (enable){
            confirmButton.setAlpha(1f);
        }else {
            confirmButton.setAlpha(0.3f);
        }
    }

    /**
     * 设置初始文字
     */
    public void setInitialText(String text) {
        this.initialText=text;
        // Before onCreate the views are null; initialText is applied there instead.
        if (inputEditText!=null){
            // With views built, the watcher is detached so the filter ignores this text; the counter
            // and confirm state are refreshed below. Before onCreate it is only stored.
            inputEditText.removeTextChangedListener(textWatcher);
            inputEditText.setText(text);
            inputEditText.setSelection(inputEditText.getText().length());
            inputEditText.addTextChangedListener(textWatcher);
            updateCountText();
            setConfirmEnabled(inputEditText.getText().length() > 0);
        }
    }

    /**
     * 获取文字
     */
    public String getInputText() {
        return inputEditText.getText().toString();
    }

    public interface OnInputListener{
        void onResult(Dialog dialog,boolean confirm);
    }

    private void onClearClicked(View view) {
        Editable editable=inputEditText.getText();
        // With no text, nothing is cleared.
        if (editable.length()>0){
            // Clearing fires the watcher as a deletion, which refreshes the counter and disables
            // confirm.
            editable.clear();
        }
        updateCountText();
    }

    private void showKeyboard() {
        inputEditText.requestFocus();
        InputMethodManager imm= (InputMethodManager) inputEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputEditText,InputMethodManager.SHOW_FORCED);
    }

    public final void showNoEmojiToast() {
        Toast.makeText(context,ResourceUtils.getString(context,ResourceIds.StringIds.edit_mask_no_support_emoji),Toast.LENGTH_SHORT).show();
    }

    public final void showLengthToast() {
        Toast.makeText(context,ResourceUtils.getString(context,ResourceIds.StringIds.edit_mask_no_support_length),Toast.LENGTH_SHORT).show();
    }

    public final boolean hasInvalidChar(String input) {
        int length = input.length();
        for (int i = 0; i < length; i++) {
            char c = input.charAt(i);
            if (!isValidChar(c)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isValidChar(char c) {
        // Accepts 0, tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD. The UTF-16 surrogate range
        // 0xD800–0xDFFF is rejected, so any character outside the Basic Multilingual Plane, which
        // includes most emoji, fails. Other control characters below 0x20 and 0xFFFE–0xFFFF also
        // fail.
        return
                c == 0x0000 ||
                (c == 0x0009) || c == 0x000A || c == 0x000D ||
                (c >= 0x0020 && c <= 0xD7FF) ||
                (c >= 0xE000 && c <= 0xFFFD);
    }

    /**
     * 恢复成上一个正确的文字
     */
    public final void restoreText() {
        // The watcher is detached so this setText does not re-enter onTextChanged and recurse.
        inputEditText.removeTextChangedListener(textWatcher);
        inputEditText.setText(currentText);
        //将光标移到末尾
        Editable editable = inputEditText.getText();
        if (editable != null) {
            Selection.setSelection(editable, editable.length());
        }
        inputEditText.addTextChangedListener(textWatcher);
    }

    /**
     * 计算字符串长度，编码大于255的字符占2个单位长度
     */
    public final int countLengthOf(String s) {
        // Example: "ab" plus one char at 0x4E2D gives 1 + 1 + 2 = 4. A surrogate pair counts 4,
        // two units per half.
        int count=0;
        for(int i=0;i<s.length();i++){
            int value = s.charAt(i);
            if (value> 255) {
                count += 2;
            } else {
                count++;
            }
        }
        return count;
    }

    public final void updateCountText() {
        int count= countLengthOf(inputEditText.getText().toString());
        // Renders, for example, "4/20" using the device's default locale for the digits.
        countView.setText(String.format(Locale.getDefault(),"%d%s",count,"/"+MAX_COUNT));
    }
}
