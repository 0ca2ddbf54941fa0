/*
 * Shows template types as tabs over a ViewPager, one AiEditorTypeTemplateListFragment page per
 * type, and passes the user's chosen template on. onBindingCreated wires the binding, views, view
 * models, arguments and dialog window in that order. The first global layout after onStart starts
 * the type load, and a reconnect retries it after an error. The templates LiveData rebuilds the
 * tabs through setupTabs, reusing cached pages by type id. Templates chosen in the shared
 * TemplateUiViewModel pass a prime check and then go either to the select listener (dialog mode)
 * or to EditorAddVideoActivity.
 */
package com.dorratec.cama.template.list;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorBaseDialogFragment;
import com.dorratec.cama.mediacontent.media.EditorAddVideoActivity;
import com.dorratec.cama.template.TemplateUiViewModel;
import com.dorratec.common.util.TimeUtils;
import com.dorratec.common.viewmodel.DeviceViewModel;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateType;
import com.dorratec.editortemplate.util.download.TemplateDownloader;

import app.databinding.AiItemTabTemplateBinding;
import app.databinding.EditorTemplateListBinding;
import app.databinding.ItemTabEditorTemplateTypeBinding;
import app.editor.template.BottomBarState;
import app.prime.PrimeHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import viewmodel.ViewModelUtils;

import logging.Logger;

import resource.Resource;

import resources.ResourceUtils;

import template.TemplateListViewModel;

import templateselect.TemplateListenerHolder;
import templateselect.TemplateSelectListener;

public class AiEditorTemplateListFragment extends EditorBaseDialogFragment {

  /**
   * Mode used when the arguments carry no "templateModeType" entry.
   */
  public static final int DEFAULT_MODE = 0;

  public EditorTemplateListBinding binding139;
  public long templateDataId = 0;
  /**
   * -999 means no target type; setupTabs compares it with each type id to pick the starting tab,
   * and each new page is flagged isTargetType when its id matches.
   */
  public long templateTypeId = -999;

  public DeviceViewModel deviceViewModel;
  @Nullable public TemplateSelectListener selectListener;
  public com.dorratec.cama.template.TemplateUiViewModel templateUiViewModel;

  @Nullable public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

  public TemplateListViewModel aiViewModel;

  @Override
  public int getLayoutResId() {
    return ResourceIds.LayoutIds.ai_fragment_editor_template_list;
  }

  @Override
  public void onBindingCreated(@NonNull ViewDataBinding dataBinding) {
    // initViewModels must come before initArguments, which writes the mode into
    // templateUiViewModel; configureDialogWindow runs last, after that mode has been stored.
    initBinding(dataBinding);
    initViews();
    initViewModels();
    initArguments();
    configureDialogWindow();
  }

  @Override
  public void refresh() {
    Context context = getContext();
    // Without an attached context there is nothing to resolve the string against, so the refresh
    // is skipped.
    if (context == null) {
      return;
    }
    binding139.moreText.setText(
        ResourceUtils.getString(context, ResourceIds.StringIds.edit_more_template));
  }

  public final void addLayoutListener() {
    // The listener is created once and reused, so removeLayoutListener can unregister the exact
    // instance that onStart added.
    if (layoutListener == null) {
      layoutListener =
          new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              // Unregisters itself on the first layout pass, so each onStart gives at most one
              // trigger.
              binding139.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);

              // hasTrigger guards against reloading every time the fragment returns to the
              // foreground.
              if (!aiViewModel.hasTrigger()) {
                aiViewModel.trigger();
              }
            }
          };
    }
    binding139.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
  }

  /**
   * Bound to the layout through setTemplate, so the back and confirm buttons call these methods.
   */
  public class TemplateActions {
    // 取消选择模板
    public void onBackClick() {
      navigateBack2();
    }

    // 确认选择模板
    public void onConfirmClick() {
      // With no listener the confirm click does nothing; otherwise the screen is closed before the
      // listener is told.
      if (selectListener != null) {
        navigateBack2();
        selectListener.onConfirm();
      }
    }
  }

  public final void navigateBack2() {
    // In dialog mode the dialog is dismissed and the nav graph popped; otherwise the activity's
    // back handling closes the screen.
    if (templateUiViewModel.isDialogMode()) {
      dismissDialog();
      NavHostFragment.findNavController(AiEditorTemplateListFragment.this).navigateUp();
    } else {
      requireActivity().onBackPressed();
    }
  }

  public final void trySelectTemplate(TemplatePOJO templatePOJO) {
    // Short-circuit: templates that are not prime-usable go straight through, and only
    // prime-usable ones call checkPrimeOrRedirect, which must return true to continue.
    if (!templatePOJO.getTemplateData().isPrimeUsable() || PrimeHelper.checkPrimeOrRedirect(requireContext())) {
      dispatchTemplateSelection(templatePOJO);
    }
  }

  public final void initBinding(@NonNull ViewDataBinding dataBinding) {
    binding139 = (EditorTemplateListBinding) dataBinding;
    binding139.setTemplate(new TemplateActions());
    // refresh writes into binding139, so it runs only after the binding field is set.
    refresh();
  }

  public final void initArguments() {
    Bundle bundle = getArguments();
    if (bundle == null) {
      // With no arguments the holder keeps its listener and the mode is left unchanged.
      return;
    }
    // 取出暂存的监听后清空，避免重复持有
    selectListener = TemplateListenerHolder.getInstance().listener;
    TemplateListenerHolder.instance.listener = null;

    int mode = bundle.getInt("templateModeType", DEFAULT_MODE);
    templateUiViewModel.setModeType(mode);
    // Every new opening starts from the first selected index.
    templateUiViewModel.setSelectedIndex(0);
  }

  public final void initViewModels() {
    // Shared with other screens through the activity, unlike the two view models below, which
    // belong to this fragment.
    templateUiViewModel =
        ViewModelUtils.get(requireActivity(), com.dorratec.cama.template.TemplateUiViewModel.class);
    ViewModelProvider viewModelProvider = new ViewModelProvider(this);

    aiViewModel = viewModelProvider.get(TemplateListViewModel.class);

    deviceViewModel = viewModelProvider.get(DeviceViewModel.class);
    // Observers are tied to the view lifecycle, so they stop with the view rather than the
    // fragment.
    aiViewModel.getTemplates().observe(getViewLifecycleOwner(), this::handleTypeListResult);
    deviceViewModel.getNetworkEvents().observe(getViewLifecycleOwner(), this::handleNetworkEvent);

    templateUiViewModel.getSelectedTemplate().observe(getViewLifecycleOwner(), this::handleTemplateSelected);
    templateUiViewModel.bottomBarState.observe(getViewLifecycleOwner(), this::handleStateChange);
  }

  public final void initViews() {
    binding139.refreshLayout.setEnabled(false);
    // Keeps up to ten pages on each side of the current one alive, so switching tabs rarely
    // rebuilds a type list.
    binding139.pager.setOffscreenPageLimit(10);
    Bundle bundle = getArguments();
    if (bundle != null) {
      this.templateDataId = bundle.getLong("templateDataID", 0);
      this.templateTypeId = bundle.getLong("templateTypeId", -999);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Releases the shared downloader when this screen is destroyed.
    TemplateDownloader.Holder.getInstance().release();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Puts the tab indicator back on the pager's current page without animating.
    binding139.tabs.setScrollPosition(binding139.pager.getCurrentItem(), 0, false);
  }

  @Override
  public void onStart() {
    super.onStart();
    addLayoutListener();
  }

  @Override
  public void onStop() {
    super.onStop();
    removeLayoutListener();
  }

  public final void configureDialogWindow() {
    if (templateUiViewModel.isDialogMode()) {
      Dialog dialog = this.getDialog();
      if (dialog == null || dialog.getWindow() == null) {
        return;
      }
      Window window = dialog.getWindow();
      window.setBackgroundDrawableResource(ResourceIds.ColorIds.com_color_editor_gallery_bg);
      window.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.MATCH_PARENT;
      // Assignment replaces every existing flag, leaving FLAG_NOT_TOUCH_MODAL as the only one, so
      // touches outside the window reach windows behind it.
      lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

      lp.windowAnimations = ResourceIds.StyleIds.dialogBottomAnim;
      lp.gravity = Gravity.BOTTOM;
      window.setAttributes(lp);
    }
  }

  public final void dispatchTemplateSelection(TemplatePOJO templatePOJO) {
    // Dialog mode hands the choice back to the caller; any other mode opens the video editor with
    // the template data id.
    if (templateUiViewModel.isDialogMode()) {
      if (selectListener != null) {
        // Sent as the type id when the template has no template part.
        long templateTypeId = -999;
        if (templatePOJO.getTemplate() != null) {
          templateTypeId = templatePOJO.getTemplate().getTypeId();
        }
        selectListener.onSelected(templatePOJO.getTemplateData().getId(), templateTypeId, templatePOJO);
      }
    } else {
      EditorAddVideoActivity.start(getActivity(), templatePOJO.getTemplateData().getId());
    }
  }

  private void handleStateChange(BottomBarState bottomBarState) {
    // Once the bottom bar stops showing the template list, this screen closes.
    if (!bottomBarState.getBottomTemplateList()) {
      navigateBack2();
    }
  }

  public final void removeLayoutListener() {
    if (layoutListener != null) {
      binding139.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }
  }

  private void handleTypeListResult(Resource<List<TemplateType>> resource) {
    // SUCCESS and ERROR both rebuild the tabs, so a failed load still shows at least the
    // placeholder tab; other statuses are ignored.
    switch (resource.status) {
      case SUCCESS:
      case ERROR:
        setupTabs(resource.data);
        break;
    }
  }

  private void handleNetworkEvent(DeviceViewModel.NetWorkEvent netWorkEvent) {
    switch (netWorkEvent) {
      case NET_WORK_WIFI_CONNECTED:
      case NET_WORK_MOBILE_CONNECTED:
        // Retries only a load that was already started and ended in error; a successful or
        // never-started load is left alone.
        if (aiViewModel.hasTrigger() && aiViewModel.hasError()) {
          aiViewModel.trigger();
        }
        break;
    }
  }

  private void handleTemplateSelected(TemplatePOJO ui) {
    // A null selection is ignored, so clearing the shared value does not select anything.
    if (ui == null) {
      return;
    }
    trySelectTemplate(ui);
  }

  public void setSelectListener(@Nullable final TemplateSelectListener selectListener) {
    this.selectListener = selectListener;
  }

  public final void setupTabs(List<TemplateType> templateTypes) {
    // An empty list is replaced by one placeholder type with id 0, for which the adapter builds a
    // page from the default arguments.
    if (TemplateUtils.isEmpty(templateTypes)) {
      templateTypes = new ArrayList<>();
      TemplateType templateTypeCamama =
          TemplateType.create(0, "", "", "", 0, 0, "", "");
      templateTypes.add(templateTypeCamama);
    }
    TemplatePagerAdapter adapter = (TemplatePagerAdapter) binding139.pager.getAdapter();
    // The adapter and the tab listener are created only on the first call, so later rebuilds do
    // not stack duplicate listeners.
    if (adapter == null) {
      adapter = new TemplatePagerAdapter(getChildFragmentManager());
      binding139.pager.setAdapter(adapter);
      binding139.tabs.addOnTabSelectedListener(
          new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
              styleTab(tab, true);
              setDividerVisible(true);
              TemplatePagerAdapter adapter = (TemplatePagerAdapter) binding139.pager.getAdapter();
              if (adapter != null) {
                // Tells the page of the newly selected type that it became visible.
                adapter.refreshTabFragment(tab);
              }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
              styleTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
          });
    }

    adapter.setSelectedId(templateDataId);
    adapter.setTemplateTypes(templateTypes);
    adapter.notifyDataSetChanged();

    // setupWithViewPager recreates the tabs from the adapter, so the custom views must be set
    // after it.
    binding139.tabs.setupWithViewPager(binding139.pager);
    int tabIndex = -1;

    for (int i = 0; i < templateTypes.size(); i++) {
      AiItemTabTemplateBinding tabView =
          DataBindingUtil.inflate(
              LayoutInflater.from(requireContext()),
              ResourceIds.LayoutIds.ai_item_tab_template_type,
              null,
              false);
      tabView.setText(adapter.getTypeName(i));
      // The tab binding's selected flag carries the New-label result, not the tab selection.
      tabView.setSelected(adapter.isNewLabel(i));
      // getTabAt(i) relies on the tab count equalling templateTypes.size(), which holds because
      // the adapter has one page per type.
      binding139.tabs.getTabAt(i).setCustomView(tabView.getRoot());
      // If several types match, the last one wins; with the default -999 and no such id, tabIndex
      // stays -1.
      if (templateTypeId == templateTypes.get(i).getId()) {
        tabIndex = i;
      }
    }
    styleTab(binding139.tabs.getTabAt(binding139.pager.getCurrentItem()), true);
    // Example: tabIndex -1 keeps the current page; a match at index 2 jumps to page 2 without
    // animation.
    int index = tabIndex == -1 ? binding139.pager.getCurrentItem() : tabIndex;
    binding139.pager.setCurrentItem(index, false);
  }

  // 处理分割线的显示和隐藏
  public void setDividerVisible(boolean visible) {
    // INVISIBLE rather than GONE keeps the divider's space, so the layout does not shift.
    binding139.divider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }

  public void setSelectedTemplate(long templateId) {
    TemplatePagerAdapter adapter = (TemplatePagerAdapter) binding139.pager.getAdapter();
    // Before the first setupTabs call there is no adapter, and the id is dropped.
    if (adapter != null) {
      adapter.updateSelectedTemplate(templateId);
    }
  }

  public class TemplatePagerAdapter extends FragmentPagerAdapter {

    public long selectedTemplateId;
    @Nullable public List<TemplateType> templateTypes;
    public List<AiEditorTypeTemplateListFragment> pages = new ArrayList<>();
    /**
     * Caches pages by type id, so a type that stays in the list keeps its fragment across
     * rebuilds.
     */
    public Map<Long, AiEditorTypeTemplateListFragment> fragmentsById = new HashMap<>();

    public TemplatePagerAdapter(@NonNull FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    public String getTypeName(int position) {
      return templateTypes.get(position).getDisplayName();
    }

    // 是否需要显示New标签
    public boolean isNewLabel(int position) {
      TemplateType templateType = templateTypes.get(position);
      return TimeUtils.isWithinDateRange(
          templateType.getNewLabelFromDate(),
          templateType.getNewLabelToDate());
    }

    public void refreshTabFragment(TabLayout.Tab tab) {
      int position = tab.getPosition();
      // Guards against positions outside the current type list.
      if (templateTypes != null && position >= 0 && position < templateTypes.size()) {
        TemplateType type = templateTypes.get(position);
        AiEditorTypeTemplateListFragment fragment = fragmentsById.get(type.getId());
        if (fragment != null) {
          fragment.onTabSelected();
        }
      }
    }

    public void setTemplateTypes(List<TemplateType> templateTypes) {
      if (this.templateTypes == null) {
        // The first call keeps the caller's list; later calls copy into it in place.
        this.templateTypes = templateTypes;
      } else {
        this.templateTypes.clear();
        this.templateTypes.addAll(templateTypes);
      }
      pages.clear();
      for (int i = 0; i < this.templateTypes.size(); i++) {
        TemplateType type = this.templateTypes.get(i);
        AiEditorTypeTemplateListFragment fragment = fragmentsById.get(type.getId());
        if (fragment == null) {
          fragment = new AiEditorTypeTemplateListFragment();
          // These flags are set only when a fragment is first created; a reused fragment keeps the
          // values from its creation.
          fragment.selectedTemplateId = selectedTemplateId;
          fragment.isTargetType = type.getId() == templateTypeId;
          fragment.isLastPage = i == this.templateTypes.size() - 1;
          if (type.getId() == 0) {
            fragment.setArguments(
                AiEditorTypeTemplateListFragment.createDefaultArgs(true));
          } else {
            fragment.setArguments(
                AiEditorTypeTemplateListFragment.createTypeArgs(type.getId()));
          }

          fragmentsById.put(type.getId(), fragment);
        }
        pages.add(fragment);
      }
    }

    @Override
    public int getCount() {
      return pages.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
      return pages.get(i);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
      int result = -1;
      // Pages not found in pages, or of another class, get POSITION_NONE, which makes the pager
      // drop them after notifyDataSetChanged.
      if (object instanceof EditorTypeTemplateListFragment) {
        EditorTypeTemplateListFragment fragment = (EditorTypeTemplateListFragment) object;
        result = pages.indexOf(fragment);
      }
      if (result >= 0) {
        Logger.debug("getItemPosition: %s", result);
        return result;
      }
      Logger.debug("getItemPosition: POSITION_NONE");
      return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
      // FragmentPagerAdapter builds its fragment tag from this id, so a type with a different hash
      // gets a fresh tag.
      return templateTypes.get(position).hashCode();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      super.destroyItem(container, position, object);
      Logger.verbose("destroyItem: %s, %s", position, object);
      if (object instanceof Fragment) {
        Fragment fragment = (Fragment) object;
        // Beyond the detach done by super, the fragment is removed from the child manager;
        // commitAllowingStateLoss lets this run after state has been saved.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commitAllowingStateLoss();
      }
    }

    public void setSelectedId(long selectedId) {
      this.selectedTemplateId = selectedId;
    }

    public void updateSelectedTemplate(long selectedTemplateId) {
      this.selectedTemplateId = selectedTemplateId;
      // Pushes the id to pages only when every type has a cached fragment; example: three types
      // and three cached fragments update all three, otherwise only the stored id changes.
      if (templateTypes != null
          && fragmentsById != null
          && templateTypes.size() == fragmentsById.size()) {
        for (int i = 0; i < this.templateTypes.size(); i++) {
          TemplateType type = this.templateTypes.get(i);
          AiEditorTypeTemplateListFragment fragment = fragmentsById.get(type.getId());
          if (fragment != null) {
            fragment.updateSelectedTemplate(this.selectedTemplateId);
          }
        }
      }
    }
  }

  public final void styleTab(final TabLayout.Tab tab, boolean isSelected) {
    if (tab == null) {
      return;
    }
    View customView = tab.getCustomView();
    if (customView == null) {
      return;
    }
    ViewDataBinding binding = DataBindingUtil.bind(customView);
    // A null tab, a tab without a custom view, or a custom view whose binding is not
    // ItemTabEditorTemplateTypeBinding is left unstyled.
    if (!(binding instanceof ItemTabEditorTemplateTypeBinding)) {
      return;
    }
    TextView textView = ((ItemTabEditorTemplateTypeBinding) binding).tabText;
    textView.setTextSize(14);
    // 1 and 0 are Typeface.BOLD and Typeface.NORMAL, so only the selected tab is bold.
    textView.setTypeface(null, isSelected ? 1 : 0);
    textView.requestLayout();
  }
}
