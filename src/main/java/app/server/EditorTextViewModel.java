/*
 * Exposes the server list, a loading flag and an error flag as LiveData for a settings screen. It
 * reads and stores the chosen server through MeSettingsHelper. A call to load raises loading and
 * clears error before the request, and either callback lowers loading again.
 */
package app.server;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.data.api.entity.ServerEntity;
import com.dorratec.cama.data.me.MeSettingsHelper;
import com.dorratec.net.DataListEntity;

import app.net4.ApiCallback;

/**
 * The server list of the server settings screen: loads the list, and keeps the chosen server.
 */
public class EditorTextViewModel extends ViewModel {

    public final MutableLiveData<DataListEntity<ServerEntity>> servers = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> error = new MutableLiveData<>();

    public void load() {
        loading.setValue(true);
        error.setValue(false);
        // Both callbacks use setValue, which LiveData allows only on the main thread, so the
        // helper must deliver them there.
        MeSettingsHelper.getInstance().fetchServerList(new ApiCallback<DataListEntity<ServerEntity>>() {
            @Override
            public void onSuccess(DataListEntity<ServerEntity> entity) {
                loading.setValue(false);
                servers.setValue(entity);
            }

            @Override
            public void onError(Throwable t, int errorCode, String msg) {
                loading.setValue(false);
                error.setValue(true);
            }
        });
    }

    public ServerEntity getCurrent() {
        return MeSettingsHelper.getInstance().getServerEntity();
    }

    public void select(ServerEntity entity) {
        MeSettingsHelper.getInstance().saveServerEntity(entity);
    }
}
