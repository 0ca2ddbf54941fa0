/*
 * Holds a replaceable main-thread check for code that needs to know whether it runs on the main
 * thread. checkMainThread uses the installed checker if one is set, and otherwise the caller's
 * default. setMainThreadChecker and reset can change the checker only until markInitialized is
 * called, and after that they throw. Both fields are volatile, so a change is visible to other
 * threads.
 */
package plugins;

import androidx.annotation.Nullable;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.functions.BooleanSupplier;

public final class MainThreadPlugins {
    @Nullable public static volatile BooleanSupplier mainThreadChecker;
    public static volatile boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * 标记 {@link MainThreadPlugins} 已经执行过初始化
     */
    public static void markInitialized() {
        initialized = true;
    }

    /**
     * 检查主线程
     */
    public static boolean checkMainThread(BooleanSupplier defaultChecker) {
        if (defaultChecker == null) {
            throw new NullPointerException("defaultChecker == null");
        }
        // The checker is read once into a local so a concurrent change cannot swap it between the
        // null test and the call.
        final BooleanSupplier checker = mainThreadChecker;
        try {
            return checker == null ? defaultChecker.getAsBoolean() : checker.getAsBoolean();
        } catch (Exception e) {
            // Errors and runtime exceptions pass through, and other exceptions come back wrapped
            // as runtime exceptions.
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    /**
     * 重置主线程检查器
     */
    public static void reset() {
        // Goes through the same setter, so it also throws once initialized.
        setMainThreadChecker(null);
    }

    /**
     * 设置主线程检查器
     *
     * @see #reset()
     * @see #initialized
     */
    public static void setMainThreadChecker(@Nullable BooleanSupplier checker) {
        if (initialized) {                                      // 标记初始化后不能再设置
            throw new IllegalStateException("Plugins can't be changed anymore");
        }
        mainThreadChecker = checker;
    }
}
