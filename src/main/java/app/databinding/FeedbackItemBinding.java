/*
 * Shows one feedback entry: its content text and its creation time, each inside a layout that is
 * hidden when the matching value is blank. setExtras stores the entry, raises bit 0x1 and requests
 * a rebind; invalidateAll raises bit 0x4. When either bit is set, executeBindings reads content
 * and createdAt once, trims them only to decide visibility, formats the time through
 * Times.getTimeZoneDesSecond and writes all four views in one pass. The feedback handler is only
 * stored, so setting it does not cause a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.data.database.model.Feedback;
import com.dorratec.cama.me.help.FeedbackEditAddFragment;
import app.text.TextBindingAdapter;
import com.dorratec.common.util.Times;

public class FeedbackItemBinding extends FeedbackDetailAddItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 11 are found by view id; slots 0 to 4 come from the layout's tags and are
        // assigned in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_desc, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ll_images, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_res, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_image_one, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_image_two, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_image_three, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_date, 11);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout descLayout;
    @NonNull
    public final android.widget.TextView descText2;
    @NonNull
    public final android.widget.LinearLayout timeLayout;
    @NonNull
    public final android.widget.TextView timeText;

    public FeedbackItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11: root, description layout and text, time layout and text,
        // then the seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FeedbackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descLayout = (android.widget.LinearLayout) bindings[1];
        this.descLayout.setTag(null);
        this.descText2 = (android.widget.TextView) bindings[2];
        this.descText2.setTag(null);
        this.timeLayout = (android.widget.LinearLayout) bindings[3];
        this.timeLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh uses bit 0x4, so mask 0x5 in executeBindings means "extras changed
                // or everything invalid".
                mDirtyFlags = 0x4L;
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
        // Id 30 stores the handler and id 74 the extras; anything else returns false.
        if (30 == variableId) {
            setFeedbackHandler((com.dorratec.cama.me.help.FeedbackEditAddFragment.FeedbackHandler) variable);
        }
        else if (74 == variableId) {
            setExtras((com.dorratec.cama.data.database.model.Feedback.Extras) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackHandler(@Nullable FeedbackEditAddFragment.FeedbackHandler Click) {
        // Only assigns the field: no dirty bit, no notification and no rebind, so the views are
        // unaffected by this call.
        this.mFeedbackHandler = Click;
    }

    @Override
    public void setExtras(@Nullable Feedback.Extras Extras) {
        this.mExtras = Extras;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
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
        com.dorratec.cama.data.database.model.Feedback.Extras extras = mExtras;
        java.lang.String extrasContent = null;
        java.lang.String extrasCreatedAt = null;
        java.lang.String timeZoneDesSecond = null;
        java.lang.String timeAndTrim = null;
        boolean timeIsEmpty = false;
        boolean descTextIsEmpty = false;
        int descTextIsEmptyViewGONEViewVISIBLE = 0;
        int timeIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String descTextTrim = null;

        // The mask leaves out bit 0x2, which no shown setter raises.
        if ((dirtyFlags & 0x5L) != 0) {
                // With null extras both strings stay null, so both layouts end up hidden and both
                // texts receive null.
                if (extras != null) {
                    // read extras.content
                    extrasContent = extras.getContent();
                    // read extras.createdAt
                    extrasCreatedAt = extras.getCreatedAt();
                }
                // read (extras.content != null) ? (extras.content.trim()) : (null)
                descTextTrim = (extrasContent != null) ? extrasContent.trim() : null;
                // read com.dorratec.common.util.Times.getTimeZoneDesSecond(extras.createdAt)
                timeZoneDesSecond = com.dorratec.common.util.Times.getTimeZoneDesSecond(extrasCreatedAt);
                // read (extras.createdAt != null) ? (extras.createdAt.trim()) : (null)
                timeAndTrim = (extrasCreatedAt != null) ? extrasCreatedAt.trim() : null;


                // read TextUtils.isEmpty(((extras.content != null) ? (extras.content.trim()) : (null)))
                descTextIsEmpty = android.text.TextUtils.isEmpty(descTextTrim);
                // read TextUtils.isEmpty(((extras.createdAt != null) ? (extras.createdAt.trim()) : (null)))
                timeIsEmpty = android.text.TextUtils.isEmpty(timeAndTrim);
            // Bits 0x20 to 0x40 and 0x8 to 0x10 mark on the local copy which visibility branch was
            // taken; the writes below depend only on the booleans.
            if((dirtyFlags & 0x5L) != 0) {
                if(descTextIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(timeIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Blank content gives View.GONE, anything else View.VISIBLE; for example content
                // "Hi" makes descLayout visible.
                descTextIsEmptyViewGONEViewVISIBLE = descTextIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                timeIsEmptyViewGONEViewVISIBLE = timeIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // All four views are written in the same pass, so a layout's visibility and its text stay
        // in step with the same extras object.
        if ((dirtyFlags & 0x5L) != 0) {
            this.descLayout.setVisibility(descTextIsEmptyViewGONEViewVISIBLE);
            app.text.TextBindingAdapter.setText(this.descText2, extrasContent, null, null);
            this.timeLayout.setVisibility(timeIsEmptyViewGONEViewVISIBLE);
            app.text.TextBindingAdapter.setText(this.timeText, timeZoneDesSecond, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
