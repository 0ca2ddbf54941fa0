/*
 * Shows a confirmation dialog whose title, content, button texts, size and outside-touch setting
 * come from a Parcelable builder kept in the fragment arguments. The builder constructor saves the
 * builder to the arguments and copies its two listeners into fields. onBindingCreated reads the
 * builder back and applies any nonzero size, and onViewCreated copies its texts into a
 * fragment-scoped DialogViewModel. Either button dismisses the dialog, then calls its listener if
 * one is set. On resume and on each orientation change the window is resized, and at ROTATION_0 or
 * ROTATION_180 the content is rotated and offset to stay centered.
 */
package com.dorratec.cama.camera.dialog.bluetooth;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.DialogCallback;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.common.util.DensityUtils;

import app.databinding.DialogConfirmBinding;

import dialog2.DialogViewModel;

public class ConfirmRotateDialog extends BaseTranslationBindingDialogFragment {
    /**
     * Key under which the builder is stored in the fragment arguments.
     */
    public static final String BUILDER_KEY = "builder";
    public ConfirmRotateBuilder builder;
    public DialogConfirmBinding binding;
    public DialogViewModel viewModel;
    /**
     * The callbacks live in fields and are not read back from the arguments, because the builder's
     * parcel leaves them out.
     */
    public DialogCallback negativeListener;
    public DialogCallback positiveListener;
    /**
     * Default size in pixels, replaced by the builder's width and height when those are nonzero.
     */
    public int width = DensityUtils.dpToPx(300.0f);
    public int height = DensityUtils.dpToPx(187.0f);

    @Override
    public void onOrientationChanged2(int rotation) {
        applyWindowParams();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_confirm;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        // Re-reading the builder from the arguments lets a dialog recreated through the
        // no-argument constructor still get its texts and size; a width or height of 0 keeps the
        // default.
        Bundle arguments = getArguments();
        if (arguments != null) {
            ConfirmRotateBuilder confirmBuilder = arguments.getParcelable(BUILDER_KEY);
            if (confirmBuilder != null) {
                this.builder = confirmBuilder;
                int width = builder.getWidth();
                if (width != 0) this.width = builder.width;
                int height = builder.getHeight();
                if (height != 0) this.height = builder.height;
            }
        }
        binding = (DialogConfirmBinding) dataBinding;
        binding.setRotateConfirmState(new ConfirmRotateClickHandler());
        binding.setConfirmState(viewModel);
    }

    public class ConfirmRotateClickHandler {
        public void onNegativeClicked() {
            // The dialog is dismissed before the callback runs; with a null callback, as after
            // recreation, the button only dismisses.
            dismiss();
            if (negativeListener != null) {
                negativeListener.onDialogAction(ConfirmRotateDialog.this);
            }
        }

        public void onPositiveClicked() {
            dismiss();
            if (positiveListener != null) {
                positiveListener.onDialogAction(ConfirmRotateDialog.this);
            }
        }
    }

    /**
     * At ROTATION_0 or ROTATION_180 the window takes the swapped size, height by width, and the
     * content is rotated -90 degrees. Otherwise the window is width by height and the content is
     * not rotated. The content view itself keeps width by height in both cases.
     */
    public final void applyWindowParams() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            int rotation = 0;
            getDialog().setCanceledOnTouchOutside(false);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            int displayOrientation = getDisplayOrientation();
            if (displayOrientation == Surface.ROTATION_0 || displayOrientation == Surface.ROTATION_180) {
                layoutParams.width = height;
                layoutParams.height = width;
                rotation = -90;
            } else {
                layoutParams.width = width;
                layoutParams.height = height;
            }
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
            View view = getView();
            if (view != null) {
                view.setRotation(rotation);
                // Keeping the view at the unswapped size lets it fill the swapped window once it
                // is rotated.
                view.getLayoutParams().width = width;
                view.getLayoutParams().height = height;
                view.setLayoutParams(view.getLayoutParams());
                if (displayOrientation == Surface.ROTATION_0 || displayOrientation == Surface.ROTATION_180) {
                    // Re-centers the rotated view inside the swapped window size.
                    int value = height / 2 - width / 2;
                    // With width 600 px and height 374 px, value is 187 - 300 = -113, so the view
                    // shifts by -113 on X and +113 on Y.
                    view.setTranslationX(value);
                    view.setTranslationY(-value);
                } else {
                    // Clearing the offsets keeps a shift left over from the rotated layout from
                    // staying after the display turns.
                    view.setTranslationX(0);
                    view.setTranslationY(0);
                }
            }

        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to this fragment, so each dialog gets its own text state.
        viewModel = new ViewModelProvider(this).get(DialogViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        applyWindowParams();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // builder must be set by now, either by the builder constructor or from the arguments in
        // onBindingCreated.
        viewModel.setTitle(builder.getTitle());
        viewModel.setContent(builder.getContent());
        viewModel.setNegative(builder.getNegativeText());
        viewModel.setPositive(builder.getPositiveText());
        // When the flag is set, setCancelable(false) also blocks cancelling with the back button,
        // not only outside touches.
        if (builder.isNoCancelOutsideTouch()) {
            setCancelable(false);
            if (getDialog() != null) {
                getDialog().setCanceledOnTouchOutside(false);
            }
        }
    }

    /**
     * The framework uses this constructor when it recreates the fragment. The builder then comes
     * only from the arguments, and the listeners stay null.
     */
    public ConfirmRotateDialog() {
    }

    /**
     * Fluent options for the dialog. Only the texts, the size and the outside-touch flag are
     * parcelled; the two listeners are not.
     */
    public static class ConfirmRotateBuilder implements Parcelable {
        public String title, content, negativeText, positiveText;
        public boolean noCancelOutsideTouch;
        public DialogCallback negativeListener, positiveListener;
        public int width, height;

        public DialogCallback getNegativeListener() {
            return negativeListener;
        }

        public DialogCallback getPositiveListener() {
            return positiveListener;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public ConfirmRotateBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public ConfirmRotateBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public String getNegativeText() {
            return negativeText;
        }

        public ConfirmRotateBuilder setNegativeButton(String negativeText, DialogCallback negativeListener) {
            this.negativeListener = negativeListener;
            this.negativeText = negativeText;
            return this;
        }

        public boolean isNoCancelOutsideTouch() {
            return noCancelOutsideTouch;
        }

        public ConfirmRotateBuilder setNoCancelOutsideTouch(boolean noCancelOutsideTouch) {
            this.noCancelOutsideTouch = noCancelOutsideTouch;
            return this;
        }

        public String getPositiveText() {
            return positiveText;
        }

        public ConfirmRotateBuilder setPositiveButton(String positiveText, DialogCallback positiveListener) {
            this.positiveListener = positiveListener;
            this.positiveText = positiveText;
            return this;
        }

        public ConfirmRotateBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ConfirmRotateBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public ConfirmRotateBuilder() {
        }

        public ConfirmRotateBuilder(Parcel in) {
            // Fields are read in the same order writeToParcel writes them, so the two must change
            // together.
            title = in.readString();
            content = in.readString();
            negativeText = in.readString();
            positiveText = in.readString();
            width = in.readInt();
            height = in.readInt();
            // Any nonzero byte reads back as true.
            noCancelOutsideTouch = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(negativeText);
            dest.writeString(positiveText);
            dest.writeInt(width);
            dest.writeInt(height);
            dest.writeByte((byte) (noCancelOutsideTouch ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcelable requires this so the builder can be restored from the arguments.
         */
        public static final Creator<ConfirmRotateBuilder> CREATOR = new Creator<ConfirmRotateBuilder>() {
            @Override
            public ConfirmRotateBuilder createFromParcel(Parcel in) {
                return new ConfirmRotateBuilder(in);
            }

            @Override
            public ConfirmRotateBuilder[] newArray(int size) {
                return new ConfirmRotateBuilder[size];
            }
        };
    }

    /**
     * The listeners are copied out here because a recreated fragment gets the builder back from
     * the arguments with only its parcelled fields.
     */
    public ConfirmRotateDialog(ConfirmRotateBuilder confirmBuilder) {
        this.builder = confirmBuilder;
        this.negativeListener = confirmBuilder.getNegativeListener();
        this.positiveListener = builder.getPositiveListener();
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUILDER_KEY, confirmBuilder);
        setArguments(bundle);
    }

}
