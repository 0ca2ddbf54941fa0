/*
 * Runtime-retained annotation type holding six int state constants, numbered 0 through 5, from
 * idle to closed.
 */
package app.state;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConnectionState {
    int STATE_IDLE = 0;
    int STATE_CONNECTING = 1;
    int STATE_CONNECTED = 2;
    int STATE_SENDING = 3;
    int STATE_RECEIVING = 4;
    int STATE_CLOSED = 5;
}
