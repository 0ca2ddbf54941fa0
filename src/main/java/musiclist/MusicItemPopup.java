/*
 * PopupWindow holding a two-option layout: the constructor inflates it, sizes it to its content,
 * lets an outside touch close it and wires the two icons to onEditClick and onDeleteClick, which
 * the owner sets before showing it. Either action left null makes its icon do nothing beyond what
 * is shown.
 */
package musiclist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.widget.PopupWindow;

import com.dorratec.cama.ResourceIds;

import app.databinding.PopupOptionsLayoutBinding;

/**
 * Popup shown over a long-pressed music row: the first option enters the edit (remove) mode,
 * the second deletes the row.
 */
public class MusicItemPopup extends PopupWindow {
    public PopupOptionsLayoutBinding binding;
    public Runnable onEditClick;
    public Runnable onDeleteClick;

    public MusicItemPopup(Context context) {
        super(context);
        binding = PopupOptionsLayoutBinding.inflateView(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.firstOptionIcon.setImageResource(ResourceIds.DrawableIds.ic_edit_zf_bjq_editor);
        binding.secondOptionIcon.setImageResource(ResourceIds.DrawableIds.ic_editor_delete);
        binding.firstOptionIcon.setOnClickListener(v -> {
            // The edit option closes the popup before running its action; the delete option leaves
            // closing to its action.
            dismiss();
            if (onEditClick != null) {
                onEditClick.run();
            }
        });
        binding.secondOptionIcon.setOnClickListener(v -> {
            if (onDeleteClick != null) {
                onDeleteClick.run();
            }
        });
    }
}
