/*
 * Main-screen fragment that fills its title and button texts from string resources in refresh and,
 * on a click, opens the album picker in editor mode. refresh runs once after binding and can be
 * called again; it returns early when the fragment has no context or its view is gone.
 */
package com.dorratec.cama.main.editor;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.EditorFragBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.mediacontent.media.AddVideoFragment;
import com.dorratec.cama.mediacontent.media.EditorAddVideoActivity;

import resources.ResourceUtils;

/**
 * Editor entry of the main screen: a title and a button that opens the album picker for a new
 * edit.
 */
public class EditorFragment extends BaseTranslationBindingFragment {
    /** Clips the album picker lets a new edit take, as in the editor's own add button. */
    public static final int MAX_CLIPS = 9;

    public EditorFragBinding binding;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.editor_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (EditorFragBinding) dataBinding;
        EditorListener listener = new EditorListener();
        binding.setListener(listener);
        // The button's click is routed to onStartEdit directly, besides the listener being bound
        // as a layout variable.
        binding.actionButton.setOnClickListener(listener::onStartEdit);
        refresh();
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null || binding == null) {
            return;
        }
        // Set in code rather than in the layout, so each later refresh reads the strings again.
        binding.titleText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.edit));
        binding.actionButton.setText(ResourceUtils.getString(context, ResourceIds.StringIds.create));
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding turns refresh into a no-op until the next onBindingCreated.
        binding = null;
        super.onDestroyView();
    }

    public class EditorListener {
        public void onStartEdit(View v) {
            // requireActivity throws if the fragment is no longer attached when the click arrives.
            EditorAddVideoActivity.start(requireActivity(), AddVideoFragment.TYPE_EDITOR, MAX_CLIPS);
        }
    }
}
