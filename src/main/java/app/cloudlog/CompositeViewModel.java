/*
 * Drives one cloud composite job for a screen: submit converts timeline clips into media entries
 * and stores the request, then startComposite checks the network and passes a config to
 * QVCloudEngine.composite with a listener. The listener feeds progress, resultLiveData and
 * errorLiveData, keeps the latest task handle in cloudTask, and reports timing on success or
 * failure. retry resends the stored request, and onCleared cancels and releases whichever task was
 * last seen.
 */
package app.cloudlog;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dordeno.mobile.external.component.cloudcomposite.model.CompositeFinishResponse;
import com.dordeno.mobile.external.component.cloudcomposite.model.CompositePreResponse;
import com.dordeno.mobile.external.component.cloudcomposite.protocal.ICompositeTask;
import com.dordeno.mobile.external.component.cloudcomposite.protocal.MediaType;
import com.dordeno.mobile.external.component.cloudcomposite.protocal.OnCompositeListener;
import com.dordeno.mobile.external.component.cloudengine.QVCloudEngine;
import com.dordeno.mobile.external.component.cloudengine.model.CompositeConfig;
import com.dordeno.mobile.external.component.cloudengine.model.RequestError;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.common.util.TimeUtils;

import app.livedata.LiveDataUpdater;
import app.livedata.SingleEvent;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import logging.Logger;

import ri.ResourceUtils;

import editor.timeline.MediaClip;

public class CompositeViewModel extends AndroidViewModel {
    /**
     * Percent shown to the user: the upload fills 0 to 20, then updateProgress jumps to fixed
     * steps of 50, 80 and 100.
     */
    public MutableLiveData<Integer> progress = new MutableLiveData<>(0);
    public MutableLiveData<SingleEvent<CompositeFinishResponse>> resultLiveData = new MutableLiveData<>();
    public MutableLiveData<RequestError> errorLiveData = new MutableLiveData<>();
    /**
     * Set by every listener callback except onNext, so it holds the handle onCleared needs; it
     * stays null until the engine first calls back.
     */
    public ICompositeTask cloudTask;

    /**
     * Last request parameters, stored by submit so retry can resend them; before any submit they
     * are 0 and null.
     */
    public CompositeConfig.Resolution resolution;
    public long templateId;
    public List<CompositeConfig.Media> mediaList;
    public String createTime;
    public int elapsedSeconds;

    public CompositeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * True only for a non-null error with a non-empty message, so the null set by retry reads as
     * no error.
     */
    public static Boolean hasErrorMessage(RequestError requestError) {
        return requestError != null && !TextUtils.isEmpty(requestError.getMessage());
    }

    public LiveData<Boolean> errorPresent() {
        return Transformations.map(errorLiveData, CompositeViewModel::hasErrorMessage);
    }

    /**
     * Resolves the clip's path string to a real file path, wraps it back in a Uri and pairs it
     * with the engine's media type.
     */
    private CompositeConfig.Media toMedia(MediaClip clip) {
        String realPath = FileUtils.getRealPath(Uri.parse(clip.getPath()));
        return new CompositeConfig.Media(toMediaType(clip.getMediaType()), Uri.parse(realPath));
    }

    public final MediaType toMediaType(Enum<com.dorratec.editorinterface.edit.MediaType> mediaType) {
        // Only VIDEO maps to video; every other value, null included, becomes IMAGE.
        return com.dorratec.editorinterface.edit.MediaType.VIDEO == mediaType ? MediaType.VIDEO : MediaType.IMAGE;
    }

    public void submit(long templateId, CompositeConfig.Resolution resolution, List<MediaClip> clipList) {
        // All clips are converted before any field is assigned, so a failing path lookup leaves
        // the previous request in place.
        List<CompositeConfig.Media> mediaList = clipList.stream().map(this::toMedia).collect(Collectors.toList());

        this.templateId = templateId;
        this.resolution = resolution;
        this.mediaList = mediaList;

        startComposite(templateId, resolution, mediaList);
    }

    public final void startComposite(long templateId, CompositeConfig.Resolution resolution, List<CompositeConfig.Media> medias) {
        Context context = getApplication();
        // Without a network the engine is never called; the error carries code -1 and progress
        // keeps its current value.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorLiveData.setValue(new RequestError(ResourceUtils.getString(context, ResourceIds.StringIds.ce_net_error), -1));
            return;
        }

        // Wall-clock start in milliseconds, captured by the callbacks for elapsedSeconds; a job
        // ending 95500 ms later gives 95 after integer division.
        long elapsedRealtime = System.currentTimeMillis();
        createTime = TimeUtils.formatTime(elapsedRealtime, "yyyy-MM-dd HH:mm:ss");

        QVCloudEngine.composite(new CompositeConfig(templateId, resolution, medias), new OnCompositeListener() {
            //开始合成请求
            @Override
            public void onPreComposite(ICompositeTask task, CompositePreResponse response) {
                cloudTask = task;
            }

            //上传进度
            @Override
            public void onUploadProgress(ICompositeTask task, int percent) {
                cloudTask = task;
                // Upload percent is scaled into the first fifth of the bar: 57 becomes 11.4, which
                // is truncated to 11.
                LiveDataUpdater.setValueOnMain(progress, (int) (percent * 0.2f));
            }


            @Override
            public void onNext(ICompositeTask task, State state) {
                updateProgress(state);
            }

            @Override
            public void onSuccess(ICompositeTask task, CompositeFinishResponse response) {
                cloudTask = task;

                long endTime = System.currentTimeMillis();
                elapsedSeconds = ((int) (endTime - elapsedRealtime)) / 1000;

                //上报
                List<String> fileIds = Collections.singletonList(response.getFileId());
                QVCloudEngine.report(fileIds);

                LiveDataUpdater.postValueOnMain(resultLiveData, new SingleEvent<>(response));

                // Success reports status 1 with the file URL, while failure reports status 0 with
                // an empty URL.
                CompositeReporter.getInstance().reportComposite(createTime, response.getFileUrl(), 1, elapsedSeconds);
            }

            @Override
            public void onFailure(ICompositeTask task, RequestError requestError, State state, boolean isPauseOnFailure) {
                cloudTask = task;

                Logger.e("composite error. message = " + requestError.getMessage() + ", code = " + requestError.getCode());
                // The server message is replaced by a localized failure text, but the server's
                // code is kept.
                LiveDataUpdater.postValueOnMain(errorLiveData, new RequestError(ResourceUtils.getString(context, ResourceIds.StringIds.ce_compose_video_failed), requestError.getCode()));

                long endTime = System.currentTimeMillis();
                elapsedSeconds = ((int) (endTime - elapsedRealtime)) / 1000;
                CompositeReporter.getInstance().reportComposite(createTime, "", 0, elapsedSeconds);
            }
        });
    }

    public final void updateProgress(OnCompositeListener.State state) {
        // States not listed here leave progress unchanged.
        switch (state) {
            case IDEL:
                LiveDataUpdater.setValueOnMain(progress, 0);
                break;
            case COMPOSITE:
                LiveDataUpdater.setValueOnMain(progress, 50);
                break;
            case QUERY:
                LiveDataUpdater.setValueOnMain(progress, 80);
                break;
            case SUCCESS:
                LiveDataUpdater.setValueOnMain(progress, 100);
                break;
        }
    }

    public void retry() {
        // Clearing the error first makes errorPresent false while the new attempt runs.
        errorLiveData.setValue(null);
        startComposite(templateId, resolution, mediaList);
    }

    @Override
    public void onCleared() {
        // Only the latest task seen by a callback is cancelled; if none has arrived yet, there is
        // nothing to stop.
        if (cloudTask != null) {
            cloudTask.cancelUpload();
            cloudTask.release();
        }
    }
}
