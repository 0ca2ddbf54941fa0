/*
 * Builds a frame with two text views in code, each sized to its content: the title centred, and
 * the action text at the end and centred vertically.
 */
package app.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Title bar view of the local music import page: a centred title and an action text at the end,
 * which the fragment fills and shows or hides.
 */
public class TitleBarView extends FrameLayout {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView actionText;

    public TitleBarView(@NonNull Context context) {
        // Passes null attributes so both constructors add the same two children.
        this(context, null);
    }

    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        titleText = new TextView(context);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        actionText = new TextView(context);
        // Added after the title, so the action text draws on top wherever the two overlap.
        addView(actionText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }
}
