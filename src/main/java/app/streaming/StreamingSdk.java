/*
 * Holds a process-wide singleton that initialises the streaming SDK and keeps the Context it was
 * given. init must run before getContext returns anything other than null, and init also logs the
 * SDK version.
 */
package app.streaming;

import android.content.Context;

import com.meicam.sdk.NvsStreamingContext;

import logging.Logger;

public class StreamingSdk {

    public static class Holder {
        /**
         * The nested holder class creates the instance on its first use.
         */
        public static final StreamingSdk instance = new StreamingSdk();

        public static StreamingSdk getInstance() {
            return instance;
        }
    }

    public StreamingSdk() {
    }

    public static StreamingSdk getInstance() {
        return Holder.getInstance();
    }

    public Context context;

    public Context getContext() {
        return context;
    }

    public void init(Context context) {
        this.context = context;
        // Set-up the Streaming SDK license
        NvsStreamingContext.init(context, "assets:/license-placeholder.lic", 10241);
        Logger.log("nvsSdkVersion = %s.%s.%s", NvsStreamingContext.getInstance().getSdkVersion().majorVersion, NvsStreamingContext.getInstance().getSdkVersion().minorVersion, NvsStreamingContext.getInstance().getSdkVersion().revisionNumber);
    }


}
