/*
 * Backs a device picker. devices holds the chosen device list, seeded on construction with the
 * last device the repository remembers. search queries the repository, reports progress through
 * status and puts hits in searchResults. searching changes only through setSearching. All updates
 * use setValue, so calls and callbacks must run on the main thread.
 */
package app.picker;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.constant.Status;
import com.dorratec.cama.data.api.entity.DeviceEntity;
import com.dorratec.cama.data.me.FeedbackRepository;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.net.DataListEntity;

import app.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

import app.api.RepositoryFactory;
import app.net4.ApiCallback;

public class DeviceSearchViewModel extends ViewModel {
	public final MutableLiveData<List<DeviceEntity>> devices = new MutableLiveData<>(
			new ArrayList<>());
	public final MutableLiveData<List<DeviceEntity>> searchResults = new MutableLiveData<>();

	public final MutableLiveData<Status> status = new MutableLiveData<>();
	public final MutableLiveData<Boolean> searching = new MutableLiveData<>();
	public final FeedbackRepository repository;
	public DeviceSearchViewModel() {
		this.repository = RepositoryFactory.createMeRepository();
		// Refresh last binded device info
		final DeviceEntity d = this.repository.getLastDevice();
		if (d != null) {
			List<DeviceEntity> devices = new ArrayList<>();
			devices.add(d);
			this.setDevices(devices);
		}
	}

	public void search(@Nullable String text) {
		// Results are cleared first, so on FAIL or EMPTY observers see an empty list rather than
		// the previous search.
		this.searchResults.setValue(new ArrayList<>());
		this.status.setValue(Status.LOADING);
		if (!NetworkUtils.isConnected(AppContextHolder.getInstance().getContext())) {
			this.status.setValue(Status.FAIL);
			return;
		}
		this.repository.searchDevices(text, new ApiCallback<DataListEntity<DeviceEntity>>() {
			@Override
			public void onSuccess(DataListEntity<DeviceEntity> response) {
				// A null response or a null list counts as failure, not as empty.
				if (response == null || response.list == null) {
					status.setValue(Status.FAIL);
					return;
				}

				final List<DeviceEntity> devices = response.list;
				if (devices.isEmpty()) {
					status.setValue(Status.EMPTY);
				} else {
					// status switches to SUCCESS before searchResults is filled, so a status
					// observer runs before the new list is set.
					status.setValue(Status.SUCCESS);
					searchResults.setValue(devices);
				}
			}

			@Override
			public void onError(Throwable t, int code, String msg) {
				status.setValue(Status.FAIL);
			}
		});
	}

	/**
	 * Returns the same LiveData as getDevices.
	 */
	public MutableLiveData<List<DeviceEntity>> getLiveChosenDeviceList() {
		return devices;
	}

	public MutableLiveData<List<DeviceEntity>> getDevices() {
		return this.devices;
	}

	public MutableLiveData<List<DeviceEntity>> getSearchResults() {
		return this.searchResults;
	}

	public MutableLiveData<Status> getStatus() {
		return this.status;
	}

	public MutableLiveData<Boolean> getSearching() {
		return this.searching;
	}

	public void setDevices(List<DeviceEntity> devices) {
		this.devices.setValue(devices);
	}

	public void setSearching(boolean isSearching) {
		this.searching.setValue(isSearching);
	}
}
