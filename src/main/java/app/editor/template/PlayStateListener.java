/*
 * A one-method callback interface that receives a PlayState value when the playback state changes.
 */
package app.editor.template;

import com.dorratec.cama.template.PlayState;

public interface PlayStateListener {

    void onPlayStateChanged(PlayState state);
}
