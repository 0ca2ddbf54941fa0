/*
 * Holds the LiveData fields an appeal screen observes, fills them from an Approval, Punish and
 * Appeal in bindAppeal, and forwards detail loading to a FeedbackRepository. bindAppeal passes the
 * approval part to ApprovalBinder with a click callback that sets contactClicked. It then derives
 * the status flag and message, the reason text and the source URL list from the appeal. The
 * constructor builds the repository once from singleton collaborators. Every field is written with
 * setValue, so bindAppeal must run on the main thread.
 */
package app.appeal;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.data.api.entity.AppealDetailEntity;
import com.dorratec.cama.data.database.model.Appeal;
import com.dorratec.cama.data.database.model.Approval;
import com.dorratec.cama.data.me.MeRepository;
import com.dorratec.cama.data.me.remote.CommunityManager;
import com.dorratec.cama.data.me.FeedbackRepository;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.net.Punish;

import java.util.Arrays;
import java.util.List;

import app.net4.ApiCallback;
import app.approval.ApprovalBinder;
import app.repository.MessageRepository;
import app.repository.UserRepository;

import ui.ResourceUtils;

public class AppealViewModel extends ViewModel {

    public final MutableLiveData<Boolean> contactClicked = new MutableLiveData<>();
    public final MutableLiveData<Boolean> statusResolved = new MutableLiveData<>();
    public final MutableLiveData<String> statusMessage = new MutableLiveData<>();
    public final MutableLiveData<String> appealReason = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasSourceUrls = new MutableLiveData<>();
    public final MutableLiveData<List<String>> sourceUrls = new MutableLiveData<>();
    public final FeedbackRepository repository;


    public AppealViewModel() {
        repository = MeRepository.getInstance(
                AppExecutors.getInstance(),
                CommunityManager.getInstance(),
                MessageRepository.getInstance(),
                UserRepository.getInstance());
    }

    /**
     * A null approval or appeal is replaced by a default-constructed instance, and the rest of the
     * method reads that object's default values.
     */
    public void bindAppeal(Context context, String type, Approval approval, Punish punish, Appeal appeal) {
        if (approval == null) {
            approval = new Approval();
        }
        if (appeal == null) {
            appeal = new Appeal();
        }
        ApprovalBinder.bind(context, type, approval, punish, this::onContactClicked);
        int status = appeal.getStatus();
        // statusResolved is reset to false first, so a status other than 1 or 2 leaves it false;
        // each of those two cases sets it to true together with a message.
        statusResolved.setValue(false);
        switch (status) {
            case 1:
                statusResolved.setValue(true);
                statusMessage.setValue(ResourceUtils.getString(context, ResourceIds.StringIds.appeal_feedback_success));
                break;
            // Status 2 shows the appeal's own refuse reason, while status 1 shows the fixed
            // success string from resources.
            case 2:
                statusResolved.setValue(true);
                statusMessage.setValue(appeal.getRefuse_reason());
                break;
        }
        appealReason.setValue(appeal.getAppeal_reason());
        String str = appeal.getSourceUrls();
        if (!TextUtils.isEmpty(str)) {
            hasSourceUrls.setValue(true);
            // Source URLs are stored as one comma-separated string.
            String[] urls = str.split(",");
            // For example "a,b" gives the list [a, b]. String.split drops trailing empty entries,
            // so "a," gives [a], and Arrays.asList returns a fixed-size list backed by the split
            // array.
            sourceUrls.setValue(Arrays.asList(urls));
        } else {
            hasSourceUrls.setValue(false);
        }

    }

    /**
     * Passed to ApprovalBinder as the contact click handler, and it sets true on every click.
     */
    private void onContactClicked(View v) {
        contactClicked.setValue(true);
    }

    public MutableLiveData<Boolean> getStatusResolved() {
        return statusResolved;
    }

    public MutableLiveData<Boolean> getContactClicked() {
        return contactClicked;
    }

    public MutableLiveData<String> getStatusMessage() {
        return statusMessage;
    }

    public MutableLiveData<String> getAppealReason() {
        return appealReason;
    }

    public MutableLiveData<Boolean> getHasSourceUrls() {
        return hasSourceUrls;
    }

    public MutableLiveData<List<String>> getSourceUrls() {
        return sourceUrls;
    }

    /**
     * The result arrives only through callback, and no LiveData field here is updated by it.
     */
    public void loadAppealDetail(String appealId, ApiCallback<AppealDetailEntity> callback) {
        repository.getAppealDetail(appealId, callback);
    }
}
