/*
 * Runs the story template picker: a three-page pager of library, personal and draft templates, a
 * device model menu, a first-use guide popup and a layout that turns with the camera. Selecting a
 * template either starts its download or, once it is downloaded, opens a dialog whose callback
 * hands the template to storyViewModel as a source plus a new StoryState. Most state is shared
 * through activity-scoped view models, and the guide is driven by
 * cameraViewModel.storyTemplateGuide, whose steps run ONE, TWO, THREE, FINISH. Setup in
 * onViewCreated reads binding, so it relies on onBindingCreated and onAttach having run first.
 */
package com.dorratec.cama.camera.story.list;

import camera.guide.CameraGuideController;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.data.CameraGuideData;
import com.dorratec.cama.camera.data.ModelConfig;
import com.dorratec.cama.camera.data.StoryState;
import com.dorratec.cama.camera.story.draft.StoryDraftFragment;
import com.dorratec.cama.camera.teach.data.TeachingMode;
import com.dorratec.cama.camera.theme.BaseThemeBindingFragment;
import com.dorratec.cama.template.lack.TemplateLackDialog;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.ui.FixedPopupWindow;
import com.dorratec.ui.PopupGuide;
import com.dorratec.ui.PopupGuideParams;

import app.databinding.FragmentStoryTemplateBinding;
import app.databinding.StoryMoreDeviceDialogBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import app.widget.VerticalTextView;

import app.text.LocalizedStrings;

import editor.TemplateDataViewModel;

import app.camera3.CameraViewModel2;

import app.gesture.StoryViewModel;

import app.story.TemplateViewModel;

import app.theme.ThemeResourceHelper;

import app.prime.PrimeHelper;

import app.binding.HitchcockSelectModeBinding;

import resources.ResourceUtils;

public class StoryTemplateFragment extends BaseThemeBindingFragment {

    /**
     * These four come from the activity's ViewModelProvider, so sibling fragments see the same
     * instances. Their state, such as the selected tab type and model config, outlives this
     * fragment's view.
     */
    public StoryViewModel storyViewModel;
    public BleViewModel bleViewModel;
    public TemplateViewModel templateViewModel;
    public CameraViewModel2 cameraViewModel;
    public TemplateDataViewModel templateDataViewModel;

    /**
     * Non-null while a detail dialog exists. Its dismiss listener clears it, so showDetailDialog
     * opens at most one dialog at a time.
     */
    public StoryDetailDialog detailDialog;
    public FragmentStoryTemplateBinding binding;
    /**
     * The model menu popup, rebuilt on every showModelMenu call. onOrientationChanged reopens it
     * if it is showing, and onDestroyView dismisses it.
     */
    public FixedPopupWindow popupWindow;
    /**
     * Null means no guide popup exists. updateModelName starts the guide only while this is null,
     * and setGuideStepThree clears it after step two.
     */
    public PopupGuide.Builder popupBuilder;
    /**
     * Text view reused as the popup body for guide steps ONE and TWO. It is rebuilt only after
     * setGuideStepThree clears it.
     */
    public VerticalTextView guidePopup;

    public static StoryTemplateFragment newInstance() {
        return new StoryTemplateFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        FragmentActivity activity = requireActivity();
        // The activity scope shares state with other fragments. templateDataViewModel below is
        // scoped to this fragment, so it is cleared along with it.
        ViewModelProvider vmProvider = new ViewModelProvider(activity);
        storyViewModel = vmProvider.get(StoryViewModel.class);
        bleViewModel = vmProvider.get(BleViewModel.class);
        templateViewModel = vmProvider.get(TemplateViewModel.class);
        cameraViewModel = vmProvider.get(CameraViewModel2.class);
        templateDataViewModel = new ViewModelProvider(this).get(TemplateDataViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setupViewPager registers the back callback with the view lifecycle owner, which exists
        // only once the view has been created.
        setupViewPager();
        observeLiveData();
        observeModelConfig();
    }

    /**
     * Every observer is tied to the view lifecycle owner, so it stops at onDestroyView and is
     * added again when the view is recreated.
     */
    public void observeLiveData() {
        cameraViewModel.storyTemplateGuide.observe(getViewLifecycleOwner(), this::onGuideChanged);
        // Posted, so the rotation observer is added later on the main thread rather than during
        // setup. Its first callback reads the decor view's size. observeOrientation checks isAdded
        // because the fragment may be gone by the time this runs.
        binding.getRoot().post(this::observeOrientation);
        templateViewModel.getTemplateLoadedSignal().observe(getViewLifecycleOwner(), this::showDetailDialog);
        templateViewModel.getSelectedTemplate().observe(getViewLifecycleOwner(), this::onTemplateChanged);
        templateViewModel.getDiySignal().observe(getViewLifecycleOwner(), this::saveTemplate);
        templateViewModel.getPlayingLiveData().observe(getViewLifecycleOwner(), this::updateRatioIcon);
        templateViewModel.getExpandedLiveData().observe(getViewLifecycleOwner(), this::updateDownloadIcon);
    }

    private void updateRatioIcon(Boolean diySignal) {
        // True shows the 16:9 icon and false the 9:16 one. refreshTheme must pick the same icon for
        // the same value.
        if (diySignal) {
            binding.ratioButton.setImageDrawable(ThemeResourceHelper.getDrawableById(getContext(), ResourceIds.DrawableIds.ic_zf_xj_16_9));
        } else {
            binding.ratioButton.setImageDrawable(ThemeResourceHelper.getDrawableById(getContext(), ResourceIds.DrawableIds.ic_zf_xj_9_16));
        }
    }

    private void updateDownloadIcon(Boolean isExpanded) {
        // Boolean.TRUE.equals counts a null value as not expanded.
        int resourceId = Boolean.TRUE.equals(isExpanded) ? ResourceIds.DrawableIds.ic_zf_xj_download_activation : ResourceIds.DrawableIds.ic_zf_xj_download;
        binding.downloadedButton.setImageDrawable(ThemeResourceHelper.getDrawableById(getContext(), resourceId));
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_story_template;
    }
    /**
     * Each pair holds the tab type stored in templateViewModel and the title string. Here each
     * type equals its list position, which tabIndexOf relies on.
     */
    public final void setupViewPager() {
        registerBackCallback();
        ArrayList<Pair<Integer, Integer>> tabs = new ArrayList<>();
        tabs.add(Pair.create(0, ResourceIds.StringIds.story_template_library));
        tabs.add(Pair.create(1, ResourceIds.StringIds.story_personal));
        tabs.add(Pair.create(2, ResourceIds.StringIds.story_draft));

        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The page is chosen by the pair's type, not its position. Any type other than 1
                // or 2 gets the library page.
                if (tabs.get(position).first == 2) return StoryDraftFragment.newInstance();
                else if (tabs.get(position).first == 1) return StoryDIYFragment.newInstance();
                return StoryLibraryFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });
        // The limit equals the page count of three, so once the pages are created all of them are
        // kept instead of being rebuilt on each swipe.
        binding.viewPager.setOffscreenPageLimit(tabs.size());

        // attach calls setupTab once per page to build that tab's custom view.
        new TabLayoutMediator(binding.titleTabs, binding.viewPager, (tab, position) -> setupTab(tabs, tab, position)).attach();
        // The stored type picks the opening page; type 2, for example, opens the draft page. The
        // jump is posted so it runs after the adapter and tabs are in place, and it is made
        // without animation.
        int currentIdx = tabIndexOf(templateViewModel.getType());
        binding.viewPager.post(() -> setCurrentPage(currentIdx));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int type = tabs.get(position).first;
                templateViewModel.setType(type);
                storyViewModel.setInDraft(type == 2);
            }
        });
        binding.titleTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab grows to 20sp and the one it replaced shrinks to 16sp. This
                // corrects the sizes when the pager opens on a page other than the first.
                Optional.ofNullable(tab.getCustomView())
                        .map(view1 -> ((TextView) view1.findViewById(ResourceIds.ViewIds.tv_tab)))
                        .ifPresent(view1 -> view1.setTextSize(20F));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Optional.ofNullable(tab.getCustomView())
                        .map(view1 -> ((TextView) view1.findViewById(ResourceIds.ViewIds.tv_tab)))
                        .ifPresent(view1 -> view1.setTextSize(16F));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first child is ViewPager2's inner RecyclerView. FOCUS_AFTER_DESCENDANTS gives focus
        // to its pages' views before the RecyclerView itself takes it.
        if (binding.viewPager.getChildCount() > 0 && binding.viewPager.getChildAt(0) instanceof ViewGroup) {
            ((ViewGroup) binding.viewPager.getChildAt(0)).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
    }

    public final void registerBackCallback() {
        // The callback is enabled from the start, so while this view exists back does not run the
        // default handling. It resets the story state to NONE instead.
        OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                resetStoryState();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
    }

    private void setupTab(List<Pair<Integer, Integer>> tabs, TabLayout.Tab tab, int position) {
        // Inflated with tab.view as parent for layout params but not attached, since setCustomView
        // adds it.
        View inflate = LayoutInflater.from(requireContext()).inflate(ResourceIds.LayoutIds.item_tab_template_type, tab.view, false);
        tab.setCustomView(inflate);
        TextView tvTab = inflate.findViewById(ResourceIds.ViewIds.tv_tab);
        tvTab.setText(ResourceUtils.getText(this, tabs.get(position).second));
        // Only the first tab starts at the selected size, matching the pager's initial page 0
        // before the posted jump.
        tvTab.setTextSize(position == 0 ? 20F : 16F);
        tvTab.setTextColor(ThemeResourceHelper.getColorStateListById(requireContext(), ResourceIds.ColorIds.selector_smart_template_tab));
    }

    /**
     * Maps a stored type to a page position. Types 1 and 2 keep their value, and anything else,
     * such as 0 or 5, falls back to the library page at 0.
     */
    public int tabIndexOf(int type) {
        if (type == 1) return 1;
        else if (type == 2) return 2;
        return 0;
    }

    private void setCurrentPage(int position) {
        binding.viewPager.setCurrentItem(position, false);
    }

    public final void observeModelConfig() {
        // Seeds the model from the BLE view model only when none is set yet. A model the user
        // picked earlier therefore survives view recreation, because the view model is
        // activity-scoped.
        if (templateViewModel.getModelConfigLiveData().getValue() == null) {
            templateViewModel.setModelConfig(bleViewModel.getCurrentModelConfig());
        }
        // Observing a LiveData that already holds a value delivers it at once, so updateModelName
        // also runs during setup.
        templateViewModel.getModelConfigLiveData().observe(getViewLifecycleOwner(), this::updateModelName);
    }

    private void updateModelName(ModelConfig modelConfig) {
        if (modelConfig == null) return;
        binding.modeText.setText(LocalizedStrings.getString(getResources(), modelConfig.nameStr));
        // The guide starts only while not tracking, while no guide popup exists and before it has
        // reached step three. Later model changes do not restart it.
        CameraGuideData.StoryTemplateGuide guide = cameraViewModel.storyTemplateGuide.getValue();
        if (!cameraViewModel.isTracking() && popupBuilder == null
                && guide != CameraGuideData.StoryTemplateGuide.STORY_TEMPLATE_THREE
                && guide != CameraGuideData.StoryTemplateGuide.FINISH) {
            // Waits for the next layout pass before setting the step, so the buttons the popup
            // anchors to have their final positions.
            showGuideAfterLayout(CameraGuideData.StoryTemplateGuide.STORY_TEMPLATE_ONE);
        }
    }

    /**
     * Steps ONE and TWO show the popup, and THREE opens the personal page (tabIndexOf(1) is 1).
     * FINISH locks exposure, and any other value, including null, does nothing.
     */
    private void onGuideChanged(CameraGuideData.StoryTemplateGuide currentGuide) {
        if (currentGuide == CameraGuideData.StoryTemplateGuide.STORY_TEMPLATE_ONE ||
                currentGuide == CameraGuideData.StoryTemplateGuide.STORY_TEMPLATE_TWO) {
            showGuidePopup();
        } else if (currentGuide == CameraGuideData.StoryTemplateGuide.STORY_TEMPLATE_THREE) {
            binding.viewPager.setCurrentItem(tabIndexOf(1), false);
        } else if (currentGuide == CameraGuideData.StoryTemplateGuide.FINISH) {
            cameraViewModel.setExposureLocked(true);
        }
    }

    private void onOrientationChanged(Integer rotation) {
        // The layout is chosen by cameraViewModel.isRotated(), read at call time, with sizes taken
        // from the decor view.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.contentLayout.getLayoutParams();
        View decorView = requireActivity().getWindow().getDecorView();
        int height = decorView.getHeight();
        int width = decorView.getWidth();

        // With width h and height w, turning -90 degrees about (h/2, h/2) maps the corners to
        // (0,0), (w,0), (0,h) and (w,h), so the rotated box exactly covers the w by h window.
        binding.contentLayout.setPivotX(height * 0.5F);
        binding.contentLayout.setPivotY(height * 0.5F);

        // When rotated, the content swaps its size and is turned by -90 degrees
        if (cameraViewModel.isRotated()) {
            layoutParams.width = height;
            layoutParams.height = width;
            binding.contentLayout.setRotation(-90F);
            // In both branches the 80dp padding ends up along the screen's right edge. Unrotated
            // it is right padding; rotated, the content's bottom edge maps to the screen's right
            // edge.
            binding.contentLayout.setPadding(0, 0, 0, DisplayUtils.dpToPx(80));

            // Rotated: the title hangs below the guideline, and the buttons chain from the
            // parent's start: download at 20dp, then ratio, then teaching, each 8dp apart. End
            // constraints from the other branch are removed so the two sides never both hold.
            new ConstraintProperties(binding.modeText)
                    .connect(ConstraintSet.TOP, binding.titleGuideline.getId(), ConstraintSet.TOP, 0)
                    .removeConstraints(ConstraintSet.BOTTOM)
                    .apply();

            new ConstraintProperties(binding.storyTeachingButton)
                    .removeConstraints(ConstraintSet.END)
                    .connect(ConstraintSet.START, binding.ratioButton.getId(), ConstraintSet.END, DisplayUtils.dpToPx(8.0F))
                    .apply();

            new ConstraintProperties(binding.ratioButton)
                    .removeConstraints(ConstraintSet.END)
                    .connect(ConstraintSet.START, binding.downloadedButton.getId(), ConstraintSet.END, DisplayUtils.dpToPx(8.0F))
                    .apply();

            new ConstraintProperties(binding.downloadedButton)
                    .removeConstraints(ConstraintSet.END)
                    .connect(ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, DisplayUtils.dpToPx(20.0F))
                    .apply();
        } else {
            layoutParams.width = width;
            layoutParams.height = height;
            binding.contentLayout.setPadding(0, 0, DisplayUtils.dpToPx(80), 0);
            binding.contentLayout.setRotation(0F);

            // Unrotated: the title sits between the parent top and the guideline, and the buttons
            // chain leftward from the title's start: ratio, then download, then teaching. Start
            // constraints from the rotated branch are removed first.
            new ConstraintProperties(binding.modeText)
                    .connect(ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                    .connect(ConstraintSet.BOTTOM, binding.titleGuideline.getId(), ConstraintSet.BOTTOM, 0)
                    .apply();

            new ConstraintProperties(binding.ratioButton)
                    .removeConstraints(ConstraintSet.START)
                    .connect(ConstraintSet.END, binding.modeText.getId(), ConstraintSet.START, 0)
                    .apply();

            new ConstraintProperties(binding.downloadedButton)
                    .removeConstraints(ConstraintSet.START)
                    .connect(ConstraintSet.END, binding.ratioButton.getId(), ConstraintSet.START, DisplayUtils.dpToPx(8.0F))
                    .apply();

            new ConstraintProperties(binding.storyTeachingButton)
                    .removeConstraints(ConstraintSet.START)
                    .connect(ConstraintSet.END, binding.downloadedButton.getId(), ConstraintSet.START, DisplayUtils.dpToPx(8.0F))
                    .apply();
        }
        // Applies the swapped width and height. Changing the fields alone does not trigger a new
        // layout.
        binding.contentLayout.setLayoutParams(layoutParams);

        // Re-sends the current step after the next layout. LiveData dispatches even an equal
        // value, so showGuidePopup recomputes its offsets for the new anchor positions.
        if (isGuideActive()) showGuideAfterLayout(cameraViewModel.storyTemplateGuide.getValue());
        // The open menu is closed and rebuilt, so it picks up the new rotation and position.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            showModelMenu();
        }
    }

    private void observeOrientation() {
        if (!isAdded()) return;
        cameraViewModel.getRotation().observe(getViewLifecycleOwner(), this::onOrientationChanged);
    }

    private void showDetailDialog(Boolean isFirst) {
        // Skips opening a new dialog while one is already showing.
        if (detailDialog != null && detailDialog.isDialogShowing()) return;
        detailDialog = new StoryDetailDialog();
        detailDialog.setDismissListener(() -> detailDialog = null);
        // Rotated maps to ROTATION_0 and unrotated to ROTATION_270, as the dialog is told which
        // way to face.
        detailDialog.showDialogWithOrientation(getChildFragmentManager(), cameraViewModel.isRotated() ? Surface.ROTATION_0 : Surface.ROTATION_270);
    }

    private void onTemplateChanged(TemplatePOJO templatePOJO) {
        // A downloaded template opens TemplateLackDialog, whose callback is tryUseTemplate.
        // Otherwise a click is reported and the download starts. A template flagged as first
        // loaded first has its background work cancelled by id.
        if (templatePOJO.getTemplateData().isDownloadFinished()) {
            TemplateLackDialog.showWithRotation(this, templatePOJO, true, cameraViewModel.getRotationValue(), this::tryUseTemplate);
        } else {
            if (templatePOJO.getTemplateData().isFirstLoaded()) {
                templateViewModel.cancelTemplateInBackground(templatePOJO.getTemplateData().getId());
            }
            templateViewModel.reportSmartClick(templatePOJO);
            templateViewModel.startDownload(templatePOJO);
        }
    }

    /**
     * An invalid template only shows a toast turned to the current rotation. A valid one is used
     * directly when isPrimeUsable is false; otherwise it is used only when checkPrimeOrRedirect
     * returns true.
     */
    public final void tryUseTemplate(TemplatePOJO template) {
        if (storyViewModel.isTemplateValid(template)) {
            if (!template.getTemplateData().isPrimeUsable()) {
                useTemplate(template);
            } else if (PrimeHelper.checkPrimeOrRedirect(requireContext())) {
                useTemplate(template);
            }
        } else {
            ToastUtils.show(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.story_template_not_support_use), cameraViewModel.getRotationValue());
        }
    }

    public final void useTemplate(TemplatePOJO template) {
        if (detailDialog != null && detailDialog.isDialogShowing()) {
            detailDialog.dismissAllowingStateLoss();
        }
        templateViewModel.reportNetworkTemplateStat(template);
        // The source is a LiveData looked up by id from the fragment-scoped view model. It is set
        // before the state so anything reacting to STORY_RECORD can already read it.
        LiveData<TemplatePOJO> templateSource = templateDataViewModel.getTemplateById(template.getTemplateData().getId());
        storyViewModel.setTemplateSource(templateSource);
        storyViewModel.setStoryState(StoryState.STORY_RECORD);
    }

    /**
     * Runs on the diy signal. It works like useTemplate but reports no stat and moves to
     * STORY_SAVE.
     */
    public final void saveTemplate(TemplatePOJO template) {
        if (detailDialog != null && detailDialog.isDialogShowing()) {
            detailDialog.dismissAllowingStateLoss();
        }
        LiveData<TemplatePOJO> templateSource = templateDataViewModel.getTemplateById(template.getTemplateData().getId());
        storyViewModel.setTemplateSource(templateSource);
        storyViewModel.setStoryState(StoryState.STORY_SAVE);
    }

    public final void showModelMenu() {
        View inflate = LayoutInflater.from(requireContext()).inflate(ResourceIds.LayoutIds.story_more_device_dialog, null, false);
        StoryMoreDeviceDialogBinding deviceDialogBinding = StoryMoreDeviceDialogBinding.bindView(inflate);
        ModelConfig currentModel = templateViewModel.getModelConfigLiveData().getValue();
        // Stays -1 when the current model is not among the shown configs. In that case no button
        // is checked.
        int currentId = -1;
        for (ModelConfig modelConfig : ModelConfig.getShowedModelConfigs()) {
            // Each button carries modelConfig.name() as its tag, which onModelChecked turns back
            // into a ModelConfig with fromName.
            View radioButton = HitchcockSelectModeBinding.createRadioButton(requireContext(), deviceDialogBinding.deviceGroup, modelConfig.nameStr, modelConfig.name());
            deviceDialogBinding.deviceGroup.addView(radioButton);
            if (modelConfig == currentModel) {
                currentId = radioButton.getId();
                // Tapping the already checked button fires no checked-change event, so this click
                // listener is what closes the popup in that case.
                radioButton.setOnClickListener(this::onModelItemClick);
            }
        }
        // The check is made before the listener is set, so the initial selection does not call
        // onModelChecked.
        if (-1 != currentId) deviceDialogBinding.deviceGroup.check(currentId);
        deviceDialogBinding.deviceGroup.setOnCheckedChangeListener(this::onModelChecked);

        popupWindow = new FixedPopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Shown while not focusable. showModelPopup sets the immersive flags on the content and
        // only then makes the window focusable and updates it.
        popupWindow.setFocusable(false);
        // Closing the popup in any way turns the title arrow back to the folded icon that
        // onModeClick replaced.
        popupWindow.setOnDismissListener(() -> restoreTitleArrow());
        // Posted; showModelPopup checks isAdded because the fragment may be detached by then.
        binding.modeText.post(() -> showModelPopup(inflate));
    }

    private void onModelItemClick(View view) {
        popupWindow.dismiss();
    }

    private void onModelChecked(RadioGroup group, int checkedId) {
        RadioButton checkedButton = group.findViewById(checkedId);
        ModelConfig modelConfig = ModelConfig.fromName((String) checkedButton.getTag());
        // Setting the config reaches updateModelName through the observer, which updates the title
        // text.
        templateViewModel.setModelConfig(modelConfig);
        popupWindow.dismiss();
    }

    private void restoreTitleArrow() {
        binding.modeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ThemeResourceHelper.getDrawableById(requireContext(), ResourceIds.DrawableIds.ic_zf_xj_story_pop_up_unfold), null);
    }

    private void showModelPopup(View popup) {
        if (!isAdded()) return;
        if (cameraViewModel.isRotated()) {
            // Measured without limits to get the natural size W by H. Turning -90 degrees about
            // (W/2, W/2) makes it fill an H wide, W tall area, so the window's width and height
            // are swapped to match.
            popup.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popup.setPivotX(popup.getMeasuredWidth() * 0.5F);
            popup.setPivotY(popup.getMeasuredWidth() * 0.5F);
            popup.setRotation(-90F);
            popupWindow.setWidth(popup.getMeasuredHeight());
            popupWindow.setHeight(popup.getMeasuredWidth());

            // Rotated, the popup is placed at 104dp and 20dp from the top-left. Unrotated it is
            // offset 100dp and 48dp from the top-end corner.
            popupWindow.showAtLocation(binding.modeText, Gravity.NO_GRAVITY, DisplayUtils.dpToPx(104), DisplayUtils.dpToPx(20));
        } else {
            popupWindow.showAtLocation(binding.modeText, Gravity.TOP | Gravity.END, DisplayUtils.dpToPx(100), DisplayUtils.dpToPx(48));
        }
        // Runs after the popup's first layout, when its laid-out width and height are known.
        popup.post(() -> adjustPopupLayout(popup));
        hideSystemUi(popupWindow.getContentView());
        popupWindow.setFocusable(true);
        popupWindow.update();
    }

    private void adjustPopupLayout(View popup) {
        if (!isAdded()) return;
        // Closes the menu when the selected type is not the library type 0. Otherwise, if rotated,
        // its layout params are set to the laid-out size with width and height swapped.
        if (templateViewModel.getType() != 0) popupWindow.dismiss();
        else if (cameraViewModel.isRotated()) {
            ViewGroup.LayoutParams layoutParams = popup.getLayoutParams();
            layoutParams.height = popup.getWidth();
            layoutParams.width = popup.getHeight();
            popup.setLayoutParams(layoutParams);
        }
    }

    public final void hideSystemUi(View view) {
        // Combines sticky immersive mode with hidden status and navigation bars, laying the
        // content out as if both were hidden.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * True only for steps ONE and TWO. A guide with no value yet counts as inactive.
     */
    public final boolean isGuideActive() {
        CameraGuideData.StoryTemplateGuide currentGuide = cameraViewModel.storyTemplateGuide.getValue();
        return currentGuide == CameraGuideData.StoryTemplateGuide.STORY_TEMPLATE_ONE ||
                currentGuide == CameraGuideData.StoryTemplateGuide.STORY_TEMPLATE_TWO;
    }

    public final void showGuidePopup() {
        if (!isAdded()) return;
        if (!isGuideActive()) return;
        CameraGuideData.StoryTemplateGuide currentGuide = cameraViewModel.storyTemplateGuide.getValue();
        // The text view and the popup are built once and reused for step TWO. Later calls only
        // change the text, direction and position.
        if (guidePopup == null) {
            guidePopup = new VerticalTextView(requireContext());
            guidePopup.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            guidePopup.setBackgroundDrawable(ColorUtils.getDrawable(requireContext(), com.dorratec.ui.ResourceIds.DrawableIds.pop_guide_text_bg));
            guidePopup.setMaxWidth(DisplayUtils.dpToPx(222));
            int p12 = DisplayUtils.dpToPx(12);
            guidePopup.setPaddingRelative(p12, p12, p12, p12);
            guidePopup.setTextSize(TypedValue.COMPLEX_UNIT_PX, ColorUtils.getDimension(requireContext(), com.dorratec.ui.ResourceIds.DimenIds.zyui_text_14));
            guidePopup.setTextColor(ThemeResourceHelper.getColorById(requireContext(), com.dorratec.ui.ResourceIds.ColorIds.zyui_text_6));
        }

        if (popupBuilder == null) {
            PopupGuide.Builder builder = new PopupGuide.Builder();
            PopupGuideParams params = builder.params;
            params.style = 1;
            params.customView = guidePopup;
            params.anchorView = binding.downloadedButton;
            params.animationStyle = ResourceIds.StyleIds.pop_animation_center;
            params.gravity = Gravity.START | Gravity.BOTTOM;
            params.notFocusable = true;
            popupBuilder = builder.show();
        }
        guidePopup.setText(ResourceUtils.getString(requireContext(), currentGuide.getStringRes()));
        guidePopup.setDirection(CameraGuideController.toPopupDirection(cameraViewModel.getRotationValue()));
        // Measured without limits so the offsets below can use its width and height.
        guidePopup.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        View decorView = requireActivity().getWindow().getDecorView();
        boolean isLandScape = cameraViewModel.isRotated();
        // Step ONE points at downloadedButton, and dismissing it moves to TWO. Unrotated, x
        // centers the popup on the button: a center of 300 and width 200 give 200. y is decor
        // height minus rect bottom minus popup height minus 4dp: 2000 − 300 − 150 − 12 at 3x
        // density gives 1538. Rotated, the arrow margin is half the button width minus 5dp: 120px
        // gives 60 − 15 = 45.
        if (currentGuide == CameraGuideData.StoryTemplateGuide.STORY_TEMPLATE_ONE) {
            Rect rect = CameraGuideController.getWindowRect(binding.downloadedButton, isLandScape);
            popupBuilder.setArrowSide(!isLandScape ? 0 : 3)
                    .setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
                    .setOffsetX(isLandScape ? rect.right : rect.centerX() - guidePopup.getMeasuredWidth() / 2)
                    .setOffsetY(isLandScape ? (decorView.getHeight() - rect.bottom) : (decorView.getHeight() - rect.bottom - guidePopup.getMeasuredHeight() - DisplayUtils.dpToPx(4)))
                    .setArrowBias(!isLandScape ? 0.5F : 0.0F)
                    .setArrowMargin(isLandScape ? (binding.downloadedButton.getWidth() / 2 - DisplayUtils.dpToPx(5)) : 0)
                    .setOnDismissListener(this::setGuideStepTwo)
                    .update();

        } else {
            // Step TWO uses the same arithmetic anchored on ratioButton. Dismissing it moves to
            // step THREE.
            Rect rect = CameraGuideController.getWindowRect(binding.ratioButton, isLandScape);
            popupBuilder.setArrowSide(!isLandScape ? 0 : 3)
                    .setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
                    .setOffsetX(isLandScape ? rect.right : rect.centerX() - guidePopup.getMeasuredWidth() / 2)
                    .setOffsetY(isLandScape ? (decorView.getHeight() - rect.bottom) : (decorView.getHeight() - rect.bottom - guidePopup.getMeasuredHeight() - DisplayUtils.dpToPx(4)))
                    .setArrowBias(!isLandScape ? 0.5F : 0.0F)
                    .setArrowMargin(isLandScape ? (binding.ratioButton.getWidth() / 2 - DisplayUtils.dpToPx(5)) : 0)
                    .setOnDismissListener(this::setGuideStepThree)
                    .update();
        }
    }

    private void setGuideStepTwo() {
        // The new value reaches onGuideChanged, which calls showGuidePopup to re-anchor the reused
        // popup on ratioButton.
        cameraViewModel.storyTemplateGuide.setValue(CameraGuideData.StoryTemplateGuide.STORY_TEMPLATE_TWO);
    }

    private void setGuideStepThree() {
        cameraViewModel.storyTemplateGuide.setValue(CameraGuideData.StoryTemplateGuide.STORY_TEMPLATE_THREE);
        // Cleared so a later guide builds a fresh popup, and so updateModelName may start the
        // guide again.
        popupBuilder = null;
        guidePopup = null;
    }

    /**
     * Holds at most one pending listener. A newer call to showGuideAfterLayout replaces an older
     * one, so only the latest step is applied.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    /**
     * Sets the step once, on the next global layout, then removes the listener. The removal keeps
     * later layouts from setting the step again.
     */
    public void showGuideAfterLayout(CameraGuideData.StoryTemplateGuide guideStep) {
        if (globalLayoutListener != null) {
            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                cameraViewModel.storyTemplateGuide.setValue(guideStep);
                binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                globalLayoutListener = null;
            }
        };
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    public final void resetStoryState() {
        // Null only before onAttach has filled the field.
        if (storyViewModel != null) {
            storyViewModel.setStoryState(StoryState.NONE);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (FragmentStoryTemplateBinding) binding;
        // The layout reaches the click handler and both view models through these variables. This
        // relies on onAttach having filled the view model fields first.
        this.binding.setTemplateHandler(new ClickHandler());
        this.binding.setViewModel(templateViewModel);
        this.binding.setStateHandler(cameraViewModel);
    }

    public class ClickHandler {
        public void onBackClick() {
            resetStoryState();
        }

        /**
         * While the menu is open the title's end icon becomes the pack-up drawable. The popup's
         * dismiss listener restores the unfold icon.
         */
        public void onModeClick() {
            showModelMenu();
            binding.modeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ThemeResourceHelper.getDrawableById(requireContext(), ResourceIds.DrawableIds.ic_zf_xj_story_pop_up_packup), null);
        }

        public void onTeachClick() {
            // Reports the story operator trigger to the activity-scoped camera view model.
            cameraViewModel.teachingEvent.setValue(TeachingMode.TRIGGER_STORY_OPERATOR);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes both popups, since they are tied to views that are being destroyed.
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
        if (popupBuilder != null) popupBuilder.dismiss();
    }

    @Override
    public void refreshTheme() {
        binding.containerLayout.setBackground(ThemeResourceHelper.getDrawableById(getContext(), ResourceIds.DrawableIds.drawable_story_list_bg));
        binding.backImage.setImageDrawable(ThemeResourceHelper.getDrawableById(getContext(), ResourceIds.DrawableIds.ic_zf_xj_back_white_shadow));
        int ratioIcon = Boolean.TRUE.equals(templateViewModel.getPlayingLiveData().getValue()) ? ResourceIds.DrawableIds.ic_zf_xj_16_9 : ResourceIds.DrawableIds.ic_zf_xj_9_16;
        binding.ratioButton.setImageDrawable(ThemeResourceHelper.getDrawableById(getContext(), ratioIcon));
        int downloadIcon = Boolean.TRUE.equals(templateViewModel.getExpandedLiveData().getValue()) ? ResourceIds.DrawableIds.ic_zf_xj_download_activation : ResourceIds.DrawableIds.ic_zf_xj_download;
        binding.downloadedButton.setImageDrawable(ThemeResourceHelper.getDrawableById(getContext(), downloadIcon));
        binding.storyTeachingButton.setImageDrawable(ThemeResourceHelper.getDrawableById(getContext(), ResourceIds.DrawableIds.ic_zf_xj_smart_help_24));
        binding.modeText.setTextColor(ThemeResourceHelper.getColorById(getContext(), ResourceIds.ColorIds.smart_tv_story_title_color));
        binding.modeText.setCompoundDrawablesWithIntrinsicBounds(null, null, ThemeResourceHelper.getDrawableById(requireContext(), ResourceIds.DrawableIds.ic_zf_xj_story_pop_up_unfold), null);
        binding.titleTabs.setTabRippleColor(ThemeResourceHelper.getColorStateListById(getContext(), ResourceIds.ColorIds.com_color_transparent));
        binding.titleTabs.setSelectedTabIndicatorColor(ThemeResourceHelper.getColorById(getContext(), ResourceIds.ColorIds.smart_template_tab_select_color));
        binding.titleTabs.setTabTextColors(ThemeResourceHelper.getColorById(getContext(), ResourceIds.ColorIds.smart_template_tab_not_select_color), ThemeResourceHelper.getColorById(getContext(), ResourceIds.ColorIds.smart_template_tab_select_color));
    }
}
