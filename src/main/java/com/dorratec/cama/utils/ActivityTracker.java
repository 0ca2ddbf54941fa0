/*
 * Keeps a process-wide record of live FragmentActivity instances in creation order and tells
 * registered listeners when the app as a whole moves between foreground and background. Once
 * register has hooked the lifecycle callbacks into the Application, onActivityCreated appends and
 * onActivityDestroyed removes, so the list's last element is what getTopActivity and findFragment
 * treat as the top. A started counter inside the callbacks fires onForeground on its 0 to 1 step
 * and onBackground when it returns to 0. One shared instance comes from getInstance.
 */
package com.dorratec.cama.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听所有activity，并统计前台activity
 */

public class ActivityTracker {

    /**
     * Only FragmentActivity instances are added, in creation order, so the last element is the
     * most recently created one still alive, not necessarily the resumed one.
     */
    public List<FragmentActivity> activities = new ArrayList<>();
    public List<ForegroundListener> listeners = new ArrayList<>();
    public static volatile ActivityTracker instance;
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Counts activities between onStart and onStop: A starts (1, foreground fires), B starts
        // (2), A stops (1), B stops (0, background fires).
        private int startedCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof FragmentActivity) {
                activities.add((FragmentActivity) activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            // Only the 0 to 1 step reports foreground, so moving between two activities of the
            // app, where the next starts before the previous stops, fires nothing.
            if (startedCount == 1) {
                if (listeners != null) {
                    if (listeners.size() > 0) {
                        for (ForegroundListener listener : listeners) {
                            if (listener != null) {
                                listener.onForeground();
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            if (startedCount == 0) {
                if (listeners != null) {
                    if (listeners.size() > 0) {
                        for (ForegroundListener listener : listeners) {
                            if (listener != null) {
                                listener.onBackground();
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Activities that were never added, such as non-FragmentActivity ones, make remove
            // return false and leave the list unchanged.
            activities.remove(activity);
        }
    };

    /**
     * Double-checked locking; the volatile field makes other threads see a fully constructed
     * instance.
     */
    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null)
                    instance = new ActivityTracker();
            }
        }
        return instance;
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public void unregister(Application application) {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        // With activities null, getActivityCount returns 0 and getTopActivity returns null.
        lifecycleCallbacks = null;
        activities = null;
    }

    public void addForegroundListener(ForegroundListener l) {
        // The listener list is recreated on demand if it is null.
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(l);
    }

    public void removeForegroundListener(ForegroundListener l) {
        if (listeners != null) {
            listeners.remove(l);
        }
    }

    public int getActivityCount() {
        return activities == null ? 0 : activities.size();
    }

    public FragmentActivity getTopActivity() {
        if (activities != null && activities.size() > 0) {
            return activities.get(activities.size() - 1);
        }
        return null;
    }

    /**
     * Looks up a container fragment by id in the top activity and returns the first fragment in
     * its child manager; returns null when there is no top activity, no fragment with that id, or
     * no children.
     */
    @Nullable
    public Fragment findFragment(@IdRes int destId) {
        FragmentActivity actHost = getTopActivity();
        if (actHost != null) {
            Fragment navHost = actHost.getSupportFragmentManager().findFragmentById(destId);
            if (navHost != null) {
                List<Fragment> fragments = navHost.getChildFragmentManager().getFragments();
                return fragments.isEmpty() ? null : fragments.get(0);
            }
        }
        return null;
    }

    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }

}
