package com.dorratec.cama.camera.smartshoot;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.theme.ThemeResourceHelper;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.ble.bleevent.DefaultKeyHandler;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.ble.bleevent.KeyHandler;
import com.dorratec.cama.camera.ble.bleevent.KeyViewModel;
import com.dorratec.cama.camera.smartshoot.dialog.SmartShootTeachingDialog;
import com.dorratec.cama.camera.smartshoot.item.SmartShootItemFragment;
import com.dorratec.cama.camera.theme.BaseThemeBindingFragment;
import com.dorratec.cama.camera.video.IntelligentTakeViewModel;
import com.dorratec.cama.data.database.model.FenriTixTypeEntity;
import viewmodel.ViewModelUtils;
import com.dorratec.ui.ConfirmDialog;

import app.camera3.CameraViewModel2;
import app.databinding.SmartShootMainBinding;
import app.follow.FollowGuideUrls;
import app.fenritix.BaseFragmentStateAdapter;
import app.fenritix.FenriTixViewModel;
import app.fenritix.FenriTixViewModel2;

import java.util.List;

import resources.ResourceUtils;

/**
 * Main fragment for Smart Shoot (follow shooting) template selection
 * Displays template types in tabs
 */
public class SmartShootMainFragment extends BaseThemeBindingFragment {

    // Argument keys for the type and theme IDs
    public static final String TYPE_ID_ARG = "type_id";
    public static final String THEME_ID_ARG = "theme_id";
    public final KeyHandler backKeyListener = new DefaultKeyHandler(KeyCommand.BACK) {

        @Override
        public boolean claimsKey(@NonNull KeyCommand key) {
            // Claims BACK only while this fragment is not hidden, so a hidden instance never
            // swallows the key meant for whatever is shown over it.
            return isVisibleToUser() && super.claimsKey(key);
        }

        @Override
        public boolean ownsKey(@NonNull KeyCommand key) {
            // Ownership follows visibility alone, without the key check used in claimsKey.
            return isVisibleToUser();
        }

        @Override
        public boolean handleKey(@NonNull KeyCommand key) {
            // Handle back key like a click on the back button
            binding41.backButton.performClick();
            // Returning true marks the key consumed, so no other handler also reacts to the same
            // BACK press.
            return true;
        }

        public final boolean isVisibleToUser() {
            return !isHidden();
        }
    };
    public SmartShootMainBinding binding41;
    public FenriTixViewModel2 templateViewModel;
    public BaseFragmentStateAdapter<FenriTixTypeEntity> pagerAdapter;
    // Shared ViewModels across the fragment
    public IntelligentTakeViewModel intelligentTakeViewModel;
    public CameraViewModel2 smartModel;
    public FenriTixViewModel fenriTixModel;
    public TabLayoutMediator tabLayoutMediator;
    public int viewWidth;  // Cached width for landscape mode
    public int viewHeight; // Cached height for portrait rotation
    public KeyViewModel keyEventDispatcher;

    public static SmartShootMainFragment newInstance() {
        return new SmartShootMainFragment();
    }

    /**
     * Create a new instance with theme and type IDs
     */
    public static SmartShootMainFragment newInstanceWithIds(int themeId, int typeId) {
        var fragment = new SmartShootMainFragment();
        var args = new Bundle();
        args.putInt(THEME_ID_ARG, themeId);
        args.putInt(TYPE_ID_ARG, typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_smart_shoot_main;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        initViewModels();
        // initViewModels runs first because refresh and setViewModel below rely on
        // templateViewModel being set; binding41 must be assigned before refresh touches
        // netErrorText.
        binding41 = (SmartShootMainBinding) binding;
        refresh();
        binding41.setViewModel(templateViewModel);
        binding41.setState(new ActionHandler());

        // Arguments are applied before observers attach, so the type id is already in the view
        // model when the first type list arrives.
        readArguments();

        setupViews();
        observeViewModels();

        // The guide flag is set right after the dialog is shown, so a second view creation on the
        // same view model does not show it again.
        showTeachingIfNeeded();
    }

    /**
     * Reads the theme and type IDs from the arguments, if present
     */
    public final void readArguments() {
        var args = getArguments();
        if (args != null) {
            // -1 stands for an absent argument; newInstance() passes no bundle and
            // newInstanceWithIds always passes both keys.
            int themeId = args.getInt(THEME_ID_ARG, -1);
            int typeId = args.getInt(TYPE_ID_ARG, -1);
            // Only pre-select tab if both IDs are valid
            if (themeId != -1 && typeId != -1) {
                // Set the selected type in the view model
                templateViewModel.setTypeAndTheme(typeId, themeId);
            }
        }
    }

    /**
     * Shows teaching dialog if not already displayed
     */
    public final void showTeachingIfNeeded() {
        if (!templateViewModel.isGuideShown()) {
            showTeachingDialogNow();
            templateViewModel.setGuideShown(true);
        }
    }

    /**
     * Sets up observers for view model LiveData
     */
    public final void observeViewModels() {
        templateViewModel.getTypes().observe(getViewLifecycleOwner(), this::onTemplatesLoaded);
        smartModel.getRotation().observe(getViewLifecycleOwner(), this::onAspectChanged);
    }

    /**
     * Re-applies the portrait/landscape layout when the rotation changes
     */
    private void onAspectChanged(Integer rotation) {
        // The rotation value itself is ignored; the current state is read from
        // smartModel.isRotated() instead.
        applyPortraitLayout(smartModel.isRotated());
    }

    /**
     * Initializes view model instances
     */
    public final void initViewModels() {
        var activity = requireActivity();
        // The back handler is tied to the view lifecycle owner, so this must run from
        // onBindingCreated, after the view exists, or getViewLifecycleOwner throws.
        keyEventDispatcher = ViewModelUtils.get(requireActivity(), KeyViewModel.class);
        keyEventDispatcher.observeKeyCommands(getViewLifecycleOwner(), backKeyListener);
        // Scoped to this fragment, so the loaded types and guide flag do not outlive it; the other
        // three models are activity-scoped and shared.
        templateViewModel = new ViewModelProvider(this).get(FenriTixViewModel2.class);
        intelligentTakeViewModel = ViewModelUtils.get(activity, IntelligentTakeViewModel.class);
        smartModel = ViewModelUtils.get(activity, CameraViewModel2.class);
        fenriTixModel = ViewModelUtils.get(activity, FenriTixViewModel.class);
    }

    /**
     * Configures view pager and layout listeners
     */
    public final void setupViews() {
        // Configure view pager
        binding41.viewPager.setOffscreenPageLimit(-1);
        // With swiping off, tab selection is the only way to change pages, and onTabSelected keeps
        // the pager in step.
        binding41.viewPager.setUserInputEnabled(false); // Disable swipe navigation

        // Setup tab selection listener
        binding41.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    // Update selected tab appearance
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView textView = customView.findViewById(ResourceIds.ViewIds.table_item_text);
                        // Selected tabs use 20sp and unselected ones 16sp; both sizes must change
                        // together to keep the contrast.
                        textView.setTextSize(20);
                    }
                    // Sync ViewPager with tab selection
                    binding41.viewPager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Update unselected tab appearance
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(ResourceIds.ViewIds.table_item_text);
                    textView.setTextSize(16);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // No action needed on reselection
            }
        });

        // Pager adapter; its items are set when the types are loaded
        pagerAdapter = new BaseFragmentStateAdapter<FenriTixTypeEntity>(this) {
            @Override
            public Fragment createItemFragment(FenriTixTypeEntity data) {
                // Each page is keyed by type id, so the item fragment loads only that type's
                // templates.
                return SmartShootItemFragment.newInstance(data.getTypeId());
            }
        };

        // Observe layout changes to cache view dimensions for rotation handling
        binding41.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first callback so the sizes are taken once, before any swap; a
                // later pass would read the already rotated width and height.
                binding41.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // These are the unrotated sizes; applyPortraitLayout swaps them, so they must
                // never be refreshed while the layout is rotated.
                viewWidth = binding41.rootLayout.getMeasuredWidth();
                viewHeight = binding41.rootLayout.getMeasuredHeight();

                // Apply rotation if in portrait mode
                if (smartModel.isRotated()) {
                    // Covers the case where the rotation value arrived before measuring, when
                    // applyPortraitLayout returned early on zero sizes.
                    applyPortraitLayout(true);
                }
            }
        });
    }

    /**
     * Called when templates are loaded from the view model
     * Sets up ViewPager and TabLayout
     */
    private void onTemplatesLoaded(List<FenriTixTypeEntity> list) {
        // A null list leaves the loading indicator visible and the pager empty.
        if (list != null) {
            binding41.loadingProgress.setVisibility(View.GONE);
            pagerAdapter.setItems(list);
            binding41.viewPager.setAdapter(pagerAdapter);

            // Setup tab layout mediator
            if (tabLayoutMediator != null) {
                tabLayoutMediator.detach();
            }
            tabLayoutMediator = new TabLayoutMediator(binding41.tabLayout, binding41.viewPager, (tab, position) -> {
                bindTabView(list, tab, position);
            });
            tabLayoutMediator.attach();
            // The type id is matched against each type's typeId to pick the starting page; with
            // no match the pager stays on the first page.
            int typeId = this.templateViewModel.getTypeId();
            if (typeId != -1) {
                // Find the type with the specified type ID
                FenriTixTypeEntity targetType = list.stream().filter(type -> type.getTypeId() == typeId).findAny().orElse(null);
                if (targetType != null) {
                    int index = list.indexOf(targetType);
                    // Select the tab at the found index
                    binding41.viewPager.setCurrentItem(index, false);
                }
            }
        }
    }

    /**
     * Binds custom view to tab at specified position
     */
    private void bindTabView(List<FenriTixTypeEntity> list, TabLayout.Tab tab, int position) {
        View customView = createTabView();
        tab.setCustomView(customView);
        TextView textView = tab.getCustomView().findViewById(ResourceIds.ViewIds.table_item_text);
        textView.setText(list.get(position).getTitle());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clear the label ID in the follow shoot view model
        fenriTixModel.setLabelId(null);
        // Removed explicitly so a stale handler does not keep taking BACK after the view is
        // destroyed.
        keyEventDispatcher.removeKeyHandler(backKeyListener);
    }

    /**
     * Creates a custom view for tab items
     */
    public final View createTabView() {
        View view = LayoutInflater.from(requireContext()).inflate(ResourceIds.LayoutIds.item_customize_table_view, null);
        TextView textView = view.findViewById(ResourceIds.ViewIds.table_item_text);
        // Colour comes from a selector, so the selected and unselected tabs pick up different
        // colours from the theme.
        textView.setTextColor(ThemeResourceHelper.getColorStateListById(requireContext(), ResourceIds.ColorIds.selector_smart_template_tab));
        return view;
    }

    /**
     * Toggles between portrait and landscape layouts
     *
     * @param isPortrait true for portrait mode, false for landscape
     */
    public final void applyPortraitLayout(boolean isPortrait) {
        // Skip if dimensions not yet measured
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }

        var layout = binding41.rootLayout;
        var layoutParams = layout.getLayoutParams();

        // Swap width and height for portrait mode
        layoutParams.width = isPortrait ? viewHeight : viewWidth;
        layoutParams.height = isPortrait ? viewWidth : viewHeight;
        layout.setLayoutParams(layoutParams);

        if (isPortrait) {
            // Rotate and center the layout for portrait mode
            layout.setRotation(-90f);
            // After the -90 degree turn about the centre, the swapped box must shift by half the
            // size difference to sit over the original area. Example: 1920x1080 gives a
            // translationX of 420 and a translationY of -420.
            layout.setTranslationX((viewWidth - viewHeight) >> 1);
            layout.setTranslationY((viewHeight - viewWidth) >> 1);
        } else {
            // Reset transformations for landscape mode
            layout.setTranslationX(0f);
            layout.setTranslationY(0f);
            // Rotation is cleared last, after both translations are reset, so the layout returns
            // to its measured landscape place.
            binding41.rootLayout.setRotation(0f);
        }
    }

    /**
     * Displays the teaching/tutorial dialog
     */
    public final void showTeachingDialogNow() {
        var url = FollowGuideUrls.getFollowGuideUrl();
        SmartShootTeachingDialog.newInstance(url).showDialog(getChildFragmentManager());
    }

    @Override
    public void refresh() {
        Context context = getContext();
        // Can be called before the fragment is attached; it then returns without touching the
        // binding.
        if (context == null) {
            return;
        }
        binding41.netErrorText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.follow_shoot_video_net_error));
    }

    @Override
    public void refreshTheme() {
        binding41.netErrorText.setTextColor(ThemeResourceHelper.getColorById(requireContext(), ResourceIds.ColorIds.smart_shoot_template_list_reload_tv));
        binding41.rootLayout.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(ResourceIds.DrawableIds.drawable_story_list_bg));
        binding41.backButton.setImageResource(ThemeResourceHelper.resolveDrawableResId(ResourceIds.DrawableIds.ic_zf_xj_close));
        binding41.followTutorialButton.setImageResource(ThemeResourceHelper.resolveDrawableResId(ResourceIds.DrawableIds.smart_shoot_template_teach_icon));
        binding41.reloadButton.setImageResource(ThemeResourceHelper.resolveDrawableResId(com.dorratec.zyplayer.ResourceIds.Drawable2.icon_reload));
        for (int i = 0; i < binding41.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding41.tabLayout.getTabAt(i);
            if (tab != null) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(ResourceIds.ViewIds.table_item_text);
                    textView.setTextColor(ThemeResourceHelper.getColorStateListById(requireContext(), ResourceIds.ColorIds.selector_smart_template_tab));
                }
            }
        }
        // The tab text colours are re-applied by hand because the custom tab views were inflated
        // outside the binding and do not follow the theme change.
        super.refreshTheme();
    }

    /**
     * Handles user interactions from the UI
     */
    public class ActionHandler {
        private void closeTemplateList(DialogFragment dialog) {
            intelligentTakeViewModel.setTemplateListType(IntelligentTakeViewModel.ShowTemplateListType.CLOSE);
        }

        public void onCloseClicked() {
            // If the user has entered a template theme, prompt for confirmation to exit
            if (!fenriTixModel.hasThemeCache()) {
                // User hasn't entered a template, close normally
                intelligentTakeViewModel.setTemplateListType(IntelligentTakeViewModel.ShowTemplateListType.CLOSE);
            } else {
                // Ask for confirmation before closing
                if (isAdded()) {
                    new ConfirmDialog.Builder(getContext()).setTitleRes(ResourceIds.StringIds.follow_shoot_template_exit_notice)
                            .setHideTitle(true)
                            .setAllowDismiss()
                            .setConfirmAction(this::closeTemplateList)
                            .setCancelAction(DialogFragment::dismiss)
                            .show(getChildFragmentManager());
                }
            }
        }

        /** Reloads the template types */
        public void onReloadClicked() {
            // Emits new types, which onTemplatesLoaded turns into a new adapter and mediator.
            templateViewModel.load();
        }

        /** Shows the teaching dialog */
        public void onTeachClicked() {
            showTeachingDialogNow();
        }
    }
}
