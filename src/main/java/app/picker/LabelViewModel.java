/*
 * Backs a label picker with two paged lookups and label creation. loadCategories and searchLabels
 * each clear their list on page 1, mark their status LOADING and fail at once when offline.
 * Otherwise they ask the repository for 30 items per page and map the reply to SUCCESS, EMPTY or
 * FAIL. createLabel reports its outcome as a LabelResult in createResult. labelsByCategory caches
 * label lists per index, apart from the LiveData, and the constructor restores the last chosen
 * category and label from the repository.
 */
package app.picker;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.constant.NetErrorUtil;
import com.dorratec.cama.constant.Status;
import com.dorratec.cama.data.api.entity.LabelCategoryEntity;
import com.dorratec.cama.data.api.entity.LabelEntity;
import com.dorratec.cama.data.me.FeedbackRepository;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.net.BaseEntity;

import app.AppContextHolder;

import app.livedata.OneShotLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RepositoryFactory;
import app.net4.ApiCallback;

public class LabelViewModel extends ViewModel {
	public final MutableLiveData<Boolean> searching = new MutableLiveData<>();
	/**
	 * Starts as an empty list, so it holds a list even before a label is restored or checked.
	 */
	public final MutableLiveData<List<LabelEntity.Data.ListBean>> checkedLabels = new MutableLiveData<>(new ArrayList<>());
	public final OneShotLiveData<List<LabelCategoryEntity.Data>> categories = new OneShotLiveData<>();
	public final MutableLiveData<List<LabelEntity.Data.ListBean>> labels = new MutableLiveData<>();
	public final MutableLiveData<Status> categoryStatus = new MutableLiveData<>();
	public final MutableLiveData<Status> labelStatus = new MutableLiveData<>();
	public final MutableLiveData<LabelCategoryEntity.Data> chosenCategory = new MutableLiveData<>();
	public final OneShotLiveData<LabelResult> createResult = new OneShotLiveData<>();
	public final FeedbackRepository repository;
	/**
	 * Keyed by the index passed to putLabels; filled only by putLabels and emptied by clearLabels,
	 * with no link to labels or the network calls.
	 */
	public final Map<Integer, List<LabelEntity.Data.ListBean>> labelsByCategory = new HashMap<>();
	/**
	 * Set by createLabel's callbacks: true after a create succeeds, false after it fails;
	 * isScrollToEnd only reads it.
	 */
	public boolean scrollToEnd;

	public MutableLiveData<LabelCategoryEntity.Data> getChosenCategory() {
		return this.chosenCategory;
	}

	public LabelViewModel() {
		this.repository = RepositoryFactory.createMeRepository();
		// Recovery last labelItem
		if (this.repository.getLastLabel() != null) {
			final Pair<LabelCategoryEntity.Data, LabelEntity.Data.ListBean> pair = this.repository.getLastLabel();
			this.setChosenCategory(pair.first);
			final List<LabelEntity.Data.ListBean> labels = new ArrayList<>();
			labels.add(pair.second);
			this.setCheckedLabels(labels);
		}
	}

	public MutableLiveData<List<LabelEntity.Data.ListBean>> getLiveChosenLabelList() {
		return checkedLabels;
	}

	public MutableLiveData<List<LabelEntity.Data.ListBean>> getCheckedLabels() {
		return this.checkedLabels;
	}

	public MutableLiveData<LabelResult> getCreateResult() {
		return this.createResult;
	}

	public MutableLiveData<Boolean> getSearching() {
		return this.searching;
	}

	public MutableLiveData<List<LabelCategoryEntity.Data>> getCategories() {
		return this.categories;
	}

	public MutableLiveData<Status> getCategoryStatus() {
		return this.categoryStatus;
	}

	public MutableLiveData<List<LabelEntity.Data.ListBean>> getLabels() {
		return this.labels;
	}

	public MutableLiveData<Status> getLabelStatus() {
		return this.labelStatus;
	}

	public boolean isScrollToEnd() {
		return this.scrollToEnd;
	}

	public void setChosenCategory(LabelCategoryEntity.Data category) {
		this.chosenCategory.setValue(category);
	}


	public void setCheckedLabels(List<LabelEntity.Data.ListBean> labels) {
		this.checkedLabels.setValue(labels);
	}

	public void setSearching(boolean isSearching) {
		this.searching.setValue(isSearching);
	}

	public void setScrollToEnd(boolean scrollToEnd) {
		this.scrollToEnd = scrollToEnd;
	}

	public void putLabels(int index, List<LabelEntity.Data.ListBean> labels) {
		// A null list is stored as an empty one, so getLabelsFor returns a list for this index.
		if (labels == null) {
			labels = new ArrayList<>();
		}
		this.labelsByCategory.put(index, labels);
	}

	public void clearLabels() {
		this.labelsByCategory.clear();
	}

	public void searchLabels(@Nullable String text, int parentId, int page) {
		// Only page 1 clears the list. On success a later page replaces the value with that page's
		// items; on EMPTY or FAIL the value stays unchanged.
		if (page == 1) {
			this.labels.setValue(new ArrayList<>());
		}
		this.labelStatus.setValue(Status.LOADING);
		if (!NetworkUtils.isConnected(AppContextHolder.getInstance().getContext())) {
			this.labelStatus.setValue(Status.FAIL);
			return;
		}
		this.repository.searchLabels(text, parentId, page, 30, new ApiCallback<LabelEntity>() {
			@Override
			public void onSuccess(LabelEntity response) {
				// A missing response or data object is FAIL, while a null or empty list inside it
				// is EMPTY.
				if (response == null || response.getData() == null) {
					labelStatus.setValue(Status.FAIL);
					return;
				}
				final List<LabelEntity.Data.ListBean> labels = response.getData().getList();
				if (labels == null || labels.isEmpty()) {
					labelStatus.setValue(Status.EMPTY);
				} else {
					// Labels are set before the status becomes SUCCESS, the reverse of the order
					// in loadCategories.
					LabelViewModel.this.labels.setValue(labels);
					labelStatus.setValue(Status.SUCCESS);
				}
			}

			@Override
			public void onError(Throwable t, int code, String msg) {
				labelStatus.setValue(Status.FAIL);
			}
		});
	}


	public void createLabel(Context context, String name) {
		if (!NetworkUtils.isConnected(AppContextHolder.getInstance().getContext())) {
			// Offline is reported with code -1 and the network-error string, without calling the
			// repository.
			final LabelResult result = new LabelResult(name, -1, context.getString(ResourceIds.StringIds.video_kwai_net_error));
			this.createResult.setValue(result);
			return;
		}
		final ApiCallback<BaseEntity> callback = new ApiCallback<BaseEntity>() {
			@Override
			public void onSuccess(BaseEntity response) {
				// Code 0 marks success. setValue notifies active observers at once, so an observer
				// reading isScrollToEnd inside that notification still sees the earlier value; the
				// error path sets the flag first.
				final LabelResult result = new LabelResult(name, 0, "创建成功");
				createResult.setValue(result);
				setScrollToEnd(true);
			}

			@Override
			public void onError(Throwable t, int code, String msg) {
				LabelResult result;
				// For code 30001 the message comes from NetErrorUtil for this context; any other
				// code keeps the server message.
				if (code == 30001) {
					result = new LabelResult(name, code, NetErrorUtil.getString(context, code));
				} else {
					result = new LabelResult(name, code, msg);
				}
				setScrollToEnd(false);
				createResult.setValue(result);
			}
		};
		this.repository.createLabel(name, callback);
	}


	/**
	 * A missing index yields a fresh empty list that is not stored, so adding to it does not
	 * change the cache.
	 */
	public List<LabelEntity.Data.ListBean> getLabelsFor(int index) {
		List<LabelEntity.Data.ListBean> data = this.labelsByCategory.get(index);
		if (data == null) {
			data = new ArrayList<>();
		}
		return data;
	}

	public void loadCategories(int page) {
		if (page == 1) {
			this.categories.setValue(new ArrayList<>());
		}
		this.categoryStatus.setValue(Status.LOADING);
		if (!NetworkUtils.isConnected(AppContextHolder.getInstance().getContext())) {
			this.categoryStatus.setValue(Status.FAIL);
			return;
		}
		this.repository.loadLabelCategories(page, 30, new ApiCallback<LabelCategoryEntity>() {
			@Override
			public void onSuccess(LabelCategoryEntity response) {
				// Only a null response is FAIL here; a null or empty data list is EMPTY.
				if (response == null) {
					categoryStatus.setValue(Status.FAIL);
					return;
				}
				List<LabelCategoryEntity.Data> labels = response.getData();
				if (labels == null || labels.isEmpty()) {
					categoryStatus.setValue(Status.EMPTY);
				} else {
					categoryStatus.setValue(Status.SUCCESS);
					categories.setValue(labels);
				}
			}

			@Override
			public void onError(Throwable t, int code, String msg) {
				categoryStatus.setValue(Status.FAIL);
			}
		});
	}

	/**
	 * Outcome of createLabel: the requested name, a code (0 for success, -1 when offline,
	 * otherwise the server code) and a message to show.
	 */
	public static class LabelResult {
		public final int code;
		public final String message;
		public final String label;

		public LabelResult(String label, int code, String message) {
			this.code = code;
			this.message = message;
			this.label = label;
		}

		public int getCode() {
			return this.code;
		}

		public String getLabel() {
			return this.label;
		}

		public String getMessage() {
			return this.message;
		}
	}
}
