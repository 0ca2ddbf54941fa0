/*
 * Dialog shown when no device is found or a connection fails. The factory methods store the fail
 * type and a rotate flag in arguments; onBindingCreated reads them, then fills texts whose title
 * and button depend on the type. Retry dismisses and, for the no-device type, calls the registered
 * listener. The feedback link opens feedback directly or, when logged out, opens login first and
 * sets a flag that onResume consumes. With rotation enabled, onResume waits for layout to measure
 * the view before sizing and rotating the window.
 */
package com.dorratec.cama.device.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountui.account.AccountActivity;
import com.dorratec.cama.ResourceIds.ColorIds;
import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.cama.me.help.FeedbackActivity;
import com.dorratec.common.util.ClickableSpanUtil;
import com.dorratec.common.util.ColorUtils;

import app.databinding.DialogConnectFailBinding;

import app.ui.SafeClickListener;

import resources.ResourceUtils;

import account.AccountManager2;

public class DeviceConnectFailDialog extends BaseTranslationBindingDialogFragment {

	public static final String FAIL_TYPE_KEY = "fail_type";
	public static final String ENABLE_ROTATE_KEY = "enable_rotate";

	/**
	 * Any negative type read from arguments, including the -1 default when the key is missing,
	 * dismisses the dialog.
	 */
	public static final int TYPE_NO_DEVICE = 0;
	public static final int TYPE_CONNECT_FAILED = 1;

	public int failType;
	public DialogConnectFailBinding binding;

	/**
	 * Set through setRetryListener and not stored in arguments, so a dialog recreated by the
	 * framework has none.
	 */
	public View.OnClickListener retryListener;

	// 未登录时先跳转登录，返回后再打开反馈
	public boolean pendingFeedback;

	public class ButtonHandler {

		public void onCloseClick(View view) {
			dismissAllowingStateLoss();
		}

		public void onRetryClick(View view) {
			// Dismisses first, then calls the listener, and only for TYPE_NO_DEVICE; connect
			// failures just close.
			dismissAllowingStateLoss();
			if (failType == TYPE_NO_DEVICE && retryListener != null) {
				retryListener.onClick(view);
			}
		}
	}

	private void onFeedbackClick(View view) {
		if (AccountManager2.getInstance().isLoggedIn()) {
			FeedbackActivity.start(requireActivity());
		} else {
			// The flag survives the trip to the login screen; onResume opens feedback when the
			// user returns logged in.
			pendingFeedback = true;
			AccountActivity.start(requireActivity());
		}
	}

	public static DeviceConnectFailDialog newInstance(int failType) {
		// Plain instances never rotate.
		return newInstanceRotatable(failType, false);
	}

	public static DeviceConnectFailDialog newInstanceRotatable(int failType,
															   boolean enableRotate) {
		DeviceConnectFailDialog dialog = new DeviceConnectFailDialog();
		Bundle args = new Bundle();
		args.putInt(FAIL_TYPE_KEY, failType);
		args.putBoolean(ENABLE_ROTATE_KEY, enableRotate);
		dialog.setArguments(args);
		return dialog;
	}

	/*---------------------------- base ----------------------------*/

	public boolean enableRotate;
	/**
	 * Measured in the onResume layout listener; both stay zero until that runs.
	 */
	public int viewHeight;
	public int viewWidth;

	@Override
	public void onOrientationChanged2(int orientation) {
		// Orientation changes are ignored unless rotation was enabled through arguments.
		if (enableRotate) {
			applyWindowLayout(orientation);
		}
	}

	@Override
	@NonNull
	public int getLayoutResId() {
		return LayoutIds.dialog_connnect_fail;
	}

	@Override
	public void onBindingCreated(ViewDataBinding binding) {
		this.binding = (DialogConnectFailBinding) binding;
		this.binding.setListener(new ButtonHandler());
		// 初始化
		readArguments();
		setupFeedbackLink();
		refresh();
	}

	public final void readArguments() {
		Bundle arguments = getArguments();
		if (arguments != null) {
			// Execution continues after dismissing, so enableRotate and the binding's error code
			// are still set.
			failType = arguments.getInt(FAIL_TYPE_KEY, -1);
			if (failType < 0) {
				dismissAllowingStateLoss();
			}
			enableRotate = arguments.getBoolean(ENABLE_ROTATE_KEY, false);
			binding.setErrorCode(failType);
		}
	}

	public final void setupFeedbackLink() {
		// Builds the tip text from the tip string and the feedback string, with onFeedbackClick as
		// the click handler.
		SpannableString spannableString = ClickableSpanUtil.createClickableText(
				null
				, ResourceUtils.getString(requireContext(), StringIds.device_no_device_tip5)
				, ResourceUtils.getString(requireContext(), StringIds.device_send_feedback)
				, ColorUtils.getColor(requireContext(), ColorIds.com_color_blue_dark)
				, false
				, (SafeClickListener) this::onFeedbackClick);
		// Set here as a span; refresh sets tvTipFive again through this method.
		binding.tvTipFive.setText(spannableString);
		// Without LinkMovementMethod a TextView does not pass taps to clickable spans.
		binding.tvTipFive.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	public void refresh() {
		Context context = getContext();
		if (context == null) {
			return;
		}
		// failType 0 gives the no-device title and a rescan button; 1 gives the connect-failed
		// title and an ok button.
		int titleRes = failType == TYPE_NO_DEVICE ? StringIds.device_no_device_tip
				: StringIds.connect_failed;
		binding.tvTitle.setText(ResourceUtils.getString(context, titleRes));
		binding.tvTipOne.setText(ResourceUtils.getString(context, StringIds.device_no_device_tip1));
		binding.tvTipOneDescribe.setText(
				ResourceUtils.getString(context, StringIds.device_no_device_tip1_describe));
		binding.tvTipTwo.setText(ResourceUtils.getString(context, StringIds.device_no_device_tip2));
		binding.tvTipTwoDescribe.setText(
				ResourceUtils.getString(context, StringIds.device_no_device_tip2_describe));
		binding.tvTipThree.setText(ResourceUtils.getString(context, StringIds.device_no_device_tip3));
		binding.tvTipFour.setText(ResourceUtils.getString(context, StringIds.device_no_device_tip6));
		// Rebuilt on every refresh so the link text follows the current language.
		setupFeedbackLink();
		int buttonRes = failType == TYPE_NO_DEVICE ? StringIds.device_scan_rescan
				: StringIds.ok;
		binding.tvConfirm.setText(ResourceUtils.getString(context, buttonRes));
	}

	public final void applyWindowLayout(int orientation) {
		Dialog dialog = getDialog();
		if (dialog != null && dialog.getWindow() != null) {
			getDialog().setCanceledOnTouchOutside(false);
			Window window = getDialog().getWindow();
			window.getDecorView().setPadding(0, 0, 0, 0);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			WindowManager.LayoutParams lp = window.getAttributes();
			// Example with a measured view 600 wide and 400 high at ROTATION_0: the window becomes
			// 400 by 600, the view rotates -90 and adjust is 400/2 - 600/2 = -100, so it shifts
			// -100 in x and +100 in y, which moves its center from (300,200) to (200,300), the
			// center of the swapped window.
			int rotation = 0;
			if (enableRotate) {
				if (orientation == Surface.ROTATION_0 || orientation == Surface.ROTATION_180) {
					lp.width = viewHeight;
					lp.height = viewWidth;
					rotation = -90;
				} else {
					lp.width = viewWidth;
					lp.height = viewHeight;
				}
				lp.gravity = Gravity.CENTER;
				window.setAttributes(lp);
				View view = getView();
				if (view != null) {
					view.setRotation(rotation);
					// The view keeps its measured, unrotated size; only the window takes the
					// swapped dimensions.
					view.getLayoutParams().width = viewWidth;
					view.getLayoutParams().height = viewHeight;
					view.setLayoutParams(view.getLayoutParams());
					if (orientation == Surface.ROTATION_0 || orientation == Surface.ROTATION_180) {
						int adjust = viewHeight / 2 - viewWidth / 2;
						view.setTranslationX(adjust);
						view.setTranslationY(-adjust);
					} else {
						view.setTranslationX(0);
						view.setTranslationY(0);
					}
				}
			} else {
				// Without rotation the window simply wraps its content.
				lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
				lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
				window.setAttributes(lp);
			}
		}
	}

	public DeviceConnectFailDialog setRetryListener(View.OnClickListener listener) {
		retryListener = listener;
		return this;
	}

	@Override
	public void onResume() {
		super.onResume();
		// 布局完成后获取视图尺寸，再调整窗口
		if (enableRotate) {
			if (getView() != null) {
				// The view has no size until layout finishes, so measuring waits for the first
				// global layout and then removes the listener so it applies once per resume.
				getView().getViewTreeObserver().addOnGlobalLayoutListener(
						new ViewTreeObserver.OnGlobalLayoutListener() {
							@Override
							public void onGlobalLayout() {
								if (getView() != null) {
									viewHeight = getView().getHeight();
									viewWidth = getView().getWidth();
									applyWindowLayout(getDisplayOrientation());
									getView().getViewTreeObserver().removeOnGlobalLayoutListener(
											this);
								}
							}
						});
			}
		} else {
			applyWindowLayout(getDisplayOrientation());
		}

		// 登录返回后打开反馈
		if (pendingFeedback) {
			// Cleared before the login check, so a cancelled login does not reopen feedback on
			// later resumes.
			pendingFeedback = false;
			if (AccountManager2.getInstance().isLoggedIn()) {
				FeedbackActivity.start(requireActivity());
			}
		}
	}
}
