/*
 * Binds a progress dialog to a RemindViewModel's title, progress and content LiveData. setReminder
 * stores the model and marks it dirty. executeBindings then registers an observer on each of the
 * three LiveData under local field ids 0 to 2, reads their current values and updates the matching
 * views. When one of those LiveData later changes, onFieldChange maps its id to a single dirty
 * bit, so the next pass rereads just that value. Empty title or content text hides its view.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.text.TextBindingAdapter;

import remind.RemindViewModel;

public class RemindProgressBinding extends RemindDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout container;

    // 0x1: title, 0x2: progress, 0x4: content, 0x8: view model, 0x10: rebind everything
    public long mDirtyFlags = -1L;

    public RemindProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: slot 0 is the root container and slots 1 to 3 are the progress bar
        // and the two text views. Because sViewsWithIds is null, only tagged views are collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 153 is accepted. A null model is allowed and binds as hidden, empty text with
        // progress 0.
        if (153 == variableId) {
            setReminder((RemindViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReminder(@Nullable RemindViewModel RemindViewModel) {
        this.mReminder = RemindViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateLiveDataRegistration calls in executeBindings: 0 is
        // title, 1 is progress and 2 is content. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onRemindViewModelTitleChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onRemindViewModelProgressChanged((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onRemindViewModelContentChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onRemindViewModelContentChanged(MutableLiveData<String> RemindViewModelContent, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true lets the base class request the
        // rebind, so this handler only sets the content bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRemindViewModelProgressChanged(MutableLiveData<Integer> RemindViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRemindViewModelTitleChanged(MutableLiveData<String> RemindViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemindViewModel reminder = mReminder;
        String title = null;
        String content = null;
        int titleVisibility = 0;
        int contentVisibility = 0;
        int progress = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 is the title bit, the model bit and the rebind-all bit, so a new model
            // rereads the title too.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<String> reminderTitle = reminder != null ? reminder.title : null;
                // Registering before reading moves the observer to the current model's LiveData. A
                // null argument drops the previous registration, so changes from an old model stop
                // reaching this binding.
                updateLiveDataRegistration(0, reminderTitle);
                if (reminderTitle != null) {
                    title = reminderTitle.getValue();
                }
                boolean titleEmpty = TextUtils.isEmpty(title);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (titleEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // For example, a null or empty title gives GONE and null text, while any non-empty
                // title gives VISIBLE.
                titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<Integer> reminderProgress = reminder != null ? reminder.progress : null;
                updateLiveDataRegistration(1, reminderProgress);
                // safeUnbox turns a missing model, a missing LiveData or a null value into 0.
                progress = ViewDataBinding.safeUnbox(reminderProgress != null ? reminderProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<String> reminderContent = reminder != null ? reminder.content : null;
                updateLiveDataRegistration(2, reminderContent);
                if (reminderContent != null) {
                    content = reminderContent.getValue();
                }
                boolean contentEmpty = TextUtils.isEmpty(content);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (contentEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                contentVisibility = contentEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // Each view is written only when its own mask matched, so a content change leaves the
        // progress bar and the title untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.uploadProgress.setProgress(progress);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.contentText.setVisibility(contentVisibility);
            TextBindingAdapter.setText(this.contentText, content, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.titleText.setVisibility(titleVisibility);
            TextBindingAdapter.setText(this.titleText, title, null, null);
        }
    }

    public RemindProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per LiveData. Slots 1 to 3 go to the
        // parent, and slot 0, the root LinearLayout, is kept here.
        super(bindingComponent, root, 3
                , (ProgressBar) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.container = (LinearLayout) bindings[0];
        // Clearing the tags drops the binding markers, setRootTag links the root to this binding,
        // and invalidateAll schedules the first full pass with bit 0x10.
        this.container.setTag(null);
        this.uploadProgress.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
