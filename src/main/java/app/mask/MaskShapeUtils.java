/*
 * Builds Android Path outlines for mask shapes and their square drag handles in view pixels, and
 * converts the same shapes into NvsMaskRegionInfo regions in normalized coordinates. Each shape
 * point is first placed relative to a center and then turned about that center by rotatePoint,
 * which calls transformPoint with scale 1 and rounds the result to whole pixels. applyMaskData is
 * the entry point for the region side. It reads a MaskInfoData, shifts its center by the timeline
 * translation, picks a region builder by mask type and stores the region back. For the text type
 * it builds storyboard XML through buildTextStoryboard instead. updateTextMaskSize measures the
 * text lines and sets the width, height and single-line height that applyMaskData later reads.
 */
package app.mask;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.Size;

import com.meicam.sdk.NvsMaskRegionInfo;
import com.meicam.sdk.NvsPosition2D;
import com.dorratec.cama.mask.EditorMaskFragment;
import com.dorratec.nvseditor.mask.MaskInfoData;

import java.util.ArrayList;
import java.util.List;

/**
 * 遮罩工具：生成各类遮罩形状的 Path（矩形、圆角矩形、椭圆、星形、爱心等）及拖动手柄，
 * 以及对应的 NvsMaskRegionInfo 区域信息。旋转均以 pCenter 为中心、以角度为单位。
 */
public class MaskShapeUtils {
    // ---------- 核心遮罩轮廓 ----------

    /** 矩形 + 中心圆 */
    public static Path createRectMaskPath(int width, int height, PointF pCenter, int centerR) {
        // The rectangle is axis-aligned and has zero corner radii, so addRoundRect gives sharp
        // corners.
        Path p = new Path();
        // Worked example: width 200, height 100 and center (500,400) give left 400, top 350, right
        // 600 and bottom 450.
        RectF rect = new RectF(pCenter.x - width / 2.0f, pCenter.y - height / 2.0f, pCenter.x + width / 2.0f, pCenter.y + height / 2.0f);
        p.addRoundRect(rect, 0, 0, Path.Direction.CCW);
        // The center circle is a separate closed contour inside the rectangle that marks the drag
        // center, so both outlines are stroked together.
        p.moveTo(pCenter.x, pCenter.y);
        p.addCircle(pCenter.x, pCenter.y, centerR, Path.Direction.CW);
        return p;
    }

    /** 圆角矩形：pct 为圆角宽度比例 */
    @SuppressLint("NewApi")
    public static Path createRoundRectMaskPath(int width, int height, PointF pCenter, int centerR, float pct) {
        Path p = new Path();
        // The corner radius is half the shorter side times pct. With pct 1 the short ends become
        // full half-circles, and with pct 0 the corners are sharp.
        int minDimen = Math.min(width, height);
        RectF rect = new RectF(pCenter.x - width / 2.0f, pCenter.y - height / 2.0f, pCenter.x + width / 2.0f, pCenter.y + height / 2.0f);
        // Worked example: a 300×200 box with pct 0.5 gives minDimen 200 and a radius of 100 × 0.5
        // = 50 on both axes.
        p.addRoundRect(rect, (minDimen / 2.0f) * pct, (minDimen / 2.0f) * pct, Path.Direction.CCW);
        p.moveTo(pCenter.x, pCenter.y);
        p.addCircle(pCenter.x, pCenter.y, centerR, Path.Direction.CW);
        return p;
    }

    /** 桃心：画布坐标下四段三次贝塞尔闭合 + 中心圆 */
    public static Path createHeartPath(int width, PointF pCenter, int centerR, int degree) {
        Path p = new Path();
        // Every heart point is an offset from the center given as a fraction of width. With width
        // 100 and center (0,0), the start notch is at (0,-34), the right lobe ends at (42,0) and
        // the bottom tip at (0,47).
        PointF v2 = new PointF(pCenter.x, pCenter.y - width * 0.34f);
        v2 = rotatePoint(v2, pCenter, degree);
        // Each point is rotated before it is used, so the whole outline turns about pCenter by
        // degree.
        p.moveTo(v2.x, v2.y);
        // 右上方的控制点
        PointF f1 = new PointF(pCenter.x + width * 0.21f, pCenter.y - width * 0.7f);
        f1 = rotatePoint(f1, pCenter, degree);
        PointF f2 = new PointF(pCenter.x + width * 0.7f, pCenter.y - width * 0.35f);
        f2 = rotatePoint(f2, pCenter, degree);
        PointF f3 = new PointF(pCenter.x + width * 0.42f, pCenter.y);
        f3 = rotatePoint(f3, pCenter, degree);
        // 右半边
        p.cubicTo(f1.x, f1.y, f2.x, f2.y, f3.x, f3.y);
        PointF f4 = new PointF(pCenter.x + width * 0.21f, pCenter.y + width * 0.24f);
        f4 = rotatePoint(f4, pCenter, degree);
        PointF f5 = new PointF(pCenter.x, pCenter.y + width * 0.47f);
        f5 = rotatePoint(f5, pCenter, degree);
        // 爱心下方曲线
        p.cubicTo(f4.x, f4.y, f4.x, f4.y, f5.x, f5.y);
        PointF f6 = new PointF(pCenter.x - width * 0.21f, pCenter.y + width * 0.24f);
        f6 = rotatePoint(f6, pCenter, degree);
        PointF f7 = new PointF(pCenter.x - width * 0.42f, pCenter.y);
        f7 = rotatePoint(f7, pCenter, degree);
        // 爱心左下方曲线
        p.cubicTo(f6.x, f6.y, f6.x, f6.y, f7.x, f7.y);
        // 爱心左半边
        PointF f8 = new PointF(pCenter.x - width * 0.7f, pCenter.y - width * 0.35f);
        f8 = rotatePoint(f8, pCenter, degree);
        PointF f9 = new PointF(pCenter.x - width * 0.21f, pCenter.y - width * 0.7f);
        f9 = rotatePoint(f9, pCenter, degree);
        // The last curve ends exactly at v2, so the outline closes without a close() call.
        p.cubicTo(f8.x, f8.y, f9.x, f9.y, v2.x, v2.y);
        p.moveTo(pCenter.x, pCenter.y);
        p.addCircle(pCenter.x, pCenter.y, centerR, Path.Direction.CW);
        return p;
    }

    /** 五角星：外/内顶点交替闭合 + 中心圆 */
    public static Path createStarMaskPath(int width, PointF pCenter, int centerR, int degree) {
        Path p = new Path();
        // a is the outer radius (width / 1.6) and the inner radius is a / 2. For example, width
        // 160 gives outer radius 100 and inner radius 50.
        float a = width / 1.6f,
                b = (float) (72 * Math.PI / 180.0); // 72°
        PointF[] f1 = new PointF[5];
        // i runs from 1 to 5, so the angles are 72° to 360°. i = 5 gives sin 0 and cos 1, which is
        // the tip straight above the center (cx, cy − a). i = 1 lands upper-left, at about (cx −
        // 0.95a, cy − 0.31a).
        for (int i = 1; i < 6; i++) {
            PointF t0 = new PointF((float) (pCenter.x - a * Math.sin(i * b)), (float) (pCenter.y - a * Math.cos(i * b)));
            t0 = rotatePoint(t0, pCenter, degree);
            f1[i - 1] = t0;
        }
        double c = 0.9424777960769379; // 54°
        PointF[] f2 = new PointF[5];
        for (int i = 1; i < 6; i++) {
            // Inner vertices sit at angle i·72° + 90° − 54° = i·72° + 36°. That is halfway between
            // neighbouring outer tips, which makes the concave corners of the star.
            PointF t0 = new PointF((float) (pCenter.x - a / 2.0f * Math.sin(i * b + Math.PI / 2.0f - c)), (float) (pCenter.y - a / 2.0f * Math.cos(i * b + Math.PI / 2.0f - c)));
            t0 = rotatePoint(t0, pCenter, degree);
            f2[i - 1] = t0;
        }
        // The path alternates outer tip, inner notch for all five pairs. Its first lineTo goes
        // from f1[0] to itself and draws nothing.
        p.moveTo(f1[0].x, f1[0].y);
        for (int i = 0; i < 5; i++) {
            p.lineTo(f1[i].x, f1[i].y);
            p.lineTo(f2[i].x, f2[i].y);
        }
        // Returning to f1[0] closes the star after the last inner notch.
        p.lineTo(f1[0].x, f1[0].y);
        p.moveTo(pCenter.x, pCenter.y);
        p.addCircle(pCenter.x, pCenter.y, centerR, Path.Direction.CW);
        return p;
    }

    /** 椭圆 + 中心圆 */
    public static Path createOvalMaskPath(int width, int height, PointF pCenter, int centerR, int degree) {
        Path p = new Path();
        // The ellipse is the one inscribed in the width × height box centered on pCenter.
        RectF rect = new RectF(pCenter.x - width / 2.0f, pCenter.y - height / 2.0f, pCenter.x + width / 2.0f, pCenter.y + height / 2.0f);
        p.addOval(rect, Path.Direction.CW);
        p.moveTo(pCenter.x, pCenter.y);
        p.addCircle(pCenter.x, pCenter.y, centerR, Path.Direction.CW);
        return p;
    }

    /** 直线形状：中心圆 + 左右两段线 */
    public static Path createCrossPath(int width, PointF pCenter, int centerR, int degree) {
        // The endpoints lie a full width away on each side, so the whole line is 2·width long.
        // With degree 90 it stands vertical.
        PointF v0 = new PointF(pCenter.x - width, pCenter.y);
        v0 = rotatePoint(v0, pCenter, degree);
        PointF v1 = new PointF(pCenter.x + width, pCenter.y);
        v1 = rotatePoint(v1, pCenter, degree);
        PointF v2 = new PointF(pCenter.x + width, pCenter.y);
        v2 = rotatePoint(v2, pCenter, degree);
        PointF v3 = new PointF(pCenter.x - width, pCenter.y);
        v3 = rotatePoint(v3, pCenter, degree);
        // f1 and f2 are where the line meets the center circle, so the segments stop at the
        // circle's edge. For example, width 300 and centerR 20 draw from x − 300 to x − 20, and
        // from x + 20 to x + 300.
        PointF f1 = new PointF(pCenter.x - centerR, pCenter.y);
        f1 = rotatePoint(f1, pCenter, degree);
        PointF f2 = new PointF(pCenter.x + centerR, pCenter.y);
        f2 = rotatePoint(f2, pCenter, degree);
        // 中心圆
        Path path = new Path();
        path.moveTo(pCenter.x, pCenter.y);
        path.addCircle(pCenter.x, pCenter.y, centerR, Path.Direction.CW);
        // 左半段：左端点到中心圆
        path.moveTo(v0.x, v0.y);
        path.lineTo(f1.x, f1.y);
        // 右半段：中心圆到右端点
        path.moveTo(f2.x, f2.y);
        path.lineTo(v1.x, v1.y);
        return path;
    }

    /** 四边形轮廓 + 中心圆 */
    public static Path createRectOutlinePath(int width, int height, PointF pCenter, int centerR, int degree) {
        // Corners run top-left, top-right, bottom-right, bottom-left, and each is rotated
        // separately. The outline therefore follows degree, and the final lineTo back to v0 closes
        // it.
        PointF v0 = new PointF(pCenter.x - width / 2.0f, pCenter.y - height / 2.0f);
        v0 = rotatePoint(v0, pCenter, degree);
        PointF v1 = new PointF(pCenter.x + width / 2.0f, pCenter.y - height / 2.0f);
        v1 = rotatePoint(v1, pCenter, degree);
        PointF v2 = new PointF(pCenter.x + width / 2.0f, pCenter.y + height / 2.0f);
        v2 = rotatePoint(v2, pCenter, degree);
        PointF v3 = new PointF(pCenter.x - width / 2.0f, pCenter.y + height / 2.0f);
        v3 = rotatePoint(v3, pCenter, degree);
        Path path = new Path();
        path.moveTo(v0.x, v0.y);
        path.lineTo(v1.x, v1.y);
        path.lineTo(v2.x, v2.y);
        path.lineTo(v3.x, v3.y);
        path.lineTo(v0.x, v0.y);
        path.moveTo(pCenter.x, pCenter.y);
        path.addCircle(pCenter.x, pCenter.y, centerR, Path.Direction.CW);
        return path;
    }

    /**
     * 外框 Path：矩形轮廓 + 中心圆，高度为中心圆直径加上下各 50dp，
     * 轮廓在左边中点处断开，从左上角继续。
     */
    public static Path createFramePath(int width, PointF pCenter, int centerR, int degree) {
        // The frame's half-height is centerR plus 50dp, and its horizontal half-extent is width
        // itself, not width / 2. At density 2 with centerR 20, the top edge is at cy − 120 and the
        // bottom edge at cy + 120.
        int mediumPx = dpToPx(50.0f);
        PointF v0 = new PointF(pCenter.x - width, pCenter.y - centerR - mediumPx);
        v0 = rotatePoint(v0, pCenter, degree);
        PointF v1 = new PointF(pCenter.x + width, pCenter.y - centerR - mediumPx);
        v1 = rotatePoint(v1, pCenter, degree);
        PointF v2 = new PointF(pCenter.x + width, pCenter.y + centerR + mediumPx);
        v2 = rotatePoint(v2, pCenter, degree);
        PointF v3 = new PointF(pCenter.x - width, pCenter.y + centerR + mediumPx);
        v3 = rotatePoint(v3, pCenter, degree);
        // r0 and r1 are the midpoints of the left and right edges after rotation.
        PointF r0 = new PointF(pCenter.x - width, pCenter.y);
        r0 = rotatePoint(r0, pCenter, degree);
        PointF r1 = new PointF(pCenter.x + width, pCenter.y);
        r1 = rotatePoint(r1, pCenter, degree);
        Path path = new Path();
        // 左上角到左边中点
        path.moveTo(v0.x, v0.y);
        path.lineTo(r0.x, r0.y);
        // 中心圆
        path.moveTo(pCenter.x, pCenter.y);
        path.addCircle(pCenter.x, pCenter.y, centerR, Path.Direction.CW);
        // moveTo after the circle restarts at the top-left corner, so the outline does not connect
        // to the circle.
        path.moveTo(v0.x, v0.y);
        // 左上 -> 右上 -> 右下 -> 左下
        path.lineTo(v1.x, v1.y);
        path.lineTo(v2.x, v2.y);
        path.lineTo(v3.x, v3.y);
        // 回到左边中点
        path.lineTo(r0.x, r0.y);
        return path;
    }

    /** 中心下方的拖动手柄方块（type=1 时按最小高度计算偏移） */
    public static Path createBottomMarkerPath(int type, PointF pCenter, float rotate, int width, int height, int screenWidth, int featherDis) {
        Path path = new Path();
        // itemSize is half the side of the square handle, so the handle is 40dp across.
        float itemSize = dpToPx(20.0f);
        PointF v0,
                baseY = new PointF(pCenter.x, pCenter.y + Math.max(height / 2.0f, dpToPx(8.0f)) + featherDis + itemSize);
        // Type 1 ignores height and offsets only by 8dp plus the feather distance and itemSize.
        if (type == 1) baseY = new PointF(pCenter.x, pCenter.y + dpToPx(8.0f) + featherDis + itemSize);
        v0 = new PointF(baseY.x - itemSize, baseY.y - itemSize);
        PointF v1 = new PointF(baseY.x + itemSize, baseY.y - itemSize);
        PointF v2 = new PointF(baseY.x - itemSize, baseY.y + itemSize);
        PointF v3 = new PointF(baseY.x + itemSize, baseY.y + itemSize);
        // The square is built unrotated and then each corner is turned about the mask center, not
        // the handle center. The handle therefore orbits with the mask's rotation.
        v0 = rotatePoint(v0, pCenter, rotate);
        v1 = rotatePoint(v1, pCenter, rotate);
        v3 = rotatePoint(v3, pCenter, rotate);
        v2 = rotatePoint(v2, pCenter, rotate);
        // The order v0, v1, v3, v2 walks the square's edges (top-left, top-right, bottom-right,
        // bottom-left) instead of cutting across its diagonal.
        path.moveTo(v0.x, v0.y);
        path.lineTo(v1.x, v1.y);
        path.lineTo(v3.x, v3.y);
        path.lineTo(v2.x, v2.y);
        path.lineTo(v0.x, v0.y);
        return path;
    }

    /** 左上角区域：原点到遮罩左边、中心上方 roundCornerDis 处围成的四边形 */
    public static Path createTopLeftMarkerPath(PointF pCenter, float rotate, int width, int height, int screenWidth, int roundCornerDis) {
        Path path = new Path();
        int itemSize = dpToPx(8.0f);
        // The quadrilateral spans from the canvas origin to the mask's left edge horizontally, and
        // from y 0 down to roundCornerDis above the center. All four corners, including the
        // origin, are turned about pCenter.
        PointF v0 = new PointF(0, 0);
        PointF v1 = new PointF(pCenter.x - width / 2.0f, 0);
        PointF v2 = new PointF(pCenter.x - width / 2.0f, pCenter.y - roundCornerDis);
        PointF v3 = new PointF(0, pCenter.y - roundCornerDis);
        v0 = rotatePoint(v0, pCenter, rotate);
        v1 = rotatePoint(v1, pCenter, rotate);
        v2 = rotatePoint(v2, pCenter, rotate);
        v3 = rotatePoint(v3, pCenter, rotate);
        path.moveTo(v0.x, v0.y);
        path.lineTo(v1.x, v1.y);
        path.lineTo(v2.x, v2.y);
        path.lineTo(v3.x, v3.y);
        path.lineTo(v0.x, v0.y);
        return path;
    }

    /** 中心上方的拖动手柄方块 */
    public static Path createTopMarkerPath(PointF pCenter, float rotate, int width, int height, int screenWidth, int heightDis) {
        Path path = new Path();
        float itemSize = dpToPx(20.0f);
        // This mirrors the bottom handle upward. The center is offset by max(height / 2, 8dp) +
        // heightDis + itemSize above the mask center, and there is no type-specific case.
        PointF baseY = new PointF(pCenter.x, pCenter.y - Math.max(height / 2.0f, dpToPx(8.0f)) - heightDis - itemSize),
                v0 = new PointF(baseY.x - itemSize, baseY.y - itemSize),
                v1 = new PointF(baseY.x + itemSize, baseY.y - itemSize),
                v2 = new PointF(baseY.x - itemSize, baseY.y + itemSize),
                v3 = new PointF(baseY.x + itemSize, baseY.y + itemSize);
        v0 = rotatePoint(v0, pCenter, rotate);
        v1 = rotatePoint(v1, pCenter, rotate);
        v3 = rotatePoint(v3, pCenter, rotate);
        v2 = rotatePoint(v2, pCenter, rotate);
        path.moveTo(v0.x, v0.y);
        path.lineTo(v1.x, v1.y);
        path.lineTo(v3.x, v3.y);
        path.lineTo(v2.x, v2.y);
        path.lineTo(v0.x, v0.y);
        return path;
    }

    /** 中心右侧的拖动手柄方块 */
    public static Path createRightMarkerPath(PointF pCenter, float rotate, int width, int height, int screenWidth, int widthDis) {
        Path path = new Path();
        float itemSize = dpToPx(20.0f);
        // The handle lies to the right by max(width / 2, 8dp) + widthDis + itemSize. With width
        // 200, widthDis 0 and density 2, that is 100 + 0 + 40 = 140px from the center.
        PointF baseY = new PointF(pCenter.x + Math.max(width / 2.0f, dpToPx(8.0f)) + widthDis + itemSize, pCenter.y),
                v0 = new PointF(baseY.x - itemSize, baseY.y - itemSize),
                v1 = new PointF(baseY.x + itemSize, baseY.y - itemSize),
                v2 = new PointF(baseY.x - itemSize, baseY.y + itemSize),
                v3 = new PointF(baseY.x + itemSize, baseY.y + itemSize);
        v0 = rotatePoint(v0, pCenter, rotate);
        v1 = rotatePoint(v1, pCenter, rotate);
        v3 = rotatePoint(v3, pCenter, rotate);
        v2 = rotatePoint(v2, pCenter, rotate);
        path.moveTo(v0.x, v0.y);
        path.lineTo(v1.x, v1.y);
        path.lineTo(v3.x, v3.y);
        path.lineTo(v2.x, v2.y);
        path.lineTo(v0.x, v0.y);
        return path;
    }

    // ---------- 顶点 ----------

    public static PointF[] getRectCornerPointsAt(int width, PointF pCenter, int height, float rotation) {
        // Returns the corners of a width × height box centered on pCenter in the order top-left,
        // top-right, bottom-right, bottom-left. applyMaskData uses it for mask type 2.
        PointF v0 = new PointF(pCenter.x - width / 2.0f, pCenter.y - height / 2.0f);
        PointF v1 = new PointF(pCenter.x + width / 2.0f, pCenter.y - height / 2.0f);
        PointF v2 = new PointF(pCenter.x + width / 2.0f, pCenter.y + height / 2.0f);
        PointF v3 = new PointF(pCenter.x - width / 2.0f, pCenter.y + height / 2.0f);
        v0 = rotatePoint(v0, pCenter, rotation);
        v1 = rotatePoint(v1, pCenter, rotation);
        v2 = rotatePoint(v2, pCenter, rotation);
        v3 = rotatePoint(v3, pCenter, rotation);
        return new PointF[]{v0, v1, v2, v3};
    }

    /**
     * The geometry differs from getRectCornerPointsAt. The box spans 2·width horizontally and runs
     * from pCenter.y − height down to pCenter.y, so the center is the midpoint of the bottom edge.
     * Center (500,400), width 100 and height 50 give (400,350), (600,350), (600,400) and
     * (400,400).
     */
    public static PointF[] getRectCornerPoints(PointF pCenter, int width, int height, float rotation) {
        PointF v0 = new PointF(pCenter.x - width, pCenter.y - height);
        PointF v1 = new PointF(pCenter.x + width, pCenter.y - height);
        PointF v2 = new PointF(pCenter.x + width, pCenter.y);
        PointF v3 = new PointF(pCenter.x - width, pCenter.y);
        v0 = rotatePoint(v0, pCenter, rotation);
        v1 = rotatePoint(v1, pCenter, rotation);
        v2 = rotatePoint(v2, pCenter, rotation);
        v3 = rotatePoint(v3, pCenter, rotation);
        return new PointF[]{v0, v1, v2, v3};
    }

    /**
     * Uses the same vertex formulas as createStarMaskPath. Here the points are built unrotated,
     * rotated while they are interleaved, and then emitted as one polygon region of ten normalized
     * points.
     */
    public static NvsMaskRegionInfo createStarMaskInfo(PointF pCenter, int width, float rotation, Size liveWindowSize, PointF assetSize) {
        NvsMaskRegionInfo regionInfo = new NvsMaskRegionInfo();
        // 星形的多边形区域
        NvsMaskRegionInfo.RegionInfo region0 = new NvsMaskRegionInfo.RegionInfo(NvsMaskRegionInfo.MASK_REGION_TYPE_POLYGON);
        float a = width / 1.6f,
                b = (float) (72 * Math.PI / 180.0); // 72°
        PointF[] f1 = new PointF[5];
        for (int i = 1; i < 6; i++) {
            PointF t0 = new PointF((float) (pCenter.x - a * Math.sin(i * b)), (float) (pCenter.y - a * Math.cos(i * b)));
            f1[i - 1] = t0;
        }
        double c = 0.9424777960769379; // 54°
        PointF[] f2 = new PointF[5];
        for (int i = 1; i < 6; i++) {
            PointF t0 = new PointF((float) (pCenter.x - a / 2.0f * Math.sin(i * b + Math.PI / 2.0f - c)), (float) (pCenter.y - a / 2.0f * Math.cos(i * b + Math.PI / 2.0f - c)));
            f2[i - 1] = t0;
        }
        // target holds outer, inner, outer, inner and so on (target[0] = tip 0, target[1] = notch
        // 0), which is the star's perimeter order.
        PointF[] target = new PointF[10];
        for (int i = 0; i < 5; i++) {
            PointF f1Point = rotatePoint(f1[i], pCenter, rotation);
            PointF f2Point = rotatePoint(f2[i], pCenter, rotation);
            target[i * 2] = f1Point;
            target[i * 2 + 1] = f2Point;
        }
        List<NvsPosition2D> points = toNvsPositions(target, liveWindowSize, assetSize);
        region0.setPoints(points);
        regionInfo.addRegionInfo(region0);
        return regionInfo;

    }

    /**
     * A null or empty array yields an empty list, not null. Otherwise each point is normalized by
     * toNormalizedPoint and the order is kept.
     */
    public static List<NvsPosition2D> toNvsPositions(PointF[] pointFList, Size liveWindowSize, PointF assetSize) {
        List<NvsPosition2D> points = new ArrayList<>();
        if (pointFList != null && pointFList.length > 0) {
            for (PointF pointF : pointFList) {
                PointF target = toNormalizedPoint(pointF, liveWindowSize, assetSize);
                points.add(new NvsPosition2D(target.x, target.y));
            }
        }
        return points;
    }


    /**
     * Wraps the converted points, in the order given, into a single polygon region. The caller's
     * corner order therefore decides the polygon's winding.
     */
    public static NvsMaskRegionInfo createPolygonMaskInfo(PointF[] pointFList, Size liveWindowSize, PointF assetSize) {
        List<NvsPosition2D> points = toNvsPositions(pointFList, liveWindowSize, assetSize);
        NvsMaskRegionInfo regionInfo = new NvsMaskRegionInfo();
        NvsMaskRegionInfo.RegionInfo region = new NvsMaskRegionInfo.RegionInfo(NvsMaskRegionInfo.MASK_REGION_TYPE_POLYGON);
        region.setPoints(points);
        regionInfo.addRegionInfo(region);
        return regionInfo;
    }

    /**
     * Width and height are divided by the asset size, not the live window. With asset 1000×500, a
     * 200×100 mask gives widthRate 0.2 and heightRate 0.2.
     */
    public static NvsMaskRegionInfo createEllipseMaskInfo(PointF pCenter, float width, float height, float rotation, Size liveWindowSize, PointF assetSize) {
        float widthRate = width / assetSize.x;
        float heightRate = height / assetSize.y;
        PointF target = toNormalizedPoint(pCenter, liveWindowSize, assetSize);

        NvsMaskRegionInfo regionInfo = new NvsMaskRegionInfo();
        NvsMaskRegionInfo.RegionInfo region = new NvsMaskRegionInfo.RegionInfo(NvsMaskRegionInfo.MASK_REGION_TYPE_ELLIPSE2D);
        NvsMaskRegionInfo.Ellipse2D ellipse2D = new NvsMaskRegionInfo.Ellipse2D(new NvsPosition2D(target.x, target.y), widthRate, heightRate, 0);
        region.setEllipse2D(ellipse2D);
        NvsMaskRegionInfo.Transform2D transform2D = new NvsMaskRegionInfo.Transform2D();
        // The angle is passed negated, matching the y axis that toNormalizedPoint flips to point
        // up.
        transform2D.setRotation(-rotation);
        // The anchor is the ellipse's own normalized center, so the rotation turns the ellipse in
        // place.
        transform2D.setAnchor(new NvsPosition2D(target.x, target.y));
        region.setTransform2D(transform2D);
        regionInfo.addRegionInfo(region);
        return regionInfo;
    }

    public static NvsMaskRegionInfo createRoundRectMaskInfo(PointF pCenter, int width, int height, float rotation, Size liveWindowSize, float roundCornerWidthRate, PointF assetSize) {
        NvsMaskRegionInfo regionInfo = new NvsMaskRegionInfo();
        // 圆角矩形的四条边由同一个曲线区域的顶点描述
        NvsMaskRegionInfo.RegionInfo region0 = new NvsMaskRegionInfo.RegionInfo(NvsMaskRegionInfo.MASK_REGION_TYPE_CUBIC_CURVE);
        // roundWidth is half the shorter side times the rate, and verticalSetOff is 45% of that;
        // both are truncated to whole pixels. For 300×200 with rate 0.6, roundWidth is (int) 60 =
        // 60 and verticalSetOff is (int) 27.0 = 27.
        float roundWidth = (int) (Math.min(width, height) * roundCornerWidthRate * 0.5f);
        float verticalSetOff = (int) (roundWidth * 0.45);
        // 左边
        PointF p0 = new PointF(pCenter.x - width * 0.5f, pCenter.y - height * 0.5f + verticalSetOff);
        PointF p1 = new PointF(pCenter.x - width * 0.5f, pCenter.y - height * 0.5f + roundWidth);
        PointF p2 = new PointF(pCenter.x - width * 0.5f, pCenter.y + height * 0.5f - roundWidth);
        p0 = rotatePoint(p0, pCenter, rotation);
        p1 = rotatePoint(p1, pCenter, rotation);
        p2 = rotatePoint(p2, pCenter, rotation);
        // addTrianglePoints appends in the order p1, p0, p2, so the middle argument becomes the
        // second point of each triple.
        addTrianglePoints(region0, p1, p0, p2, liveWindowSize, assetSize);

        // This is the mirror triple at the bottom of the left edge: p4 at y 40, p3 at −40, and p5
        // at 100 − 27 = 73.
        PointF p3 = new PointF(pCenter.x - width * 0.5f, pCenter.y - height * 0.5f + roundWidth);
        PointF p4 = new PointF(pCenter.x - width * 0.5f, pCenter.y + height * 0.5f - roundWidth);
        PointF p5 = new PointF(pCenter.x - width * 0.5f, pCenter.y + height * 0.5f - verticalSetOff);
        p3 = rotatePoint(p3, pCenter, rotation);
        p4 = rotatePoint(p4, pCenter, rotation);
        p5 = rotatePoint(p5, pCenter, rotation);
        addTrianglePoints(region0, p4, p3, p5, liveWindowSize, assetSize);

        // 下边
        PointF p6 = new PointF(pCenter.x - width * 0.5f + verticalSetOff, pCenter.y + height * 0.5f);
        PointF p7 = new PointF(pCenter.x - width * 0.5f + roundWidth, pCenter.y + height * 0.5f);
        PointF p8 = new PointF(pCenter.x + width * 0.5f - roundWidth, pCenter.y + height * 0.5f);
        p6 = rotatePoint(p6, pCenter, rotation);
        p7 = rotatePoint(p7, pCenter, rotation);
        p8 = rotatePoint(p8, pCenter, rotation);
        addTrianglePoints(region0, p7, p6, p8, liveWindowSize, assetSize);

        PointF p9 = new PointF(pCenter.x - width * 0.5f + roundWidth, pCenter.y + height * 0.5f);
        PointF p10 = new PointF(pCenter.x + width * 0.5f - roundWidth, pCenter.y + height * 0.5f);
        PointF p11 = new PointF(pCenter.x + width * 0.5f - verticalSetOff, pCenter.y + height * 0.5f);
        p9 = rotatePoint(p9, pCenter, rotation);
        p10 = rotatePoint(p10, pCenter, rotation);
        p11 = rotatePoint(p11, pCenter, rotation);
        addTrianglePoints(region0, p10, p9, p11, liveWindowSize, assetSize);

        // 右边
        PointF p12 = new PointF(pCenter.x + width * 0.5f, pCenter.y + height * 0.5f - verticalSetOff);
        PointF p13 = new PointF(pCenter.x + width * 0.5f, pCenter.y + height * 0.5f - roundWidth);
        PointF p14 = new PointF(pCenter.x + width * 0.5f, pCenter.y - height * 0.5f + roundWidth);
        p12 = rotatePoint(p12, pCenter, rotation);
        p13 = rotatePoint(p13, pCenter, rotation);
        p14 = rotatePoint(p14, pCenter, rotation);
        addTrianglePoints(region0, p13, p12, p14, liveWindowSize, assetSize);

        PointF p15 = new PointF(pCenter.x + width * 0.5f, pCenter.y + height * 0.5f - roundWidth);
        PointF p16 = new PointF(pCenter.x + width * 0.5f, pCenter.y - height * 0.5f + roundWidth);
        PointF p17 = new PointF(pCenter.x + width * 0.5f, pCenter.y - height * 0.5f + verticalSetOff);
        p15 = rotatePoint(p15, pCenter, rotation);
        p16 = rotatePoint(p16, pCenter, rotation);
        p17 = rotatePoint(p17, pCenter, rotation);
        addTrianglePoints(region0, p16, p15, p17, liveWindowSize, assetSize);

        // 上边
        PointF p18 = new PointF(pCenter.x + width * 0.5f - verticalSetOff, pCenter.y - height * 0.5f);
        PointF p19 = new PointF(pCenter.x + width * 0.5f - roundWidth, pCenter.y - height * 0.5f);
        PointF p20 = new PointF(pCenter.x - width * 0.5f + roundWidth, pCenter.y - height * 0.5f);
        p18 = rotatePoint(p18, pCenter, rotation);
        p19 = rotatePoint(p19, pCenter, rotation);
        p20 = rotatePoint(p20, pCenter, rotation);
        addTrianglePoints(region0, p19, p18, p20, liveWindowSize, assetSize);

        PointF p21 = new PointF(pCenter.x + width * 0.5f - roundWidth, pCenter.y - height * 0.5f);
        PointF p22 = new PointF(pCenter.x - width * 0.5f + roundWidth, pCenter.y - height * 0.5f);
        PointF p23 = new PointF(pCenter.x - width * 0.5f + verticalSetOff, pCenter.y - height * 0.5f);
        p21 = rotatePoint(p21, pCenter, rotation);
        p22 = rotatePoint(p22, pCenter, rotation);
        p23 = rotatePoint(p23, pCenter, rotation);
        addTrianglePoints(region0, p22, p21, p23, liveWindowSize, assetSize);

        regionInfo.addRegionInfo(region0);
        return regionInfo;
    }

    /**
     * Converts the three points and appends them to the list that region.getPoints() returns.
     * Successive calls therefore stack triples in call order.
     */
    public static void addTrianglePoints(NvsMaskRegionInfo.RegionInfo region, PointF curPoint, PointF nextPoint, PointF prePoint, Size liveWindowSize, PointF assetSize) {
        List<NvsPosition2D> trianglePointList = MaskShapeUtils.toNvsPositions(new PointF[]{curPoint, nextPoint, prePoint}, liveWindowSize, assetSize);
        region.getPoints().addAll(trianglePointList);
    }

    public static NvsMaskRegionInfo createHeartMaskInfo(PointF pCenter, int width, float rotation, Size liveWindowSize, PointF assetSize) {
        NvsMaskRegionInfo regionInfo = new NvsMaskRegionInfo();
        // p0 是爱心顶部中间的点
        PointF p0 = new PointF(pCenter.x, pCenter.y - width * 0.34f);
        p0 = rotatePoint(p0, pCenter, rotation);
        // region0 是爱心右半边的曲线区域
        NvsMaskRegionInfo.RegionInfo region0 = new NvsMaskRegionInfo.RegionInfo(NvsMaskRegionInfo.MASK_REGION_TYPE_CUBIC_CURVE);
        PointF f2 = new PointF(pCenter.x + width * 0.21f, pCenter.y - width * 0.75f);
        f2 = rotatePoint(f2, pCenter, rotation);
        PointF f3 = new PointF(pCenter.x + width * 1.0f, pCenter.y - width * 0.22f);
        f3 = rotatePoint(f3, pCenter, rotation);
        PointF f6 = new PointF(pCenter.x, pCenter.y + width * 0.35f);
        f6 = rotatePoint(f6, pCenter, rotation);
        // Region0 gets two triples: (p0, f2, f6) and then (f6, f2, f3). Both share f2 as their
        // middle point.
        addTrianglePoints(region0, p0, f2, f6, liveWindowSize, assetSize);
        addTrianglePoints(region0, f6, f2, f3, liveWindowSize, assetSize);

        // region1 是爱心左半边的曲线区域
        NvsMaskRegionInfo.RegionInfo region1 = new NvsMaskRegionInfo.RegionInfo(1);
        PointF f7 = new PointF(pCenter.x - width * 0.21f, pCenter.y - width * 0.75f);
        PointF f8 = new PointF(pCenter.x - width * 1.0f, pCenter.y - width * 0.22f);
        PointF f9 = new PointF(pCenter.x, pCenter.y + width * 0.35f);
        f7 = rotatePoint(f7, pCenter, rotation);
        f8 = rotatePoint(f8, pCenter, rotation);
        f9 = rotatePoint(f9, pCenter, rotation);
        // Region1 repeats region0's pattern with the mirrored points f7, f8 and f9.
        addTrianglePoints(region1, p0, f7, f9, liveWindowSize, assetSize);
        addTrianglePoints(region1, f9, f7, f8, liveWindowSize, assetSize);

        // region2 是爱心的主要图形
        PointF f10 = new PointF(pCenter.x + width * 0.33f, pCenter.y - width * 0.35f);
        f10 = rotatePoint(f10, pCenter, rotation);
        PointF f11 = new PointF(pCenter.x + width * 0.421f, pCenter.y);
        f11 = rotatePoint(f11, pCenter, rotation);
        PointF f12 = new PointF(pCenter.x - width * 0.21f, pCenter.y - width * 0.35f);
        f12 = rotatePoint(f12, pCenter, rotation);
        PointF f13 = new PointF(pCenter.x - width * 0.421f, pCenter.y);
        f13 = rotatePoint(f13, pCenter, rotation);
        PointF f14 = new PointF(pCenter.x, pCenter.y + width * 0.47f);
        f14 = rotatePoint(f14, pCenter, rotation);
        NvsMaskRegionInfo.RegionInfo region2 = new NvsMaskRegionInfo.RegionInfo(0);
        // The body polygon runs top notch, upper-right, right, bottom tip, left, upper-left, which
        // is clockwise on screen. With width 100 these are (0,-34), (33,-35), (42.1,0), (0,47),
        // (-42.1,0) and (-21,-35).
        List<NvsPosition2D> polygonVertexList = MaskShapeUtils.toNvsPositions(new PointF[]{p0, f10, f11, f14, f13, f12}, liveWindowSize, assetSize);
        region2.getPoints().addAll(polygonVertexList);

        // 添加各类型区域信息给 regionInfo
        regionInfo.addRegionInfo(region0);
        regionInfo.addRegionInfo(region1);
        regionInfo.addRegionInfo(region2);
        return regionInfo;
    }

    /**
     * 返回两个尺寸中较小者与较大者之比
     *
     * @param viewSize  第一个尺寸
     * @param standSize 第二个尺寸
     * @return 不大于 1 的比值
     */
    public static float computeSizeRatio(final float viewSize, final float standSize) {
        // The result is the same in either argument order. For example, 1080 and 1920 both give
        // 0.5625, and equal sizes give 1.
        return viewSize > standSize ? standSize / viewSize : viewSize / standSize;
    }

    public static PointF computeFitSize(Size liveWindowSize, float ratio) {
        PointF size = new PointF();
        float liveWidth = liveWindowSize.getWidth() * 1.0f;
        float liveHeight = liveWindowSize.getHeight() * 1.0f;
        float windowRatio = liveWidth / liveHeight;
        // The ratios are compared after truncating to hundredths, so 1.777 and 1.7799 both become
        // 177. Near-equal ratios keep the full live window size.
        if ((int) (windowRatio * 100) == (int) (ratio * 100)) {
            size.x = liveWidth;
            size.y = liveHeight;
        } else if (windowRatio > ratio) {
            size.x = liveHeight * ratio;
            size.y = liveHeight;
        } else {
            size.x = liveWidth;
            size.y = liveWidth / ratio;
        }
        return size;
    }
    /**
     * Measures the offset from the live window's center and divides it by half the asset size. x
     * grows to the right and y is flipped to grow upward. A 1000×800 window with a 500×400 asset
     * maps (750,200) to (1,1).
     */
    public static PointF toNormalizedPoint(PointF target, Size liveWindowSize, PointF assetSize) {
        PointF newPoint = new PointF();
        newPoint.x = -((liveWindowSize.getWidth() / 2.0f - target.x) / assetSize.x * 2);
        newPoint.y = (liveWindowSize.getHeight() / 2.0f - target.y) / assetSize.y * 2;
        return newPoint;
    }

    public static void applyMaskData(MaskInfoData maskInfoData, Size liveWindowSize, Size videoEditSize,
                                     float rotationFx, float timelineTranslationX, float timelineTranslationY, float timelineScale, float videoRatio) {
        // A null data object, null window size or zero timeline scale returns without touching
        // maskInfoData. A zero scale would otherwise divide by zero in 1 / timelineScale.
        if (maskInfoData == null || liveWindowSize == null) return;
        if (timelineScale == 0)return;
        PointF assetSize = new PointF(videoEditSize.getWidth(), videoEditSize.getHeight());
        PointF pCenter = maskInfoData.getLiveWindowCenter();
        if (pCenter == null) {
            return;
        }
        // A new PointF holding the stored center divided by 4 is created, so the later += does not
        // change the object held by maskInfoData.
        pCenter = new PointF(pCenter.x / 4, pCenter.y / 4);
        PointF p0 = new PointF(maskInfoData.getTranslationX(), maskInfoData.getTranslationY());
        // The stored translation is rotated by rotationFx about the origin, scaled by 1 /
        // timelineScale and rounded, then added to the center. Scale 2, rotation 0 and translation
        // (40,-20) add (20,-10).
        p0 = transformPoint(p0, new PointF(0.0f, 0.0f), 1.0f / timelineScale, rotationFx);
        pCenter.x += p0.x;
        pCenter.y += p0.y;

        int width = maskInfoData.getMaskWidth();
        int height = maskInfoData.getMaskHeight();
        float rotation = maskInfoData.getRotation();
        float roundCornerWidthPct = maskInfoData.getRoundCornerWidthRate();
        NvsMaskRegionInfo maskRegionInfo = null;
        // Types 1 to 6 each choose a region builder: 1 and 2 are rectangle polygons, 3 is an
        // ellipse, 4 is a rounded rectangle, 5 is a heart and 6 is a star. The text type builds a
        // storyboard instead and leaves maskRegionInfo null.
        if (maskInfoData.getMaskType() == 1) {
            maskRegionInfo = createPolygonMaskInfo(getRectCornerPoints(pCenter, width, height, rotation), liveWindowSize, assetSize);
        } else if (maskInfoData.getMaskType() == 2) {
            maskRegionInfo = createPolygonMaskInfo(getRectCornerPointsAt(width, pCenter, height, rotation), liveWindowSize, assetSize);
        } else if (maskInfoData.getMaskType() == 3) {
            maskRegionInfo = createEllipseMaskInfo(pCenter, width, height, rotation, liveWindowSize, assetSize);
        } else if (maskInfoData.getMaskType() == 4) {
            maskRegionInfo = createRoundRectMaskInfo(pCenter, width, height, rotation, liveWindowSize, roundCornerWidthPct, assetSize);
        } else if (maskInfoData.getMaskType() == 5) {
            maskRegionInfo = createHeartMaskInfo(pCenter, width, rotation, liveWindowSize, assetSize);
        } else if (maskInfoData.getMaskType() == 6) {
            maskRegionInfo = createStarMaskInfo(pCenter, width, rotation, liveWindowSize, assetSize);
        } else if (maskInfoData.getMaskType() == EditorMaskFragment.MASK_TEXT) {
            // The text branch uses the raw translation divided by the timeline scale, with y and
            // rotation negated. It ignores the shifted pCenter, and its duration is fixed at
            // 100000.
            String storyboard = buildTextStoryboard(liveWindowSize.getWidth(), liveWindowSize.getHeight(), (int) maskInfoData.getSingleTextHeight(),
                    maskInfoData.getText(), 100000, maskInfoData.getScale(), maskInfoData.getScale(), maskInfoData.getTranslationX() / timelineScale, -maskInfoData.getTranslationY() / timelineScale, -maskInfoData.getRotation());
            maskInfoData.setTextStoryboard(storyboard);
        }

        // This runs for every type that passed the guards. The text type and any unmatched type
        // store a null region.
        maskInfoData.setMaskRegionInfo(maskRegionInfo);
    }

    /**
     * Rotates about pCenter first and then scales about pCenter, then rounds to whole numbers.
     * Rotating (10,0) by 90° about (0,0) gives (0,10), which is clockwise on a y-down screen.
     */
    public static PointF transformPoint(PointF point, PointF pCenter, float scale, float rotation) {
        float[] rotateData = new float[]{
                point.x,
                point.y,
        };
        Matrix matrix = new Matrix();
        matrix.setRotate(rotation, pCenter.x, pCenter.y);
        matrix.mapPoints(rotateData);
        matrix.setScale(scale, scale, pCenter.x, pCenter.y);
        matrix.mapPoints(rotateData);
        // The result is written back into point and that same object is returned, so the caller's
        // PointF is changed. Callers here reassign the result to the same variable.
        point.x = Math.round(rotateData[0]);
        point.y = Math.round(rotateData[1]);
        return point;
    }

    /**
     * 将设备独立像素（dp）转换为物理像素，并处理四舍五入
     *
     * @param dpValue 设备独立像素值（dp）
     * @return 物理像素值（px，四舍五入后）
     */
    public static int dpToPx(final float dpValue) {
        // 获取设备密度（density）
        final float density = Resources.getSystem().getDisplayMetrics().density;

        // 计算物理像素并四舍五入（+0.5 后强转为 int）
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * & is replaced first so the ampersands of entities added afterward are not escaped again.
     * Newlines become &#10; so multi-line text survives inside the source attribute, and a null
     * textContent throws before any XML is built.
     */
    public static String buildTextStoryboard(int width, int height, int size, String textContent, long duration, float scaleX, float scaleY, float transX, float transY, float rotationAngleZ) {
        // 转义 XML 特殊字符，换行转为字符实体
        textContent = textContent.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                .replaceAll("\n", "&#10;");
        // The scene size comes from width and height, the track height from size, and bold is
        // always 1. Floats are written with Java's default string form, for example 1.5 or -30.0.
        String storyboardXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                "<storyboard sceneWidth=\"" + width + "\" sceneHeight=\"" + height + "\">\n" +
                "    <textTrack height=\"" + size + "\" bold=\"1\" posterTimeHint=\"0\" clipStart=\"0\" source=\"" + textContent + "\" clipDuration=\"" + duration + "\">\n" +
                "        <effect name=\"transform\">\n" +
                "            <param name=\"scaleX\" value=\"" + scaleX + "\"/>\n" +
                "            <param name=\"scaleY\" value=\"" + scaleY + "\"/>\n" +
                "            <param name=\"rotationZ\" value=\"" + rotationAngleZ + "\"/>\n" +
                "            <param name=\"transX\" value=\"" + transX + "\"/>\n" +
                "            <param name=\"transY\" value=\"" + transY + "\"/>\n" +
                "        </effect>\n" +
                "    </textTrack>\n" + "</storyboard>";
        return storyboardXML;

    }

    /**
     * Only text masks are measured. The width is the widest line, the height is the sum of all
     * line heights, and the single-line height is the tallest line.
     */
    public static void updateTextMaskSize(MaskInfoData maskInfoData) {
        if (maskInfoData != null && maskInfoData.getMaskType() == EditorMaskFragment.MASK_TEXT) {
            Paint textPaint = new TextPaint();
            String text = maskInfoData.getText();
            // split drops trailing empty strings, so "ab\n" counts as one line. Empty text still
            // yields one empty line whose bounds are zero.
            String[] linesString = text.split("\n");
            int lineCount = linesString.length;
            textPaint.setTextSize(maskInfoData.getTextSize());
            float maxWidth = 0;
            float height = 0;
            float lineHeight = 0;
            for (int i = 0; i < lineCount; i++) {
                String line = linesString[i];
                Rect rect = new Rect();
                // getTextBounds gives the tight ink box of the line, so a line of spaces measures
                // narrower than its advance width.
                textPaint.getTextBounds(line, 0, line.length(), rect);
                float lineWidth = rect.right - rect.left;
                float currentLineHeight = rect.bottom - rect.top;
                if (lineWidth > maxWidth) {
                    maxWidth = lineWidth;
                }
                if (currentLineHeight > lineHeight) {
                    lineHeight = currentLineHeight;
                }
                height += currentLineHeight;
            }
            // 10 pixels of padding are added before scaling. Scale 1.5 with a summed height of 60
            // gives (int)(1.5 × 70) = 105.
            int pixelHeight = (int) (maskInfoData.getScale() * (height + 10));
            // If the scaled height is 16dp or less, the method returns early and keeps the
            // previous width, height and line height. At density 2 that means results of 32px or
            // less are ignored.
            if (pixelHeight <= dpToPx(16)) {
                return;
            }
            maskInfoData.setMaskHeight(pixelHeight);
            maskInfoData.setMaskWidth((int) (maskInfoData.getScale() * (maxWidth + 10)));
            maskInfoData.setSingleTextHeight(lineHeight);
        }
    }

    /**
     * 将一个点围绕另一个点旋转（以角度为单位）
     *
     * @param p      要旋转的点
     * @param pivot  旋转中心点
     * @param degree 旋转的角度，以度为单位
     * @return 旋转后的点
     */
    public static PointF rotatePoint(PointF p, PointF pivot, float degree) {
        // This is a pure rotation with scale 1. Like transformPoint, it rounds to whole pixels and
        // changes p in place.
        return transformPoint(p, pivot, 1.0f, degree);
    }
}
