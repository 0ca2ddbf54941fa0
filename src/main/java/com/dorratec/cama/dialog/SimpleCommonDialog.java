/*
 * Shows a configurable confirm dialog. Callers fill a SimpleCommonDialogBuilder with texts, sizes,
 * bold flags, button callbacks and an optional checkbox, and build() copies the scalar settings
 * into the fragment while keeping the builder for the texts. onAttach creates the
 * ConfirmDialogViewModel, onBindingCreated binds it and applies layout and typeface options,
 * onViewCreated pushes the builder's texts into the view model and applies sentinel-guarded
 * styling, and onResume sizes the window. Rotatable dialogs draw their content turned by -90
 * degrees in the 0 and 180 rotations, measuring a wrap-content height once layout is done.
 */
package com.dorratec.cama.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;

import app.databinding.SimpleCommonDialogBinding;

import app.ui.DialogCallback;

import dialog3.ConfirmDialogViewModel;

public class SimpleCommonDialog extends BaseTranslationBindingDialogFragment {

    private SimpleCommonDialogBinding binding;
    private ConfirmDialogViewModel viewModel;

    /**
     * Defaults are 300dp by WRAP_CONTENT, and a builder width or height of 0 keeps them;
     * dialogHeight may later be replaced by the measured height in onResume.
     */
    private int dialogWidth = DensityUtils.dpToPx(300);
    private int dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;
    private boolean rotatable;
    private boolean contentScrollable;
    private boolean checkBoxInLeft;
    private boolean titleBold;
    private boolean negativeBold;
    private boolean positiveBold;
    /**
     * Stays true only for a dialog made with the no-arg constructor; the builder constructor
     * copies builder.contentBold, which starts false, so built dialogs have regular content text
     * unless setContentBold(true) is called.
     */
    private boolean contentBold = true;
    private boolean negativeDismiss;
    private boolean positiveDismiss;

    /**
     * Set on the binding as its listener; the layout's click bindings call these, which reach the
     * fire methods.
     */
    public class SimpleCommonActionHandler {
        public void onNegativeClick(){
            fireNegativeClick();
        }
        public void onPositiveClick(){
            firePositiveClick();
        }
    }

    @Override
    public void onOrientationChanged2(int displayOrientation) {
        if (rotatable) {
            applyWindowSize();
        }
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.simple_common_dialog;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (SimpleCommonDialogBinding) binding;
        this.binding.setListener(new SimpleCommonActionHandler());
        this.binding.setDialogData(viewModel);
        this.binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(buttonView, isChecked));

        // Anchors the checkbox's start edge 30dp from the parent's start edge and sets its width
        // to 0, which in ConstraintLayout means match constraints, so it fills the space its
        // constraints allow.
        if (checkBoxInLeft) {
            ConstraintSet set = new ConstraintSet();
            set.clone(this.binding.rootLayout);
            set.connect(this.binding.checkBox.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, DensityUtils.dpToPx(30));
            set.constrainWidth(this.binding.checkBox.getId(), 0);
            set.applyTo(this.binding.rootLayout);
        }

        Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
        Typeface defaultTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        this.binding.titleText.setTypeface(titleBold ? boldTypeface : defaultTypeface);
        this.binding.cancelText.setTypeface(negativeBold ? boldTypeface : defaultTypeface);
        this.binding.confirmText.setTypeface(positiveBold ? boldTypeface : defaultTypeface);
        this.binding.contentText.setTypeface(contentBold ? boldTypeface : defaultTypeface);
        // Lets the content scroll inside a fixed height, such as one set with setTvHeight; the
        // spannable path later swaps in LinkMovementMethod, which extends ScrollingMovementMethod
        // and so still scrolls.
        this.binding.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    private void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        if (checkChangeListener != null) {
            checkChangeListener.onCheckedChanged(buttonView, isChecked);
        }
    }

    /**
     * Observer for the view model's content; it writes the same text to both messageText and
     * contentText, so whichever one the layout shows is current.
     */
    private void setContentText(String content) {
        binding.messageText.setText(content);
        binding.contentText.setText(content);
    }

    /**
     * Reads the view directly, so this is only valid after the binding exists.
     */
    public boolean isCheckBoxChecked() {
        return binding.checkBox.isChecked();
    }

    private void fireNegativeClick(){
        // The negative button dismisses before the callback runs only when the builder asked for
        // it, so the callback then sees a dialog that is already closing.
        if (negativeDismiss) {
            dismissAllowingStateLoss();
        }
        if (negativeListener != null){
            negativeListener.onDialogAction(SimpleCommonDialog.this);
        }
    }

    /**
     * Mirrors fireNegativeClick for the positive button, using positiveDismiss.
     */
    private void firePositiveClick(){
        if (positiveDismiss) {
            dismissAllowingStateLoss();
        }
        if (positiveListener != null){
            positiveListener.onDialogAction(SimpleCommonDialog.this);
        }
    }

    private void applyWindowSize() {
        // Nothing can be sized before the dialog has a window, so early calls return quietly.
        if (getDialog() == null || getDialog().getWindow() == null){
            return;
        }

        // Outside-touch cancel is turned off on every sizing pass, in addition to
        // setCancelable(false) in onViewCreated.
        getDialog().setCanceledOnTouchOutside(false);

        Window window = getDialog().getWindow();
        // Removing the decor padding and the default background makes the window exactly the size
        // set below.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();

        int rotation = 0;
        if (rotatable) {
            int displayRotation = getDisplayOrientation();
            // In rotations 0 and 2 the window size is swapped and the content is turned by -90 degrees
            if (displayRotation == Surface.ROTATION_0 || displayRotation == Surface.ROTATION_180) {
                // Worked example: dialogWidth 900px and dialogHeight 600px give a 600x900 window
                // holding a 900x600 view turned -90 degrees. While dialogHeight is still
                // WRAP_CONTENT (-2), the window width wraps, and the global layout listener in
                // onResume reruns this with the measured height.
                params.width = dialogHeight;
                params.height = dialogWidth;
                rotation = -90;
            } else {
                params.width = dialogWidth;
                params.height = dialogHeight;
            }
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            View view = getView();
            if (view != null) {
                view.setRotation(rotation);

                // The view keeps the unswapped size; only the window is swapped, and the rotation
                // makes the view fit it.
                view.getLayoutParams().width = dialogWidth;
                view.getLayoutParams().height = dialogHeight;
                view.setLayoutParams(view.getLayoutParams());

                if (displayRotation == Surface.ROTATION_0 || displayRotation == Surface.ROTATION_180) {
                    // The view is laid out from the window's top-left and rotates about its own
                    // center, so it must be shifted; with 900x600 the shift is 600/2 - 900/2 =
                    // -150, moving it 150px left and 150px down.
                    int translationY = dialogHeight / 2 - dialogWidth / 2;
                    view.setTranslationX(translationY);
                    view.setTranslationY(-translationY);
                } else {
                    // Landscape rotations clear any earlier shift, so turning back does not leave
                    // the view offset.
                    view.setTranslationX(0);
                    view.setTranslationY(0);
                }
            }
        } else {
            params.width = dialogWidth;
            params.height = dialogHeight;
            window.setAttributes(params);
        }
    }

    /**
     * Used by the framework when re-creating the fragment; builder then stays null, and
     * onViewCreated dismisses the dialog.
     */
    public SimpleCommonDialog() {
    }

    public SimpleCommonDialog(SimpleCommonDialogBuilder builder) {
        // Listeners and scalar settings are copied once here, so later builder changes to them are
        // not seen; texts are read from the kept builder in onViewCreated.
        this.builder = builder;
        this.negativeListener = builder.negativeListener;
        this.positiveListener = builder.positiveListener;
        this.checkChangeListener = builder.checkListener;

        // 0 is the builder's unset value, so a caller cannot request a zero width or height.
        if (builder.width != 0) {
            dialogWidth = builder.width;
        }
        if (builder.height != 0) {
            dialogHeight = builder.height;
        }
        rotatable = builder.rotatable;
        contentScrollable = builder.scrollable;
        checkBoxInLeft = builder.checkBoxInLeft;
        titleBold = builder.titleBold;
        negativeBold = builder.negativeBold;
        positiveBold = builder.positiveBold;
        contentBold = builder.contentBold;
        negativeDismiss = builder.negativeDismiss;
        positiveDismiss = builder.positiveDismiss;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Created here because onAttach comes before view creation in the fragment lifecycle, and
        // onBindingCreated binds this view model into the layout.
        viewModel = new ViewModelProvider(this).get(ConfirmDialogViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The fullscreen flag on the dialog window is set before the sizing pass on every
            // resume.
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        applyWindowSize();

        // Each resume registers one listener, and that listener removes itself after its first
        // callback.
        if (rotatable) {
            if (getView() != null) {
                getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Take the measured height once a wrap-content layout is done
                        if (dialogHeight == WindowManager.LayoutParams.WRAP_CONTENT) {
                            // Replaces the WRAP_CONTENT sentinel with the real pixel height, so
                            // the swapped window size and the centering shift in applyWindowSize
                            // use real numbers; a height given through the builder is kept.
                            dialogHeight = getView().getHeight();
                        }
                        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        applyWindowSize();
                    }
                });
            }
        }
    }

    private SimpleCommonDialogBuilder builder;

    private CompoundButton.OnCheckedChangeListener checkChangeListener;
    private DialogCallback negativeListener;
    private DialogCallback positiveListener;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A dialog re-created through the no-arg constructor has no builder and so no texts or
        // callbacks; it closes itself instead of showing empty.
        if (builder == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Texts go through the view model so the layout's bindings show them; the content also
        // reaches setContentText through the observer below unless a spannable is given.
        viewModel.setTitleText(builder.title);
        viewModel.setContentText(builder.content);
        viewModel.setCheckBoxText(builder.checkBoxText);
        viewModel.setNegativeText(builder.negativeText);
        viewModel.setPositiveText(builder.positiveText);
        viewModel.setScroll(builder.scrollable);
        // -1 means unset for these five builder values; only values that were set override the
        // layout.
        if (builder.tvHeight != -1) {
            binding.contentText.setHeight(builder.tvHeight);
        }
        if (builder.contentColor != -1) {
            binding.contentText.setTextColor(builder.contentColor);
        }
        if (builder.gravity != -1) {
            binding.contentText.setGravity(builder.gravity);
        }
        if (builder.positiveTextSize != -1) {
            // Auto-sizing is turned off first because TextView ignores setTextSize while auto-size
            // is active; the size is taken in sp, the default unit of setTextSize.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.confirmText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
            binding.confirmText.setTextSize(builder.positiveTextSize);
        }
        if (builder.negativeTextSize != -1) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.cancelText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
            binding.cancelText.setTextSize(builder.negativeTextSize);
        }
        setCancelable(false);


        // A spannable replaces the plain content: both text views get the links, a transparent
        // highlight so tapped links do not flash a color, and the gray content color, and the
        // content observer is not registered.
        SpannableString spannableString = builder.contentSpannable;
        if (spannableString != null) {
            int textColorId = ResourceIds.ColorIds.com_dialog_content_color_gray;
            int textColor = ColorUtils.getColor(getResources(), textColorId, null);

            binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.messageText.setText(spannableString);
            binding.messageText.setHighlightColor(Color.TRANSPARENT);
            binding.messageText.setTextColor(textColor);

            binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.contentText.setText(spannableString);
            binding.contentText.setHighlightColor(Color.TRANSPARENT);
            binding.contentText.setTextColor(textColor);
        } else {
            // Observing with the view lifecycle owner stops updates once the view is destroyed.
            viewModel.getContentText().observe(getViewLifecycleOwner(), this::setContentText);
        }
    }

    /**
     * Fields with fluent setters that the dialog reads directly as its enclosing class; the
     * styling values default to -1, width and height to 0, and every flag to false.
     */
    public static class SimpleCommonDialogBuilder {
        public String title;
        public String content;
        private String checkBoxText;
        private String negativeText;
        private String positiveText;

        private int tvHeight = -1;
        private int contentColor = -1;
        public int gravity = -1;
        private int positiveTextSize = -1;
        private int negativeTextSize = -1;

        private SpannableString contentSpannable;

        private CompoundButton.OnCheckedChangeListener checkListener;
        private DialogCallback negativeListener;
        private DialogCallback positiveListener;
        private int width;
        private int height;
        private boolean rotatable;
        private boolean checkBoxInLeft;
        private boolean titleBold;
        private boolean positiveBold;
        private boolean negativeBold;
        private boolean contentBold;
        private boolean scrollable;
        private boolean negativeDismiss;
        private boolean positiveDismiss;

        /**
         * This two-argument form leaves checkBoxInLeft unchanged.
         */
        public SimpleCommonDialogBuilder setCheckBox(final String text,
                                                     final CompoundButton.OnCheckedChangeListener listener){
            this.checkBoxText = text;
            this.checkListener = listener;
            return this;
        }

        public SimpleCommonDialogBuilder setCheckBox(final String text, final boolean inleft,
                                                     final CompoundButton.OnCheckedChangeListener listener){
            this.checkBoxText = text;
            this.checkBoxInLeft = inleft;
            this.checkListener = listener;
            return this;
        }

        public SimpleCommonDialogBuilder setContent(final String text){
            this.content = text;
            return this;
        }

        public SimpleCommonDialogBuilder setContentSpannable(final SpannableString spannable){
            this.contentSpannable = spannable;
            return this;
        }

        public SimpleCommonDialogBuilder setContentBold(final boolean bold){
            this.contentBold = bold;
            return this;
        }

        public SimpleCommonDialogBuilder setScrollable(final boolean scrollable){
            this.scrollable = scrollable;
            return this;
        }

        public SimpleCommonDialogBuilder setRotatable(final boolean rotatable){
            this.rotatable = rotatable;
            return this;
        }

        public SimpleCommonDialogBuilder setHeight(final int height){
            this.height = height;
            return this;
        }

        /**
         * The two-argument button setters make the button dismiss the dialog on click.
         */
        public SimpleCommonDialogBuilder setNegativeButton(final String s, final DialogCallback listener){
            return setNegativeButton(s, true, listener);
        }

        public SimpleCommonDialogBuilder setNegativeButton(final String text,
                                                           final boolean dismiss,
                                                           final DialogCallback listener){
            this.negativeListener = listener;
            this.negativeText = text;
            this.negativeDismiss = dismiss;
            return this;
        }

        public SimpleCommonDialogBuilder setNegativeBold(final boolean bold){
            this.negativeBold = bold;
            return this;
        }

        public SimpleCommonDialogBuilder setNegativeTextSize(int negativeTextSize){
            this.negativeTextSize = negativeTextSize;
            return this;
        }

        public SimpleCommonDialogBuilder setPositiveButton(final String text, final DialogCallback listener){
            return setPositiveButton(text, true, listener);
        }

        public SimpleCommonDialogBuilder setPositiveButton(final String text,
                                                           final boolean dismiss,
                                                           final DialogCallback listener){
            this.positiveListener = listener;
            this.positiveText = text;
            this.positiveDismiss = dismiss;
            return this;
        }

        public SimpleCommonDialogBuilder setPositiveBold(final boolean bold){
            this.positiveBold = bold;
            return this;
        }

        public SimpleCommonDialogBuilder setPositiveTextSize(int positiveTextSize){
            this.positiveTextSize = positiveTextSize;
            return this;
        }

        public SimpleCommonDialogBuilder setTitle(final String title){
            this.title = title;
            return this;
        }

        public SimpleCommonDialogBuilder setTitleBold(final boolean bold){
            this.titleBold = bold;
            return this;
        }

        public SimpleCommonDialogBuilder setColor(int color){
            this.contentColor = color;
            return this;
        }

        /**
         * Applies to the content text only, as a Gravity value.
         */
        public SimpleCommonDialogBuilder setGravity(int gravity){
            this.gravity = gravity;
            return this;
        }

        /**
         * Pixel height given to contentText through setHeight.
         */
        public SimpleCommonDialogBuilder setTvHeight(int tvHeight){
            this.tvHeight = tvHeight;
            return this;
        }

        public SimpleCommonDialogBuilder setWidth(final int width){
            this.width = width;
            return this;
        }

        /**
         * Each call creates a new dialog that keeps this builder, so later text changes on the
         * builder still reach a dialog whose view has not been created yet.
         */
        public SimpleCommonDialog build(){
            return new SimpleCommonDialog(SimpleCommonDialogBuilder.this);
        }

        public SpannableString getContentSpannable(){
            return contentSpannable;
        }
    }
}
