// Stand-in for the Meishe video engine's NvsMaskRegionInfo (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsMaskRegionInfo {
    public static final int MASK_REGION_TYPE_POLYGON = 0;
    public static final int MASK_REGION_TYPE_CUBIC_CURVE = 1;
    public static final int MASK_REGION_TYPE_ELLIPSE2D = 2;

    private final List<RegionInfo> regionInfoArray = new ArrayList<>();

    public void addRegionInfo(RegionInfo info) {
        regionInfoArray.add(info);
    }

    public List<RegionInfo> getRegionInfoArray() {
        return regionInfoArray;
    }

    public static class RegionInfo {
        private final int type;
        private List<NvsPosition2D> points = new ArrayList<>();
        private Ellipse2D ellipse2D;
        private Transform2D transform2D;

        public RegionInfo(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setPoints(List<NvsPosition2D> points) {
            this.points = points;
        }

        public List<NvsPosition2D> getPoints() {
            return points;
        }

        public void setEllipse2D(Ellipse2D ellipse2D) {
            this.ellipse2D = ellipse2D;
        }

        public Ellipse2D getEllipse2D() {
            return ellipse2D;
        }

        public void setTransform2D(Transform2D transform2D) {
            this.transform2D = transform2D;
        }

        public Transform2D getTransform2D() {
            return transform2D;
        }
    }

    public static class Ellipse2D {
        private NvsPosition2D center;
        private float a;
        private float b;
        private float theta;

        public Ellipse2D() {
        }

        public Ellipse2D(NvsPosition2D center, float a, float b, float theta) {
            this.center = center;
            this.a = a;
            this.b = b;
            this.theta = theta;
        }

        public void setCenter(NvsPosition2D center) {
            this.center = center;
        }

        public NvsPosition2D getCenter() {
            return center;
        }

        public void setA(float a) {
            this.a = a;
        }

        public float getA() {
            return a;
        }

        public void setB(float b) {
            this.b = b;
        }

        public float getB() {
            return b;
        }

        public float getTheta() {
            return theta;
        }
    }

    public static class Transform2D {
        private NvsPosition2D anchor = new NvsPosition2D(0, 0);
        private float rotation;

        public void setAnchor(NvsPosition2D anchor) {
            this.anchor = anchor;
        }

        public NvsPosition2D getAnchor() {
            return anchor;
        }

        public void setRotation(float rotation) {
            this.rotation = rotation;
        }

        public float getRotation() {
            return rotation;
        }
    }
}
