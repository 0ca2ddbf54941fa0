/*
 * Binds Java to the native scenedistinguish library. loadLibrary must run before either native
 * method, or those calls throw UnsatisfiedLinkError.
 */
package com.valmezo.scenedistinguish;

import android.content.res.AssetManager;

import java.util.HashMap;

public class Helper {

    public static String packageName = "com.dorratec.scenedistinguish.helper";

    public static void loadLibrary(){
        System.loadLibrary("scenedistinguish");
    }

    public static native HashMap<String, Float> runModelOnFrame(int[] pixels);

    public static native void nativeReadFromAssets(AssetManager assetManager);

}
