// Replacement of uCrop's generated R: the ids of the views UCropActivity builds.
package com.yalantis.ucrop;

import android.view.View;

public final class R {
    public static final class id {
        public static final int ucrop_photobox = View.generateViewId();
        public static final int ucrop = View.generateViewId();
        public static final int toolbar = View.generateViewId();
    }
}
