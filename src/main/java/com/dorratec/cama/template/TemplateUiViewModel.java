/*
 * Keeps template-screen UI state in a ViewModel, so the fragments of one activity read and change
 * a single copy. Content state and the bottom bar are public LiveData that screens observe
 * directly. The chosen template and the playback action are read-only outside this class and
 * change only through useTemplate, setPendingTemplate and setUiState. Plain fields hold the mode,
 * dialog and selection values; they are read directly and never notify observers.
 */
package com.dorratec.cama.template;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import app.editor.template.BottomBarState;

/**
 * UI state shared by the template screens of one activity: whether the picker runs as a dialog
 * (mode type other than 0), which template was chosen, whether the template editor is selecting or
 * editing clips, and whether list previews may play (not while a detail page is open).
 */
public class TemplateUiViewModel extends ViewModel {

    public enum STATE {
        SELECT,
        EDIT
    }

    /** Playback actions for the list previews. */
    public static final int ACTION_RESUME = 0;
    public static final int ACTION_STOP = 1;

    /**
     * Starts as SELECT, so getState returns null only if null is set.
     */
    public final MutableLiveData<STATE> currentContentState = new MutableLiveData<>(STATE.SELECT);

    public final MutableLiveData<BottomBarState> bottomBarState = new MutableLiveData<>(new BottomBarState());

    /**
     * Empty until a template is chosen; a new observer receives the last template chosen.
     */
    private final MutableLiveData<TemplatePOJO> selectedTemplate = new MutableLiveData<>();

    /**
     * Has no initial value, so observers hear nothing until setUiState is first called.
     */
    private final MutableLiveData<Integer> playbackAction = new MutableLiveData<>();

    private int modeType;
    private boolean dialogShowing;
    private int uiState;
    private int selectedPosition;
    private int selectedIndex;
    private int selectedTypeId;

    public STATE getState() {
        return currentContentState.getValue();
    }

    /**
     * Effects (replacing a clip) apply only while clips are being edited.
     */
    public boolean canApplyEffect() {
        return getState() == STATE.EDIT;
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
    }

    public boolean isDialogMode() {
        // Any nonzero mode type counts as dialog mode, such as 1 or 2.
        return modeType != 0;
    }

    public void setDialogShowing(boolean showing) {
        this.dialogShowing = showing;
    }

    /**
     * True while the picker is shown as a dialog to choose a template for the clips being edited.
     */
    public boolean isSelectingVideo() {
        return isDialogMode() && dialogShowing;
    }

    /**
     * 1 while a template detail page is open, 0 otherwise. The list previews stop while it is open
     * and resume when it closes.
     */
    public void setUiState(int uiState) {
        this.uiState = uiState;
        // Any value other than 0 stops the previews, so 2 also gives ACTION_STOP. Every call posts
        // an action, even when uiState doesn't change.
        playbackAction.setValue(uiState == 0 ? ACTION_RESUME : ACTION_STOP);
    }

    public boolean isPlaybackEnabled() {
        return uiState == 0;
    }

    public LiveData<Integer> getPlaybackAction() {
        return playbackAction;
    }

    public LiveData<TemplatePOJO> getSelectedTemplate() {
        return selectedTemplate;
    }

    public void useTemplate(TemplatePOJO template) {
        // setValue must run on the main thread.
        selectedTemplate.setValue(template);
    }

    /**
     * Chosen from the detail page while selecting; handed to the picker when it observes again.
     */
    public void setPendingTemplate(TemplatePOJO template) {
        // Writes the same LiveData as useTemplate, so observers can't tell the two apart.
        selectedTemplate.setValue(template);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setSelectedTypeId(int selectedTypeId) {
        this.selectedTypeId = selectedTypeId;
    }
}
