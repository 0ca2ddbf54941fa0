/*
 * Models one teaching step as a localized title, a list of media items and an optional function
 * type. Each media item records where its file lives and how it compares with another. Both the
 * step title and each media caption resolve their language through LocalizedText, which searches a
 * list of TextInfo entries and falls back to English.
 */
package com.dorratec.cama.camera.teach.data;

import android.text.TextUtils;

import identity.TextProvider;

import com.dorratec.cama.data.api.entity.TextInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class GuideStep {
    public LocalizedText title;
    public List<MediaResource> steps;
    public FunctionType stepType;

    public GuideStep(LocalizedText name, List<MediaResource> steps,
                     FunctionType stepType) {
        this.title = name;
        this.steps = steps;
        this.stepType = stepType;
    }

    /**
     * Leaves stepType null, so any caller that reads it must handle steps built this way.
     */
    public GuideStep(LocalizedText name, List<MediaResource> steps) {
        this.title = name;
        this.steps = steps;
    }

    public static class MediaResource {
        public String url;
        public String fileDir;
        public String fileName;
        public String fileType;
        public long fileSize;
        public LocalizedText text;

        public MediaResource(String url, String fileDir, String fileName, String fileType,
                             long fileSize,
                             LocalizedText text) {
            this.url = url;
            this.fileDir = fileDir;
            this.fileName = fileName;
            this.fileType = fileType;
            this.fileSize = fileSize;
            this.text = text;
        }

        /**
         * Joins the two parts with no separator, so fileDir must end with one: "a/" and "b.gif"
         * give "a/b.gif", while "a" gives "ab.gif".
         */
        public String getFullPath() {
            return fileDir + fileName;
        }

        /**
         * An exact, case-sensitive match on the MIME type; a null fileType gives false without
         * throwing.
         */
        public boolean isGif() {
            return TextUtils.equals(fileType, "image/gif");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof MediaResource that)) {
                return false;
            }

            if (fileSize != that.fileSize) {
                return false;
            }
            if (!Objects.equals(url, that.url)) {
                return false;
            }
            if (!Objects.equals(fileDir, that.fileDir)) {
                return false;
            }
            if (!Objects.equals(fileName, that.fileName)) {
                return false;
            }
            if (!Objects.equals(fileType, that.fileType)) {
                return false;
            }
            return Objects.equals(text, that.text);
        }

        /**
         * Hashes the same six fields that equals compares, so equal items share a hash; fileSize
         * is folded into an int by XORing its high and low halves.
         */
        @Override
        public int hashCode() {
            int result = url != null ? url.hashCode() : 0;
            result = 31 * result + (fileDir != null ? fileDir.hashCode() : 0);
            result = 31 * result + (fileName != null ? fileName.hashCode() : 0);
            result = 31 * result + (fileType != null ? fileType.hashCode() : 0);
            result = 31 * result + (text != null ? text.hashCode() : 0);
            result = 31 * result + (int) (fileSize ^ (fileSize >>> 32));
            return result;
        }
    }

    public static class LocalizedText implements TextProvider {
        private final List<TextInfo> texts;

        public LocalizedText(List<TextInfo> textInfoList) {
            this.texts = textInfoList;
        }

        /**
         * Returns the value of the first entry, in list order, whose lang equals any requested
         * code ignoring case; a null or empty list gives "". With no match, or when the matching
         * entry's value is null (Optional.map then yields empty), it retries with "en". A request
         * that already included English and still misses gives "". Example: with only en and zh
         * entries, getTextZhTw finds no zh_TW and returns the en value.
         */
        private String findText(String... langs) {
            if (texts == null || texts.isEmpty()) {
                return "";
            }

            return texts.stream()
                .filter(info -> Arrays.stream(langs)
                    .anyMatch(lang -> lang.equalsIgnoreCase(info.getLang())))
                .findFirst()
                .map(TextInfo::getValue)
                .orElseGet(
                    () -> Arrays.stream(langs).anyMatch(lang -> lang.equalsIgnoreCase("en"))
                        ? ""
                        : findText("en"));
        }

        @Override
        public String getTextEn() {
            return findText("en");
        }

        @Override
        public String getTextZh() {
            return findText("zh_CN", "zh");
        }

        @Override
        public String getTextZhTw() {
            return findText("zh_TW");
        }
    }
}
