/*
 * Consumer that stamps one fixed transition name onto each EditClip it receives.
 */
package app.editor3;

import java.util.function.Consumer;

import editor.timeline.EditClip;

public final class NameConsumer implements Consumer {
    public final String name;

    public NameConsumer(String name) {
        this.name = name;
    }

    @Override
    public final void accept(Object obj) {
        ((EditClip) obj).setTransitionName(this.name);
    }
}
