/*
 * Keeps a stack of live FragmentActivity instances and a count of started activities, both fed by
 * the Application lifecycle callbacks once register is called. Creation pushes an activity and
 * destruction removes it, so the top is the most recently created one still alive. Each start and
 * stop moves startedCount, and the foreground and background callbacks fire only on the 0-to-1 and
 * 1-to-0 steps. Other helpers look up or finish tracked activities, and check or raise the app's
 * task through the system ActivityManager.
 */
package app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * activity stack
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Only one start listener is held; it is called on every activity start, before startedCount
     * changes.
     */
    public ActivityStartListener startListener;

    public interface ActivityStartListener {
        void onStarted(Activity context);
    }

    /**
     * Index 0 is the oldest tracked activity and the last element is the newest; activities that
     * are not a FragmentActivity never enter it.
     */
    public final Stack<FragmentActivity> activityStack = new Stack<>();
    public ArrayList<ForegroundCallback> callbacks = new ArrayList<>();


    /**
     * Counts activities of any type that have started and not yet stopped, including ones not kept
     * in the stack.
     */
    public int startedCount = 0;
    public static ActivityStackManager instance = null;

    public static ActivityStackManager getInstance() {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }

    public void pushActivity(FragmentActivity fragmentActivity) {
        if (fragmentActivity != null) {
            activityStack.add(fragmentActivity);
        }
    }

    /**
     * An ArrayList allows duplicates, so a callback added twice is notified twice on each
     * transition.
     */
    public void addCallback(ForegroundCallback callback) {
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        callbacks.add(callback);
    }

    @Nullable
    public FragmentActivity findActivity(Class<? extends Activity> cls) {
        // Scans from the oldest entry and compares exact classes, so a subclass of cls does not
        // match, and the oldest instance wins when several exist.
        for (int i = 0; i < activityStack.size(); i++) {
            if (activityStack.get(i).getClass() == cls) {
                return activityStack.get(i);
            }
        }
        return null;
    }

    public void finishTopActivity() {
        // Throws NoSuchElementException when the stack is empty; findTopActivity returns null in
        // that case instead.
        FragmentActivity activity = activityStack.lastElement();
        finishActivity(activity);
    }

    public void finishActivity(FragmentActivity activity) {
        if (activity != null) {
            // Removing before finish updates the stack right away; the later removal in
            // onActivityDestroyed then finds nothing to remove.
            removeActivity(activity);
            activity.finish();
        }
    }

    public int getActivityCount() {
        return activityStack.size();
    }

    public Stack<FragmentActivity> getActivityStack() {
        // Returns the live stack itself, so changes a caller makes also change what is tracked.
        return activityStack;
    }

    public FragmentActivity getTopActivity() {
        return activityStack.lastElement();
    }


    @Nullable
    public FragmentActivity findTopActivity() {
        if (activityStack.size() > 0) {
            return activityStack.get(activityStack.size() - 1);
        } else {
            return null;
        }
    }

    public boolean isAppInForeground(Context context) {
        android.app.ActivityManager activityManager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (android.app.ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // A process counts only if its importance is foreground and its name equals this app's
            // process name.
            if (appProcess.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcess.processName.equals(context.getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void bringAppToFront(Context context) {
        // Does nothing if the app is already in the foreground; otherwise it moves to the front
        // the first app task whose top activity belongs to this package.
        if (!isAppInForeground(context)) {
            ActivityManager manager = (ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
            List<ActivityManager.AppTask> appTasks = manager.getAppTasks();
            for (ActivityManager.AppTask task : appTasks) {
                if (task.getTaskInfo().topActivity != null) {
                    if (task.getTaskInfo().topActivity.getPackageName().equals(context.getPackageName())) {
                        manager.moveTaskToFront(task.getTaskInfo().id, 0);
                        return;
                    }
                }
            }
        }
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void removeActivity(FragmentActivity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    public void removeCallback(ForegroundCallback callback) {
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        if (activity instanceof FragmentActivity) {
            pushActivity((FragmentActivity) activity);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity instanceof FragmentActivity) {
            removeActivity((FragmentActivity) activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @Nullable Bundle outState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (startListener != null) {
            startListener.onStarted(activity);
        }

        ++startedCount;
        // The foreground callback fires only when the started count rises to one, so starts while
        // other activities are already started do not repeat it.
        if (startedCount == 1) {
            if (callbacks != null && callbacks.size() > 0) {
                for (ForegroundCallback callback : callbacks) {
                    if (callback != null) {
                        callback.onForeground();
                    }
                }
            }
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Example: A starts (1, onForeground), B starts (2), A stops (1), B stops (0,
        // onBackground).
        --startedCount;
        if (startedCount == 0) {
            if (callbacks != null && callbacks.size() > 0) {
                for (ForegroundCallback callback : callbacks) {
                    if (callback != null) {
                        callback.onBackground();
                    }
                }
            }
        }
    }

    public void setStartListener(ActivityStartListener startListener) {
        this.startListener = startListener;
    }

    public void unregister(Application application) {
        application.unregisterActivityLifecycleCallbacks(this);
        // Clearing drops every tracked activity and callback, while startedCount keeps its value.
        activityStack.clear();
        callbacks.clear();
    }


    public interface ForegroundCallback {
        void onForeground();
        void onBackground();
    }
}
