/*
 * The calls the story camera mode makes on its screen: a shutter tap, a per-key question whose
 * boolean answer decides whether the screen takes that key, and a state-change signal.
 */
package story;

import androidx.annotation.NonNull;

import com.dorratec.cama.camera.ble.bleevent.KeyCommand;

/**
 * The story record screen as the story camera mode sees it: the shutter, the keys it takes over
 * and changes of the story state.
 */
public interface StoryListener {

    void onShutterClick();

    boolean shouldInterceptKey(@NonNull KeyCommand key);

    void onStoryStateChanged();
}
