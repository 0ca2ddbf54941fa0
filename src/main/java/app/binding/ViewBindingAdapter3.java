/*
 * Static adapters the bindings call to push bound values onto views. Many are aliases that forward
 * to one core method, and every dp size passes through one conversion that scales by the display
 * density and rounds. Methods that change layout params act only when the params are of the needed
 * kind, then set them back on the view so the change takes effect.
 */
package app.binding;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * View helpers called from the bindings' executeBindings: visibility, enabled and selected states,
 * margins, paddings, ratios and animations of the bound views.
 */
public class ViewBindingAdapter3 {

    public static void setVisible(View view, boolean visible) {
        // False gives GONE, so the view also gives up its space in the layout;
        // setVisibleOrInvisible keeps that space instead.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setShown(View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void setVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setGroupVisible(Group group, boolean visible) {
        // A ConstraintLayout Group passes its visibility on to the views it references, so this
        // hides or shows all of them together.
        setVisible(group, visible);
    }

    public static void setBadgeVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindNewLabel(View view, boolean isNew) {
        setVisible(view, isNew);
    }

    public static void bindNewFlag(View view, boolean isNew) {
        setVisible(view, isNew);
    }

    public static void setGone(View view, boolean gone) {
        // The inverse of setVisible: true hides the view and frees its space.
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void bindEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setFavorite(View view, boolean favorite) {
        // Uses the selected state, which state-list drawables and colors react to.
        view.setSelected(favorite);
    }

    public static void setHighlighted(View view, boolean highlighted) {
        view.setSelected(highlighted);
    }

    public static void applyBlackBg(View view, boolean blackBg) {
        view.setBackgroundColor(blackBg ? Color.BLACK : Color.WHITE);
    }

    // Start and end padding in dp; top and bottom stay as they are.
    public static void setHorizontalPadding(View view, int startDp, int endDp) {
        // Relative padding puts start on the right in right-to-left layouts.
        view.setPaddingRelative(dp(view, startDp), view.getPaddingTop(), dp(view, endDp),
                view.getPaddingBottom());
    }

    // Top and bottom margin in dp.
    public static void setTitleLabelMargin(View view, int topDp, int bottomDp) {
        // A view whose params carry no margins is left unchanged, with no error.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.topMargin = dp(view, topDp);
            margins.bottomMargin = dp(view, bottomDp);
            // Setting the params back asks for a new layout; editing the fields alone would not
            // re-lay out the view.
            view.setLayoutParams(margins);
        }
    }

    // The ratio is "width:height" as ConstraintLayout reads it.
    public static void setRatio(View view, String ratio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).dimensionRatio = ratio;
            view.setLayoutParams(params);
        }
    }

    public static void setAspectRatio(View view, String ratio) {
        setRatio(view, ratio);
    }

    // A null animation stops the running one.
    public static void setAnimation(View view, Animation animation) {
        if (animation == null) {
            view.clearAnimation();
        } else {
            view.startAnimation(animation);
        }
    }

    public static void startAnimation(View view, Animation animation) {
        setAnimation(view, animation);
    }

    public static void setNestedScrolling(View view, boolean enabled) {
        view.setNestedScrollingEnabled(enabled);
    }

    // The same margin in dp on every side.
    public static void setMargin(View view, int marginDp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            // Converted once and reused on all four sides; for example, 4 dp at density 2.75 is 11
            // px.
            int margin = dp(view, marginDp);
            ((ViewGroup.MarginLayoutParams) params).setMargins(margin, margin, margin, margin);
            view.setLayoutParams(params);
        }
    }

    // Top margin of an inset in pixels plus extra dp, for views under the status bar.
    public static void applyTopOffset(View view, int offsetPx, int extraDp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The inset is already in pixels, so only the extra part is converted: 63 px plus 8 dp at
        // density 3 gives 87 px.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = offsetPx + dp(view, extraDp);
            view.setLayoutParams(params);
        }
    }

    private static int dp(View view, int dp) {
        // Multiplies by the density and rounds to the nearest pixel, so 5 dp at density 2.75 is
        // 13.75, which becomes 14 px; negative dp give negative pixels.
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
