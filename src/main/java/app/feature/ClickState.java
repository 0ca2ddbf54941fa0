/*
 * Observable holder for the latest tap, carrying its coordinates and one of the CLICK_* type
 * codes, with listener handling inherited from ObservableValue.
 */
package app.feature;

import androidx.annotation.Nullable;

import app.observable.ObservableValue;

public class ClickState extends ObservableValue<ClickState.ClickEvent> {

    public ClickState() {
        super();
        // The initial event is an AE and AF click at the origin, so get never returns null before
        // the first real click.
        ClickEvent event = new ClickEvent(0, 0, ClickEvent.CLICK_AE_AF);
        value = event;
    }

    public static class ClickEvent {
        public float x;
        public float y;
        public int type;
        /**
         * CLICK_AE_AF is 3, the bitwise OR of CLICK_AF (1) and CLICK_AE (2), so a type can be
         * tested against either single flag with a mask.
         */
        public static final int CLICK_AF = 1;
        public static final int CLICK_AE = 2;
        public static final int CLICK_AE_AF = 3;

        public ClickEvent(float x, float y, int type) {
            this.x = x;
            this.y = y;
            this.type = type;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj == null || !(obj instanceof ClickEvent)) {
                return false;
            }
            if (this == obj) {
                return true;
            }
            ClickEvent w = (ClickEvent) obj;
            // Coordinates are compared with float ==, so 0.0f and -0.0f count as equal while a NaN
            // coordinate never matches, not even itself.
            return this.type == w.type && this.x == w.x && this.y == w.y;
        }

        @Override
        public String toString() {
            return "ClickType{" +
                    "mX=" + x +
                    ", mY=" + y +
                    ", mType=" + type +
                    '}';
        }
    }
}
