/*
 * Binds a story template list item: a ConstraintLayout container, a StoryReviewVideoView, a
 * thumbnail ImageView, a title TextView and two plain views, gathered by mapBindings into a 6-slot
 * array. A TemplateData supplied through setTemplate, or setVariable with id 193, sets flag 0x1,
 * and invalidateAll sets 0x2. On either flag, executeBindings reads isPrimeUsable and showTitle
 * from the template, shows or hides the thumbnail and sets the title. Only the 0x2 pass turns on
 * outline clipping for the video view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.cama.camera.story.video.StoryReviewVideoView;

public class StoryTemplateBinding extends StoryPersonalListItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 and 5 come from these entries; slots 1 to 3 hold the video, thumbnail and title,
        // which the constructor reads without an entry here.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_flap, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_play_icon, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView thumbnail;

    public StoryTemplateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StoryTemplateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorratec.cama.camera.story.video.StoryReviewVideoView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.container.setTag(null);
        // The thumbnail is the one child view held by this class rather than passed to the
        // superclass.
        this.thumbnail = (android.widget.ImageView) bindings[2];
        this.thumbnail.setTag(null);
        this.video.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask as well, so a full invalidation refreshes both the
                // template-derived views and the video clipping.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 193 is accepted; any other id returns false and leaves mTemplate unchanged.
        if (193 == variableId) {
            setTemplate((com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTemplate(@Nullable com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData Template) {
        this.mTemplate = Template;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh the thumbnail and title but not the clipping.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The template is read after the lock is released, so the value used is whatever is stored
        // at this point.
        com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData template = this.mTemplate;

        java.lang.String templateShowTitle = null;
        boolean templateIsPrimeUsable = false;
        int templateIsPrimeUsableViewVISIBLEViewINVISIBLE = 0;

        // Either bit passes this mask: after setTemplate alone dirtyFlags is 0x1, and 0x1 & 0x3 =
        // 0x1 runs this block, while the 0x2 check below fails.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null template, isPrimeUsable stays false and the title stays null, so the
                // thumbnail turns INVISIBLE and the title receives null.
                if (template != null) {
                    // read template.isPrimeUsable
                    templateIsPrimeUsable = template.isPrimeUsable();
                    // read template.showTitle
                    templateShowTitle = template.showTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(templateIsPrimeUsable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read template.isPrimeUsable ? View.VISIBLE : View.INVISIBLE
                templateIsPrimeUsableViewVISIBLEViewINVISIBLE = ((templateIsPrimeUsable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // INVISIBLE hides the thumbnail while keeping its space in the layout.
            this.thumbnail.setVisibility(templateIsPrimeUsableViewVISIBLEViewINVISIBLE);
            app.text.TextBindingAdapter.setText(this.title, templateShowTitle, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 21

            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // The clipping does not depend on the template, so it is applied only on a full
                // invalidation.
                this.video.setClipToOutline(true);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
