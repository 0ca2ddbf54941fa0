/*
 * Binds a template-list view model to the story DIY screen. The cover image's visibility follows a
 * Boolean LiveData, the cover image loads from the model's directory path, and the template list
 * shows only when the filtered template LiveData holds a non-empty list. Setters and LiveData
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and reapplies only the view updates whose bits are set: 0x1 is
 * the Boolean LiveData, 0x2 the template list, 0x4 the storyData variable and 0x8 a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.cama.album.FocusRecyclerView;
import com.dorratec.cama.widget.ShadowContainer;
import com.dorratec.cama.ResourceIds;
import com.dorratec.zyplayer.ExoVideoView;
import app.story.TemplateListViewModel;
import app.image.ImageBindings;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import app.binding.ViewBindingAdapter3;

public class DiyCreateBinding extends FragmentStoryDiyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps layout view ids to slots 4 to 11 of the array that mapBindings fills; the
        // constructor reads the root and the tagged views from slots 0 to 3.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ResourceIds.ViewIds.cl_empty_create, 4);
        viewIdMap.put(ResourceIds.ViewIds.video_view, 5);
        viewIdMap.put(ResourceIds.ViewIds.iv_play, 6);
        viewIdMap.put(ResourceIds.ViewIds.loading, 7);
        viewIdMap.put(ResourceIds.ViewIds.tv_story_title, 8);
        viewIdMap.put(ResourceIds.ViewIds.tv_story_content, 9);
        viewIdMap.put(ResourceIds.ViewIds.sc_story_apply, 10);
        viewIdMap.put(ResourceIds.ViewIds.tv_create, 11);
    }

    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll replaces it
     * with 8; it is read and written only inside synchronized(this).
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public DiyCreateBinding(@Nullable DataBindingComponent component, @NonNull View rootView) {
        // Asks for 12 slots, one past the highest index 11 in viewIdMap, so every bindings[n] read
        // by the other constructor exists.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 12, includedLayouts, viewIdMap));
    }

    public DiyCreateBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // The 2 passed to super is the number of local LiveData fields, matching ids 0 and 1 used
        // by updateLiveDataRegistration and onFieldChange.
        super(component, rootView, 2, (ConstraintLayout) bindings[4], (FrameLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[6], (ProgressBar) bindings[7], (FocusRecyclerView) bindings[3], (ShadowContainer) bindings[10], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[8], (ExoVideoView) bindings[5]);
        // Tags that only served to locate views during mapBindings are cleared once each view is
        // held in a field; setRootTag then links the root view to this binding.
        playLayout.setTag(null);
        coverImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        templateList.setTag(null);
        setRootTag(rootView);

        // Schedules the first full bind, so the one-time outline clipping and all variable-driven
        // values are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 8 alone selects every branch in executeBindings, because
            // each mask used there (0xd, 0xe, 0xc, 0x8) includes bit 0x8.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for the cover Boolean
        // and 1 for the template list; returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeCoverShow((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeTemplateList((LiveData<java.util.List<com.dorratec.editortemplate.data.database.model.template.TemplatePOJO>>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCoverShow(MutableLiveData<Boolean> diyVMCreateCoverShow, int fieldId) {
        // fieldId 0 means the LiveData value changed; any other id is ignored and sets no dirty
        // bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTemplateList(LiveData<java.util.List<com.dorratec.editortemplate.data.database.model.template.TemplatePOJO>> diyVMTemplateList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 53 is the binding id of storyData, the same id notified in setStoryData; any other id
        // returns false, so the caller learns this layout has no such variable.
        if (53 == variableId) {
            setStoryData((TemplateListViewModel) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setStoryData(@Nullable TemplateListViewModel storyData) {
        this.storyData = storyData;
        synchronized (this) {
            // Bit 0x4 makes all three reads in executeBindings run again, because 0xd, 0xe and 0xc
            // each contain it; this re-registers both LiveData observers against the new model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // during the bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TemplateListViewModel storyData = this.storyData;
        boolean diyVMCoverShowJavaLangObjectNull = false;
        MutableLiveData<Boolean> storyDataCoverShow = null;
        java.lang.Boolean storyDataCoverShowGetValue = null;
        boolean diyVMTemplateListJavaLangObjectNullDiyVMTemplateListGetValueSize0 = false;
        java.lang.String storyDataDirPath = null;
        LiveData<java.util.List<com.dorratec.editortemplate.data.database.model.template.TemplatePOJO>> storyDataTemplateList = null;
        java.util.List<com.dorratec.editortemplate.data.database.model.template.TemplatePOJO> diyVMTemplateListGetValue = null;
        int diyVMTemplateListGetValueSize = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the cover LiveData (0x1), a new storyData (0x4) and a full invalidation
            // (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (storyData != null) {
                        // read storyData.coverShow
                        storyDataCoverShow = storyData.getLoadingState();
                    }
                    // Registering even a null LiveData drops the observer on the previous model's
                    // LiveData; later changes on the new one arrive through onFieldChange with id
                    // 0.
                    updateLiveDataRegistration(0, storyDataCoverShow);


                    // A null model, null LiveData or null value all end as false through
                    // safeUnbox, which hides the cover image.
                    if (storyDataCoverShow != null) {
                        // read storyData.coverShow.getValue()
                        storyDataCoverShowGetValue = storyDataCoverShow.getValue();
                    }


                    // read safeUnbox(storyData.coverShow.getValue())
                    diyVMCoverShowJavaLangObjectNull = ViewDataBinding.safeUnbox(storyDataCoverShowGetValue);
            }
            // 0xe covers the template list (0x2), a new storyData and a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (storyData != null) {
                        // read storyData.templateList
                        storyDataTemplateList = storyData.getFilteredTemplates();
                    }
                    updateLiveDataRegistration(1, storyDataTemplateList);


                    if (storyDataTemplateList != null) {
                        // read storyData.templateList.getValue()
                        diyVMTemplateListGetValue = storyDataTemplateList.getValue();
                    }


                    if (diyVMTemplateListGetValue != null) {
                        // read storyData.templateList.getValue().size()
                        diyVMTemplateListGetValueSize = diyVMTemplateListGetValue.size();
                    }


                    // Example: a list of 3 gives size 3 and true, which shows the list; a null
                    // model, null LiveData or null value leaves the size at 0 and hides it.
                    diyVMTemplateListJavaLangObjectNullDiyVMTemplateListGetValueSize0 = (diyVMTemplateListGetValueSize) > (0);
            }
            // The directory path is not LiveData, so it is read again only when storyData changes
            // or on a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (storyData != null) {
                        // read storyData.dirPath
                        storyDataDirPath = storyData.getDirPath();
                    }
            }
        }
        // Only invalidateAll sets 0x8, so outline clipping is applied once per full invalidation;
        // setClipToOutline requires API 21, hence the version check.
        if ((dirtyFlags & 0x8L) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                playLayout.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {


            ViewBindingAdapter3.setVisible(this.coverImage, diyVMCoverShowJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {


            // The image is reloaded on each storyData change or full rebind; with no model set,
            // the path passed is null.
            ImageBindings.loadImage(this.coverImage, storyDataDirPath, null, null, 0, true, false, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {


            ViewBindingAdapter3.setVisible(this.templateList, diyVMTemplateListJavaLangObjectNullDiyVMTemplateListGetValueSize0);
        }
    }
}
