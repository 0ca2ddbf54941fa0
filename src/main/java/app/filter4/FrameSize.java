/*
 * Plain data object passed between the renderer's setup and draw loops: identity, surface, size, a
 * volatile paused flag and three timestamps. The type is derived from whether a surface is held,
 * not from which constructor ran.
 */
package app.filter4;

import java.util.UUID;

/**
 * An output target of the render engine: either a window surface (a Surface or SurfaceTexture to
 * draw into, type TYPE_WINDOW) or an offscreen buffer of width x height (type TYPE_OFFSCREEN).
 * The id keys the EGL surface made for it.
 */
public class FrameSize {

    public static final int TYPE_OFFSCREEN = 0;

    public static final int TYPE_WINDOW = 1;

    /**
     * Random UUID unless a window caller supplies one, so an id given again reuses the same key.
     */
    private final String id;

    private final Object surface;

    private final boolean releaseSurface;

    private int width;

    private int height;

    /**
     * Volatile so that a change made on one thread is seen by a loop reading it on another.
     */
    private volatile boolean paused;

    /** Times in ms: when the target was made (recording requested), started and ended. */
    public long requestTime = System.currentTimeMillis();

    public long startTime;

    public long endTime;

    /**
     * An offscreen buffer of the given size.
     */
    public FrameSize(int width, int height) {
        // Offscreen targets always get a fresh random id.
        this.id = UUID.randomUUID().toString();
        this.surface = null;
        this.releaseSurface = false;
        this.width = width;
        this.height = height;
    }

    /**
     * A window surface. With releaseSurface the surface is released with its EGL surface; a null
     * id gets a new one.
     */
    public FrameSize(Object surface, boolean releaseSurface, String id) {
        // Width and height stay 0 here until the setters are called.
        this.id = id == null ? UUID.randomUUID().toString() : id;
        this.surface = surface;
        this.releaseSurface = releaseSurface;
    }

    public String getId() {
        return id;
    }

    /** The key of the record state kept for this target. */
    public String getKey() {
        return id;
    }

    public Object getSurface() {
        return surface;
    }

    public boolean isWindowSurface() {
        // A window constructor given a null surface therefore counts as offscreen.
        return surface != null;
    }

    public boolean shouldReleaseSurface() {
        return releaseSurface;
    }

    public int getType() {
        return isWindowSurface() ? TYPE_WINDOW : TYPE_OFFSCREEN;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /** Draw loops skip a target while it is paused. */
    public boolean isReleased() {
        return paused;
    }

    @Override
    public String toString() {
        return "FrameSize{id=" + id + ", " + width + "x" + height + ", window=" + isWindowSurface() + '}';
    }
}
