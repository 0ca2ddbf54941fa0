/*
 * Static checks: whether a media file is missing or has unusable size or duration, and whether a
 * use case reference is null.
 */
package com.dorratec.editorsdk.fundation;

import android.util.Size;

import app.audio.VideoUtils;

import com.dorratec.editortemplate.TemplateUtils;

import logging.Logger;

public class UseCases {
    public static boolean isInvalidMedia(String path) {
        // Existence is checked first, so size and duration are only probed on a file that exists.
        if (TemplateUtils.isFileNotExists(path)) {
            return true;
        }
        Size videoSize = VideoUtils.getVideoSize(path);
        if (videoSize == null || videoSize.getWidth() == 0 || videoSize.getHeight() == 0) {
            Logger.i("media width and height error:%s", path);
            return true;
        }
        long fileDuration = VideoUtils.getFileDuration(path);
        // Only an exact zero duration is rejected; other values pass.
        if (fileDuration == 0) {
            Logger.i("media duration 0:%d", fileDuration);
            return true;
        }

        return false;
    }

    public static boolean isNull(IUseCase useCase) {
        return null == useCase;
    }

}
