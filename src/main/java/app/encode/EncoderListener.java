/*
 * A marker type: any Logger can be a listener, and VideoStreamer passes it to its error
 * notifications.
 */
package app.encode;

import logging2.Logger;

public interface EncoderListener extends Logger {
}
