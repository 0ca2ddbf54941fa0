/*
 * Provides a deprecated SurfaceView that passes its surface lifecycle to a DisplayRender. Each
 * constructor registers the holder callback through setup. Created, changed and destroyed events
 * reach the render only after setRender has been called, and events that arrive earlier are
 * dropped with nothing kept for later.
 */
package app.display;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.dorratec.renderengine.business.display.DisplayRender;

/**
 * 显示
 */
@Deprecated
public class DisplaySurfaceView extends SurfaceView {

    /**
     * 渲染头
     */
    public DisplayRender render;

    public SurfaceHolder.Callback2 callback = new SurfaceHolder.Callback2() {
        @Override
        public void surfaceRedrawNeeded(@NonNull SurfaceHolder holder) {
        }

        @Override
        public void surfaceCreated(@NonNull SurfaceHolder holder) {
            if (render != null) {
                // The view's own width and height are passed here, not a size taken from the
                // holder.
                render.onSurfaceCreated(holder.getSurface(), DisplaySurfaceView.this.getWidth(), DisplaySurfaceView.this.getHeight());
            }
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            if (render != null) {
                // The surface buffer is fixed to the reported size before the render learns the
                // new dimensions, and both happen only when a render is set.
                holder.setFixedSize(width, height);
                render.onSurfaceChanged(width, height);
                Log.e("DisplayView","sizeChange:"+width+"x"+height);
            }
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
            if (render != null) {
                render.onSurfaceDestroyed();
            }
        }
    };

    public DisplaySurfaceView(Context context) {
        super(context);
        setup(context);
    }

    public DisplaySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    /**
     * Final, so the constructors call a method that a subclass cannot override before it is fully
     * built.
     */
    public final void setup(Context context) {
        this.getHolder().addCallback(callback);
    }

    public void setRender(DisplayRender render) {
        this.render = render;
    }
}
