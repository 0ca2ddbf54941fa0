/*
 * Holds the state behind the feedback screens: a paged list of feedback, the detail of one
 * feedback, and a form with product, firmware version, frequency and advice-target selections. The
 * list chain starts at `loading`, which the constructor maps to a repository CacheEntry and then
 * switch-maps to that entry's paged list and network state. Each submit first resolves its images,
 * uploading local ones in order and keeping the others, then joins the URLs with commas and calls
 * the repository. Callbacks publish results only while the matching screen's LiveData still has
 * observers. Product and version lists load on demand, and loading them replaces placeholder
 * selections (id NO_ID) with the matching loaded entries.
 */
package app.feedback;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import account.AccountManager2;

import com.dorratec.cama.R;
import com.dorratec.cama.data.CacheEntry;
import com.dorratec.cama.data.PagingRequestHelper;
import com.dorratec.cama.data.PagingRequestHelper.Status;
import com.dorratec.cama.data.api.entity.ProductEntity;
import com.dorratec.cama.data.api.entity.ProductVersionEntity;
import com.dorratec.cama.data.database.model.Feedback;
import com.dorratec.cama.data.me.FeedbackRepository;
import com.dorratec.cama.me.help.data.FeedbackSet.AdviceType;
import com.dorratec.cama.me.help.data.FeedbackSet.Rate;
import com.dorratec.cama.me.help.data.FeedbackSet.Type;
import com.dorratec.cama.utils.UriUtils;
import com.dorratec.common.util.FileUtils;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;
import com.dorratec.sdk.oss.OssManager;
import com.dorratec.sdk.oss.Scene;
import com.dorratec.sdk.oss.util.OssUtil;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import util.IntUtils;

import app.livedata.OneShotLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import app.api.RepositoryFactory;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import resources.ResourceUtils;

import app.net4.ApiCallback;

public class FeedbackViewModel extends ViewModel {

  /**
   * Marks a product or version built locally from a stored name rather than taken from a loaded
   * list. loadProducts and loadProductVersions look for this id to resolve the selection again.
   */
  public static final int NO_ID = -1;

  /**
   * Same value as the code the submit callbacks receive when image resolution fails, which they
   * turn into the generic request error.
   */
  public static final int ERROR_UNKNOWN = -1;
  /**
   * 提交的反馈数量超限
   */
  public static final int ERROR_COMMIT_LIMIT = 10501;
  /**
   * 反馈状态不符，操作失败
   */
  public static final int ERROR_FEEDBACK_STATUS_ONE = 10502;
  /**
   * 反馈状态不符，操作失败
   */
  public static final int ERROR_FEEDBACK_STATUS_TWO = 10503;
  /**
   * 反馈状态不符，操作失败
   */
  public static final int ERROR_FEEDBACK_STATUS_THREE = 10504;
  /**
   * 反馈状态不符，操作失败
   */
  public static final int ERROR_FEEDBACK_STATUS_FOUR = 10505;

  public final FeedbackRepository repository;

  public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
  /**
   * Its value, or 0 when unset, is sent as the first argument of replyFeedback. resolve, reopen
   * and notifyRetry set it back to its own value, which notifies observers without changing it.
   */
  public final MutableLiveData<Integer> retryTrigger = new MutableLiveData<>();

  public final LiveData<CacheEntry<Feedback>> feedbackListing;
  public final LiveData<PagedList<Feedback>> feedbackPagedList;
  public final LiveData<PagingRequestHelper.RequestState> feedbackNetworkState;
  public final MutableLiveData<PagingRequestHelper.RequestState> requestState = new MutableLiveData<>();
  public final MutableLiveData<Feedback> feedbackDetail = new MutableLiveData<>();
  public final MutableLiveData<List<Feedback.Extras>> feedbackExtras = new MutableLiveData<>();
  public OneShotLiveData<Boolean> submitting = new OneShotLiveData<>();
  public OneShotLiveData<String> toastMessage = new OneShotLiveData<>();
  public OneShotLiveData<String> errorMessage = new OneShotLiveData<>();
  public OneShotLiveData<Boolean> commitSuccess = new OneShotLiveData<>();
  public MutableLiveData<Boolean> committing = new MutableLiveData<>();
  public final MutableLiveData<Boolean> hasFeedbackCount = new MutableLiveData<>();
  public MutableLiveData<Type> feedbackType = new MutableLiveData<>();
  public MutableLiveData<Feedback> editingFeedback = new MutableLiveData<>();
  public final MutableLiveData<ProductEntity> selectedProduct = new MutableLiveData<>();
  public final MutableLiveData<ProductVersionEntity> selectedProductVersion = new MutableLiveData<>();
  public final MutableLiveData<Rate> selectedRate = new MutableLiveData<>();
  public final MutableLiveData<AdviceType> selectedAdviceType = new MutableLiveData<>();
  public final MutableLiveData<List<ProductEntity>> productList = new MutableLiveData<>();
  /**
   * Filled in the same order as productList, so a spinner position given to selectProduct points
   * at the matching product; versionNames mirrors productVersionList the same way.
   */
  public final List<String> productNames = new ArrayList<>();
  public final MutableLiveData<List<ProductVersionEntity>> productVersionList = new MutableLiveData<>();
  public final List<String> versionNames = new ArrayList<>();
  public final List<Integer> rateLabels = new ArrayList<>();
  public final List<Integer> adviceLabels = new ArrayList<>();
  public final Rate[] rates = Rate.values();
  public final AdviceType[] adviceTypes;

  {
    // Runs before the constructor body and fills the labels in enum order. Index i of rateLabels
    // and adviceLabels therefore matches rates[i] and adviceTypes[i], which selectRate and
    // selectAdviceType rely on.
    for (int i = 0, size = rates.length; i < size; i++) {
      rateLabels.add(rates[i].getStringRes());
    }
    adviceTypes = AdviceType.values();
    for (int i = 0, size = adviceTypes.length; i < size; i++) {
      adviceLabels.add(adviceTypes[i].getStringRes());
    }
  }

  public FeedbackViewModel() {
    repository = RepositoryFactory.createMeRepository();
    // The Boolean is ignored, so each new value set on loading fetches a fresh listing from the
    // repository.
    feedbackListing = Transformations.map(loading,
        (Function1<Boolean, CacheEntry<Feedback>>) value -> loadFeedbackListing(value));
    // switchMap moves to the new listing's paged list whenever a new CacheEntry arrives, so
    // observers never keep an old listing.
    feedbackPagedList = Transformations.switchMap(feedbackListing, new ListingPagedListMapper());
    feedbackNetworkState = Transformations.switchMap(feedbackListing, new ListingNetworkStateMapper());

    // Starts the chain. The map function runs once feedbackListing is observed through the paged
    // list or the network state.
    loading.setValue(true);
    hasFeedbackCount.setValue(false);
  }

  private CacheEntry<Feedback> loadFeedbackListing(Boolean b) {
    return repository.loadFeedbackList();
  }

  private void submitFeedbackContent(String content,
                                     ApiCallback<BaseEntity> apiCallback,
                                     String image) throws Exception {
    // An unset trigger counts as 0, so replyFeedback gets "0". Empty content is sent as a single
    // space.
    int triggerCount = IntUtils.orDefault(retryTrigger.getValue(), 0);
    repository.replyFeedback(
        "" + triggerCount, TextUtils.isEmpty(content) ? " " : content, image, apiCallback);
  }

  private void submitFeedbackFields(Feedback feedback,
                                    String contact,
                                    String title,
                                    String content,
                                    Context context,
                                    ApiCallback<BaseEntity> apiCallback,
                                    String image) throws Exception {
    // Any unselected form field becomes an empty string rather than null before it reaches the
    // repository.
    String modelName =
        selectedProduct.getValue() == null ? "" : selectedProduct.getValue().title;
    String typeName =
        feedbackType.getValue() == null ? "" : feedbackType.getValue().getApiName();
    // The version argument is read from an app string resource, not from the selected firmware.
    String version = ResourceUtils.getString(context, R.string.version_v);
    String firmwareVersion = selectedProductVersion.getValue() == null
        ? ""
        : selectedProductVersion.getValue().version;
    String rate =
        selectedRate.getValue() == null ? "" : selectedRate.getValue().getApiName();
    String adviceTarget =
        selectedAdviceType.getValue() == null ? "" : selectedAdviceType.getValue().getApiName();
    repository.submitFeedback(
        feedback, contact, title, TextUtils.isEmpty(content) ? " " : content, modelName, typeName,
        image, firmwareVersion, rate, adviceTarget, version, apiCallback
    );
  }

  public void resolveFeedback(Context context, Feedback feedback) {
    submitting.setValue(true);

    ApiCallback<BaseEntity> apiCallback = new ApiCallback<BaseEntity>() {
      @Override
      public void onSuccess(BaseEntity response) {
        // Results are handled only while feedbackDetail has observers, that is, while a detail
        // screen is attached.
        if (feedbackDetail.hasObservers()) {
          submitting.setValue(false);
          retryTrigger.setValue(retryTrigger.getValue());
        }
      }

      @Override
      public void onError(Throwable t, int code, String msg) {
        if (feedbackDetail.hasObservers()) {
          submitting.setValue(false);
          // Here only ERROR_FEEDBACK_STATUS_ONE gets the status message. Reopen checks TWO, text
          // submit checks THREE and the form checks FOUR; every other code gets the generic
          // request error.
          if (ERROR_FEEDBACK_STATUS_ONE == code) {
            errorMessage.setValue(ResourceUtils.getString(context, R.string.help_feedback_status_failed));
          } else {
            errorMessage.setValue(ResourceUtils.getString(context, R.string.request_error));
          }
        }
      }
    };

    repository.resolveFeedback(feedback.getId() + "", apiCallback);
  }

  public void reopenFeedback(Context context, Feedback feedback) {
    submitting.setValue(true);

    ApiCallback<BaseEntity> apiCallback = new ApiCallback<BaseEntity>() {
      @Override
      public void onSuccess(BaseEntity response) {
        if (feedbackDetail.hasObservers()) {
          submitting.setValue(false);
          retryTrigger.setValue(retryTrigger.getValue());
        }
      }

      @Override
      public void onError(Throwable t, int code, String msg) {
        if (feedbackDetail.hasObservers()) {
          submitting.setValue(false);
          if (ERROR_FEEDBACK_STATUS_TWO == code) {
            errorMessage.setValue(ResourceUtils.getString(context, R.string.help_feedback_status_failed));
          } else {
            errorMessage.setValue(ResourceUtils.getString(context, R.string.request_error));
          }
        }
      }
    };

    repository.reopenFeedback(feedback.getId() + "", apiCallback);
  }

  public void submitFeedbackText(Context context, String etContent, List<String> imageList) {
    submitting.setValue(true);

    ApiCallback<BaseEntity> apiCallback = new ApiCallback<BaseEntity>() {
      @Override
      public void onSuccess(BaseEntity response) {
        if (committing.hasObservers()) {
          submitting.setValue(false);
          // The success text goes out on errorMessage, together with commitSuccess set to true.
          errorMessage.setValue(ResourceUtils.getString(context, R.string.help_commit_success));
          commitSuccess.setValue(true);
        }
      }

      @Override
      public void onError(Throwable t, int code, String msg) {
        if (committing.hasObservers()) {
          submitting.setValue(false);
          // -1 is the code passed by the image-upload error path below, so an upload failure shows
          // the request error.
          if (-1 == code) {
            errorMessage.setValue(ResourceUtils.getString(context, R.string.request_error));
          } else if (ERROR_FEEDBACK_STATUS_THREE == code) {
            errorMessage.setValue(ResourceUtils.getString(context, R.string.help_feedback_status_failed));
          } else {
            errorMessage.setValue(ResourceUtils.getString(context, R.string.help_commit_failed));
          }
        }
      }
    };

    // The content is submitted only after every image has resolved. Its image argument is the
    // comma-joined URL string.
    uploadImagesThen(
        imageList,
        string -> submitFeedbackContent(etContent, apiCallback, string),
        throwable -> apiCallback.onError(throwable, -1, "")
    );
  }

  public void submitFeedbackForm(Context context, @Nullable Feedback feedback,
                                 String etTitle, String etContent,
                                 String etTitleDevice, String etContentDevice,
                                 String etContact, List<String> imageList) {
    submitting.setValue(true);

    Type type = feedbackType.getValue();
    // With no feedback type selected the method returns here: no request is made, and submitting
    // keeps the value set above.
    if (type == null) {
      return;
    }

    String realTitle;
    String realContent;
    // FIRMWARE and SOFTWARE take their title and content from the device-specific inputs; every
    // other type uses the general inputs.
    switch (type) {
      case FIRMWARE:
      case SOFTWARE:
        realTitle = etTitleDevice;
        realContent = etContentDevice;
        break;
      default:
        realTitle = etTitle;
        realContent = etContent;
        break;
    }

    ApiCallback<BaseEntity> apiCallback = new ApiCallback<BaseEntity>() {
      @Override
      public void onSuccess(BaseEntity response) {
        if (feedbackType.hasObservers()) {
          submitting.setValue(false);
          errorMessage.setValue(ResourceUtils.getString(context, R.string.help_commit_success));
          commitSuccess.setValue(true);
        }
      }

      @Override
      public void onError(Throwable t, int code, String msg) {
        t.printStackTrace();
        if (feedbackType.hasObservers()) {
          submitting.setValue(false);
          if (ERROR_COMMIT_LIMIT == code) {
            errorMessage.setValue(ResourceUtils.getString(context, R.string.help_commit_failed_over_5));
          } else if (-1 == code) {
            errorMessage.setValue(ResourceUtils.getString(context, R.string.request_error));
          } else {
            // The status message applies only when an existing feedback is being edited. For a new
            // feedback ERROR_FEEDBACK_STATUS_FOUR falls through to commit failed.
            if (feedback != null && ERROR_FEEDBACK_STATUS_FOUR == code) {
              errorMessage.setValue(ResourceUtils.getString(context, R.string.help_feedback_status_failed));
            } else {
              errorMessage.setValue(ResourceUtils.getString(context, R.string.help_commit_failed));
            }
          }
        }
      }
    };

    String [] holder = new String[]{realTitle};
    uploadImagesThen(
        imageList,
        string -> submitFeedbackFields(feedback,
            etContact, holder[0], realContent, context, apiCallback, string),
        throwable -> apiCallback.onError(throwable, -1, "")
    );
  }

  /**
   * The last item the upload emits is a Pair; its second element is read as the uploaded file's
   * URL.
   */
  private static ObservableSource<String> extractImageUrl(Pair pair) throws Exception {
    return Observable.just((String) pair.second);
  }

  public final ObservableSource<String> uploadImage(String imagePath) {

    // The path's extension is prefixed with a dot and combined with a random int to build the
    // stored file name.
    String ext = "." + FileUtils.getExtension(imagePath);
    String uniqueFileName = OssUtil.generateOssFileName(ext, new Random().nextInt());
    // lastOrError keeps only the final emission of the upload. If the upload completes without
    // emitting anything, it fails instead.
    return OssManager
        .upload(AccountManager2.getInstance().getUserInfo().getId(), AccountManager2.getInstance().getToken(),
            Scene.FEEDBACK, uniqueFileName, imagePath)
        .lastOrError()
        .flatMapObservable(FeedbackViewModel::extractImageUrl);
  }

  private ObservableSource<String> resolveImage(String imagePath) throws Exception {
    // Only local URIs are uploaded; any other path passes through as is.
    if (UriUtils.isLocalUri(Uri.parse(imagePath))) {
      return uploadImage(imagePath);
    } else {
      return Observable.just(imagePath);
    }
  }

  public final void uploadImagesThen(
      List<String> imagePathList,
      final Consumer<String> onSuccess,
      final Consumer<Throwable> onError) {
    // concatMap handles the images one at a time and keeps their order. toList waits for all of
    // them, and any single failure goes to onError. Results arrive on the main thread, as the
    // callbacks' setValue calls require. An empty list yields an empty string.
    Observable.fromIterable(imagePathList)
        .subscribeOn(Schedulers.io())
        .concatMap(this::resolveImage)
        .toList()
        .map(FeedbackViewModel::joinPathList)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onSuccess, onError);
  }

  /**
   * Every path is followed by a comma, the last one included: ["a", "b"] gives "a,b,", and an
   * empty list gives "".
   */
  private static String joinPathList(List<String> pathList) throws Exception {
    StringBuilder joinBuilder = new StringBuilder();
    for (String path : pathList) {
      joinBuilder.append(path)
          .append(",");
    }
    return joinBuilder.toString();
  }

  public LiveData<PagedList<Feedback>> getFeedbackList() {
    return feedbackPagedList;
  }

  public LiveData<PagingRequestHelper.RequestState> getNetworkState() {
    return feedbackNetworkState;
  }

  /**
   * Product and version are matched by name against whatever lists are loaded, so they may be
   * NO_ID placeholders until loadProducts resolves them. The frequency number is turned into a
   * string for Rate.from.
   */
  public void populateFromFeedback(Feedback feedback) {
    editingFeedback.setValue(feedback);
    selectedProduct.setValue(findOrCreateProduct(feedback.getDeviceModel()));
    selectedProductVersion.setValue(findOrCreateProductVersion(feedback.getFirmwareVersion()));
    selectedRate.setValue(Rate.from(feedback.getFrequency() + ""));
    selectedAdviceType.setValue(AdviceType.from(feedback.getAdvice_target()));
  }

  /**
   * Returns null for an empty model and a loaded product whose title equals it. Otherwise it
   * builds a NO_ID placeholder that keeps the name for later matching. For example, "X" with no
   * list loaded gives {id NO_ID, title "X"}.
   */
  public final ProductEntity findOrCreateProduct(String model) {
    if (TextUtils.isEmpty(model)) {
      return null;
    }

    if (productList.getValue() != null
        && productList.getValue().size() > 0) {
      for (ProductEntity product : productList.getValue()) {
        if (model.equals(product.title)) {
          return product;
        }
      }
    }
    ProductEntity tempEntity = new ProductEntity();
    tempEntity.id = NO_ID;
    tempEntity.title = model;
    return tempEntity;
  }

  public final ProductVersionEntity findOrCreateProductVersion(String firmware) {
    if (TextUtils.isEmpty(firmware)) {
      return null;
    }

    if (productVersionList.getValue() != null
        && productVersionList.getValue().size() > 0) {
      for (ProductVersionEntity productVersion : productVersionList.getValue()) {
        if (firmware.equals(productVersion.version)) {
          return productVersion;
        }
      }
    }
    ProductVersionEntity tempEntity = new ProductVersionEntity();
    tempEntity.id = NO_ID;
    tempEntity.version = firmware;
    return tempEntity;
  }

  public void fetchFeedbackCount() {
    repository.loadFeedbackCount(new ApiCallback<DataListEntity<Feedback>>() {
      @Override
      public void onSuccess(DataListEntity<Feedback> response) {
        // Becomes true only for a positive count; any error resets it to false.
        hasFeedbackCount.setValue(response.count > 0);
      }

      @Override
      public void onError(Throwable t, int code, String msg) {
        hasFeedbackCount.setValue(false);
      }
    });
  }

  public void loadFeedbackDetail(int id) {
    // Cleared first so observers never show the previously loaded feedback while the request runs.
    feedbackDetail.setValue(null);
    feedbackExtras.setValue(null);
    requestState.setValue(new PagingRequestHelper.RequestState(Status.RUNNING));

    repository.loadFeedbackDetail(id, new ApiCallback<Feedback>() {
      @Override
      public void onSuccess(Feedback response) {
        if (response != null) {
          feedbackDetail.setValue(response);
          List<Feedback.Extras> images = response.getExtras();
          // Extras are published only when non-empty; otherwise they stay null from the reset
          // above.
          if (images != null && images.size() > 0) {
            feedbackExtras.setValue(images);
          }
          requestState.setValue(new PagingRequestHelper.RequestState(Status.SUCCESS));
        } else {
          // A null body is handled as a failure, so observers see FAILED.
          this.onError(new Throwable(""), -1, "");
        }
      }

      @Override
      public void onError(Throwable t, int code, String msg) {
        feedbackDetail.setValue(null);
        feedbackExtras.setValue(null);
        requestState.setValue(new PagingRequestHelper.RequestState(Status.FAILED));
      }
    });
  }


  /**
   * Clears the form to its defaults of Rate.ONCE and AdviceType.OTHER. The product list is kept,
   * while the version list is cleared because versions depend on the chosen product.
   */
  public void resetSelection() {
    editingFeedback.setValue(null);

    selectedProduct.setValue(null);
    selectedProductVersion.setValue(null);
    selectedRate.setValue(Rate.ONCE);
    selectedAdviceType.setValue(AdviceType.OTHER);

    productVersionList.setValue(null);
    versionNames.clear();
  }

  public void notifyRetry() {
    retryTrigger.setValue(retryTrigger.getValue());
  }

  public void loadMoreFeedbacks() {
    // Does nothing until the listing exists, that is, until feedbackListing is observed;
    // refreshFeedbacks works the same way.
    if (feedbackListing.getValue() != null) {
      feedbackListing.getValue().loadMore.load();
    }
  }

  public void selectAdviceType(int position) {
    if (position >= 0 && position < this.adviceTypes.length) {
      selectedAdviceType.setValue(adviceTypes[position]);
    }
  }

  public void refreshFeedbacks() {
    if (feedbackListing.getValue() != null) {
      feedbackListing.getValue().refresh.load();
    }
  }

  public void loadProducts(Context context, boolean quite) {
    // quite forces a reload and hides error messages. Without it the load runs only when no list
    // is held, and errors are shown.
    if (quite || productList.getValue() == null) {
      productList.setValue(null);
      productNames.clear();
      repository.loadProducts(new ApiCallback<DataListEntity<ProductEntity>>() {
            @Override
            public void onSuccess(DataListEntity<ProductEntity> response) {
              if (response != null
                  && response.list != null
                  && response.list.size() > 0) {
                productList.setValue(null);
                productNames.clear();

                productList.setValue(response.list);
                for (ProductEntity product : response.list) {
                  productNames.add(product.title);
                }
                // placeholder selections are resolved again now that the product list is loaded
                if (selectedProduct.getValue() != null
                    && NO_ID == selectedProduct.getValue().id) {
                  selectedProduct
                      .setValue(findOrCreateProduct(selectedProduct.getValue().title));
                }
                // Versions are fetched only when the product is no longer a placeholder. For
                // example, editing {model "X", firmware "1.0"} first matches "X" to a real product
                // here, then loadProductVersions swaps the "1.0" placeholder for the loaded entry.
                if (selectedProductVersion.getValue() != null
                    && NO_ID == selectedProductVersion.getValue().id
                    && (selectedProduct.getValue() == null
                        || NO_ID != selectedProduct.getValue().id)) {
                  loadProductVersions(context, quite);
                }
              } else {
                // An empty or missing list is handled as an error with code -1.
                this.onError(null, -1, "");
              }
            }

            @Override
            public void onError(Throwable t, int code, String msg) {
              if (!quite) {
                errorMessage.setValue(ResourceUtils.getString(context, R.string.request_error));
              }
            }
          }
      );
    }
  }

  public void selectProduct(Context context, int position) {
    if (position >= 0
        && productList.getValue() != null
        && productList.getValue().size() > 0
        && position < productList.getValue().size()) {
      ProductEntity selected = productList.getValue().get(position);
      // Selecting the same product again does nothing. A new product clears the version selection
      // and quietly loads its versions.
      if (selected != null && !selected.equals(selectedProduct.getValue())) {
        selectedProduct.setValue(selected);
        selectedProductVersion.setValue(null);

        loadProductVersions(context, true);
      }
    }
  }

  public void loadProductVersions(Context context, boolean quite) {
    if (quite || productVersionList.getValue() == null) {
      if (selectedProduct.getValue() == null) {
        if (!quite) {
          errorMessage.setValue(ResourceUtils.getString(context, R.string.help_choose_device_model));
        }
        return;
      }

      // A placeholder product has no code to query with, so the products load first; loadProducts
      // calls back into this method once the name matches.
      if (NO_ID == selectedProduct.getValue().id) {
        loadProducts(context, quite);
        return;
      }

      productVersionList.setValue(null);
      versionNames.clear();

      // Versions are requested by the selected product's code, not its id.
      repository.loadProductVersions(
          selectedProduct.getValue().code,
          new ApiCallback<DataListEntity<ProductVersionEntity>>() {
            @Override
            public void onSuccess(
                DataListEntity<ProductVersionEntity> response) {
              if (response != null
                  && response.list != null
                  && response.list.size() > 0) {
                productVersionList.setValue(null);
                versionNames.clear();

                productVersionList.setValue(response.list);
                for (ProductVersionEntity productVersion : response.list) {
                  versionNames.add(productVersion.version);
                }
                if (selectedProductVersion.getValue() != null
                    && NO_ID == selectedProductVersion.getValue().id) {
                  selectedProductVersion.setValue(
                      findOrCreateProductVersion(selectedProductVersion.getValue().version));
                }
              } else {
                // An empty version list shows the firmware-empty message only when not quiet.
                if (!quite) {
                  errorMessage.setValue(ResourceUtils.getString(context, R.string.help_firmware_version_empty));
                }
              }
            }

            @Override
            public void onError(Throwable t, int code, String msg) {
              if (!quite) {
                errorMessage.setValue(ResourceUtils.getString(context, R.string.request_error));
              }
            }
          }
      );
    }
  }

  public void selectProductVersion(int position) {
    // Positions outside the loaded list are ignored; selectRate and selectAdviceType bound their
    // positions the same way.
    if (position >= 0
        && productVersionList.getValue() != null
        && productVersionList.getValue().size() > 0
        && position < productVersionList.getValue().size()) {
      selectedProductVersion.setValue(productVersionList.getValue().get(position));
    }
  }

  public void selectRate(int position) {
    if (position >= 0 && position < this.rates.length) {
      selectedRate.setValue(rates[position]);
    }
  }
}
