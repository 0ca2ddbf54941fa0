/*
 * Lazily creates one holder around AppContextProvider.appContext and hands out that context or its
 * Application. The first getInstance call throws IllegalStateException if the provider's context
 * is still null. setContext also goes through getInstance, so it has the same precondition.
 */
package app;

import android.app.Application;
import android.content.Context;

import com.dorratec.common.AppContextProvider;

public class AppContextHolder {


    public Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }

    public Application getApplication() {
        return (Application) context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public volatile static AppContextHolder instance;

    public static AppContextHolder getInstance() {
        if (instance == null) {
            synchronized (AppContextHolder.class) {
                if (instance == null) {
                    Context appContext = AppContextProvider.appContext;
                    if (appContext == null) {
                        throw new IllegalStateException("context == null");
                    }
                    instance = new AppContextHolder(appContext);
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the context inside the existing singleton rather than creating a new holder.
     */
    public static void setContext(Context context) {
        AppContextHolder.getInstance().context = context;
    }
}
