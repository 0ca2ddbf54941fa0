/*
 * A bottom-anchored dialog lets the user pick between adding music and recording audio. Callers
 * configure it with chained setters for height, the two enabled flags and a listener. Those values
 * are kept in fields, so they can be set before the view exists. onBindingCreated wires the click
 * handler, applies the flags and labels, then sizes the window. A choice dismisses the dialog
 * first and only then notifies the listener.
 */
package com.dorratec.cama.voice;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.base.EditorBaseDialogFragment;
import com.dorratec.common.util.Windows;

import app.databinding.EditorChooseAudioBinding;

import ui.ResourceUtils;

public class EditorChooseAudioFragment extends EditorBaseDialogFragment {

    /**
     * Stays null until onBindingCreated runs, which is why the enable setters check it before
     * touching views.
     */
    public EditorChooseAudioBinding binding;

    /**
     * Pixel height for the window, read only in applyDialogWindow, so changing it after that has
     * run does not resize an open dialog.
     */
    public int dialogHeight;
    /**
     * Both enable flags are kept here so a value set before the binding exists is still applied in
     * onBindingCreated.
     */
    public boolean musicEnabled = true;
    public boolean recordEnabled = true;
    public AudioChooseListener audioChooseListener;

    public static EditorChooseAudioFragment newInstance() {
        EditorChooseAudioFragment fragment = new EditorChooseAudioFragment();
        return fragment;
    }

    @Override
    public void onBindingCreated(ViewDataBinding bindingParam) {
        binding = (EditorChooseAudioBinding) bindingParam;
        binding.setAudioChooser(new ChooseAudioEventHandler());
        // The flags may have been set before the view existed, so they are pushed onto the icons
        // here.
        binding.musicIcon.setEnabled(musicEnabled);
        binding.recordIcon.setEnabled(recordEnabled);
        refresh();
        // Window styling needs a live Dialog; if getDialog returns null the method returns and the
        // default window stays.
        applyDialogWindow();
    }

    public final void applyDialogWindow() {
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.getAttributes().windowAnimations = R.style.dialogBottomAnim;
        window.setBackgroundDrawableResource(R.color.com_color_transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Without an explicit height the dialog takes half of the screen
        lp.height = dialogHeight <= 0 ? Windows.getScreenSize(requireContext()).getHeight() / 2 : dialogHeight;
        lp.gravity = Gravity.BOTTOM;
        // FLAG_DIM_BEHIND is set, but with a dim amount of 0 the content behind is not darkened.
        lp.dimAmount = 0;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Pushes the animation change and the layout values onto the window together.
        window.setAttributes(lp);
    }

    public EditorChooseAudioFragment setDialogHeight(int height) {
        dialogHeight = height;
        return this;
    }

    public EditorChooseAudioFragment setMusicEnabled(boolean enableMusic) {
        musicEnabled = enableMusic;
        // If the dialog is already showing, the icon is updated at once; otherwise
        // onBindingCreated applies the stored flag.
        if (binding != null) {
            binding.musicIcon.setEnabled(enableMusic);
        }
        return this;
    }

    public EditorChooseAudioFragment setRecordEnabled(boolean enableRecord) {
        recordEnabled = enableRecord;
        if (binding != null) {
            binding.recordIcon.setEnabled(enableRecord);
        }
        return this;
    }

    @Override
    public void refresh() {
        Context ct = getContext();
        // Labels need a Context for the resource lookup, so a detached fragment skips the update.
        if (ct == null) return;

        binding.musicText.setText(ResourceUtils.getString(ct, R.string.editor_music));
        binding.recordText.setText(ResourceUtils.getString(ct, R.string.editor_recorder));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_editor_choose_audio;
    }


    /**
     * Bound into the layout as the click target; every button dismisses first, and a null listener
     * turns a choice into a plain dismiss.
     */
    public class ChooseAudioEventHandler {

        public void onCancelClicked() {
            dismissDialog();
        }

        public void onMusicClicked() {
            dismissDialog();
            if (audioChooseListener != null) {
                audioChooseListener.onMusicSelected();
            }
        }

        public void onRecordClicked() {
            dismissDialog();
            if (audioChooseListener != null) {
                audioChooseListener.onRecordSelected();
            }
        }
    }


    public EditorChooseAudioFragment setAudioChooseListener(AudioChooseListener listener) {
        audioChooseListener = listener;
        return this;
    }

    /**
     * Receives the single choice made before the dialog closed.
     */
    public interface AudioChooseListener {

        void onMusicSelected();

        void onRecordSelected();
    }

}
