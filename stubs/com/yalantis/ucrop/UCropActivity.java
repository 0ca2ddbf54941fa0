// Replacement of uCrop's UCropActivity: shows the picked image under the crop frame; x() crops it to the set ratio, writes it to the output Uri and returns that Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.view.UCropView;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends AppCompatActivity {
    /**
     * uCrop declares RESULT_ERROR and EXTRA_ERROR on UCrop, not on UCropActivity.
     */
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private UCropView cropView;
    private Uri inputUri;
    private Uri outputUri;
    private float aspectRatio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        outputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        aspectRatio = ratioX > 0 && ratioY > 0 ? ratioX / ratioY : 0;

        RelativeLayout photoBox = new RelativeLayout(this);
        photoBox.setId(R.id.ucrop_photobox);
        View toolbar = new View(this);
        toolbar.setId(R.id.toolbar);
        cropView = new UCropView(this);
        cropView.setId(R.id.ucrop);
        cropView.setTargetAspectRatio(aspectRatio,
                intent.getIntExtra(UCrop.Options.EXTRA_DIMMED_LAYER_COLOR, 0x8c000000),
                intent.getBooleanExtra(UCrop.Options.EXTRA_CIRCLE_DIMMED_LAYER, false));
        cropView.getOverlayView().setShowCropGrid(intent.getBooleanExtra(UCrop.Options.EXTRA_SHOW_CROP_GRID, true));
        photoBox.addView(cropView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        photoBox.addView(toolbar, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setContentView(photoBox);

        Bitmap source = load();
        if (source == null) {
            fail(new IllegalArgumentException("Cannot read the image " + inputUri));
            return;
        }
        cropView.getCropImageView().setImageBitmap(source);
    }

    private Bitmap load() {
        if (inputUri == null || outputUri == null) {
            return null;
        }
        try (InputStream in = getContentResolver().openInputStream(inputUri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /** Crops the turned image around its centre to the target ratio and saves it. */
    public void x() {
        Intent intent = getIntent();
        Bitmap source = load();
        if (source == null) {
            fail(new IllegalArgumentException("Cannot read the image " + inputUri));
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(cropView.getCropImageView().getCurrentAngle());
        Bitmap turned = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        int width = turned.getWidth();
        int height = turned.getHeight();
        if (aspectRatio > 0) {
            if ((float) width / height > aspectRatio) {
                width = Math.max(1, Math.round(height * aspectRatio));
            } else {
                height = Math.max(1, Math.round(width / aspectRatio));
            }
        }
        // The crop is always the centre of the whole turned image. uCrop instead crops the part
        // that the user moved and zoomed under the frame, which this activity never tracks.
        Bitmap cropped = Bitmap.createBitmap(turned, (turned.getWidth() - width) / 2,
                (turned.getHeight() - height) / 2, width, height);
        int maxWidth = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxHeight = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxWidth > 0 && maxHeight > 0 && (width > maxWidth || height > maxHeight)) {
            float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
        }
        String formatName = intent.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        Bitmap.CompressFormat format = formatName == null ? Bitmap.CompressFormat.JPEG
                : Bitmap.CompressFormat.valueOf(formatName);
        int quality = intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
        try (OutputStream out = getContentResolver().openOutputStream(outputUri)) {
            if (out == null || !cropped.compress(format, quality, out)) {
                throw new IllegalStateException("Cannot write the image " + outputUri);
            }
        } catch (Exception e) {
            fail(e);
            return;
        }
        // uCrop's result also carries the crop's aspect ratio and its offsets; only the Uri and
        // the size are put here.
        setResult(Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri)
                .putExtra("com.yalantis.ucrop.ImageWidth", cropped.getWidth())
                .putExtra("com.yalantis.ucrop.ImageHeight", cropped.getHeight()));
        finish();
    }

    private void fail(Throwable error) {
        setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, error));
        finish();
    }
}
