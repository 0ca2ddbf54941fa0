/*
 * Drives a beauty filter dialog from a BeautyViewModel and forwards user input to a
 * BeautyListener. Five LiveData values from the view model are observed in slots 0 to 4, and each
 * change sets a dirty bit in onFieldChange. executeBindings reads the bits, re-reads only the
 * affected values and updates visibility, alpha, progress and seek bar views, using bits above
 * 0x80 to record which branch each derived condition took. Clicks on the describe text and seek
 * bar moves come back through onViewClick and onSeekProgress, which call whichever listener is set
 * at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapter3;
import app.callback.ClickAdapter;
import app.callback.SeekBarProgressAdapter;
import app.text.TextBindingAdapter;
import com.dorratec.cama.camera.dialog.BeautyDialogFragment;
import com.dorratec.cama.camera.dialog.BeautyViewModel;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.ui.ShadowSeekBar;

public class FragmentBeautyBinding extends BeautyDialogBinding implements ClickAdapter.ClickReceiver, SeekBarProgressAdapter.SeekBarProgressReceiver {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title text has no binding tag, so it is found by view id and stored in slot 9 of the
    // ten-slot array.
    sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_title, 9);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Group group;

  @Nullable
  public final View.OnClickListener clickListener;

  @Nullable
  public final SeekBarBindingAdapter.OnProgressChanged progressListener;

  // dirty flags: 0x1 file exists, 0x2 download progress, 0x4 beauty index, 0x8 beauty degree,
  // 0x10 download state, 0x20 listener, 0x40 view model, 0x80 rebind all;
  // higher bits cache evaluated conditions
  public long dirtyFlags = -1;

  public FragmentBeautyBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public FragmentBeautyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The five local fields match the LiveData slots 0 to 4 that executeBindings registers.
    super(bindingComponent, root, 5, (LinearLayout) bindings[7], (RingProgressBar) bindings[5], (RecyclerView) bindings[1], (ShadowSeekBar) bindings[8], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9]);
    this.degreeLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.constraintLayout = (ConstraintLayout) bindings[2];
    this.constraintLayout.setTag(null);
    this.group = (Group) bindings[4];
    this.group.setTag(null);
    this.progressBar.setTag(null);
    this.beautyList.setTag(null);
    this.rollSeekBar.setTag(null);
    this.describeText.setTag(null);
    this.progressText.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickAdapter(this, 1);
    progressListener = new SeekBarProgressAdapter(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x80, which every mask in executeBindings includes, so one pass
        // recomputes every view.
        dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 30 routes to the listener and 218 to the view model, and any other id returns false.
    if (30 == variableId) {
      setListener((BeautyDialogFragment.BeautyListener) variable);
    }
    else if (218 == variableId) {
      setViewModel((BeautyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable BeautyDialogFragment.BeautyListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // The listener bit lies outside the 0xdf mask, so a listener change alone updates no views.
      // The callbacks read mListener when they fire.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable BeautyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is in every value mask, so a new view model causes all five LiveData to be re-read
      // and re-registered.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(218);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These slot numbers must match the ids passed to updateLiveDataRegistration in
    // executeBindings. Otherwise a value would be cast to the wrong LiveData type and would mark
    // the wrong bit.
    switch (localFieldId) {
      case 0 :
        return onFileExistsChanged((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onDownloadProgressChanged((LiveData<Integer>) object, fieldId);
      case 2 :
        return onBeautyIndexChanged((LiveData<Integer>) object, fieldId);
      case 3 :
        return onBeautyDegreeChanged((MutableLiveData<Integer>) object, fieldId);
      case 4 :
        return onDownloadStateChanged((LiveData<BeautyViewModel.DownloadState>) object, fieldId);
    }
    return false;
  }
  public final boolean onFileExistsChanged(LiveData<Boolean> ViewModelBeautyFileExits, int fieldId) {
    // fieldId 0 is the whole-value change that a LiveData observer reports. Other ids are ignored
    // and return false.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onDownloadProgressChanged(LiveData<Integer> ViewModelBeautyDownloadProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onBeautyIndexChanged(LiveData<Integer> ViewModelBeautyIndex, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onBeautyDegreeChanged(MutableLiveData<Integer> ViewModelCurrentBeautyDegree, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onDownloadStateChanged(LiveData<BeautyViewModel.DownloadState> ViewModelBeautyFileDownloadState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and clears the flags under the lock, so a change arriving mid-pass sets
    // fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BeautyViewModel viewModel = this.mViewModel;
    boolean showDegreeLayout = true;
    float beautyListAlpha = 0.0F;
    boolean fileExists;
    int beautyIndex;
    boolean beautyIndexNonZero;
    int beautyDegree;
    boolean downloading;
    boolean notDownloading;
    Integer downloadProgressValue;
    boolean fileMissing;
    Boolean fileExistsValue;
    LiveData<Boolean> fileExistsLiveData;
    int downloadProgress;

    // 0xdf is every bit except the listener's. If none of them is set, all derived values keep
    // their defaults.
    if ((dirtyFlags & 0xdfL) != 0) {
        // 0xc1 covers a full rebind, a new view model or a file-exists change.
        long fileExistsDirty = dirtyFlags & 0xc1L;
        if (fileExistsDirty != 0) {
            fileExistsLiveData = (viewModel != null) ? viewModel.getDownloadAvailable() : null;
            updateLiveDataRegistration(0, fileExistsLiveData);
            fileExistsValue = (fileExistsLiveData != null) ? fileExistsLiveData.getValue() : null;
            // A null view model or a null value unboxes to false, so the file then counts as
            // missing: the list alpha drops to 0.3 and constraintLayout is shown.
            fileExists = ViewDataBinding.safeUnbox(fileExistsValue);
            if (fileExistsDirty != 0) {
                if (fileExists) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // A present file gives 1.0, a fully opaque list, and a missing file gives 0.3.
            beautyListAlpha = fileExists ? 1.0F : 0.3F;
            fileMissing = ViewDataBinding.safeUnbox(!fileExists);
        } else {
            fileExists = false;
            fileMissing = false;
            fileExistsLiveData = null;
            fileExistsValue = null;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            LiveData<Integer> downloadProgressLiveData = (viewModel != null) ? viewModel.getDownloadProgress() : null;
            updateLiveDataRegistration(1, downloadProgressLiveData);
            downloadProgressValue = (downloadProgressLiveData != null) ? downloadProgressLiveData.getValue() : null;
            downloadProgress = ViewDataBinding.safeUnbox(downloadProgressValue);
        } else {
            downloadProgress = 0;
            downloadProgressValue = null;
        }
        // Bit 0x1 is in this mask because degree visibility depends on the file flag as well as on
        // the index, so a file change re-reads the index too.
        long beautyIndexDirty = dirtyFlags & 0xc5L;
        if (beautyIndexDirty != 0) {
            LiveData<Integer> beautyIndexLiveData = (viewModel != null) ? viewModel.getSelectedIndex() : null;
            updateLiveDataRegistration(2, beautyIndexLiveData);
            beautyIndex = ViewDataBinding.safeUnbox((beautyIndexLiveData != null) ? beautyIndexLiveData.getValue() : null);
            beautyIndexNonZero = beautyIndex != 0;
            if (beautyIndexDirty != 0) {
                if (beautyIndexNonZero) {
                    // 0x2000 records a non-zero index and 0x1000 a zero one. The visibility test
                    // below reads 0x2000.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            beautyIndex = 0;
            beautyIndexNonZero = false;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            LiveData<Integer> beautyDegreeLiveData = (viewModel != null) ? viewModel.getProgressLive() : null;
            updateLiveDataRegistration(3, beautyDegreeLiveData);
            beautyDegree = ViewDataBinding.safeUnbox((beautyDegreeLiveData != null) ? beautyDegreeLiveData.getValue() : null);
        } else {
            beautyDegree = 0;
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            LiveData<BeautyViewModel.DownloadState> downloadStateLiveData = (viewModel != null) ? viewModel.getDownloadStateLiveData() : null;
            updateLiveDataRegistration(4, downloadStateLiveData);
            // The view model decides whether the current state counts as downloading. Without a
            // view model, downloading is false.
            downloading = (viewModel != null) ? viewModel.isDownloading(downloadStateLiveData) : false;
            notDownloading = !downloading;
        } else {
            downloading = false;
            notDownloading = false;
        }
    } else {
        beautyListAlpha = 0.0F;
        fileExists = false;
        beautyDegree = 0;
        downloading = false;
        beautyIndex = 0;
        beautyIndexNonZero = false;
        notDownloading = false;
        downloadProgress = 0;
        fileExistsLiveData = null;
        fileExistsValue = null;
        downloadProgressValue = null;
        fileMissing = false;
    }
    // the degree layout is shown only for a non-zero index other than 1 while the beauty file exists
    if ((dirtyFlags & 0x2000L) == 0 || beautyIndex == 1) {
        // For example, index 2 with 0x2000 set keeps the flag true, while index 1 or index 0 turns
        // it off.
        showDegreeLayout = false;
    }
    long degreeDirty = dirtyFlags & 0xc5L;
    if (degreeDirty != 0) {
        if (!beautyIndexNonZero) {
            showDegreeLayout = false;
        }
        if (degreeDirty != 0) {
            if (showDegreeLayout) {
                // 0x800 marks the degree layout as able to show, and 0x400 marks it as hidden.
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }
    } else {
        showDegreeLayout = false;
    }
    boolean degreeLayoutVisible;
    // The file flag is re-read whenever the layout may show. After an index-only change the 0xc1
    // branch was skipped and fileExists was still false, so this read makes it current.
    if ((dirtyFlags & 0x800L) != 0) {
        if (viewModel != null) {
            fileExistsLiveData = viewModel.getDownloadAvailable();
        }
        degreeLayoutVisible = false;
        updateLiveDataRegistration(0, fileExistsLiveData);
        fileExists = ViewDataBinding.safeUnbox((fileExistsLiveData != null) ? fileExistsLiveData.getValue() : fileExistsValue);
        if ((dirtyFlags & 0xc1L) != 0) {
            dirtyFlags |= fileExists ? 0x200L : 0x100L;
        }
    } else {
        degreeLayoutVisible = false;
    }
    long visibilityDirty = dirtyFlags & 0xc5L;
    if (visibilityDirty != 0 && showDegreeLayout) {
        // Traced: index 2 with the file present gives true and the layout shows. Index 2 with the
        // file missing, or index 1, leaves it hidden.
        degreeLayoutVisible = fileExists;
    }
    if (visibilityDirty != 0) {
        ViewBindingAdapter3.setVisible(this.degreeLayout, degreeLayoutVisible);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        // constraintLayout is visible only while the file is missing.
        ViewBindingAdapter3.setVisible(this.constraintLayout, fileMissing);
        // setAlpha is applied only on API level 11 or higher.
        if (ViewDataBinding.getBuildSdkInt() >= 11) {
            this.beautyList.setAlpha(beautyListAlpha);
        }
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        // The group and describeText never show together: the group shows during a download and
        // the text otherwise, including when there is no view model.
        ViewBindingAdapter3.setVisible(this.group, downloading);
        ViewBindingAdapter3.setVisible(this.describeText, notDownloading);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        this.progressBar.setProgress(downloadProgress);
        // The boxed progress value is passed, so it may be null when there is no view model or no
        // value yet.
        TextBindingAdapter.setText(this.progressText, "@string/template_lack_downloading_resource", downloadProgressValue, null);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        this.rollSeekBar.setProgress(beautyDegree);
    }
    // The listeners are attached only on a full rebind, since the same instances are used for the
    // life of the binding.
    if ((dirtyFlags & 0x80L) != 0) {
      SeekBarBindingAdapter.setOnSeekBarChangeListener(this.rollSeekBar, null, null, progressListener, null);
      this.describeText.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onViewClick(int flag, View view) {
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    BeautyDialogFragment.BeautyListener listener = this.mListener;
    listenerJavaLangObjectNull = (listener) != (null);

    // The flag is ignored because this binding has only one click source. With no listener set,
    // the click is dropped.
    if (listenerJavaLangObjectNull) {
      listener.onClick();
    }
  }

  @Override
  public final void onSeekProgress(int flag, SeekBar seekBar, int progress, boolean fromUser) {
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    BeautyDialogFragment.BeautyListener listener = this.mListener;
    listenerJavaLangObjectNull = (listener) != (null);

    if (listenerJavaLangObjectNull) {
      // Every progress change is forwarded with its fromUser flag, so the listener can tell user
      // drags apart from the setProgress calls made in executeBindings.
      listener.onSeek(seekBar, progress, fromUser);
    }
  }
}
