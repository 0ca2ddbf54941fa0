/*
 * Keeps one shared picker whose single listener receives the chosen image's Uri. Both sources go
 * through launch, which registers a one-shot contract with the activity's result registry and
 * starts it. On the first result it unregisters, then passes the result on through deliver. A
 * later setOnAvatarSelectedListener call replaces the earlier listener.
 */
package com.dorratec.cama.main.me.edit;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.dorratec.common.util.FileUtils;

import java.io.File;

/**
 * Picks a new avatar image from the gallery or the camera and hands its Uri to the listener set by
 * the profile screen.
 */
public class AvatarPicker {

    public interface OnAvatarSelectedListener {
        void onAvatarSelected(Uri uri);
    }

    private static final AvatarPicker INSTANCE = new AvatarPicker();

    private OnAvatarSelectedListener listener;

    public static AvatarPicker getInstance() {
        return INSTANCE;
    }

    public void setOnAvatarSelectedListener(OnAvatarSelectedListener listener) {
        this.listener = listener;
    }

    public void openGallery(FragmentActivity activity) {
        launch(activity, "avatar_gallery", new ActivityResultContracts.GetContent(), "image/*",
                this::deliver);
    }

    public void openCamera(FragmentActivity activity) {
        // The camera always writes to the same avatar/photo.jpg under the app's files directory,
        // so each new photo overwrites the previous one.
        File dir = new File(activity.getFilesDir(), "avatar");
        FileUtils.mkdirs(dir);
        Uri photoUri = FileUtils.getUriForPath(activity, new File(dir, "photo.jpg").getAbsolutePath());
        launch(activity, "avatar_camera", new ActivityResultContracts.TakePicture(), photoUri,
                taken -> {
                    // TakePicture reports whether a photo was saved; when the result is null or
                    // false, nothing is delivered.
                    if (Boolean.TRUE.equals(taken)) {
                        deliver(photoUri);
                    }
                });
    }

    private <I, O> void launch(FragmentActivity activity, String key, ActivityResultContract<I, O> contract,
                               I input, ActivityResultCallback<O> callback) {
        // A one-element array lets the callback reach the launcher, which is only assigned after
        // register returns.
        ActivityResultLauncher<I>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register(key, contract, result -> {
            // A launcher registered on the registry directly is tied to no lifecycle, so it is
            // unregistered by hand after its single result.
            holder[0].unregister();
            callback.onActivityResult(result);
        });
        holder[0].launch(input);
    }

    private void deliver(Uri uri) {
        // GetContent yields null when the user backs out; that case and an unset listener are both
        // ignored.
        if (uri != null && listener != null) {
            listener.onAvatarSelected(uri);
        }
    }
}
