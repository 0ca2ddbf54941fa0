/*
 * Binds the template edit screen to a TemplateEditViewModel, a TemplateUiViewModel and two
 * listener proxies, plus an included title bar, an included bottom choice layout and a lazily
 * inflated control stub. Setters and LiveData changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots the bits, re-registers the LiveData slots it reads,
 * derives icon, text, progress and visibility values, and writes only the views whose bits are
 * set. View events come back through seven adapter callbacks that report a source id, and they are
 * forwarded to the edit listener or the view model.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.MediaTouchBindingAdapter;
import app.binding.ThumbnailScrollBindingAdapters;
import app.callback.ClickAdapter;
import app.callback.EmptyEventAdapter;
import app.callback.IndexEventAdapter;
import app.callback.MixedEventAdapter;
import app.callback.NoArgEventAdapter;
import app.callback.RecyclerItemIdAdapter;
import app.text.TextBindingAdapter;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.template.TemplateUiViewModel;
import com.dorratec.cama.template.edit.EditorTemplateEditActivity;
import com.dorratec.cama.template.edit.TemplateEditViewModel;
import com.dorratec.common.util.TimeFormatUtils;
import editor.timeline.MediaClip;
import app.binding.ViewBindingAdapter3;
import com.dorratec.cama.widget.MediaConstrainLayout;

/**
 * Implementing every receiver interface lets one instance answer all seven adapters. The adapters
 * pass their source id, so onViewClick can tell the two clicks apart.
 */
public class EditTemplateBindingImpl extends ActivityEditorTemplateEditBinding implements ClickAdapter.ClickReceiver, RecyclerItemIdAdapter.RecyclerItemReceiver, IndexEventAdapter.IndexEventReceiver, EmptyEventAdapter.EmptyEventReceiver, MixedEventAdapter.MixedEventReceiver, NoArgEventAdapter.NoArgEventReceiver {

    /**
     * Passed with sViewsWithIds to mapBindings on every construction. Both are shared by all
     * instances and are not changed after the static block.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Each bit marks one input as stale. 0x1 progress, 0x2 the volume LiveData, 0x4 title bar, 0x8
     * duration, 0x10 content state, 0x20 bottom layout, 0x40 playing, 0x80 selected index, 0x100
     * template listener, 0x200 UI view model, 0x400 edit view model, 0x800 edit listener, 0x1000
     * everything. Starting at -1 leaves every bit set until the first invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each callback field is built once in the constructor and attached only when bit 0x1000 is
     * set. The number in its name is the source id it reports.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final app.binding.ThumbnailScrollBindingAdapters.OnHandScrolledListener mCallback4;
    @Nullable
    public final app.binding.MediaTouchBindingAdapter.OnStartMoveListener mCallback1;
    @Nullable
    public final app.binding.ThumbnailScrollBindingAdapters.OnHandScrollStartListener mCallback5;
    @Nullable
    public final app.binding.MediaTouchBindingAdapter.OnTouchUpListener mCallback2;
    @Nullable
    public final app.binding.ThumbnailScrollBindingAdapters.OnHandScrollStopListener mCallback6;
    /**
     * The base constructor gets no slot 0 or 8, so the root layout and the duration text view are
     * cast and kept here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final com.dorratec.cama.widget.ZYTextView thumbnailTitle;

    static {
        // The layout has 20 binding slots. Slots 11 and 12 hold the included title bar and bottom
        // choice layout, nested in views 0 and 1.
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The three arrays are parallel: the name, binding slot and layout id of each include
        // under that parent view.
        includedLayouts.setIncludes(0, new String[]{"widget_titlebar_no_button"}, new int[]{11}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.widget_titlebar_no_button});
        includedLayouts.setIncludes(1, new String[]{"editor_bottom_choice_layout"}, new int[]{12}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.editor_bottom_choice_layout});
        sIncludes = includedLayouts;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to the binding slot that the constructor casts from the bindings
        // array.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.stub_control, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.fl_container, 13);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.player_view, 14);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ctl_thumbnail, 15);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_line, 16);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.fl_edit_title, 17);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.fl_bottom, 18);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.fragment_template_edit_container_view, 19);
    }

    public EditTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Twenty slots, matching the IncludedLayouts size. The highest slot the constructor reads
        // is 19.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Every slot cast here must match where mapBindings placed the view. This includes the
     * included bindings at 11 and 12 and the raw ViewStub at 5, which is wrapped in a
     * ViewStubProxy.
     */
    public EditTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 8 is the number of observable local fields, slots 0 to 7.
        super(bindingComponent, root, 8
                , (BottomChoiceLayoutBinding) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.fragment.app.FragmentContainerView) bindings[19]
                , (android.widget.ImageView) bindings[4]
                , (com.dorratec.cama.widget.LineProgressBar) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.dorratec.editorsdk.fundation.PlayerWrapperView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.dorratec.cama.widget.MediaConstrainLayout) bindings[1]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
                , (WidgetTitlebarNoButtonBinding) bindings[11]
                , (android.view.View) bindings[16]
                , (com.dorratec.cama.widget.CropThumbnailView) bindings[7]
        );
        // Linking the included binding to this one routes its rebind requests through this
        // binding's pass.
        setContainedBinding(this.bottomChoiceLayout);
        // Views found through their binding tags have the tag reset to null once they are mapped.
        this.flReplaceMedia.setTag(null);
        this.flTimeLine.setTag(null);
        this.ivVolume.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.thumbnailTitle = (com.dorratec.cama.widget.ZYTextView) bindings[8];
        this.thumbnailTitle.setTag(null);
        this.mediaProgress.setTag(null);
        this.play.setTag(null);
        this.rcMedia.setTag(null);
        this.rootView.setTag(null);
        // The stub binds lazily. Linking it here lets its binding join this layout once it is
        // inflated.
        this.stubControl.setContainingBinding(this);
        // The title bar binding is linked the same way as the bottom layout.
        setContainedBinding(this.titleBar);
        this.viewTimeLine.setTag(null);
        // setRootTag lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        // listeners
        mCallback7 = new app.callback.ClickAdapter(this, 7);
        mCallback3 = new app.callback.ClickAdapter(this, 3);
        mCallback4 = new app.callback.RecyclerItemIdAdapter(this, 4);
        mCallback1 = new app.callback.IndexEventAdapter(this, 1);
        mCallback5 = new app.callback.EmptyEventAdapter(this, 5);
        mCallback2 = new app.callback.MixedEventAdapter(this, 2);
        mCallback6 = new app.callback.NoArgEventAdapter(this, 6);
        // Marks everything stale, so the first executeBindings sets all views and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x1000 is set, not every bit. Every mask checked in executeBindings includes
            // 0x1000, so this one bit still forces every value to be recomputed.
            mDirtyFlags = 0x1000L;
        }
        // The included bindings are invalidated too, so a full rebind also resets the title bar
        // and the bottom choice layout.
        titleBar.invalidateAll();
        bottomChoiceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because this pass
        // flushes them at its end.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (bottomChoiceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id selects one setter. A value of the wrong type throws ClassCastException, and an
        // unknown id returns false. setUiActions and setClickProxy have no id here.
        if (36 == variableId) {
            setTemplateListener((com.dorratec.cama.template.edit.EditorTemplateEditActivity.ConfirmClickProxy) variable);
        } else if (212 == variableId) {
            setUiVm((com.dorratec.cama.template.TemplateUiViewModel) variable);
        } else if (61 == variableId) {
            setVm((com.dorratec.cama.template.edit.TemplateEditViewModel) variable);
        } else if (31 == variableId) {
            setEditListener((com.dorratec.cama.template.edit.EditorTemplateEditActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTemplateListener(@Nullable com.dorratec.cama.template.edit.EditorTemplateEditActivity.ConfirmClickProxy TemplateListener) {
        this.templateListener = TemplateListener;
        synchronized (this) {
            // Bit 0x100 is read only by the 0x1100 check, which hands the listener to the bottom
            // choice layout.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setUiVm(@Nullable com.dorratec.cama.template.TemplateUiViewModel TemplateUiViewModel) {
        this.uiVm = TemplateUiViewModel;
        synchronized (this) {
            // Bit 0x200 falls in the 0x1690 mask, so a new UI view model re-registers the content
            // state LiveData and recomputes both visibilities.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.dorratec.cama.template.edit.TemplateEditViewModel TemplateEditViewModel) {
        this.vm = TemplateEditViewModel;
        synchronized (this) {
            // Bit 0x400 is in every LiveData mask, so a new edit view model re-registers all five
            // of its LiveData slots: 0, 1, 3, 6 and 7.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings, so they use the same one as this
        // layout.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        bottomChoiceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData or binding was registered under, and each handler
        // sets the dirty bit for that input. Returning true makes the library request a rebind. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 7 :
                return onChangeEditViewModelSelectedMediaIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeBottomChoiceLayout((BottomChoiceLayoutBinding) object, fieldId);
            case 0 :
                return onChangeEditViewModelPlayProgress((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeEditViewModelSelectedTemplateDuration((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeEditViewModelVolumeMute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeUiViewModelCurrentContentState((androidx.lifecycle.MutableLiveData<com.dorratec.cama.template.TemplateUiViewModel.STATE>) object, fieldId);
            case 6 :
                return onChangeEditViewModelIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleBar((WidgetTitlebarNoButtonBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeEditViewModelSelectedMediaIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditViewModelSelectedMediaIndex, int fieldId) {
        // Only field id 0, a change to the whole value, marks the slot dirty. Other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x80 is part of 0x1690, so an index change recomputes the volume and
                // progress visibility.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBottomChoiceLayout(BottomChoiceLayoutBinding BottomChoiceLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEditViewModelPlayProgress(androidx.lifecycle.MutableLiveData<java.lang.Float> EditViewModelPlayProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 feeds only the 0x1401 mask: the progress value and the bar's setProgress
                // call.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEditViewModelSelectedTemplateDuration(androidx.lifecycle.MutableLiveData<java.lang.Long> EditViewModelSelectedTemplateDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 selects the duration text step under mask 0x1408.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEditViewModelVolumeMute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditViewModelVolumeMute, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 redraws the volume icon through mask 0x1402.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUiViewModelCurrentContentState(androidx.lifecycle.MutableLiveData<com.dorratec.cama.template.TemplateUiViewModel.STATE> UiViewModelCurrentContentState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 is in 0x1690, so a state change recomputes stateIsSelect and both
                // visibilities.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEditViewModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40 drives the play overlay visibility through mask 0x1440.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleBar(WidgetTitlebarNoButtonBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. Changes arriving during this pass set
        // fresh bits and cause another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        EditorTemplateEditActivity.ConfirmClickProxy templateListener = this.templateListener;
        TemplateUiViewModel uiViewModel = this.uiVm;
        TemplateEditViewModel vm = this.vm;
        EditorTemplateEditActivity.ClickProxy editListener = this.editListener;
        // These defaults stand when a source is missing: a null state, index 0, progress 0, and no
        // drawable or text.
        TemplateUiViewModel.STATE uiViewModelCurrentContentStateGetValue = null;
        boolean stateIsSelect = false;
        int progress = 0;
        Drawable volumeDrawable = null;
        String durationText = null;
        int playVisibility = 0;
        int selectedMediaIndex = 0;
        boolean hasSelectedMedia = false;

        // Bit 0x1690 combines 0x1000 (full rebind), 0x400 (edit view model), 0x200 (UI view
        // model), 0x80 (selected index) and 0x10 (content state). Any of these can change the
        // volume and progress visibility, so both are recomputed together.
        if ((dirtyFlags & 0x1690L) != 0) {
            // A null UI view model leaves the LiveData null. Slot 4 is then unregistered and the
            // state value stays null, which is neither SELECT nor EDIT.
            LiveData<TemplateUiViewModel.STATE> uiViewModelCurrentContentState = null;
            if (uiViewModel != null) {
                uiViewModelCurrentContentState = uiViewModel.currentContentState;
            }
            // Passing null unregisters any earlier observer on slot 4. A replaced or cleared view
            // model then stops triggering rebinds.
            updateLiveDataRegistration(4, uiViewModelCurrentContentState);
            if (uiViewModelCurrentContentState != null) {
                uiViewModelCurrentContentStateGetValue = uiViewModelCurrentContentState.getValue();
            }
            // stateIsSelect is computed only under 0x1690. When that mask is clear it stays false.
            stateIsSelect = uiViewModelCurrentContentStateGetValue == TemplateUiViewModel.STATE.SELECT;
            if ((dirtyFlags & 0x1690L) != 0) {
                if (stateIsSelect) {
                    // Bits from 0x8000 upward exist only in this local copy and are never stored
                    // in mDirtyFlags. Here 0x1000000 means the state is SELECT and 0x800000 means
                    // it is not.
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        // Bit 0x16db is the union of every mask below that reads the edit view model. It skips all
        // LiveData reads when only listeners or included bindings changed.
        if ((dirtyFlags & 0x16dbL) != 0) {
            // Mask 0x1401 is the progress bit plus the edit view model and full-rebind bits.
            if ((dirtyFlags & 0x1401L) != 0) {
                LiveData<Float> editViewModelPlayProgress = null;
                if (vm != null) {
                    editViewModelPlayProgress = vm.getProgress();
                }
                // Slots 0 to 7 match the localFieldId cases in onFieldChange. A LiveData must be
                // registered under the same slot its handler expects.
                updateLiveDataRegistration(0, editViewModelPlayProgress);
                // The progress is stored as a fraction and the bar takes an integer percent, so
                // 0.37f becomes 37. A null value unboxes to 0f, giving 0.
                progress = (int) (ViewDataBinding.safeUnbox(editViewModelPlayProgress != null ? editViewModelPlayProgress.getValue() : null) * 100f);
            }

            // Mask 0x1402 is the volume bit plus the edit view model and full-rebind bits.
            if ((dirtyFlags & 0x1402L) != 0) {
                LiveData<Boolean> editViewModelVolumeMute = null;
                if (vm != null) {
                    // getClipEditable supplies the LiveData in slot 1 whose boolean picks the
                    // volume icon.
                    editViewModelVolumeMute = vm.getClipEditable();
                }
                updateLiveDataRegistration(1, editViewModelVolumeMute);
                // A null LiveData or null value unboxes to false, which chooses the second
                // drawable.
                boolean volumeMuted = ViewDataBinding.safeUnbox(editViewModelVolumeMute != null ? editViewModelVolumeMute.getValue() : null);
                if ((dirtyFlags & 0x1402L) != 0) {
                    if (volumeMuted) {
                        // 0x10000 records true and 0x8000 records false. Like the other derived
                        // bits, they are local to this pass.
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                Context context = this.ivVolume.getContext();
                // The icon is chosen from the same boolean as the flag bits above. It is applied
                // only when 0x1402 is dirty.
                volumeDrawable = AppCompatResources.getDrawable(context, volumeMuted
                        ? ResourceIds.DrawableIds.ic_zf_bjq_template_voice_close
                        : ResourceIds.DrawableIds.ic_zf_home_voice_ok);
            }

            if ((dirtyFlags & 0x1408L) != 0) {
                LiveData<Long> editViewModelSelectedTemplateDuration = null;
                if (vm != null) {
                    // getCurrentTime fills slot 3. A null LiveData or value unboxes to 0 before
                    // conversion, giving a zero-second text.
                    editViewModelSelectedTemplateDuration = vm.getCurrentTime();
                }
                updateLiveDataRegistration(3, editViewModelSelectedTemplateDuration);
                // The value is in microseconds and is shown with two decimals plus "S". For
                // example, 2500000 becomes a text like "2.5S".
                durationText = String.valueOf(TimeFormatUtils.microsToSeconds(ViewDataBinding.safeUnbox(editViewModelSelectedTemplateDuration != null
                        ? editViewModelSelectedTemplateDuration.getValue() : null), 2)) + "S";
            }

            if ((dirtyFlags & 0x1440L) != 0) {
                LiveData<Boolean> editViewModelIsPlaying = null;
                if (vm != null) {
                    editViewModelIsPlaying = vm.getPlaying();
                }
                // Slot 6 must match case 6 in onFieldChange, which sets bit 0x40.
                updateLiveDataRegistration(6, editViewModelIsPlaying);
                // A null LiveData or value unboxes to false, so the overlay is shown.
                boolean playBoolean = ViewDataBinding.safeUnbox(editViewModelIsPlaying != null ? editViewModelIsPlaying.getValue() : null);
                if ((dirtyFlags & 0x1440L) != 0) {
                    if (playBoolean) {
                        // 0x100000 records playing and 0x80000 records stopped.
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // The play overlay is removed from layout while playback runs and shown again when
                // it stops.
                playVisibility = playBoolean ? View.GONE : View.VISIBLE;
            }

            // The mask 0x1690 is reused here because the selected index feeds the same visibility
            // rules as the content state.
            if ((dirtyFlags & 0x1690L) != 0) {
                LiveData<Integer> editViewModelSelectedMediaIndex = null;
                if (vm != null) {
                    // getPosition fills slot 7. Its value is the index that the visibility rules
                    // and the replace click test against -1.
                    editViewModelSelectedMediaIndex = vm.getPosition();
                }
                // Slot 7 must match case 7 in onFieldChange, which sets bit 0x80.
                updateLiveDataRegistration(7, editViewModelSelectedMediaIndex);
                // A null value unboxes to 0, which counts as a selected index. Only -1 means
                // nothing is selected.
                selectedMediaIndex = ViewDataBinding.safeUnbox(editViewModelSelectedMediaIndex != null ? editViewModelSelectedMediaIndex.getValue() : null);
                // -1 is the "no media selected" sentinel. The volume and progress visibility below
                // depend on it.
                hasSelectedMedia = selectedMediaIndex != -1;
                if ((dirtyFlags & 0x1690L) != 0) {
                    if (hasSelectedMedia) {
                        // 0x400000 means an index other than -1 and 0x200000 means -1. showVolume
                        // below reads 0x400000.
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
        }

        // Outside the SELECT state the progress bar is hidden while a media item is selected.
        int progressVisibility = 0;
        // 0x800000 is set only when the state is not SELECT, so this branch handles the non-SELECT
        // cases.
        if ((dirtyFlags & 0x800000L) != 0) {
            boolean noSelectedMedia = selectedMediaIndex == -1;
            if ((dirtyFlags & 0x800000L) != 0) {
                if (noSelectedMedia) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // Example: state EDIT with index 2 gives INVISIBLE, and state EDIT with index -1 gives
            // VISIBLE.
            progressVisibility = noSelectedMedia ? View.VISIBLE : View.INVISIBLE;
        }
        // The volume button is only shown in the EDIT state with a selected media item.
        boolean showVolume = (dirtyFlags & 0x400000L) != 0
                && uiViewModelCurrentContentStateGetValue == TemplateUiViewModel.STATE.EDIT;
        int volumeVisibility = 0;
        if ((dirtyFlags & 0x1690L) != 0) {
            // Example: state EDIT with index 2 sets 0x400000 and matches EDIT, so showVolume is
            // true and the button becomes VISIBLE. State SELECT, or index -1, leaves it false and
            // INVISIBLE.
            if (!hasSelectedMedia) {
                showVolume = false;
            }
            // SELECT overrides the selection rule, so the progress bar is always visible in that
            // state whatever the index is.
            if (stateIsSelect) {
                progressVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x1690L) != 0) {
                if (showVolume) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // INVISIBLE rather than GONE, so the surrounding layout does not shift when the button
            // toggles.
            volumeVisibility = showVolume ? View.VISIBLE : View.INVISIBLE;
        } else {
            // When 0x1690 is clear, neither visibility is written, because the setVisibility calls
            // at the end need the same mask.
            progressVisibility = 0;
        }

        if ((dirtyFlags & 0x1100L) != 0) {
            // Mask 0x1100: a new template listener or a full rebind hands the listener to the
            // bottom choice layout as its choice state.
            this.bottomChoiceLayout.setChoiceState(templateListener);
        }
        // Bit 0x1000 is set only by invalidateAll. The listeners and one-time view setup therefore
        // run on the first bind and after a full invalidation, not on every change.
        if ((dirtyFlags & 0x1000L) != 0) {
            // Source id 7, the replace-media click, is handled in onViewClick.
            this.flReplaceMedia.setOnClickListener(mCallback7);
            // Source id 3 goes to the volume click case in onViewClick.
            this.ivVolume.setOnClickListener(mCallback3);
            ViewBindingAdapter3.setNestedScrolling(this.rcMedia, true);
            // Touches on the media layout report through callbacks 1 and 2, the IndexEventAdapter
            // and MixedEventAdapter built in the constructor.
            MediaTouchBindingAdapter.bindTouchListeners(this.rootView, mCallback1, mCallback2);
            // The timeline gets the scroll-start, scroll-stop and scrolled callbacks 5, 6 and 4.
            ThumbnailScrollBindingAdapters.bindCropThumbnailScroll(this.viewTimeLine, mCallback5, mCallback6, mCallback4);
            // setClipToOutline exists only from API 21. Older devices skip the clipping.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.flTimeLine.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            // Written only when 0x1402 is set, the same mask that computed volumeDrawable.
            // Otherwise the local stays null and is not applied.
            ImageViewBindingAdapter.setImageDrawable(this.ivVolume, volumeDrawable);
        }
        // Both visibilities are written together because both depend on the content state and the
        // selected index.
        if ((dirtyFlags & 0x1690L) != 0) {
            this.ivVolume.setVisibility(volumeVisibility);
            this.mediaProgress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            // durationText was built under the same mask 0x1408, and the appended "S" means it is
            // never null here.
            TextBindingAdapter.setText(this.thumbnailTitle, durationText, null, null);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            this.mediaProgress.setProgress(progress);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            this.play.setVisibility(playVisibility);
        }
        // Bit 0x1800 is the edit listener bit plus full rebind. The listener is pushed to both the
        // stub layout and the title bar.
        if ((dirtyFlags & 0x1800L) != 0) {
            // Before inflation the stub has no binding to receive variable 31. That case is left
            // out here.
            if (this.stubControl.isInflated()) {
                // Variable id 31 is the same id that setVariable maps to setEditListener in this
                // class.
                this.stubControl.getBinding().setVariable(31, editListener);
            }
            this.titleBar.setTitleBarModel(editListener);
        }
        // Included bindings are flushed after this layout has pushed its variables into them, so
        // they see the new values in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(bottomChoiceLayout);
        // getBinding stays null until the stub is inflated, so nothing is flushed for it before
        // then.
        if (stubControl.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(stubControl.getBinding());
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onViewClick(int sourceId, View callbackArg0) {
        // Only source ids 3 and 7 are handled. Any other id does nothing.
        switch (sourceId) {
            // Case 3 is the volume button click. It does nothing without an edit view model.
            case 3:
            {
                // localize variables for thread safety
                com.dorratec.cama.template.edit.TemplateEditViewModel vm = this.vm;
                if (vm != null) {
                    vm.refreshClipEditable();
                }
                break;
            }
            case 7:
            {
                // localize variables for thread safety
                com.dorratec.cama.template.edit.EditorTemplateEditActivity.ClickProxy editListener = this.editListener;
                com.dorratec.cama.template.edit.TemplateEditViewModel vm = this.vm;
                com.dorratec.cama.template.TemplateUiViewModel uiViewModel = this.uiVm;
                // The replace click is forwarded only when the UI view model allows applying an
                // effect and an index other than -1 is selected.
                if (uiViewModel != null && uiViewModel.canApplyEffect() && vm != null) {
                    // The position is read from the LiveData at click time, not taken from the
                    // last bound value.
                    LiveData<Integer> vmGetPosition = vm.getPosition();
                    if (vmGetPosition != null) {
                        Integer vmGetPositionGetValue = vmGetPosition.getValue();
                        if (vmGetPositionGetValue.intValue() != -1 && editListener != null) {
                            editListener.onMediaSelected(vmGetPositionGetValue);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onNoArgEvent(int sourceId) {
        // localize variables for thread safety
        com.dorratec.cama.template.edit.EditorTemplateEditActivity.ClickProxy editListener = this.editListener;
        // Reached through callback 6, the scroll-stop listener. The source id is ignored, and a
        // null listener drops the event.
        if (editListener != null) {
            editListener.onNoArgClick();
        }
    }

    @Override
    public final void onMixedEvent(int sourceId, boolean callbackArg0, int callbackArg1, MediaClip callbackArg2) {
        // localize variables for thread safety
        com.dorratec.cama.template.edit.EditorTemplateEditActivity.ClickProxy editListener = this.editListener;
        // All three touch values are forwarded unchanged. A null listener drops the event.
        if (editListener != null) {
            editListener.onMixedClick(callbackArg0, callbackArg1, callbackArg2);
        }
    }

    @Override
    public final void onEmptyEvent(int sourceId) {
        // localize variables for thread safety
        com.dorratec.cama.template.edit.EditorTemplateEditActivity.ClickProxy editListener = this.editListener;
        // Reached through callback 5, the scroll-start listener. It does nothing without an edit
        // listener.
        if (editListener != null) {
            editListener.onEmptyClick();
        }
    }

    @Override
    public final void onIndexEvent(int sourceId, int callbackArg0) {
        // localize variables for thread safety
        com.dorratec.cama.template.edit.EditorTemplateEditActivity.ClickProxy editListener = this.editListener;
        if (editListener != null) {
            // The index from callback 1 is passed through unchanged.
            editListener.onIndexClick(callbackArg0);
        }
    }

    @Override
    public final void onRecyclerItem(int sourceId, androidx.recyclerview.widget.RecyclerView callbackArg0, long callbackArg1) {
        // localize variables for thread safety
        com.dorratec.cama.template.edit.EditorTemplateEditActivity.ClickProxy editListener = this.editListener;
        if (editListener != null) {
            // From callback 4, the scrolled listener on the timeline. The RecyclerView and the id
            // are forwarded as received.
            editListener.onRecyclerItemClick(callbackArg0, callbackArg1);
        }
    }

    @Override
    public void setEditListener(@Nullable com.dorratec.cama.template.edit.EditorTemplateEditActivity.ClickProxy EditListener) {
        this.editListener = EditListener;
        synchronized (this) {
            // Bit 0x800 is read by the 0x1800 check, which pushes the listener into the stub
            // binding and the title bar.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setUiActions(@Nullable EditorTemplateEditActivity.UiActions value) {
        // No dirty bit is set and executeBindings never reads uiActions, so the requested pass
        // changes no view for this value.
        this.uiActions = value;
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable EditorTemplateEditActivity.ClickProxy value) {
        // As with setUiActions, the value is stored without a dirty bit and executeBindings does
        // not read it.
        this.clickProxy = value;
        super.requestRebind();
    }
}
