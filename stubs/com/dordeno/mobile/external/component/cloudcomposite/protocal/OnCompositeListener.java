// Stand-in for the cloud engine library's OnCompositeListener.
package com.dordeno.mobile.external.component.cloudcomposite.protocal;

import com.dordeno.mobile.external.component.cloudcomposite.model.CompositeFinishResponse;
import com.dordeno.mobile.external.component.cloudcomposite.model.CompositePreResponse;
import com.dordeno.mobile.external.component.cloudengine.model.RequestError;

public interface OnCompositeListener {
    enum State {
        IDEL, UPLOAD, COMPOSITE, QUERY, SUCCESS, FAILURE
    }

    void onPreComposite(ICompositeTask task, CompositePreResponse response);

    void onUploadProgress(ICompositeTask task, int percent);

    void onNext(ICompositeTask task, State state);

    void onSuccess(ICompositeTask task, CompositeFinishResponse response);

    void onFailure(ICompositeTask task, RequestError error, State state, boolean isPauseOnFailure);
}
