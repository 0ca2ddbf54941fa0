/*
 * Keeps the story template screen's views in step with three bound variables and four observed
 * values, using a bit set of dirty flags. Setters and the observer callbacks (onFieldChange and
 * its four helpers) only set bits under the lock and request a rebind. executeBindings then takes
 * and clears the bits, re-reads the LiveData and ObservableBoolean values, re-registers their
 * observers, and updates visibility, text and click listeners only for views whose inputs changed.
 * Clicks from six views go through ClickAdapter instances to onViewClick, which reads the current
 * handler or view model at click time. invalidateAll, called at the end of the constructor, makes
 * the first pass recompute everything and attach the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.story.list.StoryTemplateFragment;

import app.binding.ViewBindingAdapter3;
import app.callback.ClickAdapter;
import app.camera3.CameraViewModel2;
import app.story.TemplateViewModel;
import app.text.TextBindingAdapter;

/**
 * Generated-style binding for the story template screen: observes view model and state handler
 * LiveData, toggles menu, teach button and draft-select visibility, and routes six click sources
 * through onViewClick.
 */
public class StoryListBindingImpl extends FragmentStoryTemplateBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have ids but no bound expression; the values 8 to 12 are their slots in the
        // array mapBindings fills, matching the indices cast in the second constructor.
        sViewsWithIds.put(ResourceIds.ViewIds.cl_content, 8);
        sViewsWithIds.put(ResourceIds.ViewIds.gl_title, 9);
        sViewsWithIds.put(ResourceIds.ViewIds.barrier_menu, 10);
        sViewsWithIds.put(ResourceIds.ViewIds.tb_title, 11);
        sViewsWithIds.put(ResourceIds.ViewIds.view_pager, 12);
    }

    /**
     * Each listener is a ClickAdapter carrying the source id in its name; they are created once
     * and attached in executeBindings only when bit 0x80 is set.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback1;

    public StoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total number of view slots: 0 to 7 hold the root and the tagged views, 8 to 12
        // the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public StoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 handled by
        // onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.Barrier) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[12]
        );
        // Tags are cleared once the views are held in fields; setRootTag then links the root view
        // to this binding.
        this.containerLayout.setTag(null);
        this.menuGroup.setTag(null);
        this.downloadedButton.setTag(null);
        this.ratioButton.setTag(null);
        this.storyTeachingButton.setTag(null);
        this.backImage.setTag(null);
        this.draftSelectText.setTag(null);
        this.modeText.setTag(null);
        setRootTag(root);
        // click listeners, dispatched to onViewClick by source id
        mCallback6 = new ClickAdapter(this, 6);
        mCallback4 = new ClickAdapter(this, 4);
        mCallback3 = new ClickAdapter(this, 3);
        mCallback2 = new ClickAdapter(this, 2);
        mCallback5 = new ClickAdapter(this, 5);
        mCallback1 = new ClickAdapter(this, 1);
        // Called last so the first binding pass, which attaches the callbacks, finds them
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x80 alone is enough because every input mask in
            // executeBindings contains it, so all values are recomputed.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters and field callbacks write with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids match the ones each setter passes to notifyPropertyChanged; an unknown id returns
        // false, and a value of the wrong type fails at the cast with a ClassCastException.
        if (220 == variableId) {
            setViewModel((TemplateViewModel) variable);
        } else if (21 == variableId) {
            setStateHandler((CameraViewModel2) variable);
        } else if (30 == variableId) {
            setTemplateHandler((StoryTemplateFragment.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStateHandler(@Nullable CameraViewModel2 StateHandler) {
        // Each setter follows the same order: store the field, set its bit under the lock, notify
        // property listeners, then schedule a rebind; the click paths read the field directly, so
        // a new handler takes effect on the next click even before rebinding.
        this.stateHandler = StateHandler;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setTemplateHandler(@Nullable StoryTemplateFragment.ClickHandler TemplateHandler) {
        this.templateHandler = TemplateHandler;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TemplateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 list type, 1 teach icon, 2 draft empty, 3 draft selection. Returning
        // true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onListTypeChanged((LiveData) object, fieldId);
            case 1:
                return onNeedShowStoryTeachIconChanged((LiveData) object, fieldId);
            case 2:
                return onDraftEmptyChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onDraftSelCheckedChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onNeedShowStoryTeachIconChanged(LiveData<Boolean> NeedShowStoryTeachIcon, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the bit; any other id returns false and
        // causes no rebind. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onListTypeChanged(LiveData<Integer> ListType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDraftEmptyChanged(ObservableBoolean DraftEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDraftSelCheckedChanged(MutableLiveData<Boolean> DraftSelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // Source ids follow the listener wiring in executeBindings: 1 teach button, 2 downloaded
        // button, 3 ratio button, 4 mode text, 5 draft select text, 6 back image.
        switch (sourceId) {
            case 1: {
                // The field is copied to a local before the null check, so a null handler or view
                // model at click time simply drops the click.
                StoryTemplateFragment.ClickHandler templateHandler = this.templateHandler;
                if (templateHandler != null) {
                    templateHandler.onTeachClick();
                }
                break;
            }
            case 2: {
                TemplateViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRecordClick();
                }
                break;
            }
            case 3: {
                TemplateViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRatioClick();
                }
                break;
            }
            case 4: {
                StoryTemplateFragment.ClickHandler templateHandler = this.templateHandler;
                if (templateHandler != null) {
                    templateHandler.onModeClick();
                }
                break;
            }
            case 5: {
                TemplateViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDraftSelectClick();
                }
                break;
            }
            case 6: {
                StoryTemplateFragment.ClickHandler templateHandler = this.templateHandler;
                if (templateHandler != null) {
                    templateHandler.onBackClick();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // the views are updating sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TemplateViewModel viewModel = this.viewModel;
        CameraViewModel2 stateHandler = this.stateHandler;
        LiveData<Integer> listType;
        Integer listTypeValue;
        boolean isDraftList;
        String draftSelectLabel;
        boolean isTemplateList;
        // 0x9d covers the inputs of list type and draft selection: bits 0x1, 0x4, 0x8, 0x10 and
        // 0x80.
        if ((dirtyFlags & 0x9dL) != 0L) {
            // 0x95 is the list-type group: the list type itself, draft empty (whose visibility
            // depends on it), the view model and a full invalidate.
            long listTypeDirty = dirtyFlags & 0x95L;
            if (listTypeDirty != 0L) {
                if (viewModel != null) {
                    listType = viewModel.getTypeLiveData();
                } else {
                    listType = null;
                }
                updateLiveDataRegistration(0, listType);
                if (listType != null) {
                    listTypeValue = listType.getValue();
                } else {
                    listTypeValue = null;
                }
                // safeUnbox turns a null value, as with no view model or an unset LiveData, into
                // 0, so that case counts as the template list.
                int listTypeIndex = ViewDataBinding.safeUnbox(listTypeValue);
                // Template status is computed here only when the menu inputs (mask 0x91) changed;
                // a change in draft empty alone leaves it false, which does no harm because
                // neither the menu nor the teach button is updated then.
                isTemplateList = (dirtyFlags & 0x91L) != 0L && listTypeIndex == 0;
                isDraftList = listTypeIndex == 2;
                if (listTypeDirty != 0L) {
                    if (isDraftList) {
                        // Derived bit 0x200 marks a draft list so the draft-empty value is read
                        // below; 0x100 marks any other list. Example: list type 2 sets 0x200, list
                        // type 1 sets 0x100.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                isDraftList = false;
                listType = null;
                listTypeValue = null;
                isTemplateList = false;
            }
            long draftSelDirty = dirtyFlags & 0x98L;
            if (draftSelDirty != 0L) {
                LiveData<Boolean> draftSelChecked;
                if (viewModel != null) {
                    draftSelChecked = viewModel.getDraftSelChecked();
                } else {
                    draftSelChecked = null;
                }
                updateLiveDataRegistration(3, draftSelChecked);
                // A null LiveData or null value unboxes to false, giving the unchecked label.
                boolean selChecked = ViewDataBinding.safeUnbox(draftSelChecked != null ? draftSelChecked.getValue() : null);
                if (draftSelDirty != 0L) {
                    dirtyFlags |= selChecked ? 0x800L : 0x400L;
                }
                // The label is one of two literal strings, passed unchanged to
                // TextBindingAdapter.setText.
                draftSelectLabel = selChecked ? "@string/cancel" : "@string/select";
            } else {
                draftSelectLabel = null;
            }
        } else {
            draftSelectLabel = null;
            isDraftList = false;
            listType = null;
            listTypeValue = null;
            isTemplateList = false;
        }
        // 0xb3 is the teach-button group: teach icon, list type, view model, state handler and a
        // full invalidate; the list type is included because the button also needs the template
        // status.
        long teachIconDirty = dirtyFlags & 0xb3L;
        boolean needShowStoryTeachIcon;
        if (teachIconDirty != 0L) {
            LiveData<Boolean> needShowStoryTeachIconData;
            if (stateHandler != null) {
                // The teach icon flag comes from the state handler's getTimelapseActive, not from
                // the view model.
                needShowStoryTeachIconData = stateHandler.getTimelapseActive();
            } else {
                needShowStoryTeachIconData = null;
            }
            updateLiveDataRegistration(1, needShowStoryTeachIconData);
            needShowStoryTeachIcon = ViewDataBinding.safeUnbox(needShowStoryTeachIconData != null ? needShowStoryTeachIconData.getValue() : null);
            if (teachIconDirty != 0L) {
                if (needShowStoryTeachIcon) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            needShowStoryTeachIcon = false;
        }
        boolean draftSelectVisible;
        // Derived bits drive this second phase: 0x2000 when the teach flag is true, 0x200 for a
        // draft list.
        if ((dirtyFlags & 0x2200L) != 0L) {
            if ((dirtyFlags & 0x2000L) != 0L) {
                if (viewModel != null) {
                    listType = viewModel.getTypeLiveData();
                }
                updateLiveDataRegistration(0, listType);
                // Re-reads the list type because the first block may have been skipped. Example:
                // only bit 0x2 set with the teach flag true leaves isTemplateList false; this step
                // sets it from the current list type so the button can show. With no LiveData the
                // earlier value is used, and null still unboxes to 0.
                isTemplateList = ViewDataBinding.safeUnbox(listType != null ? listType.getValue() : listTypeValue) == 0;
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                ObservableBoolean draftEmpty;
                if (viewModel != null) {
                    draftEmpty = viewModel.getDraftEmpty();
                } else {
                    draftEmpty = null;
                }
                updateRegistration(2, draftEmpty);
                // Draft selection is offered only when drafts exist; a null ObservableBoolean
                // counts as not empty, so the text stays visible.
                draftSelectVisible = !(draftEmpty != null ? draftEmpty.get() : false);
            } else {
                draftSelectVisible = false;
            }
        } else {
            draftSelectVisible = false;
        }
        // Visibility of the draft select text is only applied when the list-type group changed,
        // and is forced off for any list other than drafts. Example: list type 2 with draft empty
        // false gives true; list type 0 gives false whatever draft empty holds.
        long listTypeDirty = dirtyFlags & 0x95L;
        if (listTypeDirty == 0L || !isDraftList) {
            draftSelectVisible = false;
        }
        long stateDirty = dirtyFlags & 0xb3L;
        // Shown only when the teach flag is true and the list type is 0; with no state handler the
        // flag unboxes to false and the button hides.
        boolean storyTeachVisible = stateDirty != 0L && needShowStoryTeachIcon ? isTemplateList : false;
        // The menu group is visible only for the template list.
        if ((dirtyFlags & 0x91L) != 0L) {
            ViewBindingAdapter3.setVisible(this.menuGroup, isTemplateList);
        }
        // Listeners are attached only on a full invalidate; they never need replacing, since each
        // forwards to onViewClick, which reads the current handler.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.downloadedButton.setOnClickListener(mCallback2);
            this.ratioButton.setOnClickListener(mCallback3);
            this.storyTeachingButton.setOnClickListener(mCallback1);
            this.backImage.setOnClickListener(mCallback6);
            this.draftSelectText.setOnClickListener(mCallback5);
            this.modeText.setOnClickListener(mCallback4);
        }
        if (stateDirty != 0L) {
            ViewBindingAdapter3.setVisible(this.storyTeachingButton, storyTeachVisible);
        }
        if (listTypeDirty != 0L) {
            ViewBindingAdapter3.setVisible(this.draftSelectText, draftSelectVisible);
        }
        // The label is pushed when the view model, the selection LiveData or a full invalidate
        // changed; draftSelectLabel is non-null in each of those cases.
        if ((dirtyFlags & 0x98L) != 0L) {
            TextBindingAdapter.setText(this.draftSelectText, draftSelectLabel, null, null);
        }
    }

    // dirty flag bits: 0x1 list type, 0x2 teach icon, 0x4 draft empty, 0x8 draft selection,
    // 0x10 view model, 0x20 state handler, 0x40 template handler, 0x80 click listeners
    public long mDirtyFlags = 0xffffffffffffffffL;
}
