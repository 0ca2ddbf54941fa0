/*
 * An abstract black FrameLayout that inflates the layout its subclass names into itself during
 * construction and exposes a TextureView to draw into.
 */
package editor.timeline;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class VideoPlayerView extends FrameLayout {

    public static final String TAG = "VideoPlayerView";
    public View contentView;

    public VideoPlayerView(Context context) {this(context, null, 0);}

    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        // getLayoutId runs from this constructor, before the subclass's own field initialisers, so
        // it must return a constant rather than a field value. Inflating with attachToRoot false
        // and then calling addView adds the content exactly once.
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        addView(contentView);

    }

    @NonNull
    public abstract int getLayoutId();

    public abstract TextureView getDisplayView();

}
