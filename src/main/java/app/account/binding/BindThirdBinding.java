/*
 * Binds the third-party account screen's views to a view model and a click handler using
 * data-binding dirty bits. Setters and LiveData callbacks OR bits into dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose mask
 * matches. The Boolean visible picks one of two colour sets for the texts, both backgrounds and
 * the back icon, and the view model's four LiveData supply the nicknames shown for QQ, WeChat,
 * Weibo and Facebook. Taps on the four platform frames come back through onPositionClick, which
 * passes an unbind request to the handler.
 */
package app.account.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.accountcore.data.api.entity.BindThirdEntity;
import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.cama.R;
import com.dorratec.accountui.AccountResources;
import com.dorratec.accountui.set.privacy.BindThirdFragment;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.ui.ResourceIds;
import app.binding.BR;
import account.login.AccountBindViewModel;
import app.text.TextBindingAdapter;
import app.view.listener.IndexedClickListener;

/**
 * Acts as the IndexedClickCallback for its own four platform listeners, so platform taps reach
 * this object's onPositionClick rather than a separate class.
 */
public class BindThirdBinding extends BindThirdBaseBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final SparseIntArray SPARSE_INCLUDES = null;
    /**
     * Bit set of pending work: 0x1 QQ, 0x2 WeChat, 0x4 Weibo and 0x8 Facebook LiveData changes,
     * 0x10 visible, 0x20 listener, 0x40 viewModel and 0x80 a full rebind. It starts at -1, so
     * every bit reads as set until invalidateAll replaces it. It is read and written under this
     * object's lock.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout facebookFrame;
    @NonNull
    public final FrameLayout qqFrame;
    @NonNull
    public final TextView qqText;
    @NonNull
    public final TextView facebookText;
    @NonNull
    public final FrameLayout wechatFrame;

    @NonNull
    public final TextView wechatText;
    @NonNull
    public final FrameLayout weiboFrame;
    @NonNull
    public final TextView weiboText;
    /**
     * The four platform listeners are created once in the constructor and attached to their frames
     * only in the full-rebind pass of executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener weiboClickListener;
    @Nullable
    public final android.view.View.OnClickListener wechatClickListener;
    @Nullable
    public final android.view.View.OnClickListener facebookClickListener;
    @Nullable
    public final android.view.View.OnClickListener qqClickListener;
    /**
     * Cached back-button listener, created on the first bind that has a handler and reused
     * afterwards with the current handler swapped in.
     */
    public BindThirdClickListener clickListener;

    public BindThirdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 17 view slots; the next constructor
        // reads indices 0 to 16 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17,
                                                 INCLUDED_LAYOUTS, SPARSE_INCLUDES));
    }

    public BindThirdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observed local fields, one per platform LiveData,
        // matching ids 0 to 3 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
              , (ImageView) bindings[2], (StatusView) bindings[16], (TextView) bindings[14],
              (TextView) bindings[11]
              , (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[8],
              (FrameLayout) bindings[1]
        );
        // Each bound view's tag is cleared once its reference is stored, removing the marker that
        // mapBindings used to locate it.
        this.backIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qqFrame = (FrameLayout) bindings[10];
        this.qqFrame.setTag(null);
        this.qqText = (TextView) bindings[12];
        this.qqText.setTag(null);
        this.facebookFrame = (FrameLayout) bindings[13];
        this.facebookFrame.setTag(null);
        this.facebookText = (TextView) bindings[15];
        this.facebookText.setTag(null);
        this.wechatFrame = (FrameLayout) bindings[4];
        this.wechatFrame.setTag(null);
        this.wechatText = (TextView) bindings[6];
        this.wechatText.setTag(null);
        this.weiboFrame = (FrameLayout) bindings[7];
        this.weiboFrame.setTag(null);
        this.weiboText = (TextView) bindings[9];
        this.weiboText.setTag(null);
        this.statusView.setTag(null);
        this.actionText.setTag(null);
        this.hintText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.tipText.setTag(null);
        this.contentFrame.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        weiboClickListener = new IndexedClickListener(this, 2);
        // The indexes 1 to 4 are the source ids that onPositionClick switches on: 1 is WeChat, 2
        // is Weibo, 3 is QQ and 4 is Facebook.
        wechatClickListener = new IndexedClickListener(this, 1);
        facebookClickListener = new IndexedClickListener(this, 4);
        qqClickListener = new IndexedClickListener(this, 3);
        // Runs last because executeBindings reads the views and listeners assigned above; it marks
        // everything dirty and schedules the first bind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, leaving only 0x80 set. Every mask in executeBindings includes 0x80,
     * so the next pass still redoes all views without the variable bits.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or LiveData change until executeBindings clears the bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a value by its BR id; unknown ids return false and change nothing, and a value of
        // the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        } else if (BR.listener == variableId) {
            setListener((BindThirdFragment.BindThirdClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((AccountBindViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable BindThirdFragment.BindThirdClickHandler Listener) {
        // Each setter stores its value before setting its bit, so the pass the bit triggers reads
        // the new value; this one sets 0x20, which executeBindings tests with mask 0xa0.
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            // 0x10 drives the colour pass through mask 0x90, where a null Boolean is unboxed as
            // false.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AccountBindViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is part of every nickname mask (0xc1, 0xc2, 0xc4, 0xc8), so a new view model
            // re-registers all four LiveData and refreshes all four nicknames.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones passed to updateLiveDataRegistration: 0 QQ, 1 WeChat, 2
        // Weibo, 3 Facebook. These differ from the click source ids, where WeChat is 1 and QQ is
        // 3. Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onQqChanged((MutableLiveData<BindThirdEntity>) object, fieldId);
            case 1:
                return onWeChatChanged((MutableLiveData<BindThirdEntity>) object, fieldId);
            case 2:
                return onWeiboChanged((MutableLiveData<BindThirdEntity>) object, fieldId);
            case 3:
                return onFacebookChanged((MutableLiveData<BindThirdEntity>) object, fieldId);
        }
        return false;
    }

    public final boolean onQqChanged(MutableLiveData<BindThirdEntity> ViewModel, int fieldId) {
        // A change to the observed QQ LiveData arrives as BR._all; it sets 0x1 and returns true so
        // the base class schedules a rebind, while other field ids are ignored. The three methods
        // below work the same way with 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onWeChatChanged(MutableLiveData<BindThirdEntity> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onWeiboChanged(MutableLiveData<BindThirdEntity> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFacebookChanged(MutableLiveData<BindThirdEntity> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them. The rest of the method works from
        // this copy and local copies of the three variables.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean visible = this.visible;
        BindThirdFragment.BindThirdClickHandler listener = this.listener;
        AccountBindViewModel viewModel = this.viewModel;
        // Example: after setVisible alone the bits are 0x10, and 0x10 & 0x90 is nonzero, so the
        // colours are recomputed; a QQ-only change of 0x1 skips this block.
        long visibleDirtyFlags = dirtyFlags & 0x90L;
        int hintTextColor;
        int titleTextColor;
        int qqTextColor;
        int rootLayoutColor;
        int actionTextColor;
        int contentFrameColor;
        int facebookTextColor;
        int weiboTextColor;
        Drawable backIconDrawable;
        int wechatTextColor;
        int tipTextColor;
        int subtitleTextColor;

        if (visibleDirtyFlags != 0L) {
            // safeUnbox turns a null visible into false, so an unset value takes the false branch.
            boolean visibleValue = ViewDataBinding.safeUnbox(visible);
            if (visibleDirtyFlags != 0L) {
                // Twelve extra bits, one per value computed below, record the chosen branch in the
                // local copy only; the dirtyFlags field is not touched.
                if (visibleValue) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L | 0x800000L | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L;
                }
            }

            // When visible is true, all texts are com_color_white, the root background is
            // com_color_black, the content frame is color_set_gray and the back icon is the white
            // drawable. When false, the four platform texts use zyui_text_2, the other texts
            // com_color_black, both backgrounds zyui_bg_5 and the back icon the black drawable.
            weiboTextColor = ViewDataBinding.getColorFromResource(weiboText, visibleValue ? R.color.com_color_white : ResourceIds.ColorIds.zyui_text_2);
            titleTextColor = ViewDataBinding.getColorFromResource(titleText, visibleValue ? R.color.com_color_white : R.color.com_color_black);
            contentFrameColor = ViewDataBinding.getColorFromResource(contentFrame, visibleValue ? R.color.color_set_gray : R.color.zyui_bg_5);
            facebookTextColor = visibleValue ? ViewDataBinding.getColorFromResource(facebookText, R.color.com_color_white) : ViewDataBinding.getColorFromResource(facebookText, ResourceIds.ColorIds.zyui_text_2);
            backIconDrawable = visibleValue ? AppCompatResources.getDrawable(backIcon.getContext(), AccountResources.DrawableRes2.ic_zf_zhxt_return_white) : AppCompatResources.getDrawable(backIcon.getContext(), AccountResources.DrawableRes2.ic_zf_zhxt_return_black);
            qqTextColor = ViewDataBinding.getColorFromResource(qqText, visibleValue ? R.color.com_color_white : ResourceIds.ColorIds.zyui_text_2);
            tipTextColor = visibleValue ? ViewDataBinding.getColorFromResource(tipText, R.color.com_color_white) : ViewDataBinding.getColorFromResource(tipText, R.color.com_color_black);
            wechatTextColor = visibleValue ? ViewDataBinding.getColorFromResource(wechatText, R.color.com_color_white) : ViewDataBinding.getColorFromResource(wechatText, ResourceIds.ColorIds.zyui_text_2);
            rootLayoutColor = ViewDataBinding.getColorFromResource(rootLayout, visibleValue ? R.color.com_color_black : R.color.zyui_bg_5);
            actionTextColor = visibleValue ? ViewDataBinding.getColorFromResource(actionText, R.color.com_color_white) : ViewDataBinding.getColorFromResource(actionText, R.color.com_color_black);
            subtitleTextColor = ViewDataBinding.getColorFromResource(subtitleText, visibleValue ? R.color.com_color_white : R.color.com_color_black);
            hintTextColor = ViewDataBinding.getColorFromResource(hintText, visibleValue ? R.color.com_color_white : R.color.com_color_black);
        } else {
            // These placeholders never reach a view, because the block that applies the colours
            // uses the same 0x90 mask as the branch above.
            hintTextColor = 0;
            actionTextColor = 0;
            subtitleTextColor = 0;
            wechatTextColor = 0;
            rootLayoutColor = 0;
            backIconDrawable = null;
            qqTextColor = 0;
            weiboTextColor = 0;
            tipTextColor = 0;
            facebookTextColor = 0;
            titleTextColor = 0;
            contentFrameColor = 0;
        }
        // 0xa0 is the listener bit plus the full-rebind bit.
        long listenerDirtyFlags = dirtyFlags & 0xa0L;
        BindThirdClickListener backClickListener;
        // With no handler the back listener is null, so the later setOnClickListener removes the
        // back button's click listener instead of leaving the previous one attached.
        if (listenerDirtyFlags != 0L && listener != null) {
            BindThirdClickListener clickListener = this.clickListener;
            if (clickListener == null) {
                clickListener = new BindThirdClickListener();
                this.clickListener = clickListener;
            }
            // withListener returns null only for a null handler, which the check above already
            // excludes, so the cached object itself is what gets attached.
            backClickListener = clickListener.withListener(listener);
        } else {
            backClickListener = null;
        }
        String viewModelQqBindingGetValueNickName = null;
        String viewModelWeChatBindingGetValueNickName = null;
        String viewModelWeiboBindingGetValueNickName = null;
        String viewModelFacebookBindingGetValueNickName = null;
        // 0xcf covers any platform bit, the view model bit and full rebind; each inner mask
        // narrows this to one platform plus 0x40 and 0x80.
        if ((dirtyFlags & 0xcfL) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData<BindThirdEntity> viewModelQqBinding = viewModel != null ? viewModel.qqBinding : null;
                // With no view model a null is registered here, which stops observing any earlier
                // LiveData under id 0. Otherwise changes to the new LiveData come back through
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelQqBinding);
                BindThirdEntity viewModelQqBindingValue = viewModelQqBinding != null ? viewModelQqBinding.getValue() : null;
                if (viewModel != null) {
                    // getNickname receives the LiveData value even when it is null. Without a view
                    // model the name stays null and is still written to the text view below.
                    viewModelQqBindingGetValueNickName = viewModel.getNickname(getRoot().getContext(), viewModelQqBindingValue);
                }
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData<BindThirdEntity> viewModelWeChatBinding = viewModel != null ? viewModel.weChatBinding : null;
                updateLiveDataRegistration(1, viewModelWeChatBinding);
                BindThirdEntity viewModelWeChatBindingValue = viewModelWeChatBinding != null ? viewModelWeChatBinding.getValue() : null;
                if (viewModel != null) {
                    viewModelWeChatBindingGetValueNickName = viewModel.getNickname(getRoot().getContext(), viewModelWeChatBindingValue);
                }
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData<BindThirdEntity> viewModelWeiboBinding = viewModel != null ? viewModel.weiboBinding : null;
                updateLiveDataRegistration(2, viewModelWeiboBinding);
                BindThirdEntity viewModelWeiboBindingValue = viewModelWeiboBinding != null ? viewModelWeiboBinding.getValue() : null;
                if (viewModel != null) {
                    viewModelWeiboBindingGetValueNickName = viewModel.getNickname(getRoot().getContext(), viewModelWeiboBindingValue);
                }
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                LiveData<BindThirdEntity> viewModelFacebookBinding = viewModel != null ? viewModel.facebookBinding : null;
                updateLiveDataRegistration(3, viewModelFacebookBinding);
                BindThirdEntity viewModelFacebookBindingValue = viewModelFacebookBinding != null ? viewModelFacebookBinding.getValue() : null;
                if (viewModel != null) {
                    viewModelFacebookBindingGetValueNickName = viewModel.getNickname(getRoot().getContext(), viewModelFacebookBindingValue);
                }
            }
        }
        // Each write below is guarded by the same mask that computed its value, so a view only
        // changes when one of its inputs did.
        if (listenerDirtyFlags != 0L) {
            this.backIcon.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.backIcon, backIconDrawable);
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutColor));
            this.qqText.setTextColor(qqTextColor);
            this.facebookText.setTextColor(facebookTextColor);
            this.wechatText.setTextColor(wechatTextColor);
            this.weiboText.setTextColor(weiboTextColor);
            this.actionText.setTextColor(actionTextColor);
            this.hintText.setTextColor(hintTextColor);
            this.titleText.setTextColor(titleTextColor);
            this.subtitleText.setTextColor(subtitleTextColor);
            this.tipText.setTextColor(tipTextColor);
            ViewBindingAdapter.setBackground(this.contentFrame, Converters.convertColorToDrawable(contentFrameColor));
        }
        // Only a full rebind reaches this block, because the platform frame listeners and the
        // status view's white background, error image and error text depend on no variable.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.qqFrame.setOnClickListener(qqClickListener);
            this.facebookFrame.setOnClickListener(facebookClickListener);
            this.wechatFrame.setOnClickListener(wechatClickListener);
            this.weiboFrame.setOnClickListener(weiboClickListener);
            this.statusView.setBackgroundColor(ViewDataBinding.getColorFromResource(this.statusView, R.color.com_color_white));
            this.statusView.setErrorImage(AppCompatResources.getDrawable(this.statusView.getContext(), AccountResources.DrawableRes2.pic_emptypage_wuwangluo_white));
            this.statusView.setErrorText("@string/request_error");
        }
        // Each nickname goes to its own text view, so the order of these four writes does not
        // matter.
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextBindingAdapter.setText(this.qqText, viewModelQqBindingGetValueNickName, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            TextBindingAdapter.setText(this.facebookText, viewModelFacebookBindingGetValueNickName, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextBindingAdapter.setText(this.wechatText, viewModelWeChatBindingGetValueNickName, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextBindingAdapter.setText(this.weiboText, viewModelWeiboBindingGetValueNickName, null, null);
        }
    }

    // source ids are the ones given to the platform click listeners in the constructor
    @Override
    public final void onPositionClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        BindThirdFragment.BindThirdClickHandler listener = this.listener;
        // These copies keep the handler and view model fixed for the whole click, even if a setter
        // replaces them meanwhile.
        AccountBindViewModel viewModel = this.viewModel;
        LiveData<BindThirdEntity> viewModelBinding;

        // Example: the listener built with id 3 is the one attached to qqFrame, so its tap sends
        // ThirdPlatform.QQ with qqBinding's current value, which may be null. Nothing is sent
        // while the handler, the view model or the matching LiveData is null, and unknown ids do
        // nothing.
        switch (sourceId) {
            case 1: {
                if (listener != null && viewModel != null) {
                    viewModelBinding = viewModel.weChatBinding;
                    if (viewModelBinding != null) {
                        listener.onUnbindClick(ThirdPlatform.WE_CHAT, viewModelBinding.getValue());
                    }
                }
                break;
            }
            case 2: {
                if (listener != null && viewModel != null) {
                    viewModelBinding = viewModel.weiboBinding;
                    if (viewModelBinding != null) {
                        listener.onUnbindClick(ThirdPlatform.WEIBO, viewModelBinding.getValue());
                    }
                }
                break;
            }
            case 3: {
                if (listener != null && viewModel != null) {
                    viewModelBinding = viewModel.qqBinding;
                    if (viewModelBinding != null) {
                        listener.onUnbindClick(ThirdPlatform.QQ, viewModelBinding.getValue());
                    }
                }
                break;
            }
            case 4: {
                if (listener != null && viewModel != null) {
                    viewModelBinding = viewModel.facebookBinding;
                    if (viewModelBinding != null) {
                        listener.onUnbindClick(ThirdPlatform.FACEBOOK, viewModelBinding.getValue());
                    }
                }
                break;
            }
        }
    }

    /**
     * Back-button listener that passes each click to the handler last given to withListener.
     * executeBindings attaches it only after withListener has received a non-null handler.
     */
    public static class BindThirdClickListener implements android.view.View.OnClickListener {
        public BindThirdFragment.BindThirdClickHandler listener;

        public BindThirdClickListener withListener(BindThirdFragment.BindThirdClickHandler listener) {
            this.listener = listener;
            // Returning null for a null handler lets the caller attach no listener at all.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onBackClick(arg0);
        }
    }
}
