/*
 * Hosts a web child fragment in this screen's container and shows a search guide popup over it. On
 * attach it gets the MainViewModel from the activity. When a view binding is created it observes
 * privacyPending and installs the web fragment. A true value posts the guide; a false value
 * dismisses it; the guide's dismiss listener calls acceptPrivacy. promptLogin runs only when the
 * web fragment has reported ready and this fragment is resumed, so both the resume path and the
 * ready callback check both conditions.
 */
package com.dorratec.cama.main;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.ExploreBinding;
import app.editor.main.MainViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.main.me.WebCordovaFragment;
import com.dorratec.cama.utils.AppUtils;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.common.util.StatusBarUtil;
import com.dorratec.ui.PopupGuide;

import viewmodel.ViewModelUtils;

import resources.ResourceUtils;

public class ExploreFragment extends BaseTranslationBindingFragment {
  public WebCordovaFragment webFragment;
  /**
   * Set by the web fragment's ready callback and reset to false on every new binding, so a
   * recreated view waits for a fresh ready signal.
   */
  public boolean webReady;
  public ExploreBinding binding;
  public MainViewModel viewModel;
  public PopupGuide.Builder guide;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    viewModel = ViewModelUtils.obtain(requireActivity(), MainViewModel.class);
  }

  @Override
  public void onDestroyView() {
    // The popup is anchored to the root of the binding about to be dropped, so it is closed and
    // released first.
    if (guide != null) {
      guide.dismiss();
      guide = null;
    }
    binding = null;
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    super.onResume();
    applyStatusBar();
    // Covers a ready signal that arrived while the fragment was not resumed, which refreshIfReady
    // ignored then.
    refreshIfReady();
  }

  public final void applyStatusBar() {
    requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    StatusBarUtil.setStatusBarLightMode(requireActivity().getWindow(), true);
    AppUtils.setTransparentStatusBar(requireActivity());
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_explore;
  }

  @Override
  public void onBindingCreated(ViewDataBinding dataBinding) {
    binding = (ExploreBinding) dataBinding;
    viewModel.privacyPending.observe(
        getViewLifecycleOwner(), this::onGuideVisibleChanged);
    webReady = false;
    // The web fragment survives view recreation, so it and its ready listener are set up only
    // once.
    if (webFragment == null) {
      webFragment =
          WebCordovaFragment.newInstance("explore", true, true, false, false);
      webFragment.setOnReadyListener(this::onWebReadyChanged);
    }

    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    // replace rather than add, so putting the same instance back after a view rebuild never stacks
    // two copies in the container.
    transaction.replace(R.id.fl_container, webFragment);
    transaction.commit();
  }

  private void onGuideVisibleChanged(Boolean visible) {
    if (visible) {
      scheduleSearchGuide();
    } else if (guide != null) {
      guide.dismiss();
      guide = null;
    }
  }

  public final void scheduleSearchGuide() {
    final View root = binding.getRoot();
    root.post(
        () -> {
          // The post runs later; if the view was destroyed or rebuilt meanwhile, binding is null
          // or has a new root, and the guide is skipped.
          if (binding != null && binding.getRoot() == root) {
            showSearchGuide();
          }
        });
  }

  private void showSearchGuide() {
    guide = new PopupGuide.Builder();
    int[] location = new int[2];
    this.binding.container.getLocationOnScreen(location);
    guide.setAnchor(binding.getRoot())
        .setText(
            ResourceUtils.getString(requireContext(), R.string.guide_search))
        .setAnimationStyle(R.style.pop_animation_top_right)
        .setGravity(Gravity.TOP | Gravity.END)
        .setArrowSide(0)
        .setLayoutDirection(1)
        .setOffsetX(DisplayUtils.dpToPx(20.0F))
        .setOffsetY(DisplayUtils.dpToPx(72.0F))
        .setArrowMargin(DisplayUtils.dpToPx(10.0F))
        .setArrowBias(0.0F)
        .setOnDismissListener(ExploreFragment.this::onGuideClosed)
        .show();
  }

  private void onGuideClosed() {
    this.viewModel.acceptPrivacy();
  }

  private void onWebReadyChanged(Boolean ready) {
    this.webReady = ready;
    refreshIfReady();
  }

  public final void refreshIfReady() {
    if (this.webReady && this.isResumed()) {
      this.viewModel.promptLogin();
    }
  }
}
