/*
 * Lets the user edit their profile (avatar, nickname, sex, country and introduction) and save it
 * through UserProfileViewModel. The view model is obtained from the host activity, so it outlives
 * this fragment; it holds the chosen sex, the picked avatar Uri and the country text between
 * screens. Loaded UserInfo is pushed into the form by bindUserInfo. Clicks arrive through the
 * EditProfileHandler set on the data binding. onSaveClick reads the form and calls saveProfile,
 * whose callback checks the lifecycle before touching the UI.
 */
package com.dorratec.cama.main.me.edit;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import app.permission.Callback;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.accountcoreui.country.CountryChooseActivity;
import com.dorratec.cama.R;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.image.Images;
import com.dorratec.permission.EasyPermissionHelp;
import com.dorratec.permission.Permission;
import com.dorratec.ui.BottomListDialog;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.ui.WaitingDialog;

import app.databinding.EditProfileFragBinding;

import java.util.ArrayList;
import java.util.List;

import app.profile.UserProfileViewModel;

import app.ui.model.ChipStyle;

import viewmodel.ViewModelUtils;

import resource.Resource;

import app.text.LocalizedStrings;

import resources.ResourceUtils;

import app.net4.ApiCallback;

public class EditProfileFragment extends BaseTranslationBindingFragment {

    /**
     * Activity-scoped, so values set here (sex, avatar Uri) stay after this fragment is gone
     * unless onDestroy resets them.
     */
    public UserProfileViewModel viewModel;

    public EditProfileFragBinding binding;

    @Override
    public int getLayoutResId() {
        return R.layout.me_edit_profile_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding viewDataBinding) {
        // The binding must be assigned here before onViewCreated runs, because bindViewModel and
        // setupViews dereference it straight away.
        binding = (EditProfileFragBinding) viewDataBinding;
        binding.setProfile(new EditProfileHandler());
        // Fills the static labels once the binding exists; refresh itself does nothing while no
        // Context is attached.
        refresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViewModel();
        setupViews();
    }

    public final void bindViewModel() {
        binding.pushDeviceId.setVisibility(View.GONE);
        // requireActivity() scopes the view model to the activity, so the country picker and this
        // fragment share one instance.
        viewModel = ViewModelUtils.obtain(requireActivity(), UserProfileViewModel.class);
        viewModel.refreshUserId();
        viewModel.getUserInfoLive().observe(getViewLifecycleOwner(), this::onUserInfoLoaded);
        viewModel.getCountryText().observe(getViewLifecycleOwner(), this::setCountryText);
    }

    /**
     * Resources without data, or a null resource, are ignored, so the form keeps whatever it
     * already shows.
     */
    private void onUserInfoLoaded(@Nullable Resource<UserInfo> userInfoResource) {
        if (userInfoResource != null && userInfoResource.data != null) {
            bindUserInfo(userInfoResource.data);
        }
    }

    private void setCountryText(String textCountry) {
        binding.country.setText(textCountry);
    }

    public final void setupViews() {
        // AvatarPicker is a single shared instance; this listener routes its result back here and
        // is cleared in onDestroy.
        AvatarPicker.getInstance().setOnAvatarSelectedListener(this::onAvatarSelected);
        // Keeps the field's existing first filter and appends the newline filter. This assumes the
        // layout gives the field at least one filter; an empty array would throw here.
        InputFilter oldFilter = binding.introduction.getFilters()[0];
        binding.introduction.setFilters(new InputFilter[]{oldFilter, this::filterNewlines});
        binding.introduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint shown by binding.limit is visible only while the introduction is empty
                // and hidden once any text is typed.
                binding.limit.setVisibility(binding.introduction.getText().toString().length() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void onAvatarSelected(final Uri uri) {
        viewModel.setAvatarUri(uri);
        // Caching is turned off for this load so the freshly chosen image is read from the Uri
        // itself rather than from any earlier cached copy.
        Images.Options options = new Images.Options();
        options.skipMemoryCache = true;
        options.cacheStrategy = Images.CacheStrategy.NONE;
        Images.load(binding.avatar, uri, options);
    }

    /**
     * Used as an InputFilter: the returned text replaces what was inserted, so typed or pasted
     * newlines are dropped before they reach the field.
     */
    private CharSequence filterNewlines(CharSequence source, int start,
                                        int end, Spanned dest, int dstart, int dend) {
        return source.toString().replace("\n", "");
    }

    public final void bindUserInfo(UserInfo userInfo) {
        Images.loadWithPlaceholder(binding.avatar, userInfo.getAvatar(), R.drawable.ic_avatar_normal);
        binding.nickname.setText(userInfo.getNickname());
        // Places the cursor at the end of the nickname, but never past position 20; for example, a
        // 25-character name leaves the cursor at 20.
        if (userInfo.getNickname().length() >= 20) {
            binding.nickname.setSelection(20);
        } else {
            binding.nickname.setSelection(userInfo.getNickname().length());
        }
        @StringRes int id = getSexStringRes(userInfo.getSex());
        binding.sex.setText(LocalizedStrings.getString(getResources(), id));
        // Stores the loaded sex in the view model, so saving without touching the sex picker sends
        // the server's value back unchanged.
        viewModel.setSex(userInfo.getSex());
        if (!TextUtils.isEmpty(userInfo.getIntroduction())) {
            // Newlines are stripped here too, matching the input filter; an empty or null
            // introduction leaves the field as it is.
            binding.introduction.setText(userInfo.getIntroduction().replace("\n", ""));
        }
        viewModel.setCountryText(userInfo.getCountry());
    }

    @StringRes
    public final int getSexStringRes(int sex) {
        // 1 maps to the man label and 2 to the woman label; every other value, including 3 from
        // onSexChosen's third option, uses me_sex_s.
        switch (sex) {
            case 1:
                return R.string.me_man;
            case 2:
                return R.string.me_woman;
            default:
                return R.string.me_sex_s;
        }
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.titlebarRight.setText(ResourceUtils.getString(context, R.string.ok));
        binding.changeAvatar.setText(ResourceUtils.getString(context, R.string.me_click_change_avatar));
        binding.nicknameTitle.setText(ResourceUtils.getString(context, R.string.me_nickname));
        binding.sexTitle.setText(ResourceUtils.getString(context, R.string.me_sex));
        binding.countryTitle.setText(ResourceUtils.getString(context, R.string.me_country));
        binding.introductionTitle.setText(ResourceUtils.getString(context, R.string.me_introduction));
        binding.limit.setText(ResourceUtils.getString(context, R.string.me_limit_count));
    }

    @Override
    public void onDestroy() {
        // Resets the shared view model, because it belongs to the activity and would otherwise
        // hand this session's sex and avatar to the next instance.
        viewModel.setSex(3);
        viewModel.setAvatarUri(null);
        // Drops the reference the shared picker holds to this fragment.
        AvatarPicker.getInstance().setOnAvatarSelectedListener(null);
        super.onDestroy();
    }

    public void showWaiting() {
        WaitingDialog.showDialog(requireActivity());
    }

    public void dismissWaiting() {
        WaitingDialog.dismissDialog();
    }

    public final void showViolationDialog() {
        // With keep-open on positive, the dialog stays up after OK; onViolationDialogConfirmed
        // dismisses it itself and then clears both text fields.
        new ConfirmDialog.Builder(requireContext())
            .setTitle(ResourceUtils.getFragmentString(this, R.string.user_name_or_introduction_violation))
            .setPositiveAction(ResourceUtils.getFragmentString(this, R.string.ok), this::onViolationDialogConfirmed)
            .setKeepOpenOnPositive()
            .show(getChildFragmentManager());
    }

    private void onViolationDialogConfirmed(DialogFragment dialogFragment) {
        // dismissAllowingStateLoss lets the dismissal go through even if state has already been
        // saved.
        dialogFragment.dismissAllowingStateLoss();
        clearInputs();
    }

    public final void clearInputs() {
        binding.nickname.setText(null);
        binding.introduction.setText(null);
    }

    public class EditProfileHandler {
        /**
         * The country comes from the displayed text rather than a separate code; sex comes from
         * the view model, not from the label.
         */
        public void onSaveClick(View v) {
            String nickname = binding.nickname.getText().toString();
            String country = binding.country.getText().toString();
            int sex = viewModel.getSex();
            String introduction = binding.introduction.getText().toString();
            // An empty nickname only shows a toast and nothing is sent. Otherwise a missing avatar
            // Uri is sent as an empty string.
            if (TextUtils.isEmpty(nickname)) {
                showToast(ResourceUtils.getString(requireContext(), R.string.me_nickname_empty));
            } else {
                Uri avatarUri = viewModel.getAvatarUri();
                saveProfile(avatarUri == null ? "" : avatarUri.toString(),
                    nickname, sex, country, introduction);
            }
        }

        public void onBackClick(View v) {
            NavigationUtils.navigateUpView(v);
        }

        public void onAvatarClick(View view) {
            List<ChipStyle> chipList = new ArrayList<>();
            @ColorInt int textColor = ColorUtils.getColor(requireContext(), R.color.com_color_black);
            chipList.add(new ChipStyle(
                ResourceUtils.getString(requireContext(), R.string.me_avatar_take),
                textColor));
            chipList.add(new ChipStyle(
                ResourceUtils.getString(requireContext(), R.string.me_avatar_choose),
                textColor));

            // The list order matters: onAvatarSourceChosen treats position 0 as camera and
            // position 1 as gallery.
            BottomListDialog.newInstance(false)
                .setItems(chipList)
                .setItemSelectListener(EditProfileHandler.this::onAvatarSourceChosen)
                .show(getChildFragmentManager(), BottomListDialog.class.getName());
        }

        public void onCountryClick(View view) {
            CountryChooseActivity.startFromActivity(requireActivity(), CountryChooseActivity.MODE_NORMAL);
        }

        /**
         * 根据用户选择的头像来源来进行操作，分别是相机/相册
         */
        private void onAvatarSourceChosen(int position) {
            // Any position other than 0 or 1 is ignored.
            if (position == 0) {
                takePhoto();
            } else if (1 == position) {
                pickImage();
            }
        }

        public void onSexClick(View view) {
            List<ChipStyle> chipList = new ArrayList<>();
            @ColorInt int textColor = ColorUtils.getColor(requireContext(), R.color.com_color_black);
            chipList.add(new ChipStyle(
                ResourceUtils.getString(requireContext(), R.string.me_man),
                textColor));
            chipList.add(new ChipStyle(
                ResourceUtils.getString(requireContext(), R.string.me_woman),
                textColor));
            chipList.add(new ChipStyle(
                ResourceUtils.getString(requireContext(), R.string.me_sex_s),
                textColor));

            BottomListDialog.newInstance(false)
                .setItems(chipList)
                .setItemSelectListener(i -> onSexChosen(chipList, i))
                .show(getChildFragmentManager(), BottomListDialog.class.getName());
        }

        private void onSexChosen(List<ChipStyle> chipList, int i) {
            // The list positions 0, 1 and 2 become sex values 1, 2 and 3, and the label is copied
            // from the chosen chip. For example, tapping the second item stores 2 and shows the
            // woman text.
            viewModel.setSex(i + 1);
            binding.sex.setText(chipList.get(i).getLabel());
        }
    }

    public final void showToast(String text) {
        ToastUtils.show(text);
    }

    public void pickImage() {
        EasyPermissionHelp.RequestBuilder request =
            new EasyPermissionHelp.RequestBuilder(Permission.VIDEO_AND_IMAGES_STORAGE, null);
        // The gallery opens only after the permission flow reports completion; cancelling does
        // nothing.
        request.callback = new Callback() {
            @Override
            public void onComplete() {
                AvatarPicker.getInstance().openGallery(requireActivity());
            }

            @Override
            public void onCancel() {
            }
        };
        request.show(getChildFragmentManager());
    }

    public void takePhoto() {
        EasyPermissionHelp.RequestBuilder request =
            new EasyPermissionHelp.RequestBuilder(Permission.CAMERA, null);
        // Same pattern as pickImage, but it asks for the camera permission before opening the
        // camera.
        request.callback = new Callback() {
            @Override
            public void onComplete() {
                AvatarPicker.getInstance().openCamera(requireActivity());
            }

            @Override
            public void onCancel() {
            }
        };
        request.show(getChildFragmentManager());
    }

    /**
     * 保存用户信息
     * @param avatar 用户选择的头像Uri
     * @param nickname 用户输入的昵称
     * @param sex 用户的性别
     * @param countryCode 用户选择的国家
     * @param introduction 用户输入的个人简介
     */
    public final void saveProfile(final String avatar, String nickname, int sex, String countryCode, String introduction) {
        // The waiting dialog is shown before the request and dismissed first in both callbacks,
        // whatever the lifecycle state is.
        showWaiting();
        UserInfo userInfo = new UserInfo();
        userInfo.setAvatar(avatar);
        userInfo.setNickname(nickname);
        userInfo.setSex(sex);
        userInfo.setCountry(countryCode);
        userInfo.setIntroduction(introduction);
        viewModel.updateUserInfo(userInfo, new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                dismissWaiting();
                // The result can arrive after the user has left. UI work is done only while the
                // fragment is at least RESUMED, which also keeps requireContext from throwing once
                // it is detached.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    showToast(ResourceUtils.getString(requireContext(), R.string.me_profile_success));
                    NavigationUtils.navigateUpFragment(EditProfileFragment.this);
                }
            }

            @Override
            public void onError(Throwable throwable, int code, String msg) {
                dismissWaiting();
                if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    return;
                }
                // Code 10081 opens the violation dialog, 10184 shows nothing, and 10180 shows the
                // server's own message. Every other code shows the generic failure text.
                switch (code) {
                    case 10081: {
                        showViolationDialog();
                        break;
                    }
                    case 10184: {
                        break;
                    }
                    case 10180: {
                        showToast(msg);
                        break;
                    }
                    default: {
                        showToast(ResourceUtils.getFragmentString(EditProfileFragment.this, R.string.me_profile_failed));
                        break;
                    }
                }
            }
        });
    }
}
