/*
 * Adapts the view model's handleVoiceItem to a Function: each applied value is cast to VoiceUiData
 * and handed over, and null is returned.
 */
package app.editor.main;

import java.util.function.Function;

import app.resource3.VoiceUiData;

public final class VoiceItemFunction implements Function {
    public final EditorMainUIViewModel target;

    public VoiceItemFunction(EditorMainUIViewModel target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        EditorMainUIViewModel viewModel = target;
        VoiceUiData item = (VoiceUiData) value;
        viewModel.handleVoiceItem(item);
        return null;
    }
}
