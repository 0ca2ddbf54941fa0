/*
 * Runs the creation tab: the create and upload entries, a radio group that switches between a
 * template list and a draft list, and draft deletion. The template list is built by class name
 * through the child fragment manager's factory and kept in a field, so it is reused when the view
 * is rebuilt. Drafts come from a fragment-scoped DraftViewModel, whose LiveData fills the adapter
 * and reports a row's option tap and box tap by position. Every deletion goes through
 * confirmDelete's dialog.
 */
package com.dorratec.cama.publish;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.CreationFragBinding2;
import app.publish.LoadingViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.main.EditorMainActivity;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.mediacontent.media.EditorAddVideoActivity;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.ui.ConfirmDialog;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import draft.DraftAdapter;
import draft.DraftItem;
import draft.DraftViewModel;

/**
 * Creation tab of the main pager: starts a new edit or an upload, and shows the templates or the
 * drafts under the tab group.
 */
public class CreationFragment extends BaseTranslationBindingFragment {
    /** Clips the album picker lets a new edit take, as in the editor's own add button. */
    public static final int MAX_CLIPS = 9;
    /**
     * Shown in the template container by class name, as a FragmentContainerView's android:name
     * would; with no arguments it opens in its default mode.
     */
    public static final String TEMPLATE_LIST = "com.dorratec.cama.template.list.EditorTemplateListFragment";

    public CreationFragBinding2 binding;
    public LoadingViewModel creationViewModel;
    public Fragment templateFragment;
    public DraftViewModel draftViewModel;
    public DraftAdapter draftAdapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both view models are scoped to this fragment, so they outlive view rebuilds but not the
        // fragment.
        creationViewModel = new ViewModelProvider(this).get(LoadingViewModel.class);
        draftViewModel = new ViewModelProvider(this).get(DraftViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.creation_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (CreationFragBinding2) dataBinding;
        CreationListener listener = new CreationListener();
        binding.setCreationListener(listener);
        binding.setCreationViewModel(creationViewModel);
        // Loading starts false, so the layout shows no spinner before the first LiveData value
        // arrives.
        binding.setLoading(false);
        creationViewModel.loading.observe(getViewLifecycleOwner(), this::onLoadingChanged);

        binding.createLayout.setOnClickListener(listener::onCreateClick);
        binding.bigCreateLayout.setOnClickListener(listener::onCreateClick);
        binding.uploadWorkImage.setOnClickListener(listener::onUploadClick);
        binding.uploadWorkText.setOnClickListener(listener::onUploadClick);
        binding.tabGroup.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));

        draftAdapter = new DraftAdapter(getViewLifecycleOwner(), draftViewModel);
        draftAdapter.setOnItemClickListener((view, position, draft) -> listener.onDraftClick(draft));
        binding.draftList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.draftList.setAdapter(draftAdapter);
        // Each new draft list is converted into DraftItems, which replace the adapter's items.
        draftViewModel.getDraftList().observe(getViewLifecycleOwner(),
                drafts -> draftAdapter.setItems(draftViewModel.toDraftItems(drafts)));
        // A row's option icon asks to delete that draft; in management the rows' boxes choose
        // the drafts that the delete bar deletes.
        draftViewModel.getIndexData().observe(getViewLifecycleOwner(), this::onDraftOption);
        draftViewModel.getPositionSignal().observe(getViewLifecycleOwner(), this::onDraftChecked);
        // Passing the adapter's current edit mode flips it, because setManaging stores the
        // opposite of its argument.
        binding.managementText.setOnClickListener(v -> setManaging(draftAdapter.isEditMode()));
        // Deletes every row whose box is ticked; with none ticked, confirmDelete returns without
        // opening a dialog.
        binding.draftDeleteLayout.setOnClickListener(v -> confirmDelete(selectedDrafts()));

        // Only the first view creation builds the template fragment; a later one puts the same
        // instance back into the new container.
        if (templateFragment == null) {
            try {
                templateFragment = getChildFragmentManager().getFragmentFactory()
                        .instantiate(requireContext().getClassLoader(), TEMPLATE_LIST);
            } catch (Fragment.InstantiationException e) {
                // A build without the template list leaves the container empty.
            }
        }
        if (templateFragment != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.templateFragment, templateFragment)
                    .commit();
        }
        // showTab is also called directly, because checking a button that is already checked fires
        // no change event.
        binding.templateRadio.setChecked(true);
        showTab(binding.templateRadio.getId());
    }

    @Override
    public void onDestroyView() {
        // The binding is cleared so that late LiveData callbacks, such as onLoadingChanged, find
        // no binding once the view is gone.
        binding = null;
        super.onDestroyView();
    }

    private void onLoadingChanged(Boolean loading) {
        if (binding != null) {
            // A null value counts as not loading.
            binding.setLoading(Boolean.TRUE.equals(loading));
        }
    }

    /**
     * The template tab shows the template list, the draft tab the draft list with its delete bar.
     */
    public final void showTab(int checkedId) {
        // Any id other than the draft button, including -1 when nothing is checked, shows the
        // templates.
        boolean templates = checkedId != binding.draftRadio.getId();
        binding.templateFragment.setVisibility(templates ? View.VISIBLE : View.GONE);
        binding.draftList.setVisibility(templates ? View.GONE : View.VISIBLE);
        binding.managementText.setVisibility(templates ? View.GONE : View.VISIBLE);
        // The delete bar shows only on the draft tab, and only while the adapter's edit mode is
        // off.
        binding.draftDeleteLayout.setVisibility(templates || draftAdapter.isEditMode() ? View.GONE : View.VISIBLE);
    }

    /** Management shows the rows' boxes in place of their option icons, and the delete bar. */
    public final void setManaging(boolean managing) {
        draftAdapter.setEditMode(!managing);
        // Visibility is recomputed for the tab that is now checked, so the delete bar follows the
        // new mode.
        showTab(binding.tabGroup.getCheckedRadioButtonId());
    }

    private void onDraftOption(Integer position) {
        // Positions outside the current items are ignored, e.g. an index that no longer exists
        // after the list shrank.
        if (position != null && position >= 0 && position < draftAdapter.getItems().size()) {
            confirmDelete(Collections.singletonList(draftAdapter.getItems().get(position)));
        }
    }

    private void onDraftChecked(Integer position) {
        if (position != null && position >= 0 && position < draftAdapter.getItems().size()) {
            DraftItem draft = draftAdapter.getItems().get(position);
            // Flips the row's selection and redraws only that row.
            draft.setSelected(!draft.isSelected());
            draftAdapter.notifyItemChanged(position);
        }
    }

    private List<DraftItem> selectedDrafts() {
        // The drafts keep the adapter's order, so they are deleted in list order.
        return draftAdapter.getItems().stream().filter(DraftItem::isSelected).collect(Collectors.toList());
    }

    public final void confirmDelete(List<DraftItem> drafts) {
        if (drafts.isEmpty()) {
            return;
        }
        new ConfirmDialog.Builder(requireContext())
                .setTitleRes(R.string.edit_draft_delete_message)
                .setNegativeAction(R.string.cancel, DialogFragment::dismiss)
                .setPositiveAction(R.string.ok, dialog -> {
                    // Each draft is removed by its id. Afterwards setManaging(false) calls
                    // setEditMode(true) and recomputes the tab's views.
                    for (DraftItem draft : drafts) {
                        draftViewModel.removeDraft(draft.getDraftId());
                    }
                    setManaging(false);
                })
                .show(getChildFragmentManager());
    }

    public class CreationListener {
        public void onCreateClick(View v) {
            // Opens the album picker for the editor with at most MAX_CLIPS clips.
            EditorAddVideoActivity.start(requireActivity(), "editor", MAX_CLIPS);
        }

        /** A draft of the draft tab opens in the editor. */
        public void onDraftClick(DraftItem draft) {
            if (draft != null) {
                EditorMainActivity.start(requireActivity(), draft.getDraftId());
            }
        }

        public void onUploadClick(View v) {
            // Upload moves through this fragment's navigation graph rather than starting a new
            // activity.
            NavigationUtils.navigateFragmentToId(CreationFragment.this, R.id.uploadWorksFragment);
        }
    }
}
