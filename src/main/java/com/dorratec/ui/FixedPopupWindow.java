/*
 * A PopupWindow subclass that reaches into PopupWindow's private fields and methods by reflection
 * to replace framework behaviour on specific API levels. Below Q, setIsLaidOutInScreen writes the
 * mLayoutInScreen field directly; on API 24, update recomputes the window's size, position,
 * animation and flags itself and pushes them through the window manager. The getParam, setParam
 * and execMethod helpers catch every exception, print it and return null or nothing, so update
 * converts null results to defaults such as 0. All lookups start at PopupWindow itself, not at
 * this subclass.
 */
package com.dorratec.ui;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class FixedPopupWindow extends android.widget.PopupWindow {
    @Nullable
    private Object execMethod(String methodName, Class[] types, Object[] params){
        if (TextUtils.isEmpty(methodName)) {
            return null;
        }
        try
        {
            Method method = getMethod(PopupWindow.class, methodName, types);
            method.setAccessible(true);
            return method.invoke(this, params);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Searches declared methods of cls first (any visibility), then public inherited ones, then
     * recurses into the superclass; reaching a class with no superclass returns null.
     */
    private Method getMethod(Class cls, String methodName, Class[] types) throws Exception {
        Method method = null;
        try
        {
            method = cls.getDeclaredMethod(methodName, types);
        }
        catch (NoSuchMethodException e) {
            try {
                method = cls.getMethod(methodName, types);
            }
            catch (NoSuchMethodException e1) {
                if (cls.getSuperclass() == null) {
                    return null;
                }

                method = getMethod(cls.getSuperclass(), methodName, types);
            }

        }

        return method;
    }

    @Nullable
    private Object getParam(String name){
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            Field field = PopupWindow.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(this);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Primitive fields such as the int sizes accept the boxed value because reflection unboxes it
     * on set; failures are printed and ignored.
     */
    private void setParam(String name, Object value) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        try {
            Field field = PopupWindow.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(this, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FixedPopupWindow(Context context) {
        super(context);
    }

    /**
     * Implicitly calls PopupWindow's no-argument constructor.
     */
    public FixedPopupWindow() {
    }

    public FixedPopupWindow(int width, int height) {
        super(width, height);
    }

    public FixedPopupWindow(View contentView) {
        super(contentView);
    }

    public FixedPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public FixedPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public FixedPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FixedPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setIsLaidOutInScreen(boolean inScreen) {
        // From Q onward the framework method is available and used directly.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ){
            super.setIsLaidOutInScreen(inScreen);
        }else{
            // The boolean is boxed here and unboxed again when written to the field.
            setParam("mLayoutInScreen", inScreen);
        }
    }

    @Override
    public void update(int x, int y, int w, int h, boolean force) {
        // Every API level except 24 keeps the framework update unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            super.update(x, y, w, h, force);
            return;
        }

        // On API 24 the update is done here through PopupWindow's internal fields and methods
        if (w >= 0) {
            setParam("mLastWidth", w);
            setWidth(w);
        }

        if (h >= 0) {
            setParam("mLastHeight", h);
            setHeight(h);
        }

        // When the popup is hidden only the stored sizes change; nothing is pushed to a window.
        if (!isShowing()) {
            return;
        }
        Object mContentView = getParam("mContentView");
        // A missing or non-View content field ends the update without touching the window.
        View contentView = mContentView instanceof View?(View) mContentView:null;
        if (contentView == null) {
            return;
        }
        Object mDecorView = getParam("mDecorView");
        View decorView = mDecorView instanceof View?(View) mDecorView:null;

        // These window parameters are edited in place and only take effect through
        // updateViewLayout at the end.
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) decorView.getLayoutParams();

        boolean update = force;

        Object mWidthMode = getParam("mWidthMode");
        // A missing mode reads as 0. A mode of 0 or more is replaced by the last width, so mode 0
        // with mLastWidth 300 gives 300; a negative mode such as -2 is written to p.width as it
        // is.
        int width = mWidthMode != null?(int) mWidthMode:0;

        Object mLastWidth = getParam("mLastWidth");
        int currentWidth = mLastWidth != null? (int) mLastWidth:0;
        if (width >= 0) {
            width = currentWidth;
        }

        // w equal to -1 skips the width comparison even if p.width differs.
        if ((w != -1) && (p.width != width)) {
            p.width = width;
            setParam("mLastWidth", width);
            update = true;
        }

        Object mHeightMode = getParam("mHeightMode");
        int height = mHeightMode != null? (int) mHeightMode:0;
        Object mLastHeight = getParam("mLastHeight");
        int currentHeight = mLastHeight != null? (int)mLastHeight:0;
        if (height >= 0) {
            height = currentHeight;
        }

        if ((h != -1) && (p.height != height)) {
            p.height = height;
            setParam("mLastHeight", height);
            update = true;
        }

        // Position has no sentinel: any x or y that differs from the current one triggers an
        // update.
        if (p.x != x) {
            p.x = x;
            update = true;
        }

        if (p.y != y) {
            p.y = y;
            update = true;
        }

        Object obj = execMethod("computeAnimationResource",null,null);
        // If the private call fails the result reads as 0, which then replaces a nonzero
        // windowAnimations.
        int newAnim = obj == null ?0:(int) obj;
        if (newAnim != p.windowAnimations) {
            p.windowAnimations = newAnim;
            update = true;
        }

        // computeFlags is given the current flags and returns the flags to use; a failed call
        // reads as 0.
        Object objFlags = execMethod("computeFlags",new Class[]{int.class},new Object[]{p.flags});

        int newFlags = objFlags == null ?0:(int) objFlags;
        if (newFlags != p.flags) {
            p.flags = newFlags;
            update = true;
        }

        // Nothing is sent to the window manager unless force was passed or some value above
        // changed.
        if (update) {
            // Layout direction is applied before the new parameters are pushed.
            execMethod("setLayoutDirectionFromAnchor",null,null);

            Object mind = getParam("mWindowManager");
            WindowManager windowManager =mind instanceof WindowManager?(WindowManager) mind:null;
            // Without a window manager the edited parameters stay unapplied.
            if (windowManager != null)
                windowManager.updateViewLayout(decorView, p);
        }
    }
}
