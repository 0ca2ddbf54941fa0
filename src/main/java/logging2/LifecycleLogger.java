/*
 * Both hooks are empty worker-thread defaults, and LifecycleCallback declares them again for the
 * main thread.
 */
package logging2;

import androidx.annotation.WorkerThread;

/**
 * 继承 {@link Logger} 并提供启动与结束的生命周期回调。
 */
public interface LifecycleLogger extends Logger {

    @WorkerThread
    default void onStart() {}

    @WorkerThread
    default void onStop() {}
}
