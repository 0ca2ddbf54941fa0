/*
 * Keeps three image toggles in a layout in step with three LiveData<Boolean> values of an
 * EditorTextBoldViewModel, and turns clicks on those images into flipped values. Changes are
 * recorded as bits in mDirtyFlags: observer callbacks, setViewModel and invalidateAll set bits
 * under the object lock, and requestRebind leads to executeBindings. executeBindings takes and
 * clears the bits, re-registers observers and redraws only the backgrounds whose bits are set.
 * Clicks go through ClickAdapter instances that carry ids 1 to 3 into onViewClick. The constructor
 * ends with invalidateAll so that the first pass attaches the listeners and binds all three views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.callback.ClickAdapter;
import com.dorratec.cama.ResourceIds;
import bold.EditorTextBoldViewModel;

/**
 * Binds the bold, italic and underline toggles of the layout to the view model.
 */
public class TextStyleBinding extends FragmentEditorTextBoldBinding implements ClickAdapter.ClickReceiver {

    /**
     * Passed to mapBindings as null, meaning the layout declares no included layouts.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * No extra id-to-index table is supplied, so the bindings array is filled only from the views
     * mapBindings finds by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener underlineListener;
    /**
     * Each click listener is a ClickAdapter built in the constructor with a fixed source id
     * (underline 3, italic 2, bold 1). executeBindings attaches the listeners to the images only
     * when bit 0x10 is set.
     */
    @Nullable
    public final View.OnClickListener italicListener;
    @Nullable
    public final View.OnClickListener boldListener;
    // Property marking bit
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated hierarchy into an array of 4 slots. Index 0 is the root ConstraintLayout
     * and indexes 1 to 3 are the image views, as the other constructor reads them.
     */
    public TextStyleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    /**
     * Link variable with layout
     *
     * @param editorTextBoldViewVariable vm
     */
    @Override
    public void setViewModel(@Nullable EditorTextBoldViewModel editorTextBoldViewVariable) {
        this.viewModel = editorTextBoldViewVariable;
        synchronized (this) {
            // Bit 0x8 is in all three section masks (0x19, 0x1c and 0x1a), so a new view model
            // makes executeBindings re-read and re-register every LiveData. Listeners are not
            // reattached, because 0x10 stays clear.
            mDirtyFlags |= 0x8L;
        }
        // 19: id of the viewModel variable
        notifyPropertyChanged(19);
        // Schedules a pass of executeBindings rather than running it here, so the views change
        // later.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is bold, 1 is underline
        // and 2 is italic. This order differs from the click ids, where italic is 2 and underline
        // is 3. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBold((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelUnderline((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelItalic((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * LiveData变化回调
     *
     * @param object  LiveData
     * @param fieldId 订阅通道
     * @return 是否已处理
     */
    public final boolean onChangeViewModelBold(LiveData<Boolean> object, int fieldId) {
        // Only field id 0, the id a LiveData change is reported with, is handled. Any other id
        // leaves mDirtyFlags unchanged and returns false; only a true result leads to a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 selects only the bold section in executeBindings: 0x1 & 0x19 is nonzero,
            // while 0x1 & 0x1c and 0x1 & 0x1a are zero.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * LiveData变化回调
     *
     * @param object  LiveData
     * @param fieldId 订阅通道
     * @return 是否已处理
     */
    public final boolean onChangeViewModelUnderline(LiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 falls only inside the underline mask 0x1a, so only underlineImage is
            // redrawn.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * LiveData变化回调
     *
     * @param object  LiveData
     * @param fieldId 订阅通道
     * @return 是否已处理
     */
    public final boolean onChangeViewModelItalic(LiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 falls only inside the italic mask 0x1c, so only italicImage is redrawn.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    // 点击回调: 1 粗体, 2 斜体, 3 下划线, 切换对应的值
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // Read once into a local, so the null check and the calls below use the same instance even
        // if setViewModel runs in the meantime.
        EditorTextBoldViewModel viewModel0 = this.viewModel;
        // viewmodel != null
        boolean viewModelJavaLangObjectNull0 = (viewModel0) != (null);
        if (viewModelJavaLangObjectNull0) {
        } else {
            // With no view model bound, clicks have no effect.
            return;
        }
        // Ids come from the ClickAdapter instances: 1 is bold, 2 is italic and 3 is underline. Any
        // other id falls through without effect.
        switch (sourceId) {
            case 1: {
                LiveData<Boolean> mNewBold = viewModel0.p();
                // mNewBold != null
                boolean mNewBoldJavaLangObjectNull = (mNewBold) != (null);
                if (mNewBoldJavaLangObjectNull) {
                    // newValue = !mNewBold.value
                    boolean newValue = !mNewBold.getValue();
                    viewModel0.w(newValue);
                }
                break;
            }
            case 2: {
                LiveData<Boolean> mNewItalic = viewModel0.s();
                // mNewItalic != null
                boolean mNewItalicJavaLangObjectNull = (mNewItalic) != (null);
                if (mNewItalicJavaLangObjectNull) {
                    // newValue = !mNewItalic.value
                    boolean newValue = !mNewItalic.getValue();
                    // Same pattern for italic: a resulting change to the italic LiveData marks
                    // 0x4.
                    viewModel0.x(newValue);
                }
                break;
            }
            case 3: {
                LiveData<Boolean> mNewUnderline = viewModel0.u();
                // mNewUnderline != null
                boolean mNewUnderlineJavaLangObjectNull = (mNewUnderline) != (null);
                if (mNewUnderlineJavaLangObjectNull) {
                    // newValue = !mNewUnderline.value
                    boolean newValue = !mNewUnderline.getValue();
                    // Same pattern for underline: a resulting change to the underline LiveData
                    // marks 0x2.
                    viewModel0.y(newValue);
                }
                break;
            }
        }
    }

    /**
     * LiveData绑定UI
     */
    @Override
    public void executeBindings() {
        // The bits are 0x1 bold, 0x2 underline, 0x4 italic, 0x8 view model and 0x10 full refresh
        // with listeners. The flags are copied and cleared under the lock, so a change that lands
        // during this pass sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declaration
        Drawable javaLangObjectResolverViewModelBoldGetValueBgColorItemBoldImageAndroidDrawableDrawableNull = null;
        EditorTextBoldViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelUnderline = null;
        LiveData<Boolean> viewModelItalic = null;
        Drawable javaLangObjectResolverViewModelUnderlineGetValueBgColorItemUnderlineImageAndroidDrawableDrawableNull = null;
        Drawable javaLangObjectResolverViewModelItalicGetValueBgColorItemItalicImageAndroidDrawableDrawableNull = null;
        LiveData<Boolean> viewModelBold = null;
        Boolean javaLangObjectResolverViewModelBoldGetValueBoolean = null;

        // 0x1f is the union of the five input bits, so with none of them set no LiveData is read.
        // Example: only 0x4 set after an italic change gives 0x4 & 0x1c != 0 while the other masks
        // give zero, so just italicImage gets a new background.
        if ((dirtyFlags & 0x1fL) != 0) {

            // read viewModel.bold
            // check viewModel.bold
            if ((dirtyFlags & 0x19L) != 0) {

                // A null view model leaves viewModelBold null. Passing null to
                // updateLiveDataRegistration drops the observer on the previous view model's
                // LiveData.
                if (viewModel != null) {
                    viewModelBold = viewModel.p();
                }
                // 清除上个监听, 重新设置一个监听; viewModel.bold
                updateLiveDataRegistration(0, viewModelBold);

                // 取出viewModelBold的值, 为空时按false处理
                if (viewModelBold != null) {
                    // read viewModel.bold.getValue()
                    javaLangObjectResolverViewModelBoldGetValueBoolean = viewModelBold.getValue();
                }
                // 解引用原语
                boolean JavaLangObjectResolverViewModelBoldGetValueBooleanUnbox = ViewDataBinding.safeUnbox(javaLangObjectResolverViewModelBoldGetValueBoolean);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (JavaLangObjectResolverViewModelBoldGetValueBooleanUnbox) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.bold.getValue() ? @drawable/shape_editor_text_alignment_selected : @drawable/shape_editor_text_alignment_no_selected
                javaLangObjectResolverViewModelBoldGetValueBgColorItemBoldImageAndroidDrawableDrawableNull = AppCompatResources.getDrawable(this.boldImage.getContext(), JavaLangObjectResolverViewModelBoldGetValueBooleanUnbox ? ResourceIds.DrawableIds.shape_editor_text_alignment_selected : ResourceIds.DrawableIds.shape_editor_text_alignment_no_selected);
            }
            // read viewModel.italic
            // check viewModel.italic
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelItalic = viewModel.s();
                }
                // 清除上个监听, 重新设置一个监听; viewModel.italic
                updateLiveDataRegistration(2, viewModelItalic);

                // The Boolean local is shared by all three sections. Resetting it keeps a null
                // italic LiveData from inheriting the bold value read above, so a missing value
                // becomes false.
                javaLangObjectResolverViewModelBoldGetValueBoolean = null;
                if (viewModelItalic != null) {
                    // read viewModel.italic.getValue()
                    javaLangObjectResolverViewModelBoldGetValueBoolean = viewModelItalic.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a LiveData with no value shows the
                // not-selected drawable.
                boolean JavaLangObjectResolverViewModelBoldGetValueBooleanUnbox = ViewDataBinding.safeUnbox(javaLangObjectResolverViewModelBoldGetValueBoolean);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (JavaLangObjectResolverViewModelBoldGetValueBooleanUnbox) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.italic.getValue() ? @drawable/shape_editor_text_alignment_selected : @drawable/shape_editor_text_alignment_no_selected
                javaLangObjectResolverViewModelItalicGetValueBgColorItemItalicImageAndroidDrawableDrawableNull = AppCompatResources.getDrawable(this.italicImage.getContext(), JavaLangObjectResolverViewModelBoldGetValueBooleanUnbox ? ResourceIds.DrawableIds.shape_editor_text_alignment_selected : ResourceIds.DrawableIds.shape_editor_text_alignment_no_selected);
            }
            // read viewModel.underline
            // check viewModel.underline
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelUnderline = viewModel.u();
                }
                // 清除上个监听, 重新设置一个监听; viewModel.underline
                updateLiveDataRegistration(1, viewModelUnderline);

                // Reset again so that the underline state never takes the italic value.
                javaLangObjectResolverViewModelBoldGetValueBoolean = null;
                if (viewModelUnderline != null) {
                    // read viewModel.underline.getValue()
                    javaLangObjectResolverViewModelBoldGetValueBoolean = viewModelUnderline.getValue();
                }
                boolean JavaLangObjectResolverViewModelBoldGetValueBooleanUnbox = ViewDataBinding.safeUnbox(javaLangObjectResolverViewModelBoldGetValueBoolean);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (JavaLangObjectResolverViewModelBoldGetValueBooleanUnbox) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.underline.getValue() ? @drawable/shape_editor_text_alignment_selected : @drawable/shape_editor_text_alignment_no_selected
                javaLangObjectResolverViewModelUnderlineGetValueBgColorItemUnderlineImageAndroidDrawableDrawableNull = AppCompatResources.getDrawable(this.underlineImage.getContext(), JavaLangObjectResolverViewModelBoldGetValueBooleanUnbox ? ResourceIds.DrawableIds.shape_editor_text_alignment_selected : ResourceIds.DrawableIds.shape_editor_text_alignment_no_selected);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // 值发生改变, 重新设置
            ViewBindingAdapter.setBackground(this.boldImage, javaLangObjectResolverViewModelBoldGetValueBgColorItemBoldImageAndroidDrawableDrawableNull);
        }
        // Only invalidateAll sets 0x10, so listeners are attached on the first pass after
        // construction and on later full refreshes, not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            // 值不发生改变, 设置一次
            this.boldImage.setOnClickListener(this.boldListener);
            this.italicImage.setOnClickListener(this.italicListener);
            this.underlineImage.setOnClickListener(this.underlineListener);
        }
        // Uses the same mask as the italic section above, so the drawable passed here was always
        // computed in this pass and is never a leftover null.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapter.setBackground(this.italicImage, javaLangObjectResolverViewModelItalicGetValueBgColorItemItalicImageAndroidDrawableDrawableNull);
        }
        // Same mask as the underline section, for the same reason.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter.setBackground(this.underlineImage, javaLangObjectResolverViewModelUnderlineGetValueBgColorItemUnderlineImageAndroidDrawableDrawableNull);
        }
    }

    /**
     * Any set bit counts as pending, including the 0x10 left by the constructor's invalidateAll
     * until the first executeBindings clears it.
     */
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
    public void invalidateAll() {
        // Assigned rather than ORed: 0x10 lies in every section mask and also attaches listeners,
        // so any bits it replaces are covered anyway.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 19, the view model, is accepted. Any other id returns false and leaves
        // state alone, and a value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 19: id of the viewModel variable
        if (19 == variableId) {
            setViewModel((EditorTextBoldViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sub binding of layout resources
     */
    public TextStyleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed-field slots, matching ids 0 to 2 used with
        // updateLiveDataRegistration and onFieldChange. bindings[1] to bindings[3] are the three
        // images.
        super(bindingComponent, root, 3
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
        );
        // views
        this.boldImage.setTag(null);
        // Each view's tag is cleared once mapBindings has used it to place the view in the
        // bindings array.
        this.italicImage.setTag(null);
        this.underlineImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // 标记根View
        setRootTag(root);
        // listeners
        // 点击回调后执行onViewClick
        underlineListener = new ClickAdapter(this, 3);
        // The ids 3, 2 and 1 must match the cases in onViewClick. The listeners reach the views
        // only when the first executeBindings sees bit 0x10.
        italicListener = new ClickAdapter(this, 2);
        boldListener = new ClickAdapter(this, 1);
        // 初始化赋值
        invalidateAll();
    }
}
