/*
 * Binds the splash screen's views to a SplashViewModel, an ObservableInt inset and a
 * SplashFragment.ClickHandler. Setters and observed-value callbacks only OR bits into mDirtyFlags
 * under the instance lock and request a rebind. executeBindings later takes and clears those bits,
 * reads only the sources whose bits are set, and pushes text, visibility, a top offset and click
 * listeners onto the views. Bit 0x200 marks a full refresh and appears in every mask, so
 * invalidateAll redraws everything. Three small listener classes forward view clicks to the click
 * handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.cama.splash.SplashFragment;

import app.text.TextBindingAdapter;
import splash.SplashViewModel;
import app.binding.ViewBindingAdapter3;

public class SplashBinding extends SplashFragBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The lottie view is looked up by its resource id and stored at slot 10 of the array that
        // mapBindings fills; the other slots come from the layout's binding tags.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.lottie_splash, 10);
    }
    /**
     * Listener stubs are created on the first pass that has a non-null handler and reused
     * afterwards, each retargeted through setValue.
     */
    public SplashBinding.SplashClickListener mSplashClickListener;
    public SplashBinding.GuideClickListener mGuideClickListener;
    public SplashBinding.AdClickListener mAdClickListener;

    /**
     * Starts with every bit set so hasPendingBindings is true from construction; the constructor's
     * invalidateAll then replaces it with 0x200. Bits 0x1 to 0x40 follow observed fields 0 to 6
     * (bit = 1 << id), 0x2 is also set by the inset setter, 0x80 by the click handler and 0x100 by
     * the view model.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mRootLayout;

    public SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the view array: slots 0 to 10, with slot 0 the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching ids 0 to 6 in onFieldChange; each
        // cast fixes which array slot feeds which view field of the superclass.
        super(bindingComponent, root, 7
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (LottieAnimationView) bindings[10]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (VideoView) bindings[2]
            , (ViewPager) bindings[5]
            );
        // Clearing the tags removes the binding markers once each view has been captured.
        this.ivAd.setTag(null);
        this.ivAdBg.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.rlGuideIndicator.setTag(null);
        this.tvAdSkip.setTag(null);
        this.tvGuideDes.setTag(null);
        this.tvGuideExperience.setTag(null);
        this.tvGuideSkip.setTag(null);
        this.videoAd.setTag(null);
        this.vpGuidePage.setTag(null);
        // Associates the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first full pass; the views get no values until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough because every mask tested in executeBindings includes it;
                // any bits set earlier are overwritten, not kept.
                mDirtyFlags = 512L;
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
        // Unknown ids change nothing and return false, so the caller learns the variable does not
        // belong to this layout.
        if (161 == variableId) {
            setGuideIndex((ObservableInt) variable);
        }
        else if (30 == variableId) {
            setSplashHandler((SplashFragment.ClickHandler) variable);
        }
        else if (218 == variableId) {
            setSplashState((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplashHandler(@Nullable SplashFragment.ClickHandler Click) {
        // The handler is stored before the bit is set so the next pass sees it; 0x80 lies in mask
        // 0x280, which rebuilds and reattaches all three click listeners.
        this.mSplashHandler = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setGuideIndex(@Nullable ObservableInt SafeInsetTop) {
        // Registers the value as observed field 1 so later changes come back through onFieldChange
        // and onChangeSafeInsetTop; bit 0x2 feeds only the top-offset step (mask 0x202).
        updateRegistration(1, SafeInsetTop);
        this.guideIndex = SafeInsetTop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setSplashState(@Nullable SplashViewModel ViewModel) {
        // Bit 0x100 is part of every view-model mask, so a new model makes the next pass re-read
        // and re-register each of its LiveData values.
        this.mSplashState = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration; an
        // id without a case returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGuideText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeSafeInsetTop((ObservableInt) object, fieldId);
            case 2 :
                return onChangeGuideShow((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeIsAdShow((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeAdSkipText((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeGuideGoShow((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeIsAdVideo((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSafeInsetTop(ObservableInt SafeInsetTop, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the inset dirty; any other id returns
        // false. The callbacks below follow the same rule for their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAdSkipText(MutableLiveData<String> ViewModelAdSkipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is tested only by the skip-text step, mask 0x310.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGuideGoShow(MutableLiveData<Boolean> ViewModelGuideGoShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 drives the experience button (mask 0x320) and, through mask 0x324,
                    // the skip button and indicator.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGuideShow(MutableLiveData<Boolean> ViewModelGuideShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 drives the guide page and description (mask 0x304) and the skip
                    // button and indicator (mask 0x324).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGuideText(MutableLiveData<String> ViewModelGuideText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsAdShow(MutableLiveData<Boolean> ViewModelIsAdShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 drives the ad image, background and skip text (mask 0x308) and the
                    // ad video (mask 0x348).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsAdVideo(MutableLiveData<Boolean> ViewModelIsAdVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 is tested only by the ad video step, mask 0x348.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are taken and cleared under the lock; a change that arrives while the views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every step of this pass works on the same objects.
        ObservableInt safeInsetTop = this.guideIndex;
        SplashFragment.ClickHandler click = this.mSplashHandler;
        SplashViewModel viewModel = this.mSplashState;

        int guideSkipOffset;
        // Example: an inset of 48 gives an offset of 72, and a null ObservableInt gives 24. When
        // neither 0x2 nor 0x200 is set the value is not used, since the apply step checks the same
        // mask.
        if ((dirtyFlags & 0x202L) != 0) {
            // read safeInsetTop.get()
            if (safeInsetTop != null) {
                guideSkipOffset = safeInsetTop.get();
            } else {
                guideSkipOffset = 0;
            }
            // read safeInsetTop + 24
            guideSkipOffset += 24;
        } else {
            guideSkipOffset = 0;
        }

        SplashClickListener splashClickListener;
        GuideClickListener guideClickListener;
        AdClickListener adClickListener;
        // A null handler leaves all three locals null, so the reassignment under mask 0x280
        // removes earlier click listeners instead of leaving stubs with nothing to call.
        if ((dirtyFlags & 0x280L) != 0 && click != null) {
            if (mSplashClickListener == null) {
                mSplashClickListener = new SplashClickListener();
            }
            splashClickListener = mSplashClickListener.setValue(click);
            if (mGuideClickListener == null) {
                mGuideClickListener = new GuideClickListener();
            }
            guideClickListener = mGuideClickListener.setValue(click);
            if (mAdClickListener == null) {
                mAdClickListener = new AdClickListener();
            }
            adClickListener = mAdClickListener.setValue(click);
        } else {
            adClickListener = null;
            splashClickListener = null;
            guideClickListener = null;
        }

        String guideTextGetValue;
        boolean guideShowBoolean;
        int guidePageVisibility;
        int guideDesVisibility;
        boolean isAdShowBoolean;
        int adVisibility;
        String adSkipTextGetValue;
        Boolean guideGoShowGetValue;
        int guideExperienceVisibility;
        LiveData<Boolean> guideGoShow;
        // 0x37d joins the bits of every view-model value, leaving out only the inset and the
        // handler; when none is set, every result keeps its null, false or 0 default and no
        // view-model step below touches a view.
        if ((dirtyFlags & 0x37dL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<String> guideText;
                if (viewModel != null) {
                    // read viewModel.text
                    guideText = viewModel.getText();
                } else {
                    guideText = null;
                }
                // Registering on each read keeps slot 0 tied to whichever LiveData the current
                // model returns, so swapping models moves the observation to the new text.
                updateLiveDataRegistration(0, guideText);
                if (guideText != null) {
                    // read viewModel.guideText.getValue()
                    guideTextGetValue = guideText.getValue();
                } else {
                    guideTextGetValue = null;
                }
            } else {
                guideTextGetValue = null;
            }

            long guideShowFlags = dirtyFlags & 0x324L;
            if (guideShowFlags != 0) {
                LiveData<Boolean> guideShow;
                if (viewModel != null) {
                    // read viewModel.guideShow
                    guideShow = viewModel.getGuideShow();
                } else {
                    guideShow = null;
                }
                updateLiveDataRegistration(2, guideShow);
                // read safeUnbox(viewModel.guideShow.getValue())
                guideShowBoolean = ViewDataBinding.safeUnbox(guideShow != null ? guideShow.getValue() : null);
                if (guideShowFlags != 0) {
                    if (guideShowBoolean) {
                        // Bit 0x20000 records that the guide is shown; only then does the later
                        // skip step read guideGoShow again.
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (guideShowBoolean) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    guidePageVisibility = guideShowBoolean ? View.VISIBLE : View.GONE;
                    // GONE takes the pager out of layout while INVISIBLE keeps the description's
                    // space.
                    guideDesVisibility = guideShowBoolean ? View.VISIBLE : View.INVISIBLE;
                } else {
                    guidePageVisibility = 0;
                    guideDesVisibility = 0;
                }
            } else {
                guideShowBoolean = false;
                guidePageVisibility = 0;
                guideDesVisibility = 0;
            }

            if ((dirtyFlags & 0x348L) != 0) {
                LiveData<Boolean> isAdShow;
                if (viewModel != null) {
                    // read viewModel.isAdShow
                    isAdShow = viewModel.isAdShow;
                } else {
                    isAdShow = null;
                }
                updateLiveDataRegistration(3, isAdShow);
                // read safeUnbox(viewModel.isAdShow.getValue())
                isAdShowBoolean = ViewDataBinding.safeUnbox(isAdShow != null ? isAdShow.getValue() : null);
                if ((dirtyFlags & 0x308L) != 0) {
                    dirtyFlags |= isAdShowBoolean ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x348L) != 0) {
                    if (isAdShowBoolean) {
                        // Bit 0x8000 records that the ad is shown; it gates the read of isAdVideo,
                        // so the video flag is neither read nor observed while no ad is shown.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // With the ad shown the visibility stays 0, which is View.VISIBLE; a false or null
                // flag hides all three ad views with GONE.
                if ((dirtyFlags & 0x308L) != 0 && !isAdShowBoolean) {
                    adVisibility = View.GONE;
                } else {
                    adVisibility = 0;
                }
            } else {
                isAdShowBoolean = false;
                adVisibility = 0;
            }

            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<String> adSkipText;
                if (viewModel != null) {
                    // read viewModel.adSkipText
                    adSkipText = viewModel.adSkipText;
                } else {
                    adSkipText = null;
                }
                updateLiveDataRegistration(4, adSkipText);
                if (adSkipText != null) {
                    // read viewModel.adSkipText.getValue()
                    adSkipTextGetValue = adSkipText.getValue();
                } else {
                    adSkipTextGetValue = null;
                }
            } else {
                adSkipTextGetValue = null;
            }

            long guideGoShowFlags = dirtyFlags & 0x320L;
            if (guideGoShowFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.guideGoShow
                    guideGoShow = viewModel.getGuideGoShow();
                } else {
                    guideGoShow = null;
                }
                updateLiveDataRegistration(5, guideGoShow);
                if (guideGoShow != null) {
                    // read viewModel.guideGoShow.getValue()
                    guideGoShowGetValue = guideGoShow.getValue();
                } else {
                    guideGoShowGetValue = null;
                }
                boolean guideGoShowBoolean = ViewDataBinding.safeUnbox(guideGoShowGetValue);
                if (guideGoShowFlags != 0) {
                    if (guideGoShowBoolean) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // True shows the experience button; false or null makes it INVISIBLE, so it keeps
                // its place in the layout.
                guideExperienceVisibility = guideGoShowBoolean ? View.VISIBLE : View.INVISIBLE;
            } else {
                guideExperienceVisibility = 0;
                guideGoShowGetValue = null;
                guideGoShow = null;
            }
        } else {
            adSkipTextGetValue = null;
            guideExperienceVisibility = 0;
            guideTextGetValue = null;
            isAdShowBoolean = false;
            guideShowBoolean = false;
            guidePageVisibility = 0;
            guideDesVisibility = 0;
            adVisibility = 0;
            guideGoShowGetValue = null;
            guideGoShow = null;
        }

        // the skip button and indicator show while the guide is shown and the go button is not
        boolean guideSkipShow;
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                guideGoShow = viewModel.getGuideGoShow();
            }
            updateLiveDataRegistration(5, guideGoShow);
            // When there is no LiveData the value read in the guideGoShow step is used instead; a
            // null value unboxes to false.
            boolean guideGoShowBoolean = ViewDataBinding.safeUnbox(guideGoShow != null ? guideGoShow.getValue() : guideGoShowGetValue);
            if ((dirtyFlags & 0x320L) != 0) {
                if (guideGoShowBoolean) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            guideSkipShow = !guideGoShowBoolean;
        } else {
            guideSkipShow = false;
        }

        boolean isAdVideoBoolean;
        if ((dirtyFlags & 0x8000L) != 0) {
            LiveData<Boolean> isAdVideo;
            if (viewModel != null) {
                // read viewModel.isAdVideo
                isAdVideo = viewModel.isAdVideo;
            } else {
                isAdVideo = null;
            }
            updateLiveDataRegistration(6, isAdVideo);
            isAdVideoBoolean = ViewDataBinding.safeUnbox(isAdVideo != null ? isAdVideo.getValue() : null);
        } else {
            isAdVideoBoolean = false;
        }

        long adVideoFlags = dirtyFlags & 0x348L;
        int videoAdVisibility;
        if (adVideoFlags != 0) {
            // read isAdShow && isAdVideo
            if (!isAdShowBoolean) {
                isAdVideoBoolean = false;
            }
            if (adVideoFlags != 0) {
                dirtyFlags |= isAdVideoBoolean ? 0x8000000L : 0x4000000L;
            }
            if (!isAdVideoBoolean) {
                videoAdVisibility = View.GONE;
            } else {
                videoAdVisibility = 0;
            }
        } else {
            videoAdVisibility = 0;
        }

        long guideSkipFlags = dirtyFlags & 0x324L;
        int guideSkipVisibility;
        int guideIndicatorVisibility;
        if (guideSkipFlags != 0) {
            // Trace: guideShow true and guideGoShow false give skip VISIBLE and indicator VISIBLE;
            // guideGoShow true gives skip GONE and indicator INVISIBLE; guideShow false gives GONE
            // and INVISIBLE whatever guideGoShow holds.
            if (!guideShowBoolean) {
                guideSkipShow = false;
            }
            if (guideSkipFlags != 0) {
                if (guideSkipShow) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
                }
            }
            guideSkipVisibility = guideSkipShow ? View.VISIBLE : View.GONE;
            guideIndicatorVisibility = guideSkipShow ? View.VISIBLE : View.INVISIBLE;
        } else {
            guideSkipVisibility = 0;
            guideIndicatorVisibility = 0;
        }

        // Each apply step repeats the mask used to compute its value, so a view is touched only
        // when one of its sources changed or a full refresh was requested.
        if ((dirtyFlags & 0x280L) != 0) {
            this.ivAd.setOnClickListener(guideClickListener);
            this.tvAdSkip.setOnClickListener(adClickListener);
            this.tvGuideExperience.setOnClickListener(splashClickListener);
            this.tvGuideSkip.setOnClickListener(splashClickListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {
                this.ivAd.setVisibility(adVisibility);
                this.ivAdBg.setVisibility(adVisibility);
                this.tvAdSkip.setVisibility(adVisibility);
        }
        if ((dirtyFlags & 0x324L) != 0) {
                this.rlGuideIndicator.setVisibility(guideIndicatorVisibility);
                this.tvGuideSkip.setVisibility(guideSkipVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextBindingAdapter.setText(this.tvAdSkip, adSkipTextGetValue, null, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                this.tvGuideDes.setVisibility(guideDesVisibility);
                this.vpGuidePage.setVisibility(guidePageVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextBindingAdapter.setText(this.tvGuideDes, guideTextGetValue, null, null);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.tvGuideExperience.setVisibility(guideExperienceVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // The skip button's top offset is the inset plus 24 computed at the start of the pass.
            ViewBindingAdapter3.applyTopOffset(this.tvGuideSkip, guideSkipOffset, 0);
        }
        if ((dirtyFlags & 0x348L) != 0) {
                this.videoAd.setVisibility(videoAdVisibility);
        }
    }
    // Listener Stub Implementations
    public static class SplashClickListener implements View.OnClickListener{
        /**
         * Handler from the last setValue; onClick calls it without a null check, which holds
         * because a stub is attached only after setValue returned it for a non-null handler.
         */
        public SplashFragment.ClickHandler value;
        /**
         * Returns null for a null handler, so callers install no listener rather than a stub with
         * nothing to call.
         */
        public SplashClickListener setValue(SplashFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to both the experience and the skip buttons, so either one calls
            // onGuideDone.
            this.value.onGuideDone(arg0);
        }
    }
    public static class GuideClickListener implements View.OnClickListener{
        public SplashFragment.ClickHandler value;
        public GuideClickListener setValue(SplashFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to ivAd, so tapping the ad image calls onAdClick.
            this.value.onAdClick(arg0);
        }
    }
    public static class AdClickListener implements View.OnClickListener{
        public SplashFragment.ClickHandler value;
        public AdClickListener setValue(SplashFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to the ad skip text, so tapping it calls onAdSkip.
            this.value.onAdSkip(arg0);
        }
    }
}
