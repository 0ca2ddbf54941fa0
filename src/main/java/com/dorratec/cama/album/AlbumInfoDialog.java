/*
 * Fills an info dialog for one album row: the file name, the add date, the file size, the camera
 * model read from a photo's EXIF tags and the capture frame rate of a video. newInstance stores
 * the section in a field before the binding is made, and onBindingCreated reads it from there. The
 * close button is wired before the null check, so the dialog can always be dismissed even when it
 * shows no facts. The two static readers turn any read failure into an empty string, so a field is
 * blank rather than the dialog failing.
 */
package com.dorratec.cama.album;

import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.text.format.Formatter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.databinding.AlbumInfoDialogBinding;

/**
 * Shows the facts of one album item: name, date, size, the device that took a photo (from its
 * EXIF data) and the frame rate of a video.
 */
public class AlbumInfoDialog extends BaseTranslationBindingDialogFragment {
    /**
     * Null leaves every text field unset; onBindingCreated then only wires the close action.
     */
    public AlbumSection section;

    public static AlbumInfoDialog newInstance(@NonNull AlbumSection section) {
        AlbumInfoDialog dialog = new AlbumInfoDialog();
        dialog.section = section;
        return dialog;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_album_info;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        AlbumInfoDialogBinding binding = (AlbumInfoDialogBinding) dataBinding;
        // Closing allows state loss, so a tap after the state is saved does not throw.
        InfoHandler handler = this::dismissAllowingStateLoss;
        binding.setInfoHandler(handler);
        binding.closeButton.setOnClickListener(v -> handler.onCloseClick());
        if (section == null) {
            return;
        }
        Album album = section.getAlbum();
        binding.setAlbum(section);
        binding.setSelected(album.favorite.get());
        // A null path gives no File, so the title and size stay empty and no EXIF read is tried.
        File file = album.path != null ? new File(album.path) : null;
        binding.titleText.setText(file != null ? file.getName() : "");
        binding.setInfoText(album.path);
        // addDate is read as milliseconds since the epoch and printed in the device's locale and
        // time zone.
        binding.dateText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(album.addDate)));
        // For a missing file, length() returns 0, so this shows a zero size rather than an empty
        // text.
        binding.sizeText.setText(file != null ? Formatter.formatFileSize(requireContext(), file.length()) : "");
        // Videos and items without a path get an empty device text; only photos go through
        // readCameraModel.
        binding.deviceText.setText(album.isVideo || file == null ? "" : readCameraModel(album.path));
        binding.frameRateText.setText(album.isVideo ? readFrameRate(album.path) : "");
    }

    /**
     * Returns the EXIF model tag, or an empty string when the tag is absent or the file cannot be
     * read.
     */
    public static String readCameraModel(String path) {
        try {
            String model = new ExifInterface(path).getAttribute(ExifInterface.TAG_MODEL);
            return model != null ? model : "";
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Returns the capture frame rate with " fps" added, e.g. "30" becomes "30 fps". It returns an
     * empty string when the key is missing or setDataSource throws a runtime exception.
     */
    public static String readFrameRate(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String rate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE);
            return rate != null ? rate + " fps" : "";
        } catch (RuntimeException e) {
            return "";
        } finally {
            // release runs on every path, even after a failed setDataSource. Its exceptions are
            // swallowed so they cannot replace the string already chosen.
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // Nothing was opened.
            }
        }
    }

    public interface InfoHandler {
        void onCloseClick();
    }
}
