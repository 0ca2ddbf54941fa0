/*
 * Runs the text-sticker editing screen: a four-page pager of child fragments (template, font,
 * style, edit) plus an inline text field kept in step with the sticker at itemIndex in the shared
 * decoration view model. On binding creation it reads navigation arguments and copies the sticker
 * into the fragment-scoped EditorTextViewModel as a snapshot. It then builds the pager and
 * subscribes to tab, keyboard-height and text events. Confirm records an undo step and commits,
 * but first shows a prime dialog if a prime-only font or style is selected without prime. Cancel
 * writes the snapshot back. finishEditing then decides whether the row leaves edit mode.
 */
package com.dorratec.cama.decoration.text;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import caption3.SelviVelInfo;

import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.decoration.text.edit.EditorTextEditFragment;
import com.dorratec.cama.decoration.text.font.EditorTextFontFragment;
import com.dorratec.cama.decoration.text.style.EditorTextStyleFragment;
import com.dorratec.cama.decoration.text.template.EditorTextTemplateFragment;
import com.dorratec.cama.utils.KeyboardHeightProvider;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.LifecycleTaskRunner;
import schedulers.AppSchedulers;
import com.dorratec.common.util.SoftKeyboardUtils;

import app.databinding.EditorTextMainBinding;

import decoration.StickerDecoration;

import app.editor.main.EditorMainUIViewModel;

import app.prime.PrimeHelper;

import app.resource3.ResourceItem;

import resources.ResourceUtils;

import app.text.LocalizedStrings;

import app.editor.text.EditorTextMainFragmentArgs;
import app.editor.text.EditorTextViewModel;

import viewmodel.ViewModelUtils;

//编辑贴纸主页面
public class EditorTextMainFragment extends EditorMainBaseFragment {

    public EditorTextMainBinding binding;
    public EditorTextViewModel textViewModel;   //fragment视图模型
    public EditorMainUIViewModel activityViewModel;
    /**
     * Delayed focus timer started in onResume; it is disposed on pause and before each new
     * schedule, so at most one is pending.
     */
    public LifecycleTaskRunner.DisposableHolder pendingFocusTask;
    /**
     * Row of the edited sticker in the shared view model; every read and write of the sticker goes
     * through this index.
     */
    public int itemIndex;//当前操作对象的下标
    public boolean focusOnOpen;  // 是否打开键盘编辑模式
    /**
     * Filled from the keyFrame argument; it picks which branch finishEditing takes.
     */
    public boolean isNewItem;

    //进行选择
    @Override
    public boolean canAccess(int type) {
        // Access is granted only when hasActiveEdits is false, that is, no prime-only font or
        // style is selected or prime is active.
        binding.getEditorTextFragment().onTypeSelected(type);
        return !hasActiveEdits();
    }

    /**
     * Driven by the selectedIndex LiveData, so a programmatic page change also checks the matching
     * radio button.
     */
    private void selectPage(Integer integer) {
        binding.viewPager.setCurrentItem(integer);
        checkTab(integer);
    }


    private void onKeyboardHeightChanged(Integer it) {
        // A height of 0 means the keyboard closed, so focus is dropped, the input action bar is
        // hidden and the bottom offset returns to 0.
        if (it == 0) {
            binding.etText.clearFocus();
            binding.flInputAction.setVisibility(View.GONE);
            activityViewModel.setBottomOffset(0);
            return;
        } else {
            binding.flInputAction.setVisibility(View.VISIBLE);

            // The offset leaves room for the keyboard plus a 166dp bar. For example, with an 800px
            // keyboard at density 3 (166dp = 498px) and a 2000px root: 2000 - 1298 = 702.
            int bottom1 = it + DensityUtils.dpToPx(166.0F);
            int height = binding.getRoot().getHeight();
            activityViewModel.setBottomOffset(height - bottom1);
        }
    }

    private void onTextPairChanged(Pair pair) {
        if (pair == null) {
            return;
        }
        // The event is expected to be a Pair whose second element is itself a Pair holding the new
        // label string.
        String text = (String) ((Pair) pair.second).second;
        viewModel.getTextAt(itemIndex).setLabel(text);

        binding.etText.setText(text);
        // Places the cursor after the last character.
        binding.etText.setSelection(text.length());
    }

    private void onTextValueChanged(SelviVelInfo selviVelInfo) {
        String text = selviVelInfo.getTextContent();
        // A null or empty template text is ignored, so the label keeps its previous value.
        if (text != null && !TextUtils.isEmpty(text)) {
            viewModel.getTextAt(itemIndex).setLabel(text);

            binding.etText.setText(text);
            binding.etText.setSelection(text.length());
        }
    }

    //初始化fragment的数据
    public final void readArguments() {
        Bundle arguments = getArguments();
        // Without arguments the defaults stay: row 0, no keyboard on open, not a new item.
        if (arguments != null) {

            //获取本地的参数
            int mainTabIndex = EditorTextMainFragmentArgs.fromBundle(arguments).getPageIndex();

            // Stored in the view model so that the selectedIndex observer registered in
            // observeViewModel can move the pager to this page.
            textViewModel.setSelectedIndex(mainTabIndex);


            itemIndex = EditorTextMainFragmentArgs.fromBundle(arguments).getRow();

            focusOnOpen = EditorTextMainFragmentArgs.fromBundle(arguments).getShowInputMethod();

            isNewItem = EditorTextMainFragmentArgs.fromBundle(arguments).getKeyFrame();//表示操作的对象是新加的还是选中的


        }
    }

    public final void setupPager() {
        // The snapshot must exist before the child pages and observers can change the live
        // sticker, because cancel restores it.
        pushSnapshot();

        TextTabAdapter adapter = new TextTabAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(adapter);
        // The limit equals the page count (4), so every page stays attached while swiping.
        binding.viewPager.setOffscreenPageLimit(adapter.fragments.length);
    }

    public final void pushSnapshot() {
        // A clone is stored rather than the live object; it is null when no sticker exists at
        // itemIndex.
        textViewModel.setTextInfo(viewModel.getTextAt(itemIndex) == null ? null
                : viewModel.getTextAt(itemIndex).clone());
    }

    public final void observeViewModel() {
        textViewModel.getSelectedIndex().observe(getViewLifecycleOwner(), this::selectPage);

        //options callback when user change tab
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Swiping syncs the radio buttons. checkTab skips an already-checked button, and
                // onTabChecked only moves the pager when the page differs, so the two do not loop.
                checkTab(position);
            }
        });



        //监听键盘显示
        Window window = requireActivity().getWindow();
        // The window is not resized for the keyboard; onKeyboardHeightChanged moves the content
        // instead. onDestroyView restores ADJUST_PAN.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        KeyboardHeightProvider provider = new KeyboardHeightProvider(requireActivity());
        provider.observeKeyboardHeight(getViewLifecycleOwner(), this::onKeyboardHeightChanged);



        //编辑状态信息刷新(粘性数据)，编辑的文本贴纸
        viewModel.getDecorationTextEvent().observe(getViewLifecycleOwner(), this::onTextPairChanged);


        //获取模板文字发生改变的信息
        textViewModel.getSelviVelInfo().observe(getViewLifecycleOwner(), this::onTextValueChanged);
    }

    public final boolean hasActiveEdits() {
        ResourceItem font = textViewModel.getFontInfo();
        ResourceItem style = textViewModel.getCaptionStyleInfo();
        // True only when the selected font or caption style is marked prime-only.
        boolean primeRequired = (font != null && font.isRequirePrime())
                || (style != null && style.isRequirePrime());
        return primeRequired && !PrimeHelper.isPrimeActive();
    }

    public final void commitText() {
        // The save-and-dismiss flag is set even when the early return below records nothing.
        setSaveAndDismiss(true);


        StickerDecoration current = textViewModel.getTextInfo();

        StickerDecoration origin = viewModel.getTextAt(itemIndex);//更改对象

        if (current == null && origin == null) {
            return;
        }

        // A null snapshot means no sticker existed when editing began, so the step is logged as an
        // addition. A null live sticker means it was removed. Both present is logged as a change.
        if (current == null) {//新加
            setWithdrawStep(262144L);
        } else if (origin == null) {//删除
            setWithdrawStep(524288L);
        } else {
            setWithdrawStep(2097152L);
        }

        // Editing is locked whichever step was recorded.
        viewModel.setTextLock(true, null);
    }

    @Override
    public void onGrantedResult() {
        // Runs after the prime dialog succeeds: commit with the same step logic, then leave.
        commitText();
        saveAndExit();
    }

    @Override
    public void onPrimeGranted() {
        binding.getEditorTextFragment().onCancel();
    }


    public class TextTabAdapter extends FragmentPagerAdapter {

        /**
         * Built eagerly in the constructor. Indices 0 to 3 match the cases in checkTab and the
         * page index arguments.
         */
        public final Fragment[] fragments = new Fragment[4];

        public TextTabAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
            fragments[0] = EditorTextTemplateFragment.newInstance(itemIndex);
            fragments[1] = EditorTextFontFragment.newInstance(itemIndex);
            fragments[2] = EditorTextStyleFragment.newInstance(itemIndex);
            fragments[3] = EditorTextEditFragment.newInstance(itemIndex);
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }
    }

    @Override
    public void refresh() {
        Context context = getContext();
        // Null when the fragment is not attached, in which case the tab labels are left unchanged.
        if (context == null) {
            return;
        }

        binding.rbTemplate.setText(ResourceUtils.getString(context, StringIds.template));
        binding.rbFont.setText(ResourceUtils.getString(context, StringIds.edit_font));
        binding.rbStyle.setText(ResourceUtils.getString(context, StringIds.edit_style));
        binding.rbEdit.setText(ResourceUtils.getString(context, StringIds.edit));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reverts the soft-input mode set in observeViewModel, so other screens pan for the
        // keyboard again.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a pending focus request so the keyboard is not shown after the screen has
        // paused.
        LifecycleTaskRunner.disposeQuietly(pendingFocusTask);
        SoftKeyboardUtils.hideSoftKeyboard(requireContext(), binding.etText);
    }

    @Override
    public void onResume() {
        super.onResume();

        //load input from selected text model
        StickerDecoration textModel = viewModel.getTextAt(itemIndex);
        if (textModel == null) {
            binding.etText.setText("");
            binding.etText.setHint(ResourceUtils.getString(requireContext(), StringIds.edit_text_origin));
        } else {
            //根据textModel是否为模版样式来判断是否走本地文字样式获取
            String text = TextUtils.isEmpty(textModel.getResourceId()) ? textModel.getLabel()
                    : textModel.getMaterial().getPaths().get(textModel.getMaterial().getVariant());
            binding.etText.setText(text);
            binding.etText.setSelection(text.length());
        }


        // The old timer is always disposed first, so only the latest resume can focus the field.
        LifecycleTaskRunner.disposeQuietly(pendingFocusTask);
        if (focusOnOpen) {
            // The 200ms delay on the main thread lets the view settle before focus and the
            // keyboard are requested.
            pendingFocusTask = LifecycleTaskRunner.startTimerOn(200L, AppSchedulers.mainThread(), (LifecycleTaskRunner.Callback) this::focusTextInput);
        }
    }


    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_editor_text_main;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (EditorTextMainBinding) dataBinding;

        // Order matters: view models must exist before readArguments writes to textViewModel,
        // setupPager needs itemIndex, and observers come last.
        refresh();

        //注册一个fragment的视图模型
        textViewModel = new ViewModelProvider(this).get(EditorTextViewModel.class);

        //注册一个fragment的activity的共享(ui)视图模型
        activityViewModel = ViewModelUtils.getViewModel(requireActivity(), EditorMainUIViewModel.class);

        binding.setViewModel(textViewModel);
        binding.setEditorTextFragment(new TextEditActions());


        readArguments();
        setupPager();

        observeViewModel();
    }

    public final void checkTab(int index) {
        CompoundButton checkedChild;
        //更新tab的状态
        switch (index) {
            case 0:
                checkedChild = binding.rbTemplate;
                break;
            case 1:
                checkedChild = binding.rbFont;
                break;
            case 2:
                checkedChild = binding.rbStyle;
                break;
            case 3:
                checkedChild = binding.rbEdit;
                break;
            default:
                checkedChild = null;
        }

        // Indices outside 0 to 3 leave the buttons unchanged.
        if (checkedChild != null && !checkedChild.isChecked()) {
            checkedChild.setChecked(true);
        }
    }

    private void focusTextInput() {

        // The field is made focusable before requestFocus, which would otherwise be refused.
        binding.etText.setFocusable(true);
        binding.etText.setFocusableInTouchMode(true);

        // edittext获取焦点且能编辑状态
        binding.etText.requestFocus();
        binding.etText.findFocus();

        //显示键盘
        SoftKeyboardUtils.showSoftKeyboard(requireContext(), binding.etText);
    }


    public class TextEditActions extends MainFragmentButtonListener {

        @Override
        public void onCancel() {
            // Restores the snapshot taken at open, or null if there was none, into the same row.
            StickerDecoration snapshot = textViewModel.getTextInfo();
            viewModel.setTextInfo(snapshot, itemIndex);
            viewModel.setTextLock(true, null);  //不可编辑
            finishEditing(false);
        }

        @Override
        public void onConfirm() {
            // An empty field clears the sticker at the row and returns without finishing, so the
            // editor stays open.
            if (TextUtils.isEmpty(binding.etText.getText())) {
                viewModel.setTextInfo(null, itemIndex);
                return;
            }

            if (hasActiveEdits()) {
                showBecomePrimeDialog();
                return;
            }

            commitText();
            finishEditing(true);
        }

        //文字内容编辑框事件
        public void onTextEdited(Editable s) {
            String str = s.toString().trim();
            if (TextUtils.isEmpty(str)) {
                // A blank or whitespace-only entry, such as "  ", becomes the default origin
                // string, so the label is never empty.
                str = LocalizedStrings.getString(getResources(), StringIds.edit_text_origin);
            }

            StickerDecoration model = viewModel.getTextAt(itemIndex);

            String copy = null;
            if (model == null) {
                //重新加入识别
                viewModel.addText(itemIndex);
                copy = LocalizedStrings.getString(getResources(), StringIds.edit_text_origin);
            } else {
                copy = model.getLabel();
            }

            // Unchanged text is not written back, which avoids a redundant content update.
            if (copy.equals(str)) {
                return;
            }
            viewModel.setTextContent(itemIndex, str);
        }

        public final void finishEditing(boolean needUpdate) {

            if (isNewItem) {
                // A new item always stays in text-edit mode.
                viewModel.requestTextEdit();
            } else {
                StickerDecoration snapshot = textViewModel.getTextInfo();
                StickerDecoration item = viewModel.getTextAt(itemIndex);
                // Cancel, or a missing sticker or snapshot, ends editing of the row.
                boolean edited = needUpdate && item != null && snapshot != null;
                if (!edited) {//为空退出编辑态
                    viewModel.removeTextRow(itemIndex);    //selection instead of text editor
                } else if (snapshot.hasMaterial() != item.hasMaterial()) {
                    viewModel.removeTextRow(itemIndex);
                } else if (item.getAnchorPoint().equals(snapshot.getAnchorPoint())
                        && Float.compare(item.getRotation(), snapshot.getRotation()) == 0
                        && Float.compare(item.getScale()[0], snapshot.getScale()[0]) == 0
                        && Float.compare(item.getScale()[1], snapshot.getScale()[1]) == 0
                        && Float.compare(item.getAnchor().x, snapshot.getAnchor().x) == 0
                        && Float.compare(item.getAnchor().y, snapshot.getAnchor().y) == 0) {
                    viewModel.removeTextRow(itemIndex);    //selection instead of text editor
                } else {
                    viewModel.requestTextEdit();
                }
            }
        }


        public void onTabChecked(CompoundButton buttonView, boolean isChecked, int index) {
            // setTextSize with a plain float uses sp, so checked tabs show at 20sp and the others
            // at 16sp.
            buttonView.setTextSize(isChecked ? 20 : 16);
            if (isChecked && binding.viewPager.getCurrentItem() != index) {
                binding.viewPager.setCurrentItem(index);
            }
        }

        public void onFocusCleared() {
            //可把原来的edittext焦点隐藏
            SoftKeyboardUtils.hideSoftKeyboard(requireContext(), binding.etText);
            // Clearing focus after hiding the keyboard stops the field from reopening it.
            binding.etText.clearFocus();
        }
    }

}
