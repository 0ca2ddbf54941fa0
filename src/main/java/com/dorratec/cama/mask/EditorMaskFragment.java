/*
 * Keeps the mask list's selection in MaskViewModel and the clip's mask in the editor's view model.
 * Selecting a position in the list triggers onMaskSelected, which writes the new type to the clip
 * through addMask. On entry the fragment records the clip's type, inversion and text, so that
 * onCancel can restore them. MaskActions handles reset, inversion and cancel from the layout. List
 * position, mask type and index into MASK_ICONS are the same number.
 */
package com.dorratec.cama.mask;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.mask.view.InputDialog;
import com.dorratec.nvseditor.mask.MaskInfoData;

import app.databinding.FragmentEditorMaskBinding;
import app.databinding.ItemMaskBinding;

/**
 * Mask of the current clip: a shape from the list (none, line, mirror, circle, rectangle, heart,
 * star, text), inverted on demand. Cancel puts back the mask the clip had on entry.
 */
public class EditorMaskFragment extends EditorMainBaseFragment {
    public static final int MASK_NONE = 0;
    public static final int MASK_TEXT = 7;
    /** Icons in mask type order. */
    public static final int[] MASK_ICONS = {
            ResourceIds.DrawableIds.ic_caption_style_none,
            ResourceIds.DrawableIds.ic_zf_bjq_mask_line,
            ResourceIds.DrawableIds.ic_zf_bjq_mask_mirror,
            ResourceIds.DrawableIds.ic_zf_bjq_mask_circle,
            ResourceIds.DrawableIds.ic_zf_bjq_mask_rectangle,
            ResourceIds.DrawableIds.ic_zf_bjq_mask_heart,
            ResourceIds.DrawableIds.ic_zf_bjq_mask_star,
            ResourceIds.DrawableIds.ic_zf_bjq_mask_text};

    public FragmentEditorMaskBinding binding;
    public MaskViewModel maskViewModel;
    /**
     * The clip being edited, read once on entry; every later read and write uses this index.
     */
    public int clipIndex;
    /**
     * These stay 0, false and null when the clip had no mask on entry, so cancel then writes
     * MASK_NONE with no inversion and no text.
     */
    public int originType;
    public boolean originReverse;
    public String originText;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_mask;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (FragmentEditorMaskBinding) dataBinding;
        binding.setMaskState(new MaskActions());
        maskViewModel = new ViewModelProvider(this).get(MaskViewModel.class);
        clipIndex = viewModel.getCurrentIndex();
        MaskInfoData info = viewModel.getMaskInfo(clipIndex);
        if (info != null) {
            originType = info.getMaskType();
            originReverse = info.isReverse();
            originText = info.getText();
        }
        // Set before observing, so the observer below receives this value at once; when it matches
        // the clip's current type, nothing is written.
        maskViewModel.setSelectedPosition(originType);
        binding.reversalLayout.setSelected(originReverse);
        binding.maskList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.maskList.setAdapter(new MaskAdapter());
        maskViewModel.getSelectedPosition().observe(getViewLifecycleOwner(), this::onMaskSelected);
    }

    /**
     * Returns the clip's stored mask for changing in place, or a new blank one when the clip has
     * none; in both cases the change only takes effect through addMask.
     */
    public final MaskInfoData currentMask() {
        MaskInfoData info = viewModel.getMaskInfo(clipIndex);
        return info == null ? new MaskInfoData() : info;
    }

    private void onMaskSelected(Integer type) {
        // -1 is the view model's initial value and means nothing is selected.
        if (type == null || type < 0) {
            return;
        }
        MaskInfoData info = currentMask();
        // Re-selecting the current type does nothing; this also ends the round trip when the
        // selection is set back after a cancelled text dialog or a reset.
        if (info.getMaskType() == type) {
            return;
        }
        // A text mask is applied only after the dialog returns non-empty text.
        if (type == MASK_TEXT) {
            askMaskText(info);
            return;
        }
        info.setMaskType(type);
        viewModel.addMask(clipIndex, info);
    }

    /** A text mask needs its text; cancelling the input keeps the mask as it was. */
    public final void askMaskText(MaskInfoData info) {
        new InputDialog(requireContext(), 0, (dialog, confirm) -> {
            String text = ((InputDialog) dialog).getInputText();
            if (confirm && !TextUtils.isEmpty(text)) {
                info.setMaskType(MASK_TEXT);
                info.setText(text);
                viewModel.addMask(clipIndex, info);
            } else {
                // Puts the list selection back on the clip's current type, for example circle (3)
                // after the text item (7) was tapped; onMaskSelected then sees 3 equal to 3 and
                // writes nothing.
                maskViewModel.setSelectedPosition(info.getMaskType());
            }
        }).show();
    }

    public class MaskActions extends MainFragmentButtonListener {

        @Override
        public void onReset() {
            MaskInfoData info = currentMask();
            // Clears type and inversion but leaves any text stored on the mask.
            info.setMaskType(MASK_NONE);
            info.setReverse(false);
            viewModel.addMask(clipIndex, info);
            binding.reversalLayout.setSelected(false);
            // Selection MASK_NONE now matches the type just written, so onMaskSelected writes
            // nothing more.
            maskViewModel.setSelectedPosition(MASK_NONE);
        }

        public void toggleReverse() {
            MaskInfoData info = currentMask();
            // Flips inversion on whatever type the clip has, none included, and the reversal
            // button follows the stored value.
            info.setReverse(!info.isReverse());
            viewModel.addMask(clipIndex, info);
            binding.reversalLayout.setSelected(info.isReverse());
        }

        @Override
        public void onCancel() {
            // Restores the three values recorded on entry; the list selection and the reversal
            // button are not updated here.
            MaskInfoData info = currentMask();
            info.setMaskType(originType);
            info.setReverse(originReverse);
            info.setText(originText);
            viewModel.addMask(clipIndex, info);
        }
    }

    public class MaskAdapter extends RecyclerView.Adapter<MaskAdapter.MaskHolder> {

        @NonNull
        @Override
        public MaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemMaskBinding item = ItemMaskBinding.inflateView(LayoutInflater.from(parent.getContext()), parent, false);
            item.setLifecycleOwner(getViewLifecycleOwner());
            return new MaskHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull MaskHolder holder, int position) {
            // Each item gets the shared view model and its own position; because the lifecycle
            // owner is set in onCreateViewHolder, the item layout can follow the view model's
            // LiveData.
            holder.item.setMask(maskViewModel);
            holder.item.setPosition(position);
            // Position is the mask type, so the icon table must stay in type order.
            holder.item.ivMask.setImageResource(MASK_ICONS[position]);
            holder.item.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // One item per icon, covering types 0 to 7.
            return MASK_ICONS.length;
        }

        public class MaskHolder extends RecyclerView.ViewHolder {
            public final ItemMaskBinding item;

            public MaskHolder(ItemMaskBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
