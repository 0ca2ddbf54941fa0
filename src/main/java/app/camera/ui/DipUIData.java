/*
 * Immutable value holding a chosen resolution, frame rate and sport multiple, with a readable
 * toString.
 */
package app.camera.ui;

import android.util.Size;

import androidx.annotation.NonNull;

public class DipUIData {
	public final Size resolution;

	public final int fps;

	public final String sportMultiple;

	public DipUIData(Size resolution, int fps, String sportMultiple) {
		this.resolution = resolution;
		this.fps = fps;
		this.sportMultiple = sportMultiple;
	}

	public static DipUIData create(Size resolution, int fps,
	                               @NonNull String sportMultiple) {
		return new DipUIData(resolution, fps, sportMultiple);
	}

	public int getFps() {
		return fps;
	}

	public Size getResolution() {
		return resolution;
	}

	public String getSportMultiple() {
		return sportMultiple;
	}

	@Override
	public String toString() {
		return "DipUIData{" +
			"resolution=" + resolution +
			", fps=" + fps +
			", sportMultiple='" + sportMultiple + '\'' +
			'}';
	}
}
