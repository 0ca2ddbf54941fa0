/*
 * Shows the saved drafts in a list and lets the user open, rename or delete one. onBind sets
 * everything up: the binding and back handler, a DraftViewModel scoped to this fragment, the
 * RecyclerView with its DraftAdapter, then the observers. Each emission from getDrafts is
 * converted with toDrafts, passed to the adapter, and used to switch the empty view. A tap opens
 * PublishActivity with the draft id. Long clicks arrive as positions through the view model's
 * LiveData and open a bottom menu for rename or delete, each confirmed through a ConfirmDialog.
 * Rename rejects empty or existing names; delete relies on the drafts observer to refresh the
 * list.
 */
package com.dorratec.cama.draft;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.databinding.EditorDraftBinding;
import com.dorratec.cama.publish.PublishActivity;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.ToastUtil;
import com.dorratec.common.util.Windows;
import com.dorratec.component.util.ResourceUtil;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.ui.BottomListDialog;
import com.dorratec.ui.BottomListItem;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.zylifecycle.ViewModelLookup;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class EditorDraftFragment extends EditorMainBaseFragment {

    private EditorDraftBinding binding;
    private DraftViewModel draftViewModel;
    private DraftAdapter draftAdapter;

    public class BackHandler {
        public void onBack() {
            requireActivity().onBackPressed();
        }
    }

    private void observeDrafts() {
        // Observers tied to the view lifecycle stop when the view is destroyed and are not
        // duplicated when it is recreated.
        draftViewModel.getDrafts().observe(getViewLifecycleOwner(), this::onDraftsLoaded);
    }

    private void setupListeners() {
        draftAdapter.setOnDraftClickListener(this::onDraftClick);
        draftViewModel.getLongClickPosition().observe(getViewLifecycleOwner(), this::onDraftLongClick);
    }

    private void setupRecyclerView() {
        Windows.setStatusBarHeight(binding.statusBar);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // The adapter receives the view model, and long clicks are then read from its
        // getLongClickPosition LiveData instead of an adapter listener.
        draftAdapter = new DraftAdapter(this, draftViewModel);
        binding.recyclerView.setAdapter(draftAdapter);
    }

    private void onDraftsLoaded(List sources) {
        // The observed list is untyped; toDrafts maps it to Draft objects before the adapter and
        // empty view use it.
        List<Draft> drafts = draftViewModel.toDrafts(sources);
        draftAdapter.setDrafts(drafts);
        updateEmptyView(drafts);
    }

    //草稿条目点击事件
    private void onDraftClick(View v, int position, Draft draft) {
        // A null draft maps to id -1. It is logged, and PublishActivity is still started with -1.
        long id = draft == null ? -1 : draft.getId();
        if (id == -1) {
            Timber.i("草稿信息异常.....");
        }
        PublishActivity.start(this, id);
    }

    private void onDraftLongClick(Integer position) {
        // Guards against stale or invalid positions. For example, position 3 when the adapter
        // holds 2 drafts, or any position when the list is empty, returns without showing a menu.
        if (position < 0 || TemplateUtils.isEmpty(draftAdapter.getDrafts()) || position >= draftAdapter.getDrafts().size())
            return;
        showDraftMenu(position, draftAdapter.getDrafts().get(position));
    }

    //菜单点击事件
    private void onDraftMenuSelected(Draft data, int menuIndex) {
        // The index follows the order in which showDraftMenu adds items: 0 is modify and 1 is
        // delete. Any other index does nothing.
        if (menuIndex == 0) {//点击修改
            showRenameDialog(data);
        } else if (menuIndex == 1) {//点击删除
            confirmDelete(data);
        }
    }

    //修改和删除共用的菜单
    private void showDraftMenu(int position, Draft data) {
        // Modify is added first and delete second, which fixes the indices that
        // onDraftMenuSelected checks.
        ArrayList<BottomListItem> items = new ArrayList<>();
        items.add(new BottomListItem(ResourceUtil.getString(requireContext(), R.string.modify),
                ColorUtils.getColor(requireContext(), R.color.com_color_white)));
        items.add(new BottomListItem(ResourceUtil.getString(requireContext(), R.string.delete),
                ColorUtils.getColor(requireContext(), R.color.dialog_color_text_fb)));

        // The menu is shown in the child fragment manager, tagged with the dialog class name.
        BottomListDialog.create().setItems(items).setOnItemSelected(index ->
                onDraftMenuSelected(data, index))
                .setOnCancel(EditorDraftFragment::onMenuCancel)
                .show(getChildFragmentManager(), BottomListDialog.class.getName());
    }

    //点击取消
    private static void onMenuCancel() {
        //Empty
    }

    //展示修改草稿名字对话框
    private void showRenameDialog(Draft data) {
        // The input starts prefilled with the current name, and the dialog is shown in the parent
        // fragment manager.
        new ConfirmDialog.Builder(requireContext())
                .setTitle(R.string.edit_change_draft_title)
                .setInput(true)
                .setInputText(data.getName())
                .setOnCancel(EditorDraftFragment::onRenameCancel)
                .setOnConfirm((DialogFragment fragment) -> confirmRename(data, fragment))
                .show(getParentFragmentManager());
    }

    //点击对话框的取消按钮
    private static void onRenameCancel(DialogFragment dialog) {
        //Empty
    }

    //点击确认，保存修改
    private void confirmRename(Draft draft, DialogFragment dialog) {
        ConfirmDialog confirmDialog = (ConfirmDialog) dialog;
        String name = confirmDialog.getInputText();
        // An empty name returns without dismissing the dialog, so the user can keep typing.
        if (TextUtils.isEmpty(name)) {
            return;
        }

        //草稿的标题不能重名
        if (draftViewModel.isNameExists(name)) {
            // A duplicate name shows a toast and also leaves the dialog open.
            ToastUtil.showToast(ResourceUtil.getString(getResources(), R.string.edit_draft_name_exist));
            return;
        }

        // The local Draft is renamed and the dialog closed only inside the callback passed to
        // rename.
        draftViewModel.rename(draft.getId(), name, () -> renameDraft(draft, name, dialog));
    }

    //在重命名回调中修改当前草稿的名称并且关闭对话框
    private static void renameDraft(Draft draft, String name, DialogFragment dialog) {
        // Changes the Draft object held in the adapter's list directly, so the new name is on the
        // object the list shows.
        draft.setName(name);
        dialog.dismiss();
    }

    public static EditorDraftFragment newInstance() {
        EditorDraftFragment fragment = new EditorDraftFragment();
        return fragment;
    }

    //显示删除草稿对话框
    private void confirmDelete(Draft data) {
        new ConfirmDialog.Builder(requireContext())
                .setTitle(R.string.edit_draft_delete_message)
                .setOnCancel(EditorDraftFragment::onDeleteCancel)
                .setOnConfirm((DialogFragment fragment) -> deleteDraft(data, fragment))
                .show(getParentFragmentManager());
    }

    private static void onDeleteCancel(DialogFragment dialog) {
        //Empty
    }

    //在对话框的确定回调中删除草稿
    private void deleteDraft(Draft draft, DialogFragment dialog) {
        // The dialog is dismissed here; the list refreshes through the drafts observer.
        dialog.dismiss();
        draftViewModel.remove(draft.getId());
    }

    //更新草稿的空状态视图(内部设置了两个状态,不为空状态或空状态)
    private void updateEmptyView(List<Draft> drafts) {
        // The empty text and image are set each time the list becomes empty, alongside showing the
        // empty state.
        if (drafts.isEmpty()) {
            binding.emptyView.showEmpty();//显示空状态界面
            binding.emptyView.setEmptyText(R.string.editor_no_draft);
            binding.emptyView.setEmptyImage(R.drawable.pic_emptypage_wucaogao);
        } else {
            binding.emptyView.hideEmpty();
        }
    }

    @Override
    public void onBind(ViewDataBinding binding) {
        super.onBind(binding);
        this.binding = (EditorDraftBinding) binding;
        this.binding.setHandler(new BackHandler());
        //创建草稿的ViewModel对象
        draftViewModel = ViewModelLookup.of(this).get(DraftViewModel.class);
        // The adapter must exist before observeDrafts and setupListeners, because onDraftsLoaded
        // and setOnDraftClickListener both use draftAdapter.
        setupRecyclerView();
        observeDrafts();
        setupListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_editor_draft;
    }

}
