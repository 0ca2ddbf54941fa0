/*
 * A raw Function that casts its input to PlayState and passes it through
 * PlayerViewModel.toPlayState unchanged.
 */
package app.player;

import androidx.arch.core.util.Function;

import com.dorratec.cama.template.PlayState;

public final class PlayStateMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return PlayerViewModel.toPlayState((PlayState)obj);
    }
}
