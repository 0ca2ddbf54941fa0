/*
 * Routes Android Message objects and plain Runnables onto a LooperThread instead of an Android
 * Looper. Each message is wrapped together with the stored Handler.Callback in a MessageTask and
 * posted, so the callback runs later on the looper's thread, in post order.
 */
package app.display;

import android.os.Handler;
import android.os.Message;

@Deprecated
public class MessageHandler {
    public LooperThread thread;
    public Handler.Callback callback;

    public MessageHandler(LooperThread thread, Handler.Callback callback) {
        this.thread = thread;
        this.callback = callback;
    }

    /**
     * A null message or a missing looper thread means the message is dropped without any error.
     */
    public final void dispatchMessage(Message msg) {
        if (null != msg && null != thread) {
            MessageTask messageTask = new MessageTask();
            messageTask.message = msg;
            messageTask.callback = callback;
            thread.post(messageTask);
        }
    }

    public final boolean post(Runnable r) {
        if (null != r && null != thread) {
            thread.post(r);
        }
        return true;
    }

    public final void removeMessages(Object token) {

    }

    public final boolean sendEmptyMessage(int what) {
        Message msg = new Message();
        msg.what = what;
        dispatchMessage(msg);
        return true;
    }

    public final boolean sendMessage(Message msg) {
        dispatchMessage(msg);
        return true;
    }

    public class MessageTask implements Runnable {
        public Message message;
        public Handler.Callback callback;

        public MessageTask() {
        }

        /**
         * Clearing both fields after the call drops the references, so running the same task a
         * second time does nothing.
         */
        @Override
        public void run() {
            if (null != callback && null != message) {
                callback.handleMessage(message);
            }

            message = null;
            callback = null;
        }
    }


}
