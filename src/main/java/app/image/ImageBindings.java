/*
 * Binds image-loading attributes on an ImageView from data-binding layouts: the adapter folds the
 * optional attributes into an Images.Options, wraps the two optional callbacks in a LoadCallback,
 * and passes the view, the source and the options to Images.load.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.dorratec.image.Images;

import app.image.blur.LoadCallback;

public class ImageBindings {

	/**
	 * With requireAll false, unbound attributes arrive as null, 0 or false, so each option is only
	 * applied when it differs from that default.
	 */
	@BindingAdapter(value = {"imagePath", "srcBitmap", "placeHolder", "roundCorner", "viewSize", "isBlur", "cacheStrategy", "OnLoadSuccess", "OnLoadFailure"}, requireAll = false)
	public static < T> void loadImage(ImageView imageView, T imagePath, Bitmap srcBitmap, Drawable placeHolder, int roundCorner, boolean viewSize, boolean isBlur, Images.CacheStrategy cacheStrategy, SuccessCallback successCallback, FailureCallback failureCallback) {

		Images.Options options = new Images.Options();
		if (placeHolder != null) {
			options.setPlaceholder( placeHolder);
		}
		if (roundCorner != 0) {
			options.cornerRadius = dpToPx(roundCorner);
		}

		// Width and height read 0 before layout, so no size is set until the view has been
		// measured.
		if (viewSize && imageView.getWidth() != 0 && imageView.getHeight() != 0) {
			options.size = new Size( imageView.getWidth(), imageView.getHeight());
		}

		if (cacheStrategy!=null){
			options.cacheStrategy = cacheStrategy;
		}

		options.blur = isBlur;

		LoadCallback callback = new LoadCallback() {
			@Override
			public void onSuccess() {
				if (successCallback != null)
					successCallback.onSuccess();
			}

			@Override
			public void onFailure() {
				if (failureCallback != null)
					failureCallback.onFailure();
			}
		};

		if (imagePath != null) {
			Images.load(imageView,imagePath, options,callback);
		} else if (srcBitmap != null) {
			Images.load(imageView,srcBitmap, options,callback);
		} else {
			Images.load(imageView,"", options,callback);
		}
	}


	public static int dpToPx(final float dp) {
		// Adding 0.5 before the cast rounds to the nearest pixel: 8 dp at density 2.75 gives 22.0
		// + 0.5 = 22.5, which becomes 22.
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
	}

	public interface SuccessCallback {
		void onSuccess();
	}

	public interface FailureCallback {
		void onFailure();
	}

}
