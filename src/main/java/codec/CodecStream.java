package codec;

import codeccore.CodecCallback;
import callback.StatusListener;

/**
 * 流化api
 */
public interface CodecStream extends StatusListener, CodecCallback {

}
