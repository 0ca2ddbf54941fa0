/*
 * Builds an ordered list of camera path nodes, which are points holding focus, pitch, roll, yaw
 * and zoom values and transitions holding timing settings, and turns it into a JSON array through
 * Gson. Callers add nodes in the order they should run, and the list keeps that order. Gson writes
 * each element by its runtime class, so each node carries its type tag and its non-null fields.
 * Double values pass through a custom serializer that rounds them to two decimals and writes
 * infinite or NaN values as 0. Nothing checks that points and transitions alternate.
 */
package com.dorratec.device.entities;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.LinkedList;

import com.google.gson.annotations.SerializedName;

/**
 * 延时 JSON 生成工具。
 *
 * <p> Example
 * <pre>{@code
 * PathShot shot = new PathShot();
 * PathShot.Point point1 = new PathShot.Point();
 * point1.setPitch(2234.33d);
 * point1.setRoll(0);
 * point1.setYaw(0);
 * PathShot.Point point2 = new PathShot.Point();
 * point2.setPitch(0);
 * point2.setRoll(222d);
 * point2.setYaw(22d);
 * PathShot.Transition transition = new PathShot.Transition();
 * transition.setElapsedTime(3111);
 * transition.setExposureTime(24);
 * transition.setFunc("linear");
 * transition.setShotInterval(5000);
 * shot.add(point1);
 * shot.add(transition);
 * shot.add(point2);
 * System.out.println(shot);
 * }</pre>
 */
public class PathShot {

    /**
     * Holds Point and Transition objects in insertion order. It is typed as Object so both kinds
     * share one list, and Gson picks each element's fields from its runtime class.
     */
    private final LinkedList<Object> path = new LinkedList<>();

    public void add(Point point) {
        path.addLast(point);
    }

    public void add(Transition transition) {
        this.path.addLast(transition);
    }

    public void clear() {
        path.clear();
    }

    /**
     * Removes a node by position, counting both kinds of node together; an index outside 0..size-1
     * throws IndexOutOfBoundsException.
     */
    public void remove(int index) {
        path.remove(index);
    }

    /**
     * Builds a fresh Gson on each call with the Double serializer registered, so every Double
     * field of the nodes is rounded. Fields left null are omitted from the output, which is Gson's
     * default.
     */
    public String toJsonString() {
        final GsonBuilder builder = new GsonBuilder();
        return builder.registerTypeAdapter(Double.class, new DecimalJsonSerializer()).create().toJson(path);
    }

    @Override
    public String toString() {
        return toJsonString();
    }


    /**
     * 每个节点 JSON 格式。
     */
    public static class Point {

        /**
         * Written to JSON as the node's type tag; it has no setter, so every Point is tagged
         * point.
         */
        private String type = "point";

        private Double focus;
        private Double pitch;
        private Double roll;
        private Double yaw;
        private Double zoom;

        public Double getFocus() {
            return focus;
        }

        public Double getPitch() {
            return pitch;
        }

        public Double getRoll() {
            return roll;
        }

        public Double getYaw() {
            return yaw;
        }

        public Double getZoom() {
            return zoom;
        }

        /**
         * These setters take a primitive double, so a field, once set, cannot be put back to null
         * to drop it from the JSON.
         */
        public void setFocus(double focus) {
            this.focus = focus;
        }

        public void setPitch(double pitch) {
            this.pitch = pitch;
        }

        public void setRoll(double roll) {
            this.roll = roll;
        }

        public void setYaw(double yaw) {
            this.yaw = yaw;
        }

        public void setZoom(double zoom) {
            this.zoom = zoom;
        }

        @Override
        public String toString() {
            return "Point{" +
                    "type='" + type + '\'' +
                    ", pitch=" + pitch +
                    ", roll=" + roll +
                    ", yaw=" + yaw +
                    ", focus=" + focus +
                    ", zoom=" + zoom +
                    '}';
        }
    }


    /**
     * 延时配置的 JSON 节点。
     */
    public static class Transition {

        private String type = "transition";
        /**
         * Defaults to linear; passing null to setFunc drops this key from the JSON output.
         */
        private String func = "linear";
        private Integer elapsedTime;    // 延时时间

        private Integer shotInterval;   // 拍摄间隔

        private Integer exposureTime;   // 曝光时间

        private CaptureType captureType;

        public CaptureType getCaptureType() {
            return captureType;
        }

        public Integer getElapsedTime() {
            return elapsedTime;
        }

        public Integer getExposureTime() {
            return exposureTime;
        }

        public String getFunc() {
            return func;
        }

        public Integer getShotInterval() {
            return shotInterval;
        }

        public void setCaptureType(CaptureType captureType) {
            this.captureType = captureType;
        }

        public void setElapsedTime(Integer elapsedTime) {
            this.elapsedTime = elapsedTime;
        }

        public void setExposureTime(Integer exposureTime) {
            this.exposureTime = exposureTime;
        }

        public void setFunc(String func) {
            this.func = func;
        }

        public void setShotInterval(Integer shotInterval) {
            this.shotInterval = shotInterval;
        }


        @Override
        public String toString() {
            return "Transition{" +
                    "type='" + type + '\'' +
                    ", func='" + func + '\'' +
                    ", elapsedTime=" + elapsedTime +
                    ", shotInterval=" + shotInterval +
                    ", exposureTime=" + exposureTime +
                    ", captureType=" + captureType +
                    '}';
        }


        /**
         * The SerializedName annotations make Gson write these values as lowercase photo and
         * video.
         */
        public enum CaptureType {
            @SerializedName("photo")
            PHOTO,
            @SerializedName("video")
            VIDEO,
        }
    }

    /**
     * This serializer is used to handle double values!
     */
    public class DecimalJsonSerializer implements JsonSerializer<Double> {

        private DecimalJsonSerializer() {
        }

        @Override
        public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
            if (src == null) {
                return null;
            }
            // Infinite and NaN are not valid JSON numbers, so they are written as the integer 0
            // instead.
            if (src.isInfinite() || src.isNaN()) {
                return new JsonPrimitive(0);
            }
            double in = src.doubleValue();

            // new BigDecimal(double) takes the exact binary value, so half-up rounding to two
            // places acts on that value: 2234.336 gives 2234.34, but 1.005 is stored just below
            // 1.005 and gives 1.0.
            double out = new BigDecimal(in).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            return new JsonPrimitive(out);
        }
    }

}
