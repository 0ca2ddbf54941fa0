/*
 * Binds each DraftItem to one item_draft_layout row, giving the binding the item, its position,
 * the shared DraftViewModel and the edit-mode flag as its visibility. Toggling edit mode rebinds
 * every row.
 */
package draft;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.cama.R;

import app.databinding.DraftItemBinding;

import app.recycler.BaseRecyclerAdapter;

public class DraftAdapter extends BaseRecyclerAdapter<DraftItem, DraftViewModel> {

    public DraftViewModel viewModel;


    public DraftAdapter(LifecycleOwner owner, DraftViewModel viewModel) {
        super(owner, viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public void bindItem(@NonNull BaseRecyclerAdapter<DraftItem, DraftViewModel>.ItemViewHolder viewHolder, int position,
                                 ViewDataBinding binding) {
        DraftItemBinding draftBinding = (DraftItemBinding) binding;
        // The position is passed to the binding so row actions can report it to the view model.
        draftBinding.setDraft(getItems().get(position));
        draftBinding.setPosition(position);
        draftBinding.setViewModel(viewModel);
        draftBinding.setVisible(editMode);
        // Applies the bindings now rather than on the next frame, so a recycled row never briefly
        // shows the previous draft.
        draftBinding.executePendingBindings();

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_draft_layout;
    }


    /**
     * Starts true, so rows bind as visible until setEditMode(false) is called.
     */
    public boolean editMode = true;


    public boolean isEditMode() {
        return editMode;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // The flag is read only in bindItem, so every row must be rebound for the change to show.
        notifyDataSetChanged();
    }
}
