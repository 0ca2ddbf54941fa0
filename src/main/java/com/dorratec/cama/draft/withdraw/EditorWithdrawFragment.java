/*
 * Wires an undo/redo panel into the editor. When the binding is created, it fetches the
 * activity-scoped EditorViewModel and an EditorMainUIViewModel built from the inherited
 * viewModel's main use case. It passes both, plus viewModel and a click handler, to the layout
 * binding. The primary and secondary clicks each drop repeated fast taps, pause playback in a
 * parent EditorMainFragment through navigateBack and popToMain, and then ask editorViewModel to
 * undo or redo with the view's context. editorViewModel stays null until onBindingCreated runs, so
 * the click handling and getViewModel depend on that call having happened first.
 */
package com.dorratec.cama.draft.withdraw;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.editor.EditorViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.main.EditorMainFragment;
import com.dorratec.cama.utils.ViewModelFactory;
import com.dorratec.common.util.ClickUtil;

import app.databinding.EditorWithdrawFragmentBinding;

import app.editor.main.EditorMainUIViewModel;

import viewmodel.ViewModelUtils;

import app.ui.listener.ClickActionListener;

import ui.viewmodel.ViewModelProviders;

public class EditorWithdrawFragment extends EditorMainBaseFragment {

    public EditorWithdrawFragmentBinding binding;

    public EditorViewModel editorViewModel;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.editor_withdraw_fragment;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (EditorWithdrawFragmentBinding) dataBinding;
        editorViewModel = ViewModelUtils.getViewModel(requireActivity(), EditorViewModel.class);

        // The factory is given the inherited viewModel's main use case, so viewModel must already
        // be set when this runs.
        EditorMainUIViewModel mainUIViewModel = ViewModelProviders.createForActivityWithFactory(requireActivity(),
                ViewModelFactory.getInstance(viewModel.getMainUseCase())).get(EditorMainUIViewModel.class);

        binding.setWithdrawAmount(editorViewModel);
        binding.setWithdrawRecord(mainUIViewModel);
        binding.setWithdrawAccount(viewModel);

        binding.setWithdrawHandler(new WithdrawClickListener());
    }

    public final void popToMain() {
        // Does nothing when the fragment is not nested inside an EditorMainFragment, for example
        // when it is attached directly to an activity.
        if (getParentFragment() != null && getParentFragment() instanceof EditorMainFragment) {
            ((EditorMainFragment) getParentFragment()).pausePlayback();
        }
    }

    public class WithdrawClickListener implements ClickActionListener {

        @Override
        public void onPrimaryClick(View view) {
            // Ignore rapid repeated clicks
            if (ClickUtil.isFastClick()) {
                return;
            }
            // Playback is paused before the undo runs, and the same order applies to redo below.
            navigateBack(EditorWithdrawFragment.this);
            editorViewModel.undo(view.getContext());
        }

        @Override
        public void onSecondaryClick(View view) {
            if (ClickUtil.isFastClick()) {
                return;
            }
            navigateBack(EditorWithdrawFragment.this);
            editorViewModel.redo(view.getContext());
        }
    }

    public static void navigateBack(EditorWithdrawFragment fragment) {
        fragment.popToMain();
    }

    public static EditorViewModel getViewModel(EditorWithdrawFragment fragment) {
        return fragment.editorViewModel;
    }
}
