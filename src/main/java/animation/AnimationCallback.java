/*
 * Callback interface that reports a track update or selection for an AnimationSet, with a master
 * flag.
 */
package animation;

import androidx.annotation.NonNull;

public interface AnimationCallback {
    boolean onTrackUpdated(int trackType, @NonNull AnimationSet set,
                           boolean asMaster);
    boolean onTrackSelected(int trackType, AnimationSet animationSet,
                            boolean asMaster);
}
