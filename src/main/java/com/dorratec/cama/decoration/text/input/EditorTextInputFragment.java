/*
 * Edits the decoration text: each change in the bound input goes through
 * InputHandler.onTextChanged into the inherited withdrawManager, which holds the current text
 * entry. Blank input falls back to a default string resource, and text equal to the current entry
 * is skipped, so the manager only records real changes. onResume copies the manager's current text
 * into the field, or clears the field and shows the default as a hint, then schedules focus and
 * keyboard 200 ms later. onPause cancels that pending task and hides the keyboard. binding and
 * textViewModel are assigned in onBind, and the other methods read them.
 */
package com.dorratec.cama.decoration.text.input;

import android.text.Editable;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.databinding.EditorTextInputBinding;
import com.dorratec.cama.decoration.text.TextDecorationViewModel;
import com.dorratec.common.util.HandlerUtil;
import com.dorratec.common.util.KeyboardUtil;
import com.dorratec.component.util.ResourceUtil;
import com.dorratec.zylifecycle.ViewModelLookup;

public class EditorTextInputFragment extends EditorMainBaseFragment {
    //文字模版ViewModel
    private TextDecorationViewModel textViewModel;
    private EditorTextInputBinding binding;
    private HandlerUtil.Delayed delayedTask;

    /**
     * 输入框的事件处理
     */
    public class InputHandler {
        public void onTextChanged(Editable text) {
            // Trimming makes whitespace-only input count as empty, so "   " becomes "" and is then
            // replaced by the default text.
            String newText = text.toString().trim();
            //如果输入的文字为空
            if (TextUtils.isEmpty(newText)) {
                newText = ResourceUtil.getString(getResources(), R.string.edit_text_origin);
            }

            String preText;
            //如果当前还没有文字
            if (EditorTextInputFragment.this.withdrawManager.getCurrent() == null) {
                // With no current entry the manager is reset and the default text is the baseline,
                // so typing exactly the default text records nothing.
                withdrawManager.reset(requireContext());
                preText = ResourceUtil.getString(getResources(), R.string.edit_text_origin);
            } else
                preText = withdrawManager.getCurrent().getText();

            //如果输入的文字和之前的文字相等则不处理
            if (preText.equals(newText))
                return;
            // Reached only when the text really differs, e.g. after "ab" an edit to "ab " trims to
            // "ab" and returns above.
            withdrawManager.updateText(newText);
        }

        //切换标签并隐藏输入键盘
        public void onTextCleared() {
            textViewModel.selectTab(1);
            KeyboardUtil.hideKeyboard(requireContext(), binding.editText);
        }
    }

    private void focusInput() {
        //获取焦点
        binding.editText.setFocusable(true);
        binding.editText.setFocusableInTouchMode(true);
        binding.editText.requestFocus();
        binding.editText.findFocus();
        //弹出输入键盘
        KeyboardUtil.showKeyboard(requireContext(), binding.editText);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a focus task still pending from onResume, so the keyboard is not raised after
        // the fragment has paused.
        HandlerUtil.cancel(delayedTask);
        KeyboardUtil.hideKeyboard(requireContext(), binding.editText);
    }

    @Override
    public void onResume() {
        super.onResume();

        //如果还没有当前文字，则清空输入框并显示预设提示
        if (withdrawManager.getCurrent() == null) {
            binding.editText.setText("");
            binding.editText.setHint(ResourceUtil.getString(requireContext(), R.string.edit_text_origin));
            withdrawManager.reset(requireContext());
            //否则显示当前文字
        } else {
            String str = withdrawManager.getCurrent().getText();
            binding.editText.setText(str);
            // Places the cursor after the restored text, e.g. at index 5 for "hello".
            binding.editText.setSelection(str.length());
        }

        //先取消之前的延时任务，再延时弹出键盘
        HandlerUtil.cancel(delayedTask);
        delayedTask = HandlerUtil.postDelayed(200L, () -> {
            focusInput();
        });
    }

    @Override
    public void onBind(ViewDataBinding binding) {
        super.onBind(binding);
        this.binding = (EditorTextInputBinding) binding;
        this.binding.setHandler(new InputHandler());

        //获取文字模版的ViewModel对象
        textViewModel = ViewModelLookup.of(requireParentFragment()).get(TextDecorationViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_editor_text_input;
    }

}
