package com.dorratec.cama.camera.liveassistant;

import com.dorratec.cama.R;

/**
 * States of the live assistant, each with the label of the state button and the line explaining
 * it.
 */
public enum LiveAssistantState {
    CLOSE(R.string.live_screen_capture_open, R.string.live_screen_capture_explain),
    OPENING(R.string.live_screen_capture_opening, R.string.live_screen_capture_explain),
    OPEN_SUCCESS(R.string.live_screen_capture_open_sussced, R.string.live_screen_capture_explain_open),
    OPEN(R.string.live_screen_capture_close, R.string.live_screen_capture_explain_open);

    private final int stateText;
    private final int stateExplainText;

    LiveAssistantState(int stateText, int stateExplainText) {
        this.stateText = stateText;
        this.stateExplainText = stateExplainText;
    }

    public int getStateText() {
        return stateText;
    }

    public int getStateExplainText() {
        return stateExplainText;
    }
}
