/*
 * Small floating dialog holding a horizontal number picker for the panorama clone count. The
 * options run upward from 3, one per getCloneOptionCount(), and picking one writes its integer
 * back through setCloneCount. The window's size and position depend on the display rotation and on
 * whether bleViewModel.panelExpanded is true. In ROTATION_0 or ROTATION_180 the content view is
 * turned -90°, its width and height swapped, and it is translated back into the window. The layout
 * is re-applied on every resume and every orientation change.
 */
package com.dorratec.cama.camera.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.PanoramaCloneDialogBinding;

import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.widget.StringScrollView;
import com.dorratec.common.util.DensityUtils;

import util.IntUtils;

import java.util.ArrayList;
import java.util.List;

import app.camera3.CameraViewModel;

public class PanoramaCloneDialog extends BaseTranslationBindingDialogFragment {

    public PanoramaCloneDialogBinding binding;
    public CameraViewModel viewModel;
    public BleViewModel bleViewModel;
    public StringScrollView.OnSelectListener selectListener;

    public final void setupScrollList() {
        final List<String> list = new ArrayList<>();
        // Builds the option labels. For example, an option count of 4 gives "3", "4", "5", "6".
        for (int i = 3; i < viewModel.getCloneOptionCount() + 3; i++) {
            list.add(String.valueOf(i));
        }

        // A null clone count is treated as 3. A count not present in the list makes indexOf return
        // -1 for setSelected.
        final int cloneCount = IntUtils.orDefault(viewModel.getCloneCountLiveData().getValue(), 3);
        binding.panoramaCountView.setRecyclerViewWidth(DensityUtils.dpToPx(116.0F));
        binding.panoramaCountView.setItemSize(DensityUtils.dpToPx(24.0F), DensityUtils.dpToPx(46.0F));
        binding.panoramaCountView.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.panoramaCountView.setData(list);
        binding.panoramaCountView.setTextSize(16.0F);
        binding.panoramaCountView.setSelected(list.indexOf(String.valueOf(cloneCount)));
        binding.panoramaCountView.setOnSelectListener(index -> selectItem(list, index));
    }

    private void selectItem(List<String> list, int index) {
        // Parses the chosen label back to its number. For example, index 2 of "3".."6" gives 5.
        viewModel.setCloneCount(Integer.parseInt(list.get(index)));
    }

    @Override
    public void onOrientationChanged2(int orientation2) {
        applyDialogWindowLayout();
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.dialog_panorama_clone;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        // Only stores the binding. The picker is filled later in onViewCreated, once the view
        // models from onAttach are available.
        this.binding = (PanoramaCloneDialogBinding) binding;
    }

    public final void applyDialogWindowLayout() {
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams params = window.getAttributes();
        // A null panelExpanded counts as collapsed. An expanded panel pushes the window a further
        // 43dp away from its edge.
        boolean expanded = bleViewModel.panelExpanded.getValue() != null && bleViewModel.panelExpanded.getValue();

        int orientation = getDisplayOrientation();
        int rotation = 0;
        // The rotated case anchors the window at START, 130dp in (173dp when expanded), as a 46dp
        // by 132dp column. Otherwise it hangs from TOP, 58dp down (101dp when expanded), as a
        // 130dp by 46dp strip.
        if (orientation == Surface.ROTATION_0 || orientation == Surface.ROTATION_180) {
            rotation = -90;
            params.gravity = Gravity.START;
            params.y = 0;
            params.x = DensityUtils.dpToPx(130.0F) + (expanded ? DensityUtils.dpToPx(43.0F) : 0);
            params.height = DensityUtils.dpToPx(132.0F);
            params.width = DensityUtils.dpToPx(46.0F);
        } else {
            params.gravity = Gravity.TOP;
            params.y = DensityUtils.dpToPx(58.0F) + (expanded ? DensityUtils.dpToPx(43.0F) : 0);
            params.x = 0;
            params.width = DensityUtils.dpToPx(130.0F);
            params.height = DensityUtils.dpToPx(46.0F);
        }

        params.dimAmount = 0;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = getView();
        // getView() is null before the view is created, and then only the window is resized.
        if (view != null) {
            view.setRotation(rotation);
            if (orientation == Surface.ROTATION_0 || orientation == Surface.ROTATION_180) {
                // The view is given the window's swapped size (132dp by 46dp in a 46dp by 132dp
                // window), so after the -90° turn about its centre it fills the column.
                view.getLayoutParams().width = params.height;
                view.getLayoutParams().height = params.width;
                view.setLayoutParams(view.getLayoutParams());

                // Shift the rotated view back into the window's bounds
                int offset = (params.width / 2) - (params.height / 2);
                // With width 46dp and height 132dp, offset is (46 - 132) / 2 = -43dp, giving
                // translationX -43dp and translationY +43dp (in pixels after dpToPx, with integer
                // division).
                view.setTranslationX(offset);
                view.setTranslationY(-offset);
            } else {
                view.getLayoutParams().width = params.width;
                view.getLayoutParams().height = params.height;
                view.setLayoutParams(view.getLayoutParams());
                // Resets the offsets so a view that was rotated earlier does not keep its old
                // shift after the orientation changes.
                view.setTranslationX(0);
                view.setTranslationY(0);
            }
        }
    }

    public void setSelectListener(StringScrollView.OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to the activity, so both view models are the same instances the activity and its
        // other fragments use.
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        viewModel = provider.get(CameraViewModel.class);
        bleViewModel = provider.get(BleViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        applyDialogWindowLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupScrollList();
    }
}
