/*
 * Runs hand-gesture recognition on bitmaps pulled from a shared frame source and exposes the
 * results as a Flowable of GestureInfo. observeGestures creates the shared controller through
 * initController when it is missing, installs a ResultForwarder as its callback, then loops on the
 * gesture scheduler passing frames to the controller. The controller's gesture callback turns each
 * JSON array into a list through toGestureList and emits it. Downstream, empty lists are dropped
 * and lists are flattened into single items; an error becomes an empty list, which the filter
 * drops, so the stream simply completes.
 */
package com.dorratec.cama.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.mediapipe.ZYMPController;

import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import io.reactivex.BackpressureStrategy;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONArray;

import logging.Logger;

/**
 * 手势识别
 */
public class GestureDetect {
    public static final String GESTURES_KEY = "gestures";
    public static final String TWO = "2";
    public static final String FIVE = "5";

    /**
     * Shared by all subscribers; created by the first observeGestures call and kept afterwards.
     */
    public static ZYMPController controller;
    /**
     * Volatile so the detection loop's thread sees a source set from another thread; null means no
     * frame is checked.
     */
    public static volatile Callable<Bitmap> frameSource;

    /**
     * Tries up to three times and returns null if every attempt throws; for example, two failures
     * then a success log attempts 1 and 2 as failed and 3 as succeeded.
     */
    public static ZYMPController initController(Context context) {
        ZYMPController newController;
        int i = 0;
        do {
            i++;
            try {
                newController = new ZYMPController();
                newController.startGraph(context.getApplicationContext());
                newController.start();
            } catch (Exception e) {
                newController = null;
            }
            Logger.i("第%d次初始化%s", i, newController == null ? "失败" : "成功");
        } while (newController == null && i < 3);
        return newController;
    }

    public static boolean isSupported() {
        // Newer than O_MR1 means API 28 or above.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1
                && ZYMPController.isDeviceSupported();
    }

    /**
     * Never returns null: a null array, an unparseable result or an empty list gives an empty
     * list, and null elements are dropped through addGesture.
     */
    @NonNull
    public static List<GestureInfo> toGestureList(JSONArray gestures) {
        if (gestures == null) {
            return Collections.emptyList();
        }
        // The anonymous TypeToken subclass keeps the generic element type for Gson.
        Type gestureListType = new TypeToken<List<GestureInfo>>() {
        }.getType();
        List<GestureInfo> list = GsonHelper.fromJsonList(gestureListType, gestures.toString());
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }
        List<GestureInfo> tempList = new ArrayList<>();
        list.forEach(element -> addGesture(tempList, element));
        return tempList;
    }

    /**
     * Assumes observeGestures has already created the controller.
     */
    public static void stopDetection() {
        controller.setResultCallback(null);
    }

    public static void setFrameSource(Callable<Bitmap> source) {
        frameSource = source;
    }

    /**
     * Filled by Gson, which maps JSON keys to these field names by default, hence
     * coordinate_system.
     */
    public static class GestureInfo implements Serializable {
        public String getName() {
            return name;
        }

        public String getHands() {
            return hands;
        }

        public List<List<Double>> getDirection() {
            return direction;
        }

        public List<List<Double>> getCoordinate_system() {
            return coordinate_system;
        }

        private String name;
        private String hands;
        private List<List<Double>> direction;
        private List<List<Double>> coordinate_system;

        public void setName(String name) {
            this.name = name;
        }

        public void setHands(String hands) {
            this.hands = hands;
        }

        public void setDirection(List<List<Double>> direction) {
            this.direction = direction;
        }

        public void setCoordinate_system(List<List<Double>> coordinate_system) {
            this.coordinate_system = coordinate_system;
        }


        @Override
        public String toString() {
            return "GestureInfo{" +
                    "name='" + name + '\'' +
                    ", hands='" + hands + '\'' +
                    ", direction=" + direction +
                    ", coordinate_system=" + coordinate_system +
                    '}';
        }
    }

    public static boolean hasGestures(List infoList) {
        return !infoList.isEmpty();
    }

    public static void addGesture(List object, GestureInfo info) {
        if (info != null) {
            object.add(info);
        }
    }

    public static List<GestureInfo> parseGestures(JSONArray gestures) {
        return toGestureList(gestures);
    }

    public static Flowable<GestureInfo> observeGestures(Context context) {
        // LATEST keeps only the newest list when downstream is slower than detection.
        return Flowable.create((FlowableEmitter<List<GestureInfo>> worker) -> {
            if (controller == null) {
                controller = initController(context);
            }
            controller.setResultCallback(new ResultForwarder(worker));
            while (!worker.isCancelled()) {
                Bitmap coverBitmap = frameSource != null ? frameSource.call() : null;
                if (coverBitmap != null) {
                    // Each available frame waits 500 ms before it is checked, which limits checks
                    // to about two per second.
                    SystemClock.sleep(500);
                    controller.checkBitmap(coverBitmap);
                }
            }
            worker.setCancellable(() -> {
                        controller.setResultCallback(null);
                    }
            );
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.getGestureScheduler())
                .onErrorReturnItem(Collections.emptyList())
                .filter(list -> !list.isEmpty())
                .flatMap(Flowable::fromIterable)
                .filter(Objects::nonNull);
    }

}
