/*
 * Binds a video template row on top of ItemEditorTemplateBinding. One variable, selected, switches
 * the row between two color schemes. When true it uses black text, black_40 dividers and no text
 * shadow; when false it uses white or white_50 text, white_20 dividers and a shadow radius of 3.
 * The row also watches the text of tvTemplateSize and passes whether it is empty to the visibility
 * of viewDivider3. Dirty bits drive executeBindings: 0x1 marks a change to selected, 0x2 a change
 * to the size text, and 0x4 the full refresh set by invalidateAll.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.template.PlayLayout;
import com.dorratec.cama.widget.ZYTextView;

import app.binding.ViewBindingAdapter3;

public class ItemDownloadVideoBinding extends ItemEditorTemplateBinding  {


    @Nullable
    public static final IncludedLayouts INCLUDES = null;


    /**
     * Views without binding tags, found by id, go into slots 12 to 20. Slots 0 to 11 hold the root
     * and the tagged views that the constructor clears.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Each entry pairs a view id with its slot in the 21-element bindings array.
        VIEW_ID_MAP.put(ResourceIds.ViewIds.view_play_icon, 12);
        VIEW_ID_MAP.put(ResourceIds.ViewIds.iv_prime, 13);
        VIEW_ID_MAP.put(ResourceIds.ViewIds.iv_new_label, 14);
        VIEW_ID_MAP.put(ResourceIds.ViewIds.button_edit, 15);
        VIEW_ID_MAP.put(ResourceIds.ViewIds.cl_video_info, 16);
        VIEW_ID_MAP.put(ResourceIds.ViewIds.pb_download, 17);
        VIEW_ID_MAP.put(ResourceIds.ViewIds.tv_download, 18);
        VIEW_ID_MAP.put(ResourceIds.ViewIds.tv_download_completed, 19);
        VIEW_ID_MAP.put(ResourceIds.ViewIds.view_for_use, 20);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // re-runs the bindings that depend on the text of tvTemplateSize
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        // Runs on each text change of tvTemplateSize once setTextWatcher has installed it in
        // executeBindings.
        @Override
        public void onChange() {
            // Locks the outer binding, the same monitor the setters and executeBindings use. Bit
            // 0x2 makes the next pass recheck only the visibility of viewDivider3.
            synchronized (ItemDownloadVideoBinding.this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        }
    };

    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemDownloadVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: 0 is the root, 1 to 11 are tagged views, and 12 to 20 are the ids in
        // VIEW_ID_MAP.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEW_ID_MAP));
    }

    public ItemDownloadVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. Many arguments
        // share a type (ImageView, ZYTextView, TextView, View), so reordering them compiles but
        // swaps views.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[15]
                , (ConstraintLayout) bindings[16]
                , (PlayLayout) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[14]
                , (ImageView) bindings[1]
                , (ImageView) bindings[13]
                , (ZYTextView) bindings[6]
                , (ZYTextView) bindings[5]
                , (ZYTextView) bindings[7]
                , (ProgressBar) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (ZYTextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (View) bindings[20]
                , (View) bindings[12]
        );
        // Clears the binding tags that mapBindings used to find the tagged views.
        this.itemVideoView.setTag(null);
        this.ivBackground.setTag(null);
        this.ivPlayerBackground.setTag(null);
        this.ivTemplateDuration.setTag(null);
        this.ivTemplateRatio.setTag(null);
        this.ivTemplateVideoCount.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTemplateSize.setTag(null);
        this.tvTemplateTitle.setTag(null);
        this.viewDivider1.setTag(null);
        this.viewDivider2.setTag(null);
        this.viewDivider3.setTag(null);
        setRootTag(root);
        // Replaces -1L with 0x4, which lies in both the 0x5 and 0x6 masks. The first pass
        // therefore installs the outline clipping and the text watcher, and also computes the
        // colors and the divider visibility.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 42 is handled. The cast to boolean unboxes, so a null value throws
        // NullPointerException.
        if (42 == variableId) {
            setSelected((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setSelected(boolean DarkMode) {
        // Stored before bit 0x1 is set, so the next pass reads the new value.
        this.mSelected = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags atomically with respect to the setters and onChange.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.mSelected;
        // 6 is 0x2 | 0x4: a size-text change or a full refresh.
        long dirtyFlags6 = dirtyFlags & 6;
        boolean tvTemplateSizeJavaLangObjectNull = false;

        int ColorIdscomColorBlack = 0;

        int androidColorWhite50 = 0;

        int ColorIdscomColorBlack40 = 0;

        int androidColorWhite20 = 0;

        int TextViewBindingAdaptershadowRadius = 0;

        int ColorIdscomColorBlack4 = 0;

        int ColorIdscomColorBlack5 = 0;

        int ColorIdscomColorBlack6 = 0;

        int ColorIdscomColorBlack7 = 0;
        // 5 is 0x1 | 0x4: a change to selected or a full refresh.
        long dirtyFlags5 = dirtyFlags & 5;

        if (dirtyFlags5 != 0) {
            if (dirtyFlags5 != 0) {
                if (selected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                }
            }

            // Title: com_color_black when selected, com_color_white otherwise.
            if (selected) {
                ColorIdscomColorBlack = ViewDataBinding.getColorFromResource(tvTemplateTitle,ResourceIds.ColorIds.com_color_black);
            } else {
                ColorIdscomColorBlack = ViewDataBinding.getColorFromResource(tvTemplateTitle,ResourceIds.ColorIds.com_color_white);
            }
            if (selected) {
                // Size, video count, ratio and duration texts all use com_color_black when
                // selected and com_color_white_50 otherwise.
                androidColorWhite50 = ViewDataBinding.getColorFromResource(tvTemplateSize,ResourceIds.ColorIds.com_color_black);
            } else {
                androidColorWhite50 = ViewDataBinding.getColorFromResource(tvTemplateSize,ResourceIds.ColorIds.com_color_white_50);
            }
            if (selected) {
                ColorIdscomColorBlack40 = ViewDataBinding.getColorFromResource(ivTemplateVideoCount,ResourceIds.ColorIds.com_color_black);
            } else {
                ColorIdscomColorBlack40 = ViewDataBinding.getColorFromResource(ivTemplateVideoCount,ResourceIds.ColorIds.com_color_white_50);

            }
            if (selected) {
                androidColorWhite20 = ViewDataBinding.getColorFromResource(ivTemplateRatio,ResourceIds.ColorIds.com_color_black);
            } else {
                androidColorWhite20 = ViewDataBinding.getColorFromResource(ivTemplateRatio,ResourceIds.ColorIds.com_color_white_50);
            }

            if (selected) {
                // Shadow radius 0 when selected and 3 otherwise, later applied to the duration,
                // ratio and video-count texts.
                TextViewBindingAdaptershadowRadius = 0;
            } else {
                TextViewBindingAdaptershadowRadius = 3;
            }
            if (selected) {
                // All three dividers use com_color_black_40 when selected and com_color_white_20
                // otherwise.
                ColorIdscomColorBlack4 = ViewDataBinding.getColorFromResource(viewDivider1,ResourceIds.ColorIds.com_color_black_40);
            } else {
                ColorIdscomColorBlack4 = ViewDataBinding.getColorFromResource(viewDivider1,ResourceIds.ColorIds.com_color_white_20);
            }
            if (selected) {
                ColorIdscomColorBlack5 = ViewDataBinding.getColorFromResource(viewDivider2,ResourceIds.ColorIds.com_color_black_40);
            } else {
                ColorIdscomColorBlack5 = ViewDataBinding.getColorFromResource(viewDivider2,ResourceIds.ColorIds.com_color_white_20);
            }
            if (selected) {
                ColorIdscomColorBlack6 = ViewDataBinding.getColorFromResource(ivTemplateDuration,ResourceIds.ColorIds.com_color_black);
            } else {
                ColorIdscomColorBlack6 = ViewDataBinding.getColorFromResource(ivTemplateDuration,ResourceIds.ColorIds.com_color_white_50);
            }
            if (selected) {
                ColorIdscomColorBlack7 = ViewDataBinding.getColorFromResource(viewDivider3,ResourceIds.ColorIds.com_color_black_40);
            } else {
                ColorIdscomColorBlack7 = ViewDataBinding.getColorFromResource(viewDivider3,ResourceIds.ColorIds.com_color_white_20);
            }
        }
        if (dirtyFlags6 != 0) {
            // True when the size text is non-empty. It is read from the view at this pass, so it
            // reflects whatever text the view holds now.
            tvTemplateSizeJavaLangObjectNull = !TextUtils.isEmpty(tvTemplateSize.getText());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                this.itemVideoView.setClipToOutline(true);
                this.ivBackground.setClipToOutline(true);
                this.ivPlayerBackground.setClipToOutline(true);
            }
            // Installed once per full refresh, with only the inverse listener and no before, on or
            // after callbacks.
            TextViewBindingAdapter.setTextWatcher(this.tvTemplateSize, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
        // Colors and shadows are written only when selected changed or on a full refresh; a text
        // change alone (0x2) skips them.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setShadowRadius(this.ivTemplateDuration, TextViewBindingAdaptershadowRadius);
            this.ivTemplateDuration.setTextColor(ColorIdscomColorBlack6);
            TextViewBindingAdapter.setShadowRadius(this.ivTemplateRatio, TextViewBindingAdaptershadowRadius);
            this.ivTemplateRatio.setTextColor(androidColorWhite20);
            TextViewBindingAdapter.setShadowRadius(this.ivTemplateVideoCount, TextViewBindingAdaptershadowRadius);
            this.ivTemplateVideoCount.setTextColor(ColorIdscomColorBlack40);
            this.tvTemplateSize.setTextColor(androidColorWhite50);
            this.tvTemplateTitle.setTextColor(ColorIdscomColorBlack);
            // Converters.convertColorToDrawable wraps each color int in a drawable so it can be
            // set as the divider background.
            ViewBindingAdapter.setBackground(this.viewDivider1, Converters.convertColorToDrawable(ColorIdscomColorBlack4));
            ViewBindingAdapter.setBackground(this.viewDivider2, Converters.convertColorToDrawable(ColorIdscomColorBlack5));
            ViewBindingAdapter.setBackground(this.viewDivider3, Converters.convertColorToDrawable(ColorIdscomColorBlack7));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, if the size text is cleared, onChange sets 0x2. The next pass then
            // skips the colors and runs only this line, with false.
            ViewBindingAdapter3.setVisible(this.viewDivider3, tvTemplateSizeJavaLangObjectNull);
        }
    }
}
