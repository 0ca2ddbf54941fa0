/*
 * Runs a repeating preview tick on a dedicated background looper. Starting playback posts a
 * message whose handler notifies an optional listener, publishes a status value and schedules
 * itself again. Stopping playback removes the pending message. The thread starts in the
 * constructor and is quit when the ViewModel is cleared.
 */
package app.media2;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import editor.timeline.MediaClip;

public class PreviewMediaViewModel extends AndroidViewModel
{
    public interface PreviewTickListener {
        void onTick();
    }

    public MutableLiveData<MediaClip> itemLive;
    public MutableLiveData<Integer> statusLive;

    public final int tickMessage = 1;

    public HandlerThread workerThread;
    public Handler workerHandler;

    public PreviewTickListener tickListener;

    // Re-posts the tick message every 500 ms until it is removed.
    public Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == tickMessage) {
                // The listener runs on the worker thread, not the main thread.
                if (tickListener != null) {
                    tickListener.onTick();
                }
                // postValue is used because this runs off the main thread; observers receive 1,
                // the message code, on every tick.
                statusLive.postValue(tickMessage);
                workerHandler.sendEmptyMessageDelayed(tickMessage, 500);
            }
            return true;
        }
    };

    public PreviewMediaViewModel(@NonNull Application application) {
        super(application);

        statusLive = new MediatorLiveData<>();
        itemLive = new MediatorLiveData<>();

        workerThread = new HandlerThread("PreviewMediaBusinessThread");
        workerThread.start();

        workerHandler = new Handler(workerThread.getLooper(), callback);
    }

    public void setTickListener(PreviewTickListener listener) {
        tickListener = listener;
    }

    public void setPlaybackActive(boolean startPlayerProcess)
    {
        if (startPlayerProcess) {
            // Sends with no delay, so the first tick fires at once; each call with true starts a
            // separate chain of ticks, while removeMessages clears every pending one.
            workerHandler.sendEmptyMessage(tickMessage);
        } else {
            workerHandler.removeMessages(tickMessage);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Pending ticks are removed before the looper quits, and the listener is dropped so the
        // ViewModel keeps no reference to it.
        workerHandler.removeMessages(tickMessage);
        workerThread.quit();
        tickListener = null;
    }

}
