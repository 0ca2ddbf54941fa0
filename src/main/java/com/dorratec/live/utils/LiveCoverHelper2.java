/*
 * Lets a screen choose a live cover image from the album or camera. A JPEG below maxFileSize goes
 * straight to callback.onImageSelected; anything else shows a tip and goes to a UCrop crop at
 * 9:16, up to 720x1280. The crop result is recompressed in place when it is still over the limit,
 * then delivered. As a lifecycle observer, onCreate must run before pickFromAlbum, takePhoto or
 * startCrop, because it registers the three launchers they use. onDestroy drops the callback,
 * registry and context.
 */
package com.dorratec.live.utils;

import com.dorratec.cama.ResourceIds;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.yalantis.ucrop.UCrop;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.IoUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 直播封面助手
 */
public class LiveCoverHelper2 implements DefaultLifecycleObserver {

  /**
   * 2 * 1024 * 1024 = 2,097,152 bytes; both the pass-through test and the post-crop recompression
   * compare against it.
   */
  public final int maxFileSize;
  public Context context;
  public CoverCallback callback;
  /**
   * Volatile so that a value written by the executor thread in ensureCacheDir is seen by the
   * unlocked first check on other threads.
   */
  public volatile String cacheDir;
  /**
   * A fixed photo.jpg in the cache directory, built once, so each new camera shot overwrites the
   * previous one.
   */
  public Uri photoUri;
  public Uri croppedUri;
  public ActivityResultRegistry resultRegistry;
  public ActivityResultLauncher<Intent> albumLauncher;
  public ActivityResultLauncher<Intent> cameraLauncher;
  public ActivityResultLauncher<Intent> cropLauncher;

  public CropSpec cropSpec;

  public static class CropSpec {
    public int aspectX;
    public int aspectY;
    public int maxWidth;
    public int maxHeight;

    public CropSpec(int aspectX, int aspectY, int maxWidth, int maxHeight) {
      this.aspectX = aspectX;
      this.aspectY = aspectY;
      this.maxWidth = maxWidth;
      this.maxHeight = maxHeight;
    }
  }

  public interface CoverCallback {
    void onImageSelected(@NonNull Uri coverUri);

    void showMessage(@StringRes int messageId);
  }

  public LiveCoverHelper2(Context context, ActivityResultRegistry resultRegistry, CoverCallback callback) {
    this.resultRegistry = resultRegistry;
    this.context = context;
    this.callback = callback;

    maxFileSize = 2 * 1024 * 1024;
    cropSpec = new CropSpec(9, 16, 720, 1280);

    // Runs on a background executor; ensurePhotoUri and ensureCroppedUri call ensureCacheDir
    // themselves, so they do not rely on this having finished.
    AppExecutors.getInstance().getExecutor().execute(this::ensureCacheDir);
  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {
    // Once context is null, ensureCacheDir no longer builds the directory.
    callback = null;
    resultRegistry = null;
    context = null;
  }

  @Override
  public void onCreate(@NonNull LifecycleOwner owner) {
    // Registering against owner ties each launcher to the owner's lifecycle, and the registry
    // requires this before the owner reaches STARTED; the keys "camera", "album" and "crop" keep
    // the three apart.
    cameraLauncher = resultRegistry.register("camera", owner, new ActivityResultContracts.StartActivityForResult(), this::onCameraResult);
    albumLauncher = resultRegistry.register("album", owner, new ActivityResultContracts.StartActivityForResult(), this::onAlbumResult);
    cropLauncher = resultRegistry.register("crop", owner, new ActivityResultContracts.StartActivityForResult(), this::onCropResult);
  }

  private void onCameraResult(ActivityResult activityResult) {
    if (activityResult.getResultCode() != Activity.RESULT_OK) {
      return;
    }

    // 不需要压缩，就直接使用
    if (!needsCompression(photoUri)) {
      callback.onImageSelected(photoUri);
      return;
    }

    callback.showMessage(ResourceIds.StringIds.live_cover_tip);
    startCrop(photoUri);
  }

  private void onAlbumResult(ActivityResult activityResult) {
    if (activityResult.getResultCode() != Activity.RESULT_OK) {
      return;
    }

    // An album pick returns the chosen image as the intent's data URI; a missing intent or URI
    // ends quietly.
    Intent intent = activityResult.getData();
    if (intent == null) {
      return;
    }

    Uri imageUri = intent.getData();
    if (imageUri == null) {
      return;
    }

    // 不需要压缩，就直接使用
    if (!needsCompression(imageUri)) {
      callback.onImageSelected(imageUri);
      return;
    }

    callback.showMessage(ResourceIds.StringIds.live_cover_tip);
    startCrop(imageUri);
  }

  private void onCropResult(ActivityResult activityResult) {
    if (activityResult.getResultCode() != Activity.RESULT_OK) {
      return;
    }

    Intent intent = activityResult.getData();
    if (intent == null) {
      return;
    }

    // Yields the crop output, which is croppedUri set in startCrop.
    final Uri uri = UCrop.getOutput(intent);
    if (uri == null) {
      return;
    }

    long fileSize = FileUtils.getFileSize(uri);
    if (fileSize > maxFileSize) {
      // Quality scales with the size ratio: a 4,194,304-byte crop gives 2,097,152 * 100 /
      // 4,194,304 = 50. The size is not checked again after compressing.
      int quality = (int) (maxFileSize * 100.0f / fileSize);
      compressCover(uri, quality);
    }

    if (callback != null) {
      callback.onImageSelected(uri);
    }
  }

  /**
   * 压缩封面图片，quality=0-100，quality=0代表原图
   */
  public final void compressCover(Uri imageUri, int quality) {
    // 0 and anything at or above 100 leave the image untouched. From onCropResult, quality reaches
    // 0 only for files over 100 times maxFileSize.
    if (quality <= 0 || quality >= 100) {
      return;
    }

    ContentResolver cr = context.getContentResolver();
    InputStream is = null;
    BufferedOutputStream bos = null;

    try {
      is = cr.openInputStream(imageUri);
      Bitmap bitmap = BitmapFactory.decodeStream(is);
      // The bitmap is fully decoded before the same URI is opened with "rwt", which truncates it,
      // so the file is rewritten in place.
      OutputStream os = cr.openOutputStream(imageUri, "rwt");
      bos = new BufferedOutputStream(os);
      // Encodes at one below the given quality, so 50 writes at 49.
      bitmap.compress(Bitmap.CompressFormat.JPEG, quality - 1, bos);
      bos.flush();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      IoUtils.closeQuietly(is);
      IoUtils.closeQuietly(bos);
    }
  }

  /**
   * 准备封面图片的缓存目录
   */
  public final void ensureCacheDir() {
    // Double-checked locking: the unlocked test skips the lock once the path exists, and the
    // locked test stops a second thread from building it again.
    if (cacheDir == null) {
      synchronized (this) {
        if (cacheDir == null && context != null) {
          // Gives <app files dir>/LiveCover, which holds photo.jpg and croppedCover.jpg.
          cacheDir = context.getFilesDir() + File.separator + "LiveCover";
          FileUtils.createDir(cacheDir);
        }
      }
    }
  }

  /**
   * 确保拍照的Uri无误
   */
  public final void ensurePhotoUri() {
    ensureCacheDir();
    if (photoUri == null) {
      String path = cacheDir + File.separator + "photo.jpg";
      photoUri = FileUtils.pathToUri(context, path);
    }
  }

  /**
   * 确保裁剪的Uri无误
   */
  public final void ensureCroppedUri() {
    ensureCacheDir();
    if (croppedUri == null) {
      String path = cacheDir + File.separator + "croppedCover.jpg";
      croppedUri = FileUtils.pathToUri(context, path);
    }
  }

  /**
   * True for a non-JPEG of any size, or a JPEG of 2,097,152 bytes or more; a 1 MB JPEG passes as
   * is, while a 1 MB PNG gets cropped.
   */
  public final boolean needsCompression(Uri imageUri) {
    return !isJpeg(imageUri) || FileUtils.getFileSize(imageUri) >= maxFileSize;
  }

  public final boolean isJpeg(@NonNull Uri imageUri) {
    // Uses the MIME type the ContentResolver reports; a null type does not match, so it counts as
    // not JPEG.
    return TextUtils.equals(context.getContentResolver().getType(imageUri), "image/jpeg");
  }

  public void pickFromAlbum() {
    Intent intent = new Intent(Intent.ACTION_PICK);
    intent.setType("image/*");
    albumLauncher.launch(intent);
  }

  public void takePhoto() {
    ensurePhotoUri();
    Intent intent = new Intent();
    // The grant flags let the camera app write the shot to photoUri through EXTRA_OUTPUT.
    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    intent.setAction(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
    cameraLauncher.launch(intent);
  }

  /**
   * 裁剪图片
   */
  public final void startCrop(Uri uri) {
    ensureCroppedUri();

    // Passes the cropSpec aspect values to o and the maximum size to p; the output goes to
    // croppedUri.
    UCrop cropBuilder = new UCrop(uri, croppedUri)
        .o(cropSpec.aspectX, cropSpec.aspectY)
        .p(cropSpec.maxWidth, cropSpec.maxHeight);

    UCrop.Options options = new UCrop.Options();
    // JPEG output keeps the crop in the same format that compressCover later writes.
    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
    options.p(true);
    cropBuilder.withOptions(options);

    Intent intent = cropBuilder.getIntent(context);
    cropLauncher.launch(intent);
  }
}
