/*
 * Adapts the view model's handleVideoClip to a Function: each applied value is cast to
 * VideoClipData and handed over, and null is returned.
 */
package app.editor.main;

import java.util.function.Function;

import app.resource3.VideoClipData;

public final class VideoClipFunction implements Function {
    public final EditorMainUIViewModel target;

    public VideoClipFunction(EditorMainUIViewModel target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        EditorMainUIViewModel viewModel = target;
        VideoClipData model = (VideoClipData) value;
        viewModel.handleVideoClip(model);
        return null;
    }
}
