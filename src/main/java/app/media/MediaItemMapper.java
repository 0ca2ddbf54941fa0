/*
 * Converts EditClip timeline clips into MediaItem values and computes grid column widths from the
 * screen width. An item's duration is the clip's trimmed span divided by its playback speed.
 */
package app.media;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.dorratec.common.util.Windows;

import editor.timeline.EditClip;

import java.util.List;
import java.util.stream.Collectors;

public class MediaItemMapper extends ViewModel {

    /**
     * Delegates unchanged to toMediaItem.
     */
    public static MediaItem convertMedia(EditClip clip) {
        return toMediaItem(clip);
    }

    public static MediaItem toMediaItem(EditClip clip) {
        MediaItem mediaItem = new MediaItem();
        mediaItem.setThumbPath(clip.getPath());
        // A trim out of 0 is an untrimmed clip, which runs to its end.
        long trimOut = clip.getTrimOut() > 0 ? clip.getTrimOut() : clip.getDuration();
        // For example, trimIn 1000, trimOut 0, duration 5000 and speed 2 give (5000 - 1000) / 2 =
        // 2000, and the cast drops any fraction.
        mediaItem.setDuration((long)((trimOut - clip.getTrimIn()) / clip.getSpeed()));
        return mediaItem;
    }

    public int getColumnWidth(Context context, int spanCount, int spacing, int padding) {
        int width = Windows.getScreenSize(context).getWidth();
        // A span count of 0 returns the full width instead of dividing by zero.
        if (spanCount == 0) {
            return width;
        } else {
            // For example, a 1080-pixel screen with 3 columns, spacing 10 and padding 20 gives
            // (1080 - 20 - 20) / 3 = 346, because integer division drops the remainder.
            return (width - padding - (spanCount - 1) * spacing) / spanCount;
        }
    }

    public List<MediaItem> toMediaItems(List<EditClip> mediaList) {
        return mediaList.stream().map(MediaItemMapper::toMediaItem).collect(Collectors.toList());
    }
}
