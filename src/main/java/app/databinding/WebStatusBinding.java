/*
 * Binds a web-page screen's header, two back images, status view and web view to the LiveData of a
 * WebPageViewModel, and routes their clicks to a WebViewListener. Setters and LiveData callbacks
 * OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits, re-reads only the affected LiveData, re-registers observers under local ids 0 to 4, and
 * pushes colours, drawables and visibilities to the views. Click adapters built in the constructor
 * call back into onViewClick, which reads the current listener at click time. Reads and writes of
 * mDirtyFlags inside methods are synchronized on the binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.ResourceIds;
import app.callback.ClickAdapter;
import profile.WebPageViewModel;

@SuppressWarnings("unchecked")
public class WebStatusBinding extends BaseFragmentWebviewBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits 0x1 to 0x10 mark a changed LiveData: dark mode, show title, hide back, is home and web
     * view state. 0x20 marks the listener, 0x40 the view model and 0x80 a full invalidation. The
     * initial -1 sets every bit until the constructor's invalidateAll replaces it with 0x80.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // holder for onClick listener
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // holder for onClick listener
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // holder for onClick listener
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public WebStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root ConstraintLayout kept in mboundView0, and 1 to 5 are the
        // views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public WebStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local LiveData fields this binding observes, matching ids 0 to 4
        // in onFieldChange.
        super(bindingComponent, root, 5, (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[2], (com.dorratec.accountui.widget.StatusView) bindings[4], (android.widget.TextView) bindings[1], (com.dorratec.component.widget.JSWebView) bindings[3]);
        // Clears the tags that mapBindings used to find each view, so the views carry no binding
        // tag afterwards.
        this.backImage.setTag(null);
        this.backBlackImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusView.setTag(null);
        this.titleText.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickAdapter(this, 2);
        // Each adapter carries the source id that onViewClick switches on: 1 for backBlackImage, 2
        // for the status view's error click and 3 for backImage. They are built before
        // invalidateAll so that the first bind can attach them.
        mCallback3 = new ClickAdapter(this, 3);
        mCallback1 = new ClickAdapter(this, 1);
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
            // 0x80 alone is enough, because every mask tested in executeBindings includes it. The
            // next pass therefore recomputes all values and also attaches the click listeners,
            // which happens only on this bit.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings. Any
        // other id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onDarkModeChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onShowTitleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onHideBackChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onIsHomeChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onWebViewStateChanged((androidx.lifecycle.MutableLiveData<com.dorratec.accountui.widget.StatusView.Status>) object, fieldId);
        }
        return false;
    }
    public final boolean onDarkModeChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDarkMode, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Bit 0x1 tells executeBindings to
        // re-read dark mode, and returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowTitleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowTitle, int fieldId) {
        // Same pattern with bit 0x2; show title drives the visibility of both the title text and
        // backBlackImage.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHideBackChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideBack, int fieldId) {
        // Same pattern with bit 0x4; hide back only matters for backImage visibility.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsHomeChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHome, int fieldId) {
        // Same pattern with bit 0x8; is home feeds the backImage visibility decision.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onWebViewStateChanged(androidx.lifecycle.MutableLiveData<com.dorratec.accountui.widget.StatusView.Status> ViewModelWebViewState, int fieldId) {
        // Same pattern with bit 0x10; the web view state drives the status view, web view
        // visibility and the back decision.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setWebViewListener(@Nullable com.dorratec.cama.main.me.BaseWebViewFragment.WebViewListener ClickProxy) {
        // The listener is stored directly, and bit 0x20 is outside every mask in executeBindings.
        // No view changes, because onViewClick reads mWebViewListener when a click happens.
        this.mWebViewListener = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 31 and 218 are the same variable ids that setVariable dispatches on.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setWebViewModel(@Nullable WebPageViewModel ViewModel) {
        // Bit 0x40 is in every value mask, so each LiveData is fetched again from the new view
        // model and the observers are re-registered on its LiveData.
        this.mWebViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the listener's 31 and the view model's 218.
        boolean variableSet = true;
        if (31 == variableId) {
            setWebViewListener((com.dorratec.cama.main.me.BaseWebViewFragment.WebViewListener) variable);
        }
        else if (218 == variableId) {
            setWebViewModel((WebPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View view) {
        // A null listener turns a click into a no-op. Sources 1 and 3 both lead to onBackClick,
        // while source 2 is the status view's error click.
        switch(sourceId) {
            case 1:
            {
                boolean webViewListenerJavaLangObjectNull = false;

                com.dorratec.cama.main.me.BaseWebViewFragment.WebViewListener webViewListener = mWebViewListener;

                webViewListenerJavaLangObjectNull = (webViewListener) != (null);
                if (webViewListenerJavaLangObjectNull) {




                    webViewListener.onBackClick();
                }
                break;
            }
            case 2:
            {
                boolean webViewListenerJavaLangObjectNull = false;

                com.dorratec.cama.main.me.BaseWebViewFragment.WebViewListener webViewListener = mWebViewListener;

                webViewListenerJavaLangObjectNull = (webViewListener) != (null);
                if (webViewListenerJavaLangObjectNull) {




                    webViewListener.onErrorClick();
                }
                break;
            }
            case 3:
            {
                boolean webViewListenerJavaLangObjectNull = false;

                com.dorratec.cama.main.me.BaseWebViewFragment.WebViewListener webViewListener = mWebViewListener;

                webViewListenerJavaLangObjectNull = (webViewListener) != (null);
                if (webViewListenerJavaLangObjectNull) {




                    webViewListener.onBackClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so changes that arrive during the pass set fresh bits
        // and request another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebPageViewModel webViewModel = mWebViewModel;
        int titleBackgroundColor;
        Drawable errorImage;
        int statusBackgroundColor;
        int statusTextColor;
        Drawable backImageDrawable;
        Drawable backBlackImageDrawable;
        int titleTextColor;
        int titleVisibility;
        LiveData<StatusView.Status> webViewModelWebViewState;
        boolean isHome;
        int webViewVisibility;
        StatusView.Status webViewState;

        // 0xdf is every low bit except the listener's 0x20. If only the listener changed, all
        // values fall to defaults and every apply mask below is unset too, so no view is touched.
        if ((dirtyFlags & 0xdfL) != 0) {
            long darkModeFlags = dirtyFlags & 0xc1L;
            if (darkModeFlags != 0) {
                LiveData<Boolean> webViewModelDarkMode = null;
                if (webViewModel != null) {
                    // read WebViewModel.darkMode
                    webViewModelDarkMode = webViewModel.getDarkMode();
                }
                // Registers the current dark-mode LiveData, even when it is null, under id 0, so
                // later changes reach onDarkModeChanged.
                updateLiveDataRegistration(0, webViewModelDarkMode);
                // A missing view model or value unboxes to false, which selects the light-mode
                // resources.
                boolean darkMode = ViewDataBinding.safeUnbox(webViewModelDarkMode != null ? webViewModelDarkMode.getValue() : null);
                if(darkModeFlags != 0) {
                    if(darkMode) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // Each colour and drawable picks between a dark-mode and a light-mode resource.
                // For example, darkMode true gives the title a black background with white text,
                // and false gives a white background with black text.
                titleBackgroundColor = ViewDataBinding.getColorFromResource(this.titleText,
                        darkMode ? ResourceIds.ColorIds.com_color_black : ResourceIds.ColorIds.com_color_white);
                errorImage = AppCompatResources.getDrawable(this.statusView.getContext(),
                        darkMode ? ResourceIds.DrawableIds.pic_emptypage_wuwangluo
                        : ResourceIds.DrawableIds.pic_emptypage_wuwangluo_white);
                statusBackgroundColor = ViewDataBinding.getColorFromResource(this.statusView,
                        darkMode ? ResourceIds.ColorIds.com_color_black : ResourceIds.ColorIds.com_color_white);
                statusTextColor = ViewDataBinding.getColorFromResource(this.statusView,
                        darkMode ? ResourceIds.ColorIds.com_color_white_30
                        : ResourceIds.ColorIds.com_color_account_gray_light);
                backImageDrawable = AppCompatResources.getDrawable(this.backImage.getContext(),
                        darkMode ? ResourceIds.DrawableIds.ic_zf_xj_back_white
                        : ResourceIds.DrawableIds.ic_zf_sq_home_black_fanhui);
                backBlackImageDrawable = darkMode
                        ? AppCompatResources.getDrawable(this.backBlackImage.getContext(),
                        ResourceIds.DrawableIds.ic_zf_xj_back_white)
                        : AppCompatResources.getDrawable(this.backBlackImage.getContext(),
                        ResourceIds.DrawableIds.ic_zf_zhxt_return_black);
                titleTextColor = ViewDataBinding.getColorFromResource(this.titleText,
                        darkMode ? ResourceIds.ColorIds.com_color_white : ResourceIds.ColorIds.com_color_black);
            } else {
                // These placeholders are never applied, because the 0xc1 apply block runs only
                // when this branch did not.
                titleBackgroundColor = 0;
                errorImage = null;
                statusBackgroundColor = 0;
                statusTextColor = 0;
                backImageDrawable = null;
                backBlackImageDrawable = null;
                titleTextColor = 0;
            }

            long showTitleFlags = dirtyFlags & 0xc2L;
            if (showTitleFlags != 0) {
                LiveData<Boolean> webViewModelShowTitle = null;
                if (webViewModel != null) {
                    // read WebViewModel.showTitle
                    webViewModelShowTitle = webViewModel.getShowTitle();
                }
                updateLiveDataRegistration(1, webViewModelShowTitle);
                boolean showTitle = ViewDataBinding.safeUnbox(webViewModelShowTitle != null ? webViewModelShowTitle.getValue() : null);
                if(showTitleFlags != 0) {
                    if(showTitle) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // showTitle false, or no value, hides the header views with GONE.
                titleVisibility = showTitle ? View.VISIBLE : View.GONE;
            } else {
                titleVisibility = 0;
            }

            // 0xdc also covers hide back and web view state, because the backImage visibility
            // below combines all three inputs.
            long isHomeFlags = dirtyFlags & 0xdcL;
            if (isHomeFlags != 0) {
                LiveData<Boolean> webViewModelIsHome = null;
                if (webViewModel != null) {
                    // read WebViewModel.isHome
                    webViewModelIsHome = webViewModel.getIsHome();
                }
                updateLiveDataRegistration(3, webViewModelIsHome);
                isHome = ViewDataBinding.safeUnbox(webViewModelIsHome != null ? webViewModelIsHome.getValue() : null);
                if(isHomeFlags != 0) {
                    if(isHome) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            // 0x4000 means not on the home page, so the web view state must be
                            // consulted below.
                            dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                isHome = false;
            }

            long webViewStateFlags = dirtyFlags & 0xd0L;
            if (webViewStateFlags != 0) {
                webViewModelWebViewState = null;
                if (webViewModel != null) {
                    // read WebViewModel.webViewState
                    webViewModelWebViewState = webViewModel.getWebViewState();
                }
                updateLiveDataRegistration(4, webViewModelWebViewState);
                // webViewState stays null without a view model or value. Null is not STATUS_NONE,
                // so the web view is then hidden.
                webViewState = webViewModelWebViewState != null ? webViewModelWebViewState.getValue() : null;
                boolean statusNone = webViewState == StatusView.Status.STATUS_NONE;
                if(webViewStateFlags != 0) {
                    if(statusNone) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                webViewVisibility = statusNone ? View.VISIBLE : View.GONE;
            } else {
                webViewModelWebViewState = null;
                webViewState = null;
                webViewVisibility = 0;
            }
        } else {
            titleBackgroundColor = 0;
            errorImage = null;
            statusBackgroundColor = 0;
            statusTextColor = 0;
            backImageDrawable = null;
            backBlackImageDrawable = null;
            titleTextColor = 0;
            titleVisibility = 0;
            isHome = false;
            webViewModelWebViewState = null;
            webViewState = null;
            webViewVisibility = 0;
        }

        boolean homeOrNotError;
        // The web view state is re-read only off the home page. On the home page homeOrNotError is
        // forced true below, so the state would not change the result.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (webViewModel != null) {
                // read WebViewModel.webViewState
                webViewModelWebViewState = webViewModel.getWebViewState();
            }
            updateLiveDataRegistration(4, webViewModelWebViewState);
            if (webViewModelWebViewState != null) {
                webViewState = webViewModelWebViewState.getValue();
            }
            // A null state counts as not an error, so it yields true.
            homeOrNotError = webViewState != StatusView.Status.STATUS_ERROR;
        } else {
            homeOrNotError = false;
        }

        long homeFlags = dirtyFlags & 0xdcL;
        if (homeFlags != 0) {
            // Worked cases: the home page gives true; not home with STATUS_ERROR gives false; not
            // home with any other state, including null, gives true.
            if (isHome) {
                homeOrNotError = true;
            }
            if(homeFlags != 0) {
                if(homeOrNotError) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        } else {
            homeOrNotError = false;
        }

        boolean hideBack;
        // Hide back is read and observed only when homeOrNotError is false, meaning not home and
        // in an error state. Otherwise it is forced true below and its value would not matter.
        if ((dirtyFlags & 0x1000L) != 0) {
            LiveData<Boolean> webViewModelHideBack = null;
            if (webViewModel != null) {
                // read WebViewModel.hideBack
                webViewModelHideBack = webViewModel.getHideBack();
            }
            updateLiveDataRegistration(2, webViewModelHideBack);
            hideBack = ViewDataBinding.safeUnbox(webViewModelHideBack != null ? webViewModelHideBack.getValue() : null);
        } else {
            hideBack = false;
        }

        long backVisibilityFlags = dirtyFlags & 0xdcL;
        int backImageVisibility;
        if (backVisibilityFlags != 0) {
            if (homeOrNotError) {
                hideBack = true;
            }
            if(backVisibilityFlags != 0) {
                if(hideBack) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // backImage shows only on a non-home page in STATUS_ERROR with hideBack false. For
            // example, isHome false, STATUS_ERROR and hideBack true gives GONE.
            backImageVisibility = hideBack ? View.GONE : View.VISIBLE;
        } else {
            backImageVisibility = 0;
        }

        // Listeners are attached only on a full invalidation, which the constructor triggers.
        // Partial rebinds leave them in place.
        if ((dirtyFlags & 0x80L) != 0) {
            this.backImage.setOnClickListener(mCallback3);
            this.backBlackImage.setOnClickListener(mCallback1);
            this.statusView.setErrorText("@string/web_net_error");
            this.statusView.setOnClickErrorListener(mCallback2);
        }
        // Each apply block tests the same mask that computed its values, so a view is written only
        // when its inputs were just recomputed.
        if ((dirtyFlags & 0xc1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backImage, backImageDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.backBlackImage, backBlackImageDrawable);
            this.statusView.setBackgroundColor(statusBackgroundColor);
            this.statusView.setErrorImage(errorImage);
            this.statusView.setTextColor(statusTextColor);
            this.titleText.setTextColor(titleTextColor);
            // The colour is wrapped as a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.titleText, Converters.convertColorToDrawable(titleBackgroundColor));
        }
        if ((dirtyFlags & 0xdcL) != 0) {
            this.backImage.setVisibility(backImageVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // backBlackImage follows the title visibility, not the backImage logic.
            this.backBlackImage.setVisibility(titleVisibility);
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The status view receives the raw state, possibly null, while the web view is visible
            // only for STATUS_NONE.
            this.statusView.setStatus(webViewState);
            this.webView.setVisibility(webViewVisibility);
        }
    }
}
