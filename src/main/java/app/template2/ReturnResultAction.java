/*
 * Returns the chosen clips' paths to the launching screen as a String array under the extra
 * "templateMediaArray", with result code -1 (Activity.RESULT_OK), then finishes.
 */
package app.template2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.ratio.RatioUtil;

public class ReturnResultAction extends BaseTemplateAction {
    @Override
    public void execute(Activity activity, Fragment fragment, long templateId, MutableLiveData<Integer> toastResId) {
        String[] mediaPaths = RatioUtil.toPathArray(getSelectedMedia());
        Intent intent = new Intent();
        intent.putExtra("templateMediaArray", mediaPaths);
        activity.setResult(-1, intent);
        activity.finish();
    }
}
