/*
 * Customizes the uCrop crop screen. onCreate hides the library toolbar, pins a cancel, confirm and
 * rotate bar to the bottom of the photo box, and pins a back title bar to its top. The crop grid
 * and frame hide on their own: onStart schedules MSG_HIDE_GRID two seconds out, a touch down
 * cancels it and redraws the overlay, and a touch up schedules it again. As a result the overlay
 * is visible mainly while the user adjusts the image. CropImageHandler delivers that message back
 * to hideOverlay through a weak reference. Both static launchers build a UCrop intent, retarget it
 * to this class and start it for UCrop.REQUEST_CROP.
 */
package com.dorratec.cama.publish;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.UCropView;
import com.dorratec.cama.R;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.StatusBarUtil;
import com.dorratec.common.util.StorageUtils;

import app.databinding.EditorImageCropControllerBinding;
import app.databinding.ImageCropTitleBarBinding;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import resources.ResourceUtils;

/**
 * 图片剪裁
 */
public class CropImageActivity extends UCropActivity {
    /**
     * Message code for the hide; removeMessages uses it so that only the pending hide is
     * cancelled.
     */
    public static final int MSG_HIDE_GRID = 1;
    /**
     * Idle time before the grid and frame hide, counted from onStart or from the last finger lift.
     */
    public static final int HIDE_GRID_DELAY_MS = 2000;
    /**
     * Each tap of the rotate button turns the image a quarter turn.
     */
    public static final int ROTATE_DEGREES = 90;

    /**
     * Assigned in onStart, not in onCreate. The touch listener set in onCreate dereferences it, so
     * it must exist before touches arrive.
     */
    public CropImageHandler handler;
    public EditorImageCropControllerBinding binding;
    public UCropView cropView;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        // The parent inflates the uCrop layout, so the findViewById lookups below only succeed
        // after this call.
        super.onCreate(savedInstanceState);
        RelativeLayout relativeLayout = findViewById(com.yalantis.ucrop.R.id.ucrop_photobox);
        cropView = findViewById(com.yalantis.ucrop.R.id.ucrop);
        View view = findViewById(com.yalantis.ucrop.R.id.toolbar);
        // The library toolbar is hidden; the custom title bar added below takes its place.
        view.setVisibility(View.GONE);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.editor_image_crop_controller, null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Bottom-aligned inside the photo box, so the controls sit over the image area.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeLayout.addView(binding.getRoot(), params);

        binding.cancelText.setOnClickListener(v -> this.onBackPressed());
        binding.confirmText.setOnClickListener(v -> this.x());
        binding.rotateImage.setOnClickListener(v -> this.rotateImage());

        binding.cancelText.setText(ResourceUtils.getString(this, R.string.cancel));
        binding.confirmText.setText(ResourceUtils.getString(this, R.string.confirm));

        ImageCropTitleBarBinding titleBarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.editor_image_crop_title_bar, null, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        relativeLayout.addView(titleBarBinding.getRoot(), layoutParams);

        titleBarBinding.backButton.setOnClickListener(v -> this.onBackPressed());
        cropView.getCropImageView().setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Drops any pending hide so the grid does not vanish in the middle of a drag.
                    handler.removeMessages(MSG_HIDE_GRID);
                    showGridIfHidden();
                    break;

                case MotionEvent.ACTION_UP:
                    handler.removeMessages(MSG_HIDE_GRID);
                    // Removing first keeps at most one hide pending. For example, a lift at t=5s
                    // hides the grid at t=7s.
                    handler.sendEmptyMessageDelayed(MSG_HIDE_GRID, HIDE_GRID_DELAY_MS);
                    break;
            }
            // Returning false leaves the event unconsumed, so the crop view still handles its own
            // pan, zoom and rotate gestures.
            return false;
        });
    }
    /**
     * Launches the crop screen with a caller-chosen format and size limits; the result comes back
     * to the activity under UCrop.REQUEST_CROP.
     */
    public static void startCrop(Activity activity, Uri source, Uri destination, Bitmap.CompressFormat format, float width, float height, int widthSize, int heightSize) {
        UCrop uCrop = new UCrop(source, destination);
        // widthSize and heightSize cap the output in pixels, while width and height only set the
        // aspect ratio (e.g. 16 and 9).
        uCrop.withMaxResultSize(widthSize, heightSize);
        uCrop.withAspectRatio(width, height);
        UCrop.Options optionsBuilder = new UCrop.Options();
        optionsBuilder.setCompressionFormat(format);
        optionsBuilder.g(100);
        optionsBuilder.p(true);
        optionsBuilder.o(false);
        optionsBuilder.w(true);
        optionsBuilder.u(ColorUtils.getColor(activity, R.color.com_color_black_50));
        Intent intent = uCrop.withOptions(optionsBuilder).getIntent(activity);
        // setClass swaps in this subclass as the target and keeps the extras that UCrop put on the
        // intent.
        intent.setClass(activity, CropImageActivity.class);
        activity.startActivityForResult(intent, UCrop.REQUEST_CROP);
    }
    public static void startCropFromFragment(Fragment fragment, Uri uri, float width, float height, boolean needCircleArea) {

        // A millisecond timestamp names the PNG in the cache directory, so each crop normally
        // writes a new file.
        final String DEFAULT_COMPRESS_QUALITY = System.currentTimeMillis() + ".png";
        Uri uCropUri = Uri.fromFile(new File(StorageUtils.getCacheDir(), DEFAULT_COMPRESS_QUALITY));


        UCrop uCrop = new UCrop(uri, uCropUri);
        // Output is capped at 1440 by 2960 pixels, whatever aspect ratio is requested.
        uCrop.withMaxResultSize(1440, 2960);
        uCrop.withAspectRatio(width, height);

        // 构建UCrop参数
        UCrop.Options options = new UCrop.Options();

        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.g(100);
        options.p(true);
        options.o(false);
        options.w(true);
        options.e(needCircleArea);
        options.u(ColorUtils.getColorForFragment(fragment, R.color.com_color_black_50));


        Intent intent = uCrop.withOptions(options).getIntent(fragment.requireContext());
        intent.setClass(fragment.requireContext(), CropImageActivity.class);
        // UCrop.REQUEST_CROP is the code that EditorChooseCoverFragment.onActivityResult checks for.
        fragment.startActivityForResult(intent, UCrop.REQUEST_CROP);
    }

    /**
     * Turns off both grid and frame. invalidate makes the change show on the next draw.
     */
    public final void hideOverlay() {
        OverlayView overlayView = cropView.getOverlayView();
        overlayView.setShowCropGrid(false);
        overlayView.setShowCropFrame(false);
        overlayView.invalidate();
    }

    public final void rotateImage() {
        crop.GestureCropView cropImageView = cropView.getCropImageView();
        // wrapCropBounds runs after the rotation to re-fit the image around the crop frame.
        cropImageView.rotate(ROTATE_DEGREES);
        cropImageView.wrapCropBounds();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new handler is made on each start. The first hide is scheduled here so the grid
        // disappears two seconds after the screen appears.
        handler = new CropImageHandler(this);
        handler.sendEmptyMessageDelayed(MSG_HIDE_GRID, HIDE_GRID_DELAY_MS);

        StatusBarUtil.setStatusBarColor(getWindow(), ColorUtils.getColor(this, R.color.com_color_black));
    }

    /**
     * Reads OverlayView's private mShowCropGrid by reflection so it can return early when the grid
     * is already on. If the lookup throws, the error is printed and the grid and frame are shown
     * anyway.
     */
    public final void showGridIfHidden() {
        OverlayView overlayView = cropView.getOverlayView();
        try {
            Field mShowCropGridField = overlayView.getClass().getDeclaredField("mShowCropGrid");
            mShowCropGridField.setAccessible(true);
            boolean mShowCropGrid = (boolean) mShowCropGridField.get(overlayView);
            if (mShowCropGrid) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        overlayView.setShowCropGrid(true);
        overlayView.setShowCropFrame(true);
        overlayView.invalidate();
    }

    public static class CropImageHandler extends Handler {
        /**
         * Held weakly so that a delayed message does not keep a finished activity reachable.
         * handleMessage drops the message once the activity has been collected.
         */
        public final WeakReference<CropImageActivity> activityRef;

        public CropImageHandler(CropImageActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            CropImageActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (msg.what == MSG_HIDE_GRID) {
                activity.hideOverlay();
            }
        }
    }
}
