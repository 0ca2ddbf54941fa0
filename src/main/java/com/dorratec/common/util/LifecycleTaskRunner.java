/*
 * Schedules one-shot timers, endless or bounded intervals and descending countdowns as RxJava
 * Observables, and wraps each in a DisposableHolder the caller can cancel. Every starter builds
 * its source from Observable.timer or Observable.interval, may trim it with take, map and filter,
 * moves delivery to a scheduler with observeOn, and forwards the four stream events to a
 * TimerObserver, skipping them when the observer is null. The lifecycle variants add AutoDispose
 * so the subscription ends with the LifecycleOwner; the rest run until they complete or the holder
 * is disposed. The Callback overloads turn a plain run() into an observer that acts only on
 * completion.
 */
package com.dorratec.common.util;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import schedulers.AppSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;

/**
 * 通用工具类：提供定时任务、延迟任务、间隔任务、倒计时任务的生命周期感知调度。
 * <p>
 * 核心能力：
 * 1. 支持在指定调度器上接收回调；
 * 2. 支持绑定 LifecycleOwner，在组件销毁时自动取消任务；
 * 3. 支持多种时间间隔（每 tick、延迟后 tick、完整倒计时）。
 */
public class LifecycleTaskRunner {

    // ========================================
    // 🔹 组件生命周期安全（推荐！防泄漏）
    // ========================================

    /**
     * 启动一个延迟定时任务：在指定延迟后触发唯一一次 tick（值为 0），并在生命周期结束时自动取消。
     *
     * @param delayMs        延迟时间（毫秒）
     * @param lifecycleOwner 生命周期所有者（自动管理资源释放）
     * @param observer       tick 回调监听器
     * @return 返回 DisposableHolder 以便手动控制
     */
    public static DisposableHolder startTimerWithLifecycle(
            long delayMs,
            LifecycleOwner lifecycleOwner,
            TimerObserver observer) {
        // Observable.timer emits a single 0L after delayMs and then completes, so onTick sees 0
        // and onComplete follows right after; the wait runs on RxJava's computation scheduler, and
        // observeOn moves delivery to AppSchedulers.io().
        Disposable disposable = Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                .observeOn(AppSchedulers.io())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(
                        tick -> {
                            // A null observer still lets the timer run and every event is dropped;
                            // because an error consumer is supplied, errors are swallowed here
                            // rather than rethrown.
                            if (observer != null) {
                                observer.onTick(tick);
                            }
                        },
                        throwable -> {
                            if (observer != null) {
                                observer.onError(throwable);
                            }
                        },
                        () -> {
                            if (observer != null) {
                                observer.onComplete();
                            }
                        },
                        disposable1 -> {
                            // Receives the upstream Disposable when the subscription is set up,
                            // before any tick, so the observer can cancel from inside its own
                            // callbacks.
                            if (observer != null) {
                                observer.onSubscribe(disposable1);
                            }
                        }
                );
        // Disposing this holder early also ends the AutoDispose binding, and disposing it after
        // the lifecycle has already ended has no further effect.
        return new DisposableHolder(disposable);
    }

    /**
     * 启动一个倒计时任务：从初始延迟开始，每隔 intervalMs 发射一个递减值（n, n-1, ..., 1），
     * 发射完 1 后结束，并在 LifecycleOwner 销毁时自动取消。
     *
     * @param initialDelayMs 首次 tick 前的延迟时间（毫秒）
     * @param intervalMs     每次 tick 的时间间隔（毫秒）
     * @param totalSeconds   倒计时起始值
     * @param lifecycleOwner 生命周期所有者
     * @param observer       回调监听器（只处理 value > 0 的情况）
     * @return 返回 DisposableHolder 以便手动控制
     */
    public static DisposableHolder startCountdownWithLifecycle(
            long initialDelayMs,
            long intervalMs,
            int totalSeconds,
            LifecycleOwner lifecycleOwner,
            TimerObserver observer) {
        // interval emits 0, 1, 2, ... at initialDelayMs + i * intervalMs; take(totalSeconds + 1)
        // keeps ticks 0..totalSeconds, map turns them into totalSeconds..0, and filter drops the
        // final 0. With initialDelayMs 0, intervalMs 1000 and totalSeconds 3, onTick gets 3, 2, 1
        // at 0, 1000 and 2000 ms, and onComplete arrives at 3000 ms when the filtered zero tick
        // fills the take count.
        Disposable disposable = Observable
                .interval(initialDelayMs, intervalMs, TimeUnit.MILLISECONDS)
                .take(totalSeconds + 1)
                .map(tick -> totalSeconds - tick)
                .filter(value -> value > 0)
                .observeOn(AppSchedulers.io())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(
                        tick -> {
                            // The value here is the remaining count, not the raw interval index,
                            // so it always lies between totalSeconds and 1.
                            if (observer != null) {
                                observer.onTick(tick);
                            }
                        },
                        throwable -> {
                            if (observer != null) {
                                observer.onError(throwable);
                            }
                        },
                        () -> {
                            // With totalSeconds 0 no tick is delivered and this runs after
                            // initialDelayMs; with -1 take(0) completes at once, and anything
                            // lower makes take throw IllegalArgumentException while the chain is
                            // built.
                            if (observer != null) {
                                observer.onComplete();
                            }
                        },
                        disposable1 -> {
                            if (observer != null) {
                                observer.onSubscribe(disposable1);
                            }
                        }
                );

        return new DisposableHolder(disposable);
    }

    // ========================================
    // 🔹 非 Android 组件（无 UI，需手动管理生命周期）
    // ========================================

    /**
     * 持有一个 Disposable，便于手动取消任务。
     */
    public static class DisposableHolder {
        /**
         * Public and mutable: dispose() sets it to null, so code that reads it directly must
         * expect null after cancellation.
         */
        public Disposable disposable;

        /**
         * Accepts null; a holder built that way reports isDisposed() as true and ignores
         * dispose().
         */
        public DisposableHolder(Disposable disposable) {
            this.disposable = disposable;
        }


        /**
         * 取消订阅，释放资源。
         * 调用后 disposable 变为 null，防止重复取消。
         */
        public void dispose() {
            if (disposable != null) {
                disposable.dispose();
                // Once the field is null, isDisposed() answers true without consulting the stream,
                // and the holder no longer keeps the chain reachable.
                disposable = null;
            }
        }

        /**
         * 判断是否已被取消。
         *
         * @return true 表示已取消或未初始化，false 表示仍在运行
         */
        public boolean isDisposed() {
            // For holders from the non-lifecycle starters this is also true after natural
            // completion or an error, because the lambda subscriber marks itself disposed then,
            // even though dispose() was never called.
            return disposable == null || disposable.isDisposed();
        }
    }

    /**
     * 启动一个定时任务，无生命周期绑定。
     *
     * @param delayMs  延迟时间（毫秒）
     * @param observer tick 回调监听器
     * @return 返回 Disposable 以便手动控制
     */
    public static DisposableHolder startTimer(long delayMs, TimerObserver observer) {
        // Emits the same single 0L tick as the lifecycle variant, but only completion or the
        // returned holder ends it, so anything the observer captures stays reachable until the
        // tick fires or the holder is disposed.
        Disposable disposable = Observable
                .timer(delayMs, TimeUnit.MILLISECONDS)
                .observeOn(AppSchedulers.io())
                .subscribe(
                        tick -> {
                            if (observer != null) {
                                observer.onTick(tick);
                            }
                        },
                        throwable -> {
                            if (observer != null) {
                                observer.onError(throwable);
                            }
                        },
                        () -> {
                            if (observer != null) {
                                observer.onComplete();
                            }
                        },
                        disposable1 -> {
                            if (observer != null) {
                                observer.onSubscribe(disposable1);
                            }
                        }
                );
        return new DisposableHolder(disposable);
    }

    /**
     * 启动一个定时任务，在指定调度器上回调，无生命周期绑定。
     *
     * @param delayMs   延迟时间（毫秒）
     * @param scheduler 运行线程
     * @param observer  tick 回调监听器
     * @return 返回 Disposable 以便手动控制
     */
    public static DisposableHolder startTimerOn(long delayMs, Scheduler scheduler, TimerObserver observer) {
        // Works like startTimer except that delivery goes to the given scheduler, while the delay
        // itself is still measured on the computation scheduler; a null scheduler makes observeOn
        // throw NullPointerException.
        Disposable disposable = Observable
                .timer(delayMs, TimeUnit.MILLISECONDS)
                .observeOn(scheduler)
                .subscribe(
                        tick -> {
                            if (observer != null) {
                                observer.onTick(tick);
                            }
                        },
                        throwable -> {
                            if (observer != null) {
                                observer.onError(throwable);
                            }
                        },
                        () -> {
                            if (observer != null) {
                                observer.onComplete();
                            }
                        },
                        disposable1 -> {
                            if (observer != null) {
                                observer.onSubscribe(disposable1);
                            }
                        }
                );
        return new DisposableHolder(disposable);
    }

    /**
     * 启动一个间隔任务，无生命周期绑定。
     *
     * @param firstDelayMs 首个 tick 的延迟时间（毫秒）
     * @param periodMs     tick 间隔（毫秒）
     * @param observer     tick 回调监听器
     * @return 返回 Disposable 以便手动控制
     */
    public static DisposableHolder startInterval(long firstDelayMs, long periodMs, TimerObserver observer) {
        // interval never completes, so onComplete is never called here; ticks count up from 0
        // every periodMs until the holder is disposed.
        Disposable disposable = Observable
                .interval(firstDelayMs, periodMs, TimeUnit.MILLISECONDS)
                .observeOn(AppSchedulers.io())
                .subscribe(
                        tick -> {
                            if (observer != null) {
                                observer.onTick(tick);
                            }
                        },
                        throwable -> {
                            if (observer != null) {
                                observer.onError(throwable);
                            }
                        },
                        () -> {
                            if (observer != null) {
                                observer.onComplete();
                            }
                        },
                        disposable1 -> {
                            if (observer != null) {
                                observer.onSubscribe(disposable1);
                            }
                        }
                );
        return new DisposableHolder(disposable);
    }

    /**
     * 启动一个延迟间隔任务：首个 tick 在 firstDelayMs 后触发，后续每隔 periodMs 触发一次。
     *
     * @param firstDelayMs 首个 tick 的延迟时间（毫秒）
     * @param periodMs     后续 tick 的间隔时间（毫秒）
     * @param delayMs      任务持续的总时长（毫秒），超时后结束
     * @param observer     tick 回调监听器
     * @return 返回 Disposable 以便手动控制
     */
    public static DisposableHolder startDelayedInterval(long firstDelayMs, long periodMs, long delayMs, TimerObserver observer) {
        // take(delayMs, MILLISECONDS) closes the stream delayMs after subscription, however many
        // ticks arrived. With firstDelayMs 0, periodMs 300 and delayMs 1000, ticks 0 to 3 arrive
        // at 0, 300, 600 and 900 ms and onComplete at 1000 ms; a tick landing exactly on the
        // deadline may fall on either side.
        Disposable disposable = Observable
                .interval(firstDelayMs, periodMs, TimeUnit.MILLISECONDS)
                .take(delayMs, TimeUnit.MILLISECONDS)
                .observeOn(AppSchedulers.io())
                .subscribe(
                        tick -> {
                            if (observer != null) {
                                observer.onTick(tick);
                            }
                        },
                        throwable -> {
                            if (observer != null) {
                                observer.onError(throwable);
                            }
                        },
                        () -> {
                            if (observer != null) {
                                observer.onComplete();
                            }
                        },
                        disposable1 -> {
                            if (observer != null) {
                                observer.onSubscribe(disposable1);
                            }
                        }
                );
        return new DisposableHolder(disposable);
    }

    /**
     * 启动一个间隔任务，发送 count 次，无生命周期绑定。
     *
     * @param firstDelayMs 首个 tick 的延迟时间（毫秒）
     * @param periodMs     后续 tick 的间隔时间（毫秒）
     * @param count        发送次数
     * @param observer     tick 回调监听器
     * @return 返回 Disposable 以便手动控制
     */
    public static DisposableHolder startIntervalCountdown(long firstDelayMs, long periodMs, int count, TimerObserver observer) {
        // take(count) passes ticks 0 through count - 1 in ascending order and completes on the
        // last one, so count 3 with firstDelayMs 500 and periodMs 1000 gives ticks at 500, 1500
        // and 2500 ms. Count 0 completes at once without a tick, and a negative count throws
        // IllegalArgumentException; startCountdown is the version whose values descend.
        Disposable disposable = Observable
                .interval(firstDelayMs, periodMs, TimeUnit.MILLISECONDS)// 每 periodMs 发射一次
                .take(count)
                .observeOn(AppSchedulers.io())
                .subscribe(
                        tick -> {
                            if (observer != null) {
                                observer.onTick(tick);
                            }
                        },
                        throwable -> {
                            if (observer != null) {
                                observer.onError(throwable);
                            }
                        },
                        () -> {
                            if (observer != null) {
                                observer.onComplete();
                            }
                        },
                        disposable1 -> {
                            if (observer != null) {
                                observer.onSubscribe(disposable1);
                            }
                        }
                );
        return new DisposableHolder(disposable);
    }

    /**
     * 启动一个间隔任务，发送 count 次，无生命周期绑定。
     *
     * @param firstDelayMs 首个 tick 的延迟时间（毫秒）
     * @param periodMs     后续 tick 的间隔时间（毫秒）
     * @param count        发送次数
     * @param scheduler    运行线程
     * @param observer     tick 回调监听器
     * @return 返回 Disposable 以便手动控制
     */
    public static DisposableHolder startIntervalCountdownOn(long firstDelayMs, long periodMs, int count, Scheduler scheduler, TimerObserver observer) {
        // Runs the same counted interval as startIntervalCountdown, with delivery on the caller's
        // scheduler instead of AppSchedulers.io().
        Disposable disposable = Observable
                .interval(firstDelayMs, periodMs, TimeUnit.MILLISECONDS)// 每 periodMs 发射一次
                .take(count)
                .observeOn(scheduler)
                .subscribe(
                        tick -> {
                            if (observer != null) {
                                observer.onTick(tick);
                            }
                        },
                        throwable -> {
                            if (observer != null) {
                                observer.onError(throwable);
                            }
                        },
                        () -> {
                            if (observer != null) {
                                observer.onComplete();
                            }
                        },
                        disposable1 -> {
                            if (observer != null) {
                                observer.onSubscribe(disposable1);
                            }
                        }
                );
        return new DisposableHolder(disposable);
    }

    /**
     * 启动一个倒计时任务（totalSeconds, ..., 1），无生命周期绑定。
     *
     * @param intervalMs   首个 tick 前的延迟时间（毫秒）
     * @param delayMS      每次 tick 间隔（毫秒）
     * @param totalSeconds 倒计时起始值
     * @param observer     回调监听器
     * @return 返回 Disposable 以便手动控制
     */
    public static DisposableHolder startCountdown(
            long intervalMs,
            long delayMS,
            int totalSeconds,
            TimerObserver observer) {

        // Uses the same pipeline as startCountdownWithLifecycle. The first argument is the initial
        // delay and the second the period, so intervalMs 0 and delayMS 1000 with totalSeconds 5
        // deliver 5 down to 1 one second apart and complete one second after the 1.
        Disposable disposable = Observable
                .interval(intervalMs, delayMS, TimeUnit.MILLISECONDS)
                .take(totalSeconds + 1)
                .map(tick -> totalSeconds - tick)
                .filter(value -> value > 0)
                .observeOn(AppSchedulers.io())
                .subscribe(
                        tick -> {
                            if (observer != null) {
                                observer.onTick(tick);
                            }
                        },
                        throwable -> {
                            if (observer != null) {
                                observer.onError(throwable);
                            }
                        },
                        () -> {
                            if (observer != null) {
                                observer.onComplete();
                            }
                        },
                        disposable1 -> {
                            if (observer != null) {
                                observer.onSubscribe(disposable1);
                            }
                        }
                );
        return new DisposableHolder(disposable);
    }

    /**
     * 取消任务；传入 null 时不做任何事。
     * <p>
     * 注意：dispose() 不会触发 onComplete 或 onError。
     */
    public static void disposeQuietly(@Nullable DisposableHolder scheduled) {
        // A null-safe shortcut for releasing an optional holder, for example in teardown code
        // where the task may never have started; calling it repeatedly is harmless because the
        // holder nulls its field.
        if (scheduled != null) {
            scheduled.dispose();
        }
    }

    /**
     * Returns RxJava's shared computation pool, which timer and interval also wait on by default;
     * passing it to the starters that take a scheduler keeps both the wait and the delivery on
     * that pool.
     */
    public static Scheduler getComputationScheduler() {
        return Schedulers.computation();
    }

    /**
     * 获取默认回调所用的调度器。
     */
    public static Scheduler getIoScheduler() {
        // Passing this to startTimerOn or startIntervalCountdownOn makes them deliver like
        // startTimer and startIntervalCountdown.
        return AppSchedulers.io();
    }

    /**
     * 定时任务回调接口，用于接收任务的生命周期事件。
     * <p>
     * 包含：
     * - onTick：每次间隔触发时调用
     * - onError：发生错误时调用
     * - onComplete：任务自然结束时调用
     * - onSubscribe：任务订阅成功时调用
     */
    public interface TimerObserver {
        /**
         * 每次间隔（或倒计时 tick）触发时回调。
         *
         * @param tick 当前 tick 值（从 0 递增，或从 totalSeconds 递减）
         */
        void onTick(Long tick);

        /**
         * 当任务自然结束（如倒计时归零）时回调。
         * 注意：主动调用 dispose() 不会触发此方法。
         */
        void onComplete();

        /**
         * 当任务发生异常时回调。
         *
         * @param throwable 异常信息
         */
        void onError(Throwable throwable);

        /**
         * 当任务订阅成功后回调，可用于保存 Disposable。
         *
         * @param d 取消订阅句柄
         */
        void onSubscribe(Disposable d);
    }


    // 默认忽略 onError 与 onSubscribe 的回调
    public interface EmptyTimerObserver extends TimerObserver {
        /**
         * onTick and onComplete stay abstract, so implementers still handle ticks and natural
         * completion while errors and the subscribe handle are silently ignored.
         */
        @Override
        default void onError(Throwable throwable) {
        }

        @Override
        default void onSubscribe(Disposable d) {
        }
    }

    /**
     * Only onComplete remains abstract, so implementers react just to the stream ending; ticks,
     * errors and the subscribe handle are discarded.
     */
    public interface TickOnlyObserver extends TimerObserver {
        @Override
        default void onTick(Long tick) {/*只用onComplete*/}

        @Override
        default void onError(Throwable throwable) {
        }

        @Override
        default void onSubscribe(Disposable d) {
        }
    }

    /** A task run once when its timer fires. */
    public interface Callback extends TickOnlyObserver {

        /**
         * As the only abstract method, run() makes Callback a functional interface, so a lambda
         * argument picks the Callback overloads of startTimer and startTimerWithLifecycle, since
         * TimerObserver has four abstract methods and cannot be a lambda target.
         */
        void run();

        @Override
        default void onComplete() {
            // A timer completes right after its single tick, so run() fires once per delay; on an
            // interval that never completes it would never fire, and an error skips it entirely.
            run();
        }
    }

    public static DisposableHolder startTimer(long delayMs, Callback callback) {
        // Delivery uses AppSchedulers.mainThread(), so run() executes there once delayMs has
        // passed; there is no lifecycle binding, so dispose the holder to cancel.
        return startTimerOn(delayMs, AppSchedulers.mainThread(), callback);
    }

    public static DisposableHolder startTimerWithLifecycle(long delayMs, LifecycleOwner owner, Callback callback) {
        // The lifecycle variant delivers on AppSchedulers.io(), so this wrapper reposts the real
        // callback to AppSchedulers.mainThread() with scheduleDirect when completion arrives.
        Callback onMain = () -> AppSchedulers.mainThread().scheduleDirect(callback::run);
        // The cast selects the TimerObserver overload; without it onMain, being a Callback, would
        // resolve back to this method and recurse without end.
        return startTimerWithLifecycle(delayMs, owner, (TimerObserver) onMain);
    }
}
