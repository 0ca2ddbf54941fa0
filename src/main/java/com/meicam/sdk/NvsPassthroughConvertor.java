package com.meicam.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Pass through media transcoding.
 */
public class NvsPassthroughConvertor {
    private final String TAG = "NvsPassthroughConvertor";

    /**
     * no error
     */
    public static final int PASSTHROUGH_ERROR_NO_ERROR = 0;

    /**
     * cancel
     */
    public static final int PASSTHROUGH_ERROR_CANCEL = 1;

    /**
     * failed to process the video.
     */
    public static final int PASSTHROUGH_ERROR_PROCESS_VIDEO = 2;

    /**
     * failed to process the audio.
     */
    public static final int PASSTHROUGH_ERROR_PROCESS_AUDIO = 3;

    /**
     * invalid data during transcoding.
     */
    public static final int PASSTHROUGH_ERROR_INVALID_DATA = 4;

    /**
     * io error
     */
    public static final int PASSTHROUGH_ERROR_IOERROR = 5;

    /**
     * unknown error
     */
    public static final int PASSTHROUGH_ERROR_UNKNOWN = 65535;
    /**
     * Native context handle; 0 means released, which isReleased and the early returns rely on.
     */
    private long m_contextInterface = 0;

    /**
     * Atomic so the callback can be swapped while notify methods run on other threads without
     * taking the object lock.
     */
    private AtomicReference<PassthroughConvertorCallback> m_callback = new AtomicReference<>(null);
    private AtomicReference<Handler> mCallbackHanlder = new AtomicReference<>(null);

    /**
     * the transcode progress and completion callback class interface
     */
    public interface PassthroughConvertorCallback{
        /**
         * the callback function of transcoding progress.
         *@param taskID transcoding task ID
         *@param progress transcoding progress
         */
        void onProgress(long taskID, float progress);

        /**
         * the callback function of transcoding task completed.
         *@param taskID transcoding task ID.
         *@param srcFilePath The input file path of the transcoding task
         *@param dstFilePath Transcoding task output file path
         *@param inPoint transcoding task start time
         *@param outPoint: transcoding task end time
         *@param errorCode transcoding task error code. Including the following error codes. 0 means no error.
         * PASSTHROUGH_ERROR_NO_ERROR
         * PASSTHROUGH_ERROR_CANCEL
         * PASSTHROUGH_ERROR_PROCESS_VIDEO
         * PASSTHROUGH_ERROR_PROCESS_AUDIO
         * PASSTHROUGH_ERROR_INVALID_DATA
         */
        void onFinish(long taskID, String srcFilePath, String dstFilePath, long inPoint, long outPoint, int errorCode);
    }

    /**
     * set the pass through transcoding callback interface.
     */
    public void setPassthroughConvertorCallback(PassthroughConvertorCallback cb, Handler h) {
        // Sets the callback and the handler as two separate atomic writes, so a notify running
        // between them may pair the new callback with the old handler.
        m_callback.set(cb);
        mCallbackHanlder.set(h);
        // A null handler falls back to the main looper, so a non-null callback always gets a
        // handler here.
        if (cb != null && h == null)
            mCallbackHanlder.set(new Handler(Looper.getMainLooper()));
    }

    /**
     * With isExecuteOnUiThread false the handler is left as it was, so a handler set earlier still
     * receives callbacks.
     */
    public void setPassthroughConvertorCallback(PassthroughConvertorCallback cb, boolean isExecuteOnUiThread) {
        m_callback.set(cb);
        if (cb != null && isExecuteOnUiThread)
            mCallbackHanlder.set(new Handler(Looper.getMainLooper()));
    }

    /**
     * The constructor function of the pass through transcoding interface class.
     */
    public NvsPassthroughConvertor() {
        m_contextInterface = nativeInit();
    }


    private native long nativeInit();
    private native void nativeClose(long contextInterface);
    private native void nativeCancelTask(long contextInterface, long taskID);
    private native long nativeConvertMediaFile(long contextInterface, String srcReverseFile, String dstReverseFile, long videoStreamIndex, long audioStreamIndex, Hashtable<String,Object> attribute);

    /**
     * create pass-through transcoding task.
     *@param srcFilePath input file path of the transcoding task
     *@param dstFilePath transcoding task output file path
     *@param videoStreamIndex video stream index
     *@param audioStreamIndex audio stream index
     *@param attribute Transcoding task attributes
     *@return Transcoding task ID
     */
    public long convertMediaFile(String srcFilePath, String dstFilePath, long videoStreamIndex, long audioStreamIndex, Hashtable<String,Object> attribute){
        // Serializes task creation with cancelTask and release on the same native context; no
        // isReleased check here, so a released instance passes 0.
        synchronized(this) {
            return nativeConvertMediaFile(m_contextInterface, srcFilePath, dstFilePath, videoStreamIndex, audioStreamIndex,  attribute);
        }
    }

    /**
     * interrupt transcoding task.
     *@param taskID transcoding task ID.
     */
    public void cancelTask(long taskID){
        // The unlocked check only skips the common case; the native cancel runs under the lock.
        if (isReleased() == true)
            return;

        synchronized(this) {
            nativeCancelTask(m_contextInterface, taskID);
        }
    }

    /**
     * release the instance of NvsPassthroughConvertor. Members can no longer be accessed after the instance is released.
     */
    public void release() {
        // Two threads can both pass this unlocked check, so nativeClose may run twice, the second
        // time with a context already set to 0.
        if (isReleased() == true)
            return;

        synchronized(this) {
            nativeClose(m_contextInterface);
            // Clears the callback so later notifications are dropped, but leaves the handler, and
            // any tasks already posted to it still run.
            m_callback.set(null);
            m_contextInterface = 0;
        }
    }

    /**
     * determine whether the instance of NvsPassthroughConvertor has been released.
     * @return true: object has been released, false: object is still valid.
     */
    public boolean isReleased() {
        return m_contextInterface == 0;
    }

    @Override
    public void finalize() throws Throwable {
        // Release is idempotent through isReleased, so an object already released explicitly does
        // nothing here.
        release();
        super.finalize();
    }

    /**
     * This function is called when the pass through transcoding completes.
     */
    public void notifyFinish(final long taskID, final String srcFilePath, final String dstFilePath, final long inPoint, final long outPoint, final int errorCode){
        // Reads the callback and handler once into locals so a concurrent set or release cannot
        // null them between the check and the call.
        final PassthroughConvertorCallback cb = m_callback.get();
        final Handler h = mCallbackHanlder.get();
        if (cb != null) {
            // With no handler the callback runs on whichever thread called notifyFinish.
            if (h != null){
                h.post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onFinish(taskID, srcFilePath, dstFilePath, inPoint, outPoint, errorCode);
                    }
                });
            }
            else {
                cb.onFinish(taskID, srcFilePath, dstFilePath, inPoint, outPoint, errorCode);
            }
        }
    }

    /**
     * This function is called as pass through transcoding progresses.
     */
    public void notifyProgress(final long taskID, final float progress) {
        // Uses the same dispatch as notifyFinish: progress is posted to the handler if one exists,
        // otherwise it runs on the calling thread.
        final PassthroughConvertorCallback cb = m_callback.get();
        final Handler h = mCallbackHanlder.get();
        if (cb != null) {
            if (h != null){
                h.post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onProgress(taskID, progress);
                    }
                });
            }
            else {
                cb.onProgress(taskID, progress);
            }
        }
    }
}
