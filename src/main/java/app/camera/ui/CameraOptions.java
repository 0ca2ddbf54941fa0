/*
 * Holds shared camera UI constants and small conversions between them: frame-rate labels,
 * resolution labels for FpsSizeSetting sizes, and sport time-lapse multiples. The labels that
 * getSportMultiples returns are the same constants that getSportMultipleValue switches on, so the
 * two stay in step only if both are edited together.
 */
package app.camera.ui;

import android.util.Size;

import app.camera.params.FpsSizeSetting;

import java.util.ArrayList;
import java.util.List;

public class CameraOptions {
	public static final int PREVIEW_MODE = 2;

	public static final String ZERO_EXPOSURE = "0.0";
	public static final float MAX_EXPOSURE = 10;
	public static final float MIN_EXPOSURE = -10;
	public static final float DEFAULT_OFFSET = 0;

	public static final String CHOOSE_LIST_KEY = "choose_list";
	public static final String CHOOSE_DRAWABLE_LIST_KEY = "choose_drawable_res_list";
	public static final String CHOOSE_POSITION_KEY = "choose_position";
	public static final String CHOOSE_TYPE_KEY = "choose_type";
	public static final String CHOOSE_TEXT_KEY = "choose_text";

	public static final String FPS_KEY = "fps";

	public static final String FPS_60 = "60";
	public static final String FPS_30 = "30";
	public static final String FPS_25 = "25";
	public static final String FPS_24 = "24";

	/**
	 * Appends the unit with no space, e.g. 30 becomes "30fps".
	 */
	public static String formatFps(int fps) {
		return fps + "fps";
	}

	/**
	 * Matches only the three FpsSizeSetting sizes, compared by equals, so any other size, such as
	 * 640x480, yields an empty label.
	 */
	public static String resolutionLabel(FpsSizeSetting.FpsSizeCase fpsSizeCase) {
		Size size = fpsSizeCase.getSize();
		if (FpsSizeSetting.SIZE_1280X720.equals(size)) {
			return "720P";
		} else if (FpsSizeSetting.SIZE_1920X1080.equals(size)) {
			return "1080P";
		} else if (FpsSizeSetting.SIZE_3840X2160.equals(size)) {
			return "4K";
		} else {
			return "";
		}
	}

	public final static int STATE_IDLE = 0;
	public final static int STATE_ACTIVE = 1;

	/**
	 * 运动延时
	 */
	public static final String MULTIPLE_5X = "5X";
	public static final String MULTIPLE_10X = "10X";
	public static final String MULTIPLE_15X = "15X";
	public static final String MULTIPLE_30X = "30X";

	/**
	 * Builds a new list on each call, in the order 5X, 10X, 15X, 30X, so a caller can change its
	 * copy without affecting the next caller.
	 */
	public static List<String> getSportMultiples() {
		List<String> multiples = new ArrayList<>();
		multiples.add(MULTIPLE_5X);
		multiples.add(MULTIPLE_10X);
		multiples.add(MULTIPLE_15X);
		multiples.add(MULTIPLE_30X);
		return multiples;
	}

	/**
	 * 默认0
	 */
	public static final int TYPE_NONE = 0;

	public static final int TYPE_FIRST = 1;

	public static final int TYPE_SECOND = 2;

	public static final int TYPE_THIRD = 3;

	public static final int TYPE_FOURTH = 4;

	/**
	 * 默认方向
	 */
	public static final int ORIENTATION_DEFAULT = 0;

	/**
	 * @Description: 切换方向
	 */
	public static final int ORIENTATION_ALT = 1;

	public static final int LEVEL_HIGH = 2;
	public static final int LEVEL_MAX = 3;

	public static final int LIST_SPAN = 3;

	/**
	 * Maps a multiple label to its factor, e.g. "15X" gives 15, and any unlisted label gives 1; a
	 * null argument throws, because switching on a null String does.
	 */
	public static int getSportMultipleValue(String multiple) {
		switch (multiple) {
			case MULTIPLE_5X:
				return 5;
			case MULTIPLE_10X:
				return 10;
			case MULTIPLE_15X:
				return 15;
			case MULTIPLE_30X:
				return 30;
		}
		return 1;
	}

	public static final int DELAY_MS = 1000;
}
