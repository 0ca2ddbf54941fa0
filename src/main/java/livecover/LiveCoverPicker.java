/*
 * Gets a live cover image from the gallery or the camera, has it cropped to coverSpec, shrinks an
 * oversized crop, and hands the final Uri to a static listener. A caller starts with startPick or
 * startCapture on a Fragment. It then passes results whose codes pass isActivityRequest to
 * onActivityResult: capture and pick results go to cropImage, and crop results are size-checked
 * and compressed in place. The photo and crop files are fixed paths in a LiveCover folder under
 * the app's files directory, made in the static initializer, so every capture and crop reuses
 * them. All state is static, and cropImage calls listener without a null check, so setListener
 * must run first.
 */
package livecover;

import app.AppContextHolder;
import com.dorratec.cama.ResourceIds;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.b_2;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.IoUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class LiveCoverPicker {

    public static final int REQUEST_CAPTURE = 1;
    public static final int REQUEST_PICK = 2;
    public static final int REQUEST_CROP = 3;

    /**
     * Public and non-final, so replacing it changes the aspect and size used by later crops.
     */
    public static CoverSpec coverSpec = new CoverSpec(9, 16, 720, 1280);
    public static final Uri photoUri;
    public static final Uri croppedUri;
    /**
     * 2 * 1024 * 1024 = 2097152 bytes. This is both the limit for skipping the crop and the target
     * size for compression.
     */
    public static final int maxFileBytes = 2 * 1024 * 1024;// 2MB

    public static LiveCoverListener listener;

    static {
        Context ctx = AppContextHolder.getInstance().getContext();
        String coverDir = ctx.getFilesDir() + File.separator + "LiveCover";
        FileUtils.mkdirs(coverDir);

        photoUri = FileUtils.getUriForPath(ctx, coverDir + File.separator + "photo.jpg");
        croppedUri = FileUtils.getUriForPath(ctx, coverDir + File.separator + "croppedCover.jpg");
    }

    public static class CoverSpec {
        public int aspectX;
        public int aspectY;
        public int width;
        public int height;

        public CoverSpec(int aspectX, int aspectY, int width, int height) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.width = width;
            this.height = height;
        }
    }

    /**
     * 选择图片
     */
    public static void startPick(Fragment fragment) {
        Intent getAlbum = new Intent(Intent.ACTION_PICK);
        getAlbum.setType("image/*");
        fragment.startActivityForResult(getAlbum, REQUEST_PICK);
    }

    /**
     * 拍照
     */
    public static void startCapture(Fragment fragment) {
        Intent intent = new Intent();
        // The grant flags let the camera app write the photo to photoUri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        fragment.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * 裁剪
     */
    public static void cropImage(Fragment fragment, Uri data) {
        // 如果小于阈值认为是裁剪过的
        if (isJpeg(data)) {
            // A JPEG under the limit skips cropping and goes straight to the listener. A JPEG at
            // or over the limit shows the tip and is then cropped. A non-JPEG is cropped with no
            // tip.
            long fileLength = FileUtils.getFileSize(data);
            if (fileLength < maxFileBytes) {
                listener.onImageReady(data);
                return;
            }

            listener.showTip(ResourceIds.StringIds.live_cover_tip);
        }

        // The crop output always goes to croppedUri, which onActivityResult later measures and
        // compresses.
        b_2 uCrop = new b_2(data, croppedUri)
                .o(coverSpec.aspectX, coverSpec.aspectY)
                .p(coverSpec.width, coverSpec.height);


        b_2.a_2 option = new b_2.a_2();
        // Sets JPEG through the options builder, matching the format that compressImage re-encodes
        // to.
        option.f(Bitmap.CompressFormat.JPEG);
        option.p(true);
        uCrop.q(option);

        uCrop.m(fragment.requireContext(), fragment, REQUEST_CROP);
    }

    public static void compressImage(int quality) {
        // Any quality outside 1–99 returns and leaves the file untouched.
        if (quality <= 0 || quality >= 100) {
            return;
        }
        ContentResolver cr = AppContextHolder.getInstance().getContext().getContentResolver();
        Bitmap bitmap;
        BufferedOutputStream fcc = null;
        InputStream is = null;
        try {
            is = cr.openInputStream(croppedUri);
            bitmap = BitmapFactory.decodeStream(is);
            // Mode "rwt" truncates croppedUri, so the re-encoded bitmap replaces the old bytes
            // rather than overlaying them.
            fcc = new BufferedOutputStream(cr.openOutputStream(croppedUri, "rwt"));
            //压缩
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality - 1, fcc);
            // Encodes at one below the requested quality, so 50 gives 49.
            fcc.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(is);
            IoUtils.closeQuietly(fcc);
        }
    }

    public static boolean isJpeg(@NonNull Uri uri) {
        ContentResolver contentResolver = AppContextHolder.getInstance().getContext().getContentResolver();
        // A null or different MIME type gives false, so such images always go through cropping.
        String type = contentResolver.getType(uri);
        return TextUtils.equals(type, "image/jpeg");
    }

    public static boolean isActivityRequest(int reqCode) {
        return REQUEST_CAPTURE == reqCode
                || REQUEST_PICK == reqCode
                || REQUEST_CROP == reqCode;
    }

    public static void onActivityResult(@NonNull Fragment fragment, int requestCode, Intent data) {
        Uri resultUri;
        switch (requestCode) {
            case REQUEST_CAPTURE:
                cropImage(fragment, photoUri);
                break;

            case REQUEST_PICK:
                cropImage(fragment, data.getData());
                break;

            case REQUEST_CROP:
                if (data == null) {
                    break;
                }
                // Only a non-null crop result goes on. The size is read from croppedUri, where the
                // crop was written.
                resultUri = b_2.e(data);
                if (resultUri != null) {
                    long fileSize = FileUtils.getFileSize(croppedUri);
                    if (fileSize > maxFileBytes) {
                        // Scales quality by how far the file is over the limit. For a 4194304-byte
                        // file, 2097152 * 100 / 4194304 = 50. A file over 209715200 bytes gives 0,
                        // which compressImage ignores.
                        int quality = (int) (maxFileBytes * 100f / fileSize);
                        compressImage(quality);
                    }

                    if (listener != null) {
                        listener.onImageReady(croppedUri);
                    }
                }
                break;

            default:
                break;
        }
    }

    public static void setListener(LiveCoverListener listener) {
        LiveCoverPicker.listener = listener;
    }

    public interface LiveCoverListener {
        void onImageReady(@NonNull Uri uri);

        void showTip(@StringRes int tipRes);
    }
}
