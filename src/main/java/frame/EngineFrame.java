package frame;

/**
 * The settings of one extra effect drawn into the display and the recording, handed to the render
 * engine together with its ExtraEffect; each kind of effect extends it with its own values.
 */
public abstract class EngineFrame {
}
