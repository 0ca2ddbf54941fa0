// Stand-in for the cloud engine library's QVCloudEngine: no cloud composite service stands behind it, so every composite and template query fails at once.
package com.dordeno.mobile.external.component.cloudengine;

import com.dordeno.mobile.external.component.cloudcomposite.protocal.ICompositeTask;
import com.dordeno.mobile.external.component.cloudcomposite.protocal.OnCompositeListener;
import com.dordeno.mobile.external.component.cloudengine.model.CompositeConfig;
import com.dordeno.mobile.external.component.cloudengine.model.RequestError;
import com.dordeno.mobile.external.component.cloudengine.model.TemplateResponse;

import java.util.List;

public final class QVCloudEngine {
    public static final int ERROR_SERVICE_UNAVAILABLE = -1;

    public static void composite(CompositeConfig config, OnCompositeListener listener) {
        ICompositeTask task = new ICompositeTask() {
            @Override
            public void cancelUpload() {
                // nothing is uploading
            }

            @Override
            public void release() {
                // nothing is held
            }
        };
        listener.onFailure(task, new RequestError("cloud composite service unavailable", ERROR_SERVICE_UNAVAILABLE),
                OnCompositeListener.State.FAILURE, false);
    }

    /** Answers one page of the cloud templates. */
    public interface TemplateListCallback {
        void onSuccess(List<TemplateResponse.Data> templates, boolean hasMore);

        void onFailure(RequestError error);
    }

    public static void queryTemplateList(int page, int pageSize, TemplateListCallback callback) {
        callback.onFailure(new RequestError("cloud template service unavailable", ERROR_SERVICE_UNAVAILABLE));
    }

    public static void report(List<String> fileIds) {
        // no service to report to
    }
}
