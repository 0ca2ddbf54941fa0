/*
 * Binds four nullable Integer resource ids to a card: three are loaded as drawables for two images
 * and an icon, and one is set as the title text. Each setter records its own dirty bit, and
 * executeBindings updates only the views tied to the set bits. The two images get outline clipping
 * on the first pass. setSecondValue writes into mFourthValue and setFourthValue into mSecondValue,
 * so the mapping from setter to view follows those fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.text.TextBindingAdapter;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.ColorUtils;

public class PicCardBinding extends PersonalDescViewBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // iv_next has no binding expression and is found through this map in slot 5; the other
        // views come from slots 0 to 4.
        viewIdMap.put(ResourceIds.ViewIds.iv_next, 5);
    }

    // views
    @NonNull
    public final android.widget.ImageView iconView;

    // runtime
    public long dirtyFlags = -1;

    public PicCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public PicCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: this binding reacts only to its four setters, never to LiveData.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.root.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[4];
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The first pass, with flag 0x10, loads every drawable and the text and applies outline
        // clipping.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every mask in executeBindings includes it, so one
                // invalidateAll refreshes all four views.
                dirtyFlags = 0x10L;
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
        // Each known id is cast to Integer. Unknown ids return false without touching any state.
        if (202 == variableId) {
            setThirdValue((Integer) variable);
        }
        else if (200 == variableId) {
            setSecondValue((Integer) variable);
        }
        else if (138 == variableId) {
            setFirstValue((Integer) variable);
        }
        else if (209 == variableId) {
            setFourthValue((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstValue(@Nullable Integer onePicRes) {
        this.mFirstValue = onePicRes;
        synchronized(this) {
            // 0x4 drives imageOne through the 0x14 mask.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setSecondValue(@Nullable Integer textRes) {
        // The value is stored in mFourthValue, which executeBindings uses as the title text
        // resource under bit 0x2.
        this.mFourthValue = textRes;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setThirdValue(@Nullable Integer threePicRes) {
        this.mThirdValue = threePicRes;
        synchronized(this) {
            // 0x1 drives iconView through the 0x11 mask.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setFourthValue(@Nullable Integer twoPicRes) {
        // The value is stored in mSecondValue, which executeBindings loads as imageTwo's drawable
        // under bit 0x8.
        this.mSecondValue = twoPicRes;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(209);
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
            dirtyFlags = this.dirtyFlags;
            // Flags are taken and reset under the lock so that setters called during the pass
            // schedule another one.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // thirdValue
        java.lang.Integer thirdValue = mThirdValue;
        // fourthValue
        java.lang.Integer fourthValue = mFourthValue;
        // firstValue
        java.lang.Integer firstValue = mFirstValue;
        // secondValue
        java.lang.Integer secondValue = mSecondValue;
        // thirdValueAddPojoItemDescribeText
        int thirdValueAddPojoItemDescribeText = 0;
        android.graphics.drawable.Drawable thirdValueDrawable = null;
        // fourthValueAddPojoItemNameText
        int fourthValueAddPojoItemNameText = 0;
        // firstValueAddPojoItemSecondCameraDrawable
        int firstValueAddPojoItemSecondCameraDrawable = 0;
        android.graphics.drawable.Drawable firstValueDrawable = null;
        // secondValueAddPojoItemWatchDrawable
        int secondValueAddPojoItemWatchDrawable = 0;
        android.graphics.drawable.Drawable secondValueDrawable = null;

        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox maps a null Integer to 0, and that 0 is what gets passed on as the
            // resource id.
            thirdValueAddPojoItemDescribeText = ViewDataBinding.safeUnbox(thirdValue);
            // Only views whose bits are set have drawables loaded. For example, after
            // setThirdValue alone the flags are 0x1, so only this block and the iconView update
            // below run.
            thirdValueDrawable = ColorUtils.getDrawable(getRoot().getContext(), thirdValueAddPojoItemDescribeText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            fourthValueAddPojoItemNameText = ViewDataBinding.safeUnbox(fourthValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            firstValueAddPojoItemSecondCameraDrawable = ViewDataBinding.safeUnbox(firstValue);
            firstValueDrawable = ColorUtils.getDrawable(getRoot().getContext(), firstValueAddPojoItemSecondCameraDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            secondValueAddPojoItemWatchDrawable = ViewDataBinding.safeUnbox(secondValue);
            secondValueDrawable = ColorUtils.getDrawable(getRoot().getContext(), secondValueAddPojoItemWatchDrawable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageOne, firstValueDrawable);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Outline clipping requires API 21, and it is applied only on a full rebind because it
            // never changes afterwards.
            if (getBuildSdkInt() >= 21) {
                this.imageOne.setClipToOutline(true);
                this.imageTwo.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageTwo, secondValueDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, thirdValueDrawable);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The text is set from the resource id; the two null arguments are passed straight
            // through to TextBindingAdapter.setTextRes.
            TextBindingAdapter.setTextRes(this.titleText, fourthValueAddPojoItemNameText, null, null);
        }
    }
}
