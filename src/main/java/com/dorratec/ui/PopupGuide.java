/*
 * Draws a guide bubble with an arrow and opens it in a PopupWindow over the anchor's window.
 * Builder setters fill a PopupGuideParams. show then builds a fresh view from it, either the text
 * bubble or a custom view beside a strip holding the arrow, and places the popup by gravity and
 * offset. The builder keeps one PopupWindow across calls, so update can swap in new params without
 * firing the old dismiss listener. The arrow is positioned only once the strip has been laid out.
 */
package com.dorratec.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.widget.VerticalTextView;

import com.dorratec.common.util.DensityUtils;

/**
 * A first-run hint: a text bubble with an arrow, shown in a PopupWindow over the anchor's window.
 * Touching anywhere closes it and runs the dismiss listener, which may chain the next hint on the
 * same builder through update().
 */
public class PopupGuide {

    /**
     * Fill for every arrow triangle, set on the ShapeDrawable's paint; the text bubble takes its
     * colour from its own background drawable.
     */
    private static final int ARROW_COLOR = 0xFF78D641;

    public static class Builder {
        /**
         * Public so callers can set fields that have no setter before show, such as style,
         * customView, maxWidth or notFocusable.
         */
        public final PopupGuideParams params = new PopupGuideParams();
        /**
         * Created by the first show that finds an attached anchor, then reused. While it is null,
         * update just calls show and dismiss does nothing.
         */
        private PopupWindow window;

        public Builder setAnchor(View anchor) {
            params.anchorView = anchor;
            return this;
        }

        public Builder setText(CharSequence text) {
            params.text = text;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            params.animationStyle = animationStyle;
            return this;
        }

        public Builder setGravity(int gravity) {
            params.gravity = gravity;
            return this;
        }

        public Builder setArrowSide(int arrowSide) {
            params.arrowSide = arrowSide;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            params.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            params.offsetY = offsetY;
            return this;
        }

        public Builder setArrowBias(float arrowBias) {
            params.arrowBias = arrowBias;
            return this;
        }

        public Builder setArrowMargin(int arrowMargin) {
            params.arrowMargin = arrowMargin;
            return this;
        }

        public Builder setLayoutDirection(int layoutDirection) {
            params.layoutDirection = layoutDirection;
            return this;
        }

        public Builder setDirection(int direction) {
            params.direction = direction;
            return this;
        }

        public Builder setOnDismissListener(Runnable listener) {
            params.dismissListener = listener;
            return this;
        }

        /** Opens the popup with the current params; nothing shows while the anchor has no window. */
        public Builder show() {
            View anchor = params.anchorView;
            // showAtLocation needs the anchor's window token, so a detached anchor makes show a
            // no-op. Calling show again once the anchor is attached opens the popup.
            if (anchor == null || anchor.getWindowToken() == null) {
                return this;
            }
            if (window == null) {
                window = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setOutsideTouchable(true);
            }
            // Set on every show, not only at creation, so changes to notFocusable or
            // laidOutInScreen apply on the next show or update.
            window.setFocusable(!params.notFocusable);
            window.setIsLaidOutInScreen(params.laidOutInScreen);
            View content = buildContent(anchor.getContext());
            // A tap on the bubble itself closes the popup and so runs the listener.
            content.setOnClickListener(v -> window.dismiss());
            window.setContentView(content);
            window.setAnimationStyle(params.animationStyle);
            // Read once here, so later changes to params.dismissListener reach only the next show,
            // not the popup already open.
            Runnable listener = params.dismissListener;
            window.setOnDismissListener(() -> {
                if (listener != null) {
                    listener.run();
                }
            });
            // Gravity and offsets place the popup within the anchor's window, not next to the
            // anchor view.
            window.showAtLocation(anchor, params.gravity, params.offsetX, params.offsetY);
            return this;
        }

        /** Shows the current params in place of what is open, without running the old listener. */
        public void update() {
            if (window != null && window.isShowing()) {
                // Without this, the chained listener would run again as the old popup closes for
                // the update.
                window.setOnDismissListener(null);
                window.dismiss();
            }
            show();
        }

        /** Closes the popup; its dismiss listener runs. */
        public void dismiss() {
            if (window != null && window.isShowing()) {
                window.dismiss();
            }
        }

        private View buildContent(Context context) {
            // The custom view is used only for style 1 with a view set; otherwise the text bubble.
            View text = params.style == 1 && params.customView != null ? customContent() : textContent(context);
            // Top (0) and bottom (2) stack arrow and bubble in a column; any other side puts them
            // in a row.
            boolean vertical = params.arrowSide == 0 || params.arrowSide == 2;
            // The arrow box is 12dp along its side and 6dp deep.
            int arrowLong = DensityUtils.dpToPx(12);
            int arrowShort = DensityUtils.dpToPx(6);
            View arrow = new View(context);
            arrow.setBackground(arrowDrawable(params.arrowSide));
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            layout.setLayoutDirection(params.layoutDirection == 1 ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            // The arrow sits in a strip as wide (or tall) as the bubble, placed by margin and bias.
            FrameLayout strip = new FrameLayout(context);
            FrameLayout.LayoutParams arrowParams = vertical
                    ? new FrameLayout.LayoutParams(arrowLong, arrowShort)
                    : new FrameLayout.LayoutParams(arrowShort, arrowLong);
            strip.addView(arrow, arrowParams);
            // Runs on every layout of the strip, because the strip's size is unknown before layout
            // and can change with the bubble.
            strip.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> placeArrow(strip, arrow, vertical));
            LinearLayout.LayoutParams stripParams = vertical
                    ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, arrowShort)
                    : new LinearLayout.LayoutParams(arrowShort, ViewGroup.LayoutParams.MATCH_PARENT);
            // Top (0) and start (3) put the arrow before the bubble; any other side puts it after.
            boolean arrowFirst = params.arrowSide == 0 || params.arrowSide == 3;
            if (arrowFirst) {
                layout.addView(strip, stripParams);
                layout.addView(text);
            } else {
                layout.addView(text);
                layout.addView(strip, stripParams);
            }
            return layout;
        }

        private View customContent() {
            View view = params.customView;
            // A view can have only one parent, so a custom view still inside an earlier parent,
            // such as a previous popup's layout, is detached first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (view instanceof VerticalTextView) {
                ((VerticalTextView) view).setDirection(params.direction);
            }
            return view;
        }

        private TextView textContent(Context context) {
            TextView text = new TextView(context);
            text.setBackgroundResource(R.drawable.pop_guide_text_bg);
            int padding = DensityUtils.dpToPx(12);
            text.setPaddingRelative(padding, padding, padding, padding);
            // Example: a maxWidth of 0 caps the bubble at 222dp, which is 666px at density 3.
            text.setMaxWidth(params.maxWidth > 0 ? params.maxWidth : DensityUtils.dpToPx(222));
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.zyui_text_14));
            text.setTextColor(context.getColor(R.color.zyui_text_6));
            text.setText(params.text);
            return text;
        }

        private void placeArrow(FrameLayout strip, View arrow, boolean vertical) {
            // room is the strip's length minus the arrow and the margin; the arrow then sits bias
            // times room past the margin.
            int room = (vertical ? strip.getWidth() - arrow.getWidth() : strip.getHeight() - arrow.getHeight())
                    - params.arrowMargin;
            // Example: strip 300px, arrow 36px, margin 12px and bias 0.5 give room 252 and pos 12
            // + 126 = 138. A negative room, from a strip shorter than arrow plus margin, counts as
            // 0 and leaves the arrow at the margin.
            int pos = params.arrowMargin + Math.round(Math.max(room, 0) * params.arrowBias);
            boolean fromEnd = vertical && params.layoutDirection == 1;
            if (fromEnd) {
                pos = strip.getWidth() - arrow.getWidth() - pos;
            }
            if (vertical) {
                arrow.setTranslationX(pos);
            } else {
                arrow.setTranslationY(pos);
            }
        }

        private static ShapeDrawable arrowDrawable(int side) {
            Path path = new Path();
            // Each triangle is drawn in a unit square: side 0 points up, 2 down, 1 right, and any
            // other value left.
            switch (side) {
                case 0:
                    path.moveTo(0, 1);
                    path.lineTo(0.5f, 0);
                    path.lineTo(1, 1);
                    break;
                case 2:
                    path.moveTo(0, 0);
                    path.lineTo(0.5f, 1);
                    path.lineTo(1, 0);
                    break;
                case 1:
                    path.moveTo(0, 0);
                    path.lineTo(1, 0.5f);
                    path.lineTo(0, 1);
                    break;
                default:
                    path.moveTo(1, 0);
                    path.lineTo(0, 0.5f);
                    path.lineTo(1, 1);
                    break;
            }
            path.close();
            // The 1×1 standard size matches the unit path, so PathShape stretches the triangle to
            // the arrow view's bounds.
            ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 1, 1));
            drawable.getPaint().setColor(ARROW_COLOR);
            return drawable;
        }
    }
}
