/*
 * Defines two integer render states: idle as 0 and active as 1.
 */
package app.display;

/**
 * 状态
 */
public class RenderStates {

    public static final int STATE_IDLE = 0;

    public static final int STATE_ACTIVE = 1;

}
