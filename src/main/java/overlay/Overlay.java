package overlay;

/**
 * Content drawn over a display frame, handed to DisplayController.drawFrame with the frame size.
 */
public interface Overlay {
}
