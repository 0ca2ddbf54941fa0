/*
 * Evaluates cubic Bezier curves for easing: yForX picks two inner control points from the end
 * points, inverts x(t) by Newton iteration using bezierXError and its numeric slope, then
 * evaluates y(t) with bezierY. appendPoint and roundToFloat format points to two decimals.
 */
package app.audio;

import android.graphics.PointF;

import java.math.BigDecimal;

public class BezierMath {
    public static StringBuilder appendPoint(StringBuilder sb, double x, double y) {
        return sb.append("(")
                .append(roundToFloat(x)).append(",")
                .append(roundToFloat(y))
                .append(")");
    }


    /**
     * Cubic Bernstein form in y; t is expected in 0..1, where t=0 yields the start y and t=1
     * yields the end y.
     */
    public static double bezierY(double t, PointF startPointF, PointF endPointF, PointF pf1, PointF pf2) {

        return  power(1 - t, 3) * startPointF.y +
                pf1.y * 3f * t * power(1 - t, 2) +
                pf2.y * 3f * (1 - t) * power(t, 2) +
                power(t, 3) * endPointF.y;
    }

    // Solves x(t) == x with Newton's method on a cubic curve and returns y(t).
    public static double yForX(float x, PointF startPointF, PointF endPointF) {
        float deltaX = endPointF.x - startPointF.x;

        // Inner control points sit at one and two thirds of the x span, which makes x(t) linear in
        // t; the first keeps the start y and the second the end y, e.g. start (0,0), end (1,1) and
        // x=0.5 give t=0.5 and y=0.5.
        PointF firs = new PointF();
        firs.x = startPointF.x + (deltaX / 3);
        firs.y = startPointF.y;

        PointF sec = new PointF();
        sec.x = startPointF.x + 2 * (deltaX / 3);
        sec.y = endPointF.y;


        double t0 = 0.5;
        int i = 0;

        while (i < 1000) {
            double f = bezierXError(t0, x, startPointF, endPointF, firs, sec);
            double fPrim = bezierXDerivative(t0, x, startPointF, endPointF, firs, sec);
            t0 = t0 - (f / fPrim);
            // The loop ends only on an exact zero error or after 1000 steps.
            if (f == 0) {
                break;
            }
            i++;
        }
        double result = bezierY(t0, startPointF, endPointF, firs, sec);
        return result;
    }


    public static float roundToFloat(double value) {
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.floatValue();
    }

    public static double bezierXDerivative(double t, float x, PointF startPointF, PointF endPointF, PointF pf1, PointF pf2) {
        double h = 0.00000001;
        return (bezierXError(t, x, startPointF, endPointF, pf1, pf2) - bezierXError(t - h, x, startPointF, endPointF, pf1, pf2)) / h;
    }


    public static double bezierXError(double t, float x, PointF startPointF, PointF endPointF, PointF pf1, PointF pf2) {
        return (Math.pow(1 - t, 3) * startPointF.x) +  //A
                (pf1.x * 3f * t * Math.pow(1 - t, 2)) +  // B
                (pf2.x * 3f * (1 - t) * Math.pow(t, 2)) +  // C
                (Math.pow(t, 3) * endPointF.x) -  // D
                x;
    }

    public static double power(double arg1, double arg2) {
        return Math.pow(arg1, arg2);
    }
}
