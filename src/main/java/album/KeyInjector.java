/*
 * Injects key presses into the app through Instrumentation.sendKeyDownUpSync, always on a cached
 * thread pool, so the caller's thread only queues the send and never waits for it. The static
 * helpers pass a fixed KeyEvent code to sendKeyCode, which goes through the one Holder instance.
 * setKeyAndDispatch stores the code in the shared keyCode field, but the task it queues sends its
 * own captured copy. dispatch instead queues this object, whose run reads keyCode only when a pool
 * thread starts it.
 */
package album;

import android.app.Instrumentation;
import android.view.KeyEvent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends key events through {@link Instrumentation} on a background thread.
 */
@Deprecated
public class KeyInjector implements Runnable {
    /**
     * Not final: dispatch and setKeyAndDispatch create a new Instrumentation if this has been set
     * to null before they queue work.
     */
    public Instrumentation instrumentation = new Instrumentation();
    public final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Written by setKeyAndDispatch and read by run, so a dispatch call sends whatever value the
     * field holds when the pool thread runs, not when dispatch was called.
     */
    public int keyCode;

    public static KeyInjector instance() {
        return Holder.getInstance();
    }

    /**
     * The code is stored on the shared instance before dispatch; each call sends the code it was
     * given.
     */
    public static void sendKeyCode(int keyCode) {
        Holder.getInstance().setKeyAndDispatch(keyCode);
    }

    public static void sendBack() {
        sendKeyCode(KeyEvent.KEYCODE_BACK);
    }

    public static void sendDpadDown() {
        sendKeyCode(KeyEvent.KEYCODE_DPAD_DOWN);
    }

    public static void sendKeyAux() {
        sendKeyCode(KeyEvent.KEYCODE_FORWARD);
    }

    public static void sendDpadLeft() {
        sendKeyCode(KeyEvent.KEYCODE_DPAD_LEFT);
    }

    public static void sendDpadCenter() {
        sendKeyCode(KeyEvent.KEYCODE_DPAD_CENTER);
    }

    public static void sendDpadRight() {
        sendKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT);
    }

    public static void sendDpadUp() {
        sendKeyCode(KeyEvent.KEYCODE_DPAD_UP);
    }

    public final void dispatch() {
        if (instrumentation == null) {
            instrumentation = new Instrumentation();
        }
        // Queues this object itself, so the key sent is decided by keyCode at execution time.
        executor.execute(this);
    }

    public void setKeyAndDispatch(final int key) {
        this.keyCode = key;
        if (instrumentation == null) {
            instrumentation = new Instrumentation();
        }
        // The task captures the key parameter, so a later call that overwrites keyCode cannot
        // change what this task sends.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    instrumentation.sendKeyDownUpSync(key);
                } catch (Exception e) {
                    // Any exception from the send is printed and swallowed; the caller gets no
                    // signal that the key was not delivered.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void run() {
        try {
            instrumentation.sendKeyDownUpSync(keyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * INSTANCE is created when Holder is first initialized, which the JVM does once, so every
     * static helper shares one executor and one keyCode.
     */
    public static class Holder {
        public static final KeyInjector INSTANCE = new KeyInjector();

        public static KeyInjector getInstance() {
            return INSTANCE;
        }
    }
}
