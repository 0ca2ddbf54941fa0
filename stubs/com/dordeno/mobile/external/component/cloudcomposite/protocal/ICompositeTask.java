// Stand-in for the cloud engine library's ICompositeTask.
package com.dordeno.mobile.external.component.cloudcomposite.protocal;

public interface ICompositeTask {
    void cancelUpload();

    void release();
}
