/*
 * Mutable bag of image-processing options: target width and height, compression format and
 * quality, input and output paths, and a Color.
 */
package app.image.model;

import android.graphics.Bitmap;
import android.net.Uri;

public class ImageOptions {

    public int width;
    public int height;
    public Bitmap.CompressFormat format;
    /**
     * Stored as given; the constructor does no range check.
     */
    public int quality;
    public String inputPath;
    public String outputPath;
    public Color color;

    /**
     * The two Uri fields are not set by the constructor. They stay null until setSourceUri or
     * setDestinationUri is called.
     */
    public Uri sourceUri;
    public Uri destinationUri;

    /**
     * Copies every argument as is, with no validation; width, height and quality can be zero or
     * negative.
     */
    public ImageOptions(int width, int height, Bitmap.CompressFormat format, int quality, String inputPath, String outputPath, Color color) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.color = color;
    }

    public Bitmap.CompressFormat getFormat() {
        return format;
    }

    public int getQuality() {
        return quality;
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    public Uri getDestinationUri() {
        return destinationUri;
    }

    public Color getColor() {
        return color;
    }

    public String getInputPath() {
        return inputPath;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setSourceUri(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    public void setDestinationUri(Uri destinationUri) {
        this.destinationUri = destinationUri;
    }
}
