/*
 * Loads the user's blacklist through the repository and reports two outcomes through one-shot
 * LiveData fields that the screen observes: the list itself, and the result of an unblock request.
 * For the list, null means the network was unavailable or the request failed, while an empty list
 * means the server answered with no entries.
 */
package app.settings2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.data.api.entity.BlacklistEntity;
import com.dorratec.cama.data.me.FeedbackRepository;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;

import app.AppContextHolder;

import app.livedata.OneShotLiveData;

import java.util.ArrayList;
import java.util.List;

import app.api.RepositoryFactory;

import app.net4.ApiCallback;

public class BlacklistViewModel extends ViewModel {

    public final MutableLiveData<List<BlacklistEntity>> blacklistLiveData = new OneShotLiveData<>();

    public final MutableLiveData<Integer> blockResultLiveData = new OneShotLiveData<>();

    public final FeedbackRepository blacklistRepository = RepositoryFactory.createMeRepository();

    public void loadBlacklist() {
        // When the network check fails, null is published without calling the server, so observers
        // must read null as failure and not as an empty blacklist.
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().getContext())) {
            blacklistLiveData.setValue(null);
            return;
        }
        blacklistRepository.fetchBlacklist(new ApiCallback<DataListEntity<BlacklistEntity>>() {
            @Override
            public void onSuccess(DataListEntity<BlacklistEntity> data) {
                List<BlacklistEntity> list = data.list;

                // A successful response without a list becomes an empty list, which keeps null
                // free to mean failure.
                if (list == null) {
                    blacklistLiveData.setValue(new ArrayList<>());
                } else {
                    blacklistLiveData.setValue(list);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                blacklistLiveData.setValue(null);
            }
        });
    }

    public LiveData<List<BlacklistEntity>> getBlacklist() {
        return blacklistLiveData;
    }

    public MutableLiveData<Integer> getBlockResultLiveData() {
        return blockResultLiveData;
    }

    /**
     * Sends an unblock request for userId. On success it echoes value back, so the screen can tell
     * which request finished; on error it posts -1, so a caller value of -1 looks the same as a
     * failure.
     */
    public void blockUser(final int value, int userId) {
        blacklistRepository.unblockUser(userId, new ApiCallback<BaseEntity>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                blockResultLiveData.setValue(-1);
            }

            @Override
            public void onSuccess(BaseEntity data) {
                blockResultLiveData.setValue(value);
            }
        });
    }
}
