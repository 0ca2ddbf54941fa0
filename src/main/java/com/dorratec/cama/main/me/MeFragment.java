/*
 * Shows a user profile screen in one of two modes, chosen by a boolean argument: the signed-in
 * user's own page, or another user's profile. In onAttach the fragment takes four view models
 * scoped to the activity, and a fifth (publishing) is taken later for the own page only. The
 * binding is stored in onBindingCreated, and onViewCreated then registers LiveData observers that
 * push user, prime, unread, publish and block data into it. The shared fields binding, isMePage,
 * isUserRemoved, verticalOffset and isToolbarCollapsed connect the observers, the click handler
 * and the lifecycle callbacks. The app bar offset is saved to the profile view model when the view
 * is destroyed and is restored when the view is rebuilt.
 */
package com.dorratec.cama.main.me;

import account.AccountManager2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.api.ApiUrls;

import com.google.android.material.appbar.AppBarLayout;
import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.accountui.account.AccountActivity;
import com.dorratec.cama.R;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.data.PublishState;
import com.dorratec.cama.data.database.model.MessageUnReadCount;
import com.dorratec.cama.data.database.model.PublishWorks;
import com.dorratec.cama.main.MainFragment;
import com.dorratec.cama.prime.model.PrimeInfo;
import com.dorratec.cama.publish.PublishActivity;
import com.dorratec.cama.publish.PublishWorksService;
import com.dorratec.cama.utils.AppUtils;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.cama.utils.ViewHelper;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.StatusBarUtil;
import com.dorratec.common.util.TimeUtils;
import com.dorratec.common.util.Times;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.common.viewmodel.DeviceViewModel;
import com.dorratec.image.Images;
import com.dorratec.ui.BottomListDialog;
import com.dorratec.ui.ConfirmDialog;

import resource.Resource;

import app.databinding.FragmentMeBinding;

import java.util.ArrayList;

import message.MessageViewModel;

import app.prime.PrimeViewModel;

import profile.ProfilePagerAdapter;
import app.profile.UserProfileViewModel;

import app.publish.PublishViewModel;

import resources.ResourceUtils;

import app.text.LocalizedStrings;

import app.ui.model.ChipStyle;

import util.BooleanUtils;

import viewmodel.ViewModelUtils;

/**
 * Fragment for the profile page. Most of its UI state lives in the data-binding layout, and every
 * handler here writes into that binding.
 */
public class MeFragment extends BaseTranslationBindingFragment {
    public static final int REQUEST_CODE = 1;

    /**
     * Argument key read in onCreate. When the fragment has no arguments, isMePage keeps its
     * default of true.
     */
    public static final String ARG_IS_ME_PAGE = "param_is_me_page";
    /**
     * True means own-page mode: publish and unread observers, prime card binding and the
     * introduction hint. False means another user's profile: block check, back navigation and
     * removed-user handling.
     */
    public boolean isMePage = true;
    /**
     * Only ever set to true, by handleAccountEvent on code 225 when not on the own page. Once it
     * is set, every later user-info emission shows the empty cancelled profile instead of the
     * data.
     */
    public boolean isUserRemoved;
    public MessageViewModel worksViewModel;
    public PrimeViewModel primeViewModel;
    public PublishViewModel publishViewModel;
    public FragmentMeBinding binding;
    public UserProfileViewModel profileViewModel;
    public PublishWorks publishWorks;
    public DeviceViewModel deviceViewModel;
    /**
     * Holds the most recent layout listener registered by bindIntroductionToggle, so that
     * bindUserInfo can unregister it before hiding the introduction views.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Last app bar offset seen by onOffsetChanged, in pixels (zero or negative). onDestroyView
     * saves it to profileViewModel so that a recreated view starts at the same scroll position.
     */
    public int verticalOffset;
    /**
     * Set by onOffsetChanged whenever the title fade is nonzero. onViewCreated and onResume read
     * it to choose the status bar appearance before any scroll event arrives.
     */
    public boolean isToolbarCollapsed;

    /**
     * Confirm action of the cancellation dialog. The builder uses setKeepOpenOnPositive, so this
     * action dismisses the dialog itself after logging out.
     */
    private static void onLogoutResumeConfirmed(DialogFragment fragment) {
        AccountManager2.getInstance().logout();
        fragment.dismiss();
    }

    /**
     * Confirm action of the logout dialog. It logs out and then dismisses the dialog itself, as
     * the dialog is built with setKeepOpenOnPositive.
     */
    private static void onLogoutConfirmed(DialogFragment fragment) {
        AccountManager2.getInstance().logout();
        fragment.dismiss();
    }

    /**
     * Stores the mode in the fragment arguments rather than a field, so the mode is read back in
     * onCreate even when the framework recreates the fragment.
     */
    public static MeFragment newInstance(boolean isMePage) {
        MeFragment fragment = new MeFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_ME_PAGE, isMePage);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One listener shared by the works, likes and favorites radio buttons, so each of them resizes
     * its own text when its checked state changes.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = (compoundButton, isChecked) -> updateTabTextSize(compoundButton, isChecked);

    /**
     * setTextSize(float) works in sp. The checked tab grows to 20sp and an unchecked one returns
     * to 16sp.
     */
    private static void updateTabTextSize(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            compoundButton.setTextSize(20f);
        } else {
            compoundButton.setTextSize(16f);
        }
    }

    /**
     * The dot shows when the three counters sum to more than zero; for example like 0, notice 2,
     * personal 0 gives 2 and shows the dot. A null resource or null data hides it. INVISIBLE keeps
     * the dot's space in the layout.
     */
    private void handleUnreadCount(Resource<MessageUnReadCount> resource) {
        boolean isShowUnread = false;
        if (null != resource && null != resource.data) {
            int like = resource.data.getLike();
            int notice = resource.data.getNotice();
            int personal = resource.data.getPersonal();
            isShowUnread = like + notice + personal > 0;
        }
        binding.unreadPointView.setVisibility(isShowUnread ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Keeps the latest works in a field so that onRetryPublishClicked can resend it. It then loads
     * the thumbnail and shows the panel that matches the publish state.
     */
    private void handlePublishWorks(PublishWorks publishWorks) {
        this.publishWorks = publishWorks;
        if (null != publishWorks) {
            PublishState state = publishWorks.getState();
            String url;
            // The cover image is preferred. If the cover path is null or empty, the file path is
            // used instead as the thumbnail source.
            if (TextUtils.isEmpty(publishWorks.getCoverPath())) {
                url = publishWorks.getFilePath();
            } else {
                url = publishWorks.getCoverPath();
            }
            // Both thumbnails are loaded whatever the state, so whichever panel becomes visible
            // already has its image.
            Images.loadRounded(binding.image, url, DensityUtils.dpToPx(4f));
            Images.loadRounded(binding.failedImage, url, DensityUtils.dpToPx(4f));
            switch (state) {
                // While publishing, the progress panel and bar show the current percent. In
                // STATE_FAILED the failed panel shows and the bar is left at the last percent
                // reached.
                case STATE_PUBLISHING:
                    showPublishingView();
                    hidePublishFailedView();
                    updatePublishProgress(publishWorks.getPercent());
                    break;
                case STATE_FAILED:
                    hidePublishingView();
                    showPublishFailedView();
                    updatePublishProgress(publishWorks.getPercent());
                    break;
                // Success, none and cancel all clear the publishing panel, the failed panel and
                // the progress bar together.
                case STATE_SUCCESS:
                case STATE_NONE:
                case STATE_CANCEL:
                    resetPublishViews();
                    break;
            }
        } else {
            // A null value means no upload is pending, so the publish views are cleared.
            resetPublishViews();
        }
    }

    /**
     * Refreshes the prime info when the network state changes
     */
    private void handleNetworkEvent(DeviceViewModel.NetWorkEvent event) {
        UserInfo userInfo = AccountManager2.getInstance().getUserInfo();
        if (null != userInfo) {
            primeViewModel.requestPrime(userInfo.getToken());
        }
    }

    /**
     * Prime data is bound only on the own page. Null values are ignored, so the card keeps
     * whatever it showed before.
     */
    private void handlePrimeInfo(PrimeInfo primeInfo) {
        if (null != primeInfo && isMePage) {
            bindPrimeInfo(primeInfo);
        }
    }

    /**
     * Checks run in a fixed order and each match returns early: active and unexpired membership,
     * then received but not claimed, then overdue, then never opened. If an activated membership
     * has expired on both tiers, it falls through to the grey branches.
     */
    public final void bindPrimeInfo(@NonNull PrimeInfo primeInfo) {
        boolean isShowPlus;
        if (primeInfo.isMemberActivated()) {
            // Plus is shown only when primePlus is 1 and the union end time is still valid.
            // Otherwise the normal tier is used if its own end time is valid.
            isShowPlus = primeInfo.getPrimePlus() == 1 && primeViewModel.isTrialValid(getActivity(), primeInfo.getUnionEndTime());
            final boolean isNormalValid = primeViewModel.isTrialValid(getActivity(), primeInfo.getEndTime());
            if (isShowPlus || isNormalValid) {
                binding.primeLabelImage.setBackgroundResource(isShowPlus ? R.drawable.ic_prime_plus_label : R.drawable.ic_prime_label);
                final int titleRes = isShowPlus ? R.string.dorratec_prime_plus : R.string.dorratec_prime;
                // The expiry shown in the statement comes from the same tier as the label and the
                // title.
                final String expiredTime = isShowPlus ? primeInfo.getUnionEndTime() : primeInfo.getEndTime();
                binding.primeNameText.setText(ColorUtils.getText(this, titleRes));
                binding.primeStatementText.setText(
                        String.format(ResourceUtils.getString(requireContext(), R.string.prime_expired),
                                Times.getTimeZoneDescribe(expiredTime)));
                binding.primeViewText.setVisibility(View.VISIBLE);
                binding.primeGetText.setVisibility(View.GONE);
                return;
            }
        }
        // Picks the grey label tier. Plus is chosen only if both end times are non-empty and the
        // union one is at or after the normal one; if the union ends later, the plus grey label
        // shows. If either time is empty, the normal grey label is used.
        isShowPlus = !TextUtils.isEmpty(primeInfo.getUnionEndTime()) &&
                !TextUtils.isEmpty(primeInfo.getEndTime()) &&
                TimeUtils.toMillis(primeInfo.getUnionEndTime()) >=
                TimeUtils.toMillis(primeInfo.getEndTime());
        binding.primeLabelImage.setBackgroundResource(isShowPlus ? R.drawable.ic_prime_plus_label_grey : R.drawable.ic_prime_label_grey);
        // A received membership that has not been claimed hides the view link and shows the get
        // button.
        if (primeInfo.isMemberReceived()) {
            binding.primeNameText.setText(ColorUtils.getText(this, R.string.dorratec_prime));
            binding.primeStatementText.setText(ResourceUtils.getString(this, R.string.prime_hint_to_get));
            binding.primeViewText.setVisibility(View.GONE);
            binding.primeGetText.setVisibility(View.VISIBLE);
            binding.primeGetText.setText(ResourceUtils.getString(this, R.string.prime_get));
            return;
        }
        // The overdue count comes from the tier chosen above, primePlusOverdueDay for plus or
        // overdueTime otherwise, and is formatted into the hint.
        if (primeInfo.isMemberOverdue()) {
            final int titleRes = isShowPlus ? R.string.dorratec_prime_plus : R.string.dorratec_prime;
            final int hintRes = isShowPlus ? R.string.prime_plus_hint_overdue : R.string.prime_hint_overdue;
            final int overdue = isShowPlus ? primeInfo.getPrimePlusOverdueDay() : primeInfo.getOverdueTime();
            binding.primeNameText.setText(ColorUtils.getText(this, titleRes));
            binding.primeStatementText.setText(ResourceUtils.getFormattedString(this, hintRes, overdue));
            binding.primeViewText.setVisibility(View.GONE);
            binding.primeGetText.setVisibility(View.VISIBLE);
            binding.primeGetText.setText(ResourceUtils.getString(this, R.string.prime_activate));
            return;
        }

        // Fallback for a user who has no membership state: prompts them to activate it.
        binding.primeNameText.setText(ColorUtils.getText(this, R.string.dorratec_prime));
        binding.primeStatementText.setText(ResourceUtils.getString(this, R.string.prime_hint_to_open));
        binding.primeViewText.setVisibility(View.GONE);
        binding.primeGetText.setVisibility(View.VISIBLE);
        binding.primeGetText.setText(ResourceUtils.getString(this, R.string.prime_activate));
    }

    /**
     * Fills the profile header. The prime label set here is overwritten by bindPrimeInfo whenever
     * prime info arrives later, on the own page.
     */
    public final void bindUserInfo(@NonNull UserInfo userInfo) {
        // Label choice: unionPrime 1 gives the plus colour label, otherwise prime 1 gives the
        // normal colour label. With neither, both the ever-activated and latest flags at 1 give
        // plus grey, and any other case gives normal grey.
        final boolean isShowPlus = userInfo.getUnionPrime() == 1 || userInfo.getPrime() == 1;
        int labelRes = R.drawable.ic_prime_label_grey;
        if (isShowPlus) {
            labelRes = userInfo.getUnionPrime() == 1 ? R.drawable.ic_prime_plus_label : R.drawable.ic_prime_label;
        } else if (userInfo.getUnionPrimeActivatedEver() == 1 && userInfo.getUnionPrimeLatest() == 1) {
            labelRes = R.drawable.ic_prime_plus_label_grey;
        }
        binding.primeLabelImage.setBackgroundResource(labelRes);

        Images.loadAvatar(binding.avatarImage, userInfo.getAvatar(), R.drawable.ic_zf_my_head_secrecy);
        Images.load(binding.titlePortrait, userInfo.getAvatar(), R.drawable.ic_zf_my_head_secrecy);
        // If the user has no background URL, the avatar is used as the background.
        // bg_homepage_head is the placeholder.
        String bgUrl = userInfo.getUserBgUrl();
        if (TextUtils.isEmpty(bgUrl)) {
            bgUrl = userInfo.getAvatar();
        }
        Images.load(binding.backgroundImage, bgUrl, R.drawable.bg_homepage_head);
        // The dark tint is set again on each bind, because the error state in handleUserInfo
        // replaces it with a white tint.
        binding.backgroundImage.setForegroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.com_color_black_30)));
        // Sex code 1 shows the man icon and 2 the woman icon. Any other value clears the image.
        if (1 == userInfo.getSex()) {
            binding.sexImage.setImageResource(R.drawable.ic_zf_sq_me_man);
        } else if (2 == userInfo.getSex()) {
            binding.sexImage.setImageResource(R.drawable.ic_zf_sq_me_woman);
        } else {
            binding.sexImage.setImageDrawable(null);
        }

        // The nickname goes both to the expanded header and to the collapsed toolbar title, which
        // onOffsetChanged fades in.
        binding.nameText.setText(userInfo.getNickname());
        binding.titleNameText.setText(userInfo.getNickname());
        binding.nameText.requestLayout();
        binding.countryText.setText(userInfo.getCountry());
        binding.countryText.setVisibility(TextUtils.isEmpty(userInfo.getCountry()) ? View.GONE : View.VISIBLE);
        // Newlines are removed because the toggle check measures the text as a single line. Three
        // cases: a real introduction, the hint on the user's own empty profile, or hidden views on
        // another user's empty profile.
        if (!TextUtils.isEmpty(userInfo.getIntroduction())) {
            binding.desText.setVisibility(View.VISIBLE);
            binding.desText.setText(userInfo.getIntroduction().replace("\n", ""));
            bindIntroductionToggle(binding.desText, binding.desImage);
        } else if (isMePage) {
            binding.desText.setVisibility(View.VISIBLE);
            binding.desText.setText(LocalizedStrings.getString(getResources(), R.string.me_introduction_hint));
            bindIntroductionToggle(binding.desText, binding.desImage);
        } else {
            // A pending listener from an earlier bind is removed first. Otherwise it could still
            // run and show the toggle for text that is now hidden.
            if (null != globalLayoutListener) {
                binding.desText.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            }
            binding.desText.setVisibility(View.GONE);
            binding.desImage.setVisibility(View.GONE);
        }
    }

    /**
     * Registers a layout listener that runs once, after the text view has its width, and wires the
     * toggle click. The toggle appears only when the full text is wider than the view; for example
     * 540px of text in a 400px view shows it.
     */
    public final void bindIntroductionToggle(final TextView tvText, final ImageView ivToggle) {
        tvText.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the measuring runs once per
                // bind even though layouts repeat.
                tvText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int lineCount = tvText.getWidth();
                if (tvText.getPaint().measureText(tvText.getText().toString()) > lineCount) {
                    ivToggle.setVisibility(View.VISIBLE);
                } else {
                    ivToggle.setVisibility(View.GONE);
                }
            }
        });

        ivToggle.setOnClickListener(view -> {
            toggleExpandText(tvText, ivToggle, view);
        });
    }

    /**
     * Works out how much room the text leaves on its last line: view width minus (text width mod
     * view width). For a 400px view and 900px of text that is 400 − 100 = 300px. If it exceeds the
     * toggle's width, the end margin becomes 0 and two tabs are appended; otherwise the margin is
     * 24dp.
     */
    private static void toggleExpandText(TextView tvText, ImageView ivToggle, View view) {
        int singleLineCount = tvText.getWidth();
        float textLineCount = tvText.getPaint().measureText(tvText.getText().toString());

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvText.getLayoutParams();
        // If the view width is 0, the float remainder is NaN, so the comparison is false and the
        // 24dp margin branch runs.
        if (singleLineCount - textLineCount % singleLineCount > ivToggle.getWidth()) {
            layoutParams.setMarginEnd(DensityUtils.dpToPx(0f));
            // trim removes tabs appended on earlier clicks before two are added again, so repeated
            // toggling does not grow the text.
            tvText.setText(tvText.getText().toString().trim() + "\t\t");
        } else {
            layoutParams.setMarginEnd(DensityUtils.dpToPx(24f));
        }

        // The expanded state is kept in the toggle's tag. A missing or non-Boolean tag counts as
        // collapsed, so the first click expands the text.
        boolean isExpand = ivToggle.getTag() instanceof Boolean && (Boolean) ivToggle.getTag();
        if (isExpand) {
            // Collapsing always restores the 24dp end margin, whatever the branch above chose.
            // This keeps the single line clear of the toggle icon.
            tvText.setMaxLines(1);
            ivToggle.setImageResource(R.drawable.ic_zf_xj_pop_up_unfold);
            layoutParams.setMarginEnd(DensityUtils.dpToPx(24f));
        } else {
            tvText.setMaxLines(100);
            ivToggle.setImageResource(R.drawable.ic_zf_xj_pop_up_packup);
        }
        tvText.setLayoutParams(layoutParams);
        ivToggle.setTag(!isExpand);
    }

    /**
     * Logout confirmation. Confirming logs out through AccountManager2 and then closes the dialog.
     */
    public final void showLogoutDialog() {
        new ConfirmDialog.Builder(requireContext())
                .setTitle(LocalizedStrings.getString(getResources(), R.string.me_cancellation_logout))
                .setConfirmAction(MeFragment::onLogoutConfirmed)
                .setKeepOpenOnPositive()
                .show(getChildFragmentManager());
    }

    /**
     * Same title as the logout dialog, with a resume label on the negative button. The positive
     * action also logs out.
     */
    public final void showCancellationDialog() {
        new ConfirmDialog.Builder(requireContext())
                .setTitle(LocalizedStrings.getString(getResources(), R.string.me_cancellation_logout))
                .setNegativeText(LocalizedStrings.getString(getResources(), R.string.me_cancellation_resume))
                .setConfirmAction(MeFragment::onLogoutResumeConfirmed)
                .setKeepOpenOnPositive()
                .show(getChildFragmentManager());
    }

    public final void showPublishingView() {
        binding.publishingLayout.setVisibility(View.VISIBLE);
    }

    public final void showPublishFailedView() {
        binding.publishFailedLayout.setVisibility(View.VISIBLE);
    }

    public final void updatePublishProgress(int percent) {
        binding.publishingProgress.setVisibility(View.VISIBLE);
        binding.publishingProgress.setProgress(percent);
    }

    /**
     * Hides the publishing panel, the failed panel and the progress bar together, for the idle,
     * finished and logout cases.
     */
    public final void resetPublishViews() {
        hidePublishingView();
        hidePublishFailedView();
        hidePublishProgress();
    }

    public void hidePublishProgress() {
        binding.publishingProgress.setVisibility(View.GONE);
    }

    public final void hidePublishingView() {
        binding.publishingLayout.setVisibility(View.GONE);
    }

    public final void hidePublishFailedView() {
        binding.publishFailedLayout.setVisibility(View.GONE);
    }

    /**
     * Must run after binding is set. Own-page observers are registered only when isMePage is true,
     * so publishViewModel stays null on another user's profile.
     */
    public final void initPager() {
        binding.setUserInfo(primeViewModel);
        binding.setViewModel(profileViewModel);
        if (isMePage) {
            initPublishViewModel();
            observeUnreadCount();
        }
        ProfilePagerAdapter pagerAdapter = new ProfilePagerAdapter(getChildFragmentManager(), isMePage);
        binding.contentPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the adapter's page count, so every tab page stays alive while
        // the user switches tabs.
        binding.contentPager.setOffscreenPageLimit(pagerAdapter.pages.length);
        binding.errorStatus.setOnClickErrorListener(this::onErrorRetry);
        // All observers use the view lifecycle owner, so they stop when onDestroyView clears
        // binding.
        profileViewModel.getUserInfoLive().observe(getViewLifecycleOwner(), this::handleUserInfo);
        profileViewModel.getBlockedLive().observe(getViewLifecycleOwner(), this::handleEmptyState);
        profileViewModel.getErrorMessage().observe(getViewLifecycleOwner(), ToastUtils::show);
        profileViewModel.getStatusCodeLive().observe(getViewLifecycleOwner(), this::handleAccountEvent);
    }

    /**
     * Called for each user-info emission. A removed user wins over any data; null data shows the
     * retry error; otherwise the header is bound and prime or block data is requested.
     */
    private void handleUserInfo(Resource<UserInfo> resource) {
        if (isUserRemoved) {
            // Setting unreadVisible to true stops handleEmptyState from turning dragging back on,
            // so the removed profile stays locked open.
            binding.setUnreadVisible(true);
            showEmptyProfile();
            return;
        }

        if (null == resource || null == resource.data) {
            binding.errorStatus.showError();
            binding.errorStatus.setVisibility(View.VISIBLE);
            // The error state whitens the background and collapses the app bar without animation,
            // leaving the error view in charge of the screen.
            binding.backgroundImage.setImageResource(R.color.com_color_white);
            binding.backgroundImage.setForegroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.com_color_white)));
            binding.appBar.setExpanded(false,false);
            return;
        }

        // Show user information
        binding.errorStatus.hideAll();
        binding.errorStatus.setVisibility(View.GONE);
        // Restores the app bar position saved from the previous view before binding new data.
        ViewHelper.setTopBottomOffset(binding.appBar, profileViewModel.getAppBarOffset());
        UserInfo userInfo = resource.data;
        if (AccountManager2.getInstance().getUserId() == userInfo.getId() && !isMePage) {
            // The signed-in user is viewing their own profile from another page
            binding.setPublishEnabled(true);
        }
        bindUserInfo(userInfo);
        if (isMePage) {
            // Cached prime data is loaded first for a quick display. A network request follows
            // only when the account has a non-empty token.
            primeViewModel.loadLocalPrime();
            if (!TextUtils.isEmpty(AccountManager2.getInstance().getToken())) {
                primeViewModel.requestPrime(userInfo.getToken());
            }
        } else {
            // On another user's profile, the block state is fetched. Its result arrives through
            // getBlockedLive and handleEmptyState.
            profileViewModel.checkBlockState(userInfo.getId());
        }
    }

    /**
     * A null value counts as not blocked. When blocked, the app bar is locked open behind the
     * block status view. When unblocked, dragging is re-enabled only if unreadVisible is
     * explicitly false.
     */
    private void handleEmptyState(Boolean isBlocked) {
        if (BooleanUtils.getOrDefault(isBlocked, false)) {
            binding.blockStatus.showEmpty();
            binding.appBar.setExpanded(true, false);
            ViewHelper.setDragEnabled(binding.appBar, false);
        } else if (Boolean.FALSE.equals(binding.getUnreadVisible())) {
            ViewHelper.setDragEnabled(binding.appBar, true);
        }
    }

    /**
     * Empty profile for a removed user: clears the error view, shows the cancelled status, locks
     * the app bar open and replaces the avatar and background with defaults.
     */
    public final void showEmptyProfile() {
        binding.errorStatus.hideAll();
        binding.errorStatus.setVisibility(View.GONE);
        ViewHelper.setTopBottomOffset(binding.appBar, profileViewModel.getAppBarOffset());
        binding.cancelledStatus.showEmpty();
        binding.appBar.setExpanded(true, false);
        ViewHelper.setDragEnabled(binding.appBar, false);
        binding.avatarImage.setImageResource(R.drawable.ic_zf_my_head_secrecy);
        Images.loadResource(binding.backgroundImage,R.drawable.bg_homepage_head);
        binding.desImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Only code 225 changes state, and only on another user's profile. It sets the flag that
     * handleUserInfo checks on its next emission.
     */
    private void handleAccountEvent(Integer eventCode) {
        switch (eventCode) {
            case 222:
                break;
            case 224:
                break;
            case 225:
                if (!isMePage) {
                    isUserRemoved = true;
                }
                break;
        }
    }


    /**
     * An instance is given to the binding in onBindingCreated. Its methods reach the fragment's
     * fields through the outer instance.
     */
    public class ClickHandler {
        public void onDismissClicked(View view) {
            // Writing false to the trial LiveData is how the trial prompt is dismissed.
            primeViewModel.getPrimeTrialLive().setValue(false);
        }

        public void onBackClicked(View v) {
            // Back only acts on another user's profile, where the fragment sits in its own
            // activity flow. On the own page the click does nothing.
            if (!isMePage && null != getActivity()) {
                ActivityCompat.finishAfterTransition(getActivity());
            }
        }

        public void onEditProfileClicked(View v) {
            NavigationUtils.navigateToId(v, R.id.editProfileFragment);
        }

        public void onMessageClicked(View v) {
            NavigationUtils.navigateToId(v, R.id.messageFragment);
        }

        /**
         * Ignored on another user's profile. On the own page, navigation to the prime screen
         * happens even when no user info is stored.
         */
        public void onPrimeClicked(View v) {
            if (!isMePage) {
                return;
            }

            // Prime is only requested when a signed-in user's info is stored.
            UserInfo userInfo = AccountManager2.getInstance().getUserInfo();
            if (null != userInfo) {
                primeViewModel.requestPrime(userInfo.getToken());
            }
            NavigationUtils.navigateToId(v, R.id.primeCordovaFragment);
        }


        public void onPublishClicked(View v) {
            if (null != getActivity()) {
                PublishActivity.start(getActivity());
            }
        }

        public void onSettingsClicked(View v) {
            NavigationUtils.navigateToId(v, R.id.setFragment);
        }

        /**
         * Publish state is released and reset, and the panels cleared, before the dialog opens.
         * The logout itself happens only when the dialog is confirmed.
         */
        public void onLogoutClicked(View v) {
            publishViewModel.releaseResources();
            publishViewModel.resetPublishState();
            resetPublishViews();
            showLogoutDialog();
        }

        public void onRetryPublishClicked(View v) {
            // Resends the works last stored by handlePublishWorks, which is null if no publish
            // emission has arrived.
            PublishWorksService.retryPublish(getContext(), publishWorks);
        }

        /**
         * Skipped when the parent is MainFragment with a tab other than index 3 selected, and
         * after binding is cleared. The offset is negative while collapsing; its absolute value
         * drives the fades.
         */
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (getParentFragment() instanceof MainFragment &&
                    ((MainFragment) getParentFragment()).getCurrentTabIndex() != 3) {
                return;
            }

            if (binding == null) {
                return;
            }

            MeFragment.this.verticalOffset = verticalOffset;
            int absVertical = -verticalOffset;
            // The title fade stays 0 until the scroll passes dp92, then rises linearly to 1 at the
            // full scroll range. If dp92 were 200px with a 500px range, a 350px scroll gives (350
            // − 200) / (500 − 200) = 0.5.
            float target = absVertical <= getResources().getDimension(R.dimen.dp92) ? 0f :
                    (absVertical * 1f - getResources().getDimension(R.dimen.dp92)) / (appBarLayout.getTotalScrollRange() - getResources().getDimension(R.dimen.dp92));
            // The background fades linearly from opaque at no scroll to transparent when the
            // scroll reaches dp92 plus dp48.
            float actualName = (absVertical) * 1f / (getResources().getDimension(R.dimen.dp92) + getResources().getDimension(R.dimen.dp48));
            binding.backgroundImage.setAlpha(1 - actualName);
            binding.titleNameText.setAlpha(target);
            binding.titlePortrait.setAlpha(target);
            // Any nonzero title fade counts as collapsed. The icons turn black, the content layout
            // hides, and the flag drives the status bar call below.
            if (target != 0) {
                ViewHelper.tintDrawable(binding.settingsImage, Color.BLACK);
                ViewHelper.tintDrawable(binding.messageImage, Color.BLACK);
                ViewHelper.tintDrawable(binding.moreImage, Color.BLACK);
                ViewHelper.tintDrawable(binding.backImage, Color.BLACK);
                binding.contentLayout.setVisibility(View.GONE);
                isToolbarCollapsed = true;
            } else {
                ViewHelper.tintDrawable(binding.settingsImage, Color.WHITE);
                ViewHelper.tintDrawable(binding.messageImage, Color.WHITE);
                ViewHelper.tintDrawable(binding.moreImage, Color.WHITE);
                ViewHelper.tintDrawable(binding.backImage, Color.WHITE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                isToolbarCollapsed = false;
            }
            StatusBarUtil.setLightStatusBar(requireActivity().getWindow(), isToolbarCollapsed);
        }

        /**
         * Builds a two-item menu: report at position 0, and block or unblock at position 1. The
         * blocked state is read once when the menu opens and is passed to the selection handler.
         */
        public void showMoreMenu() {
            ArrayList<ChipStyle> items = new ArrayList<>();
            boolean isBlock = BooleanUtils.getOrDefault(profileViewModel.getBlockedLive().getValue(), false);
            items.add(new ChipStyle(ResourceUtils.getString(requireContext(), R.string.report), ContextCompat.getColor(requireContext(), R.color.com_color_black)));
            items.add(new ChipStyle(isBlock ? ResourceUtils.getString(requireContext(), R.string.remove_form_blacklist) :
                    ResourceUtils.getString(requireContext(), R.string.add_to_blacklist), ContextCompat.getColor(requireContext(), R.color.comm_color_read_fb)));

            BottomListDialog.newInstance(false).setItems(items).setItemSelectListener(position -> handleMoreAction(isBlock, position))
                    .show(getChildFragmentManager(), BottomListDialog.class.getName());
        }

        /**
         * Users who are not logged in are sent to the account screen for any item. The id is −1
         * when no user info is loaded, which blocks the report but is still passed to block and
         * unblock.
         */
        private void handleMoreAction(boolean isBlock, int position) {
            if (!AccountManager2.getInstance().isLoggedIn()) {
                AccountActivity.start(requireActivity());
                return;
            }
            Resource<UserInfo> resource = profileViewModel.getUserInfoLive().getValue();
            int id = -1;
            if (resource != null && resource.data != null) {
                id = resource.data.getId();
            }
            if (0 == position) {
                if (id > 0) {
                    // Opens the report page for the viewed user's id in a web view, through the
                    // navigation graph's generated action.
                    String url = ApiUrls.reportUrl(id);
                    MeFragmentDirections.ActionMeFragmentToWebCordovaFragment action = new MeFragmentDirections.ActionMeFragmentToWebCordovaFragment(url, false);
                    NavigationUtils.navigateFragmentToDirections(MeFragment.this, action);
                }
            } else if (1 == position) {
                // Blocking asks for confirmation first. Unblocking is applied at once.
                if (!isBlock) {
                    showBlacklistDialog(id);
                } else {
                    profileViewModel.toggleBlock(false, id);
                }
            }
        }

        /**
         * Confirmation dialog 300dp wide, shown only before blocking. Cancelling just dismisses
         * it.
         */
        public final void showBlacklistDialog(int id) {
            int dialogWidth = DensityUtils.dpToPx(300f);
            new ConfirmDialog.Builder(requireContext()).setHideTitle(true)
                    .setNegativeEnabled(true)
                    .setAutoFocus(true)
                    .setTitleRes(R.string.add_user_to_blacklist)
                    .setNegativeRes(R.string.add_user_to_blacklist_content)
                    .setPositiveAction(R.string.confirm, fragment -> onBlacklistConfirmed(id,fragment))
                    .setNegativeAction(R.string.cancel,DialogFragment::dismiss)
                    .setWindowSize(dialogWidth, -1).show(getChildFragmentManager());
        }

        private void onBlacklistConfirmed(int id, DialogFragment fragment) {
            // Blocks the user. The result comes back through getBlockedLive and handleEmptyState.
            profileViewModel.toggleBlock(true, id);
        }
    }

    /**
     * ViewModelProvider on the activity returns instances shared with any other fragment of the
     * same activity, so profile, message, prime and device data outlive this fragment's view.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        FragmentActivity activity = requireActivity();
        ViewModelProvider factory = new ViewModelProvider(activity);
        profileViewModel = factory.get(UserProfileViewModel.class);
        worksViewModel = factory.get(MessageViewModel.class);
        primeViewModel = factory.get(PrimeViewModel.class);
        deviceViewModel = factory.get(DeviceViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            isMePage = getArguments().getBoolean(ARG_IS_ME_PAGE);
        }
    }


    /**
     * Puts the system bars back to plain visible flags with a white, light status bar for the next
     * screen. The offset is saved so a recreated view restores the scroll position.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Window window = requireActivity().getWindow();
        View decorView = window.getDecorView();
        int visibility = View.SYSTEM_UI_FLAG_VISIBLE;
        decorView.setSystemUiVisibility(visibility);
        StatusBarUtil.setStatusBarColor(window, ContextCompat.getColor(requireContext(), R.color.com_color_white));
        StatusBarUtil.setLightStatusBar(requireActivity().getWindow(), true);
        binding = null;
        profileViewModel.setAppBarOffset(verticalOffset);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The back icon is tinted black when the fragment pauses, whatever the current collapse
        // state.
        ViewHelper.tintDrawable(binding.backImage, Color.BLACK);
    }

    /**
     * The status bar is set from the last collapse state before the fragment resumes. A logged-out
     * user is moved to the works tab. Unread counts and prime data are refreshed on every resume.
     */
    @Override
    public void onResume() {
        StatusBarUtil.setLightStatusBar(requireActivity().getWindow(), isToolbarCollapsed);
        super.onResume();
        if (!AccountManager2.getInstance().isLoggedIn()) {
            // The user is not logged in, select the works tab
            binding.bottomNavTabs.check(binding.worksRadio.getId());
        }
        if (isMePage) {
            worksViewModel.requestUnreadCount();
        }

        UserInfo userInfo = AccountManager2.getInstance().getUserInfo();
        if (null != userInfo) {
            primeViewModel.requestPrime(userInfo.getToken());
        }
    }

    /**
     * Relies on binding having been assigned in onBindingCreated. The prime flag on the binding
     * follows the page mode.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setLightStatusBar(requireActivity().getWindow(), isToolbarCollapsed);
        AppUtils.setTransparentStatusBar(requireActivity());
        binding.setPrimeEnabled(isMePage);
        initPager();
        observePrimeInfo();
        bindTabListeners();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_me;
    }

    /**
     * Stores the binding, restores the saved app bar offset, attaches the click handler and fills
     * in the localized texts.
     */
    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        this.binding = (FragmentMeBinding) dataBinding;
        ViewHelper.setTopBottomOffset(binding.appBar, profileViewModel.getAppBarOffset());
        binding.setMeHandler(new MeFragment.ClickHandler());
        refresh();
    }

    /**
     * Sets the translatable labels from resources. It returns early when the fragment has no
     * context.
     */
    @Override
    public void refresh() {
        Context context = getContext();
        if (null == context) {
            return;
        }
        binding.cancelledText.setText(ResourceUtils.getString(context, R.string.me_cancelled));
        binding.primeViewText.setText(ResourceUtils.getString(context, R.string.prime_privilege_renew));
        binding.worksRadio.setText(ResourceUtils.getString(context, R.string.me_works));
        binding.likesRadio.setText(ResourceUtils.getString(context, R.string.me_likes));
        binding.favoritesRadio.setText(ResourceUtils.getString(context, R.string.favorites));
        binding.publishingText.setText(ResourceUtils.getString(context, R.string.publish_ing));
        binding.failedContentText.setText(ResourceUtils.getString(context, R.string.publish_failed_retry));
    }

    public final void observePrimeInfo() {
        // Both observers drive the prime card: direct prime data, and a new prime request after
        // each network event.
        primeViewModel.getPrimeInfo().observe(getViewLifecycleOwner(), this::handlePrimeInfo);
        deviceViewModel.networkEvents.observe(getViewLifecycleOwner(), this::handleNetworkEvent);
    }


    /**
     * Shows loading and asks for the user id again. The outcome arrives through the user-info
     * observer.
     */
    private void onErrorRetry(View v) {
        binding.errorStatus.showLoading();
        profileViewModel.refreshUserId();
    }

    public final void initPublishViewModel() {
        // Obtained from the activity, so publish progress started elsewhere in the activity is
        // observed here. It is called only for the own page.
        publishViewModel = ViewModelUtils.get(requireActivity(), PublishViewModel.class);
        publishViewModel.getPublishWorks().observe(getViewLifecycleOwner(), this::handlePublishWorks);
    }

    public final void observeUnreadCount() {
        worksViewModel.getUnreadCount().observe(getViewLifecycleOwner(), this::handleUnreadCount);
    }

    /**
     * The radio group switches pager pages, while each radio button resizes its own text through
     * checkedChangeListener.
     */
    public final void bindTabListeners() {
        binding.bottomNavTabs.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(group, checkedId));
        binding.worksRadio.setOnCheckedChangeListener(checkedChangeListener);
        binding.likesRadio.setOnCheckedChangeListener(checkedChangeListener);
        binding.favoritesRadio.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * Maps the works, likes and favorites ids to pages 0, 1 and 2. Any other id leaves the pager
     * unchanged.
     */
    public final void onTabChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_works) {
            binding.contentPager.setCurrentItem(0);
        } else if (checkedId == R.id.rb_likes) {
            binding.contentPager.setCurrentItem(1);
        } else if (checkedId == R.id.rb_favorites) {
            binding.contentPager.setCurrentItem(2);
        }
    }
}
