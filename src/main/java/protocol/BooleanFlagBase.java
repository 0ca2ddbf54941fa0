package protocol;

import message2.PacketCodec;

/**
 * Keeps the PacketCodec flag in a public field; the final accessors stop subclasses from
 * redirecting it.
 */
public abstract class BooleanFlagBase implements PacketCodec {
    public boolean flag = false;

    @Override
    public final boolean isFlag() {
        return flag;
    }

    @Override
    public final void setFlag(boolean flag) {
        this.flag = flag;
    }
}
