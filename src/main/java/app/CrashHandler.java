/*
 * Becomes the process-wide default uncaught exception handler when install is called, and
 * remembers the handler it replaced. On an uncaught exception it first runs every registered
 * callback. It then passes the exception to the remembered handler, or, if there was none, waits
 * one second, kills its own process and exits.
 */
package app;

import android.os.Process;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

public class CrashHandler implements Thread.UncaughtExceptionHandler {


    public Thread.UncaughtExceptionHandler defaultHandler;
    public static CrashHandler instance = new CrashHandler();
    /**
     * A HashSet drops duplicate callbacks and gives no call order.
     */
    public Set<CrashCallback> callbacks = new HashSet<>();


    public static CrashHandler getInstance() {
        return instance;
    }

    public void addCallback(@NonNull CrashCallback callback) {
        if (callback == null) {
            return;
        }

        callbacks.add(callback);
    }

    public final void notifyCallbacks() {
        // A callback that throws stops the remaining callbacks and the handler chain after them.
        callbacks.stream().forEach(CrashCallback::onCrash);
    }

    public void install() {
        // 获取系统默认的UncaughtException处理器
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 设置该 CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public void clearCallbacks() {
        callbacks.clear();
    }

    public void removeCallback(@NonNull CrashCallback callback) {
        if (callback == null) {
            return;
        }
        callbacks.remove(callback);
    }

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        // notify callback
        notifyCallbacks();
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        } else {
            // Reached only when no default handler existed at install time.
            SystemClock.sleep(1000);
            Process.killProcess(Process.myPid());
            System.exit(0);
        }
    }

    public interface CrashCallback {
        void onCrash();
    }
}
