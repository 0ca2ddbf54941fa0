/*
 * Builds fixed lists of three-component Axis positions, one per panorama pattern, for PanoramaAxes
 * to choose from. Most lists vary only the third component, in steps of 30; the two grid lists
 * also vary the first. Every list runs from one end to the other, so consecutive entries are
 * neighbours.
 */
package com.dorratec.cama.camera.ble;

import android.util.Range;

import com.dorratec.protocol.utils.Axis;

import java.util.ArrayList;
import java.util.List;

public class PanoramaAxisSet {
    /**
     * Symmetric ranges from ±30 to ±90, matching the end values of the 30, 45, 60, 75 and full
     * lists.
     */
    public static Range<Integer> RANGE_30 = new Range<>(-30, 30);
    public static Range<Integer> RANGE_45 = new Range<>(-45, 45);
    public static Range<Integer> RANGE_60 = new Range<>(-60, 60);
    public static Range<Integer> RANGE_75 = new Range<>(-75, 75);
    public static Range<Integer> RANGE_90 = new Range<>(-90, 90);

    /**
     * 中间90度
     */
    public final List<Axis> axes90 = new ArrayList<>();

    /**
     * 中间120度
     */
    public final List<Axis> axes120;

    /**
     * 左边
     */
    public final List<Axis> gridLeft;

    /**
     * 右边
     */
    public final List<Axis> gridRight;

    /**
     * 30
     */
    public final List<Axis> axes30;

    /**
     * 45
     */
    public final List<Axis> axes45;

    /**
     * 60
     */
    public final List<Axis> axes60;

    /**
     * 75
     */
    public final List<Axis> axes75;

    /**
     * 90
     */
    public final List<Axis> axesFull;

    /**
     * The fields are final, so every list is filled once here and never replaced; the lists
     * themselves stay mutable, which is why PanoramaAxes copies them before reordering.
     */
    public PanoramaAxisSet() {
        // Seven entries from -90 to 90 in steps of 30; axesFull below holds the same values in a
        // separate list.
        axes90.add(new Axis(0f, 0f, -90f));
        axes90.add(new Axis(0f, 0f, -60f));
        axes90.add(new Axis(0f, 0f, -30f));
        axes90.add(new Axis(0f, 0f, 0f));
        axes90.add(new Axis(0f, 0f, 30f));
        axes90.add(new Axis(0f, 0f, 60f));
        axes90.add(new Axis(0f, 0f, 90f));

        // Eleven entries from -120 to 120 in steps of 24, so the span is split into ten equal
        // gaps.
        axes120 = new ArrayList<>();
        axes120.add(new Axis(0f, 0f, -120f));
        axes120.add(new Axis(0f, 0f, -96f));
        axes120.add(new Axis(0f, 0f, -72f));
        axes120.add(new Axis(0f, 0f, -48f));
        axes120.add(new Axis(0f, 0f, -24f));
        axes120.add(new Axis(0f, 0f, 0f));
        axes120.add(new Axis(0f, 0f, 24f));
        axes120.add(new Axis(0f, 0f, 48f));
        axes120.add(new Axis(0f, 0f, 72f));
        axes120.add(new Axis(0f, 0f, 96f));
        axes120.add(new Axis(0f, 0f, 120f));

        // Three rows of three, with the first component at 30, then 0, then -30, walked in a snake
        // order. The third component goes -30 to 30, back from 30 to -30, then -30 to 30 again, so
        // each step changes a single component by 30.
        gridLeft = new ArrayList<>();
        gridLeft.add(new Axis(30f, 0f, -30f));
        gridLeft.add(new Axis(30f, 0f, 0f));
        gridLeft.add(new Axis(30f, 0f, 30f));
        gridLeft.add(new Axis(0f, 0f, 30f));
        gridLeft.add(new Axis(0f, 0f, 0f));
        gridLeft.add(new Axis(0f, 0f, -30f));
        gridLeft.add(new Axis(-30f, 0f, -30f));
        gridLeft.add(new Axis(-30f, 0f, 0f));
        gridLeft.add(new Axis(-30f, 0f, 30f));

        // The same snake as gridLeft with the third component negated, so it starts at 30 instead
        // of -30.
        gridRight = new ArrayList<>();
        gridRight.add(new Axis(30f, 0f, 30f));
        gridRight.add(new Axis(30f, 0f, 0f));
        gridRight.add(new Axis(30f, 0f, -30f));
        gridRight.add(new Axis(0f, 0f, -30f));
        gridRight.add(new Axis(0f, 0f, 0f));
        gridRight.add(new Axis(0f, 0f, 30f));
        gridRight.add(new Axis(-30f, 0f, 30f));
        gridRight.add(new Axis(-30f, 0f, 0f));
        gridRight.add(new Axis(-30f, 0f, -30f));

        axes30 = new ArrayList<>();
        axes30.add(new Axis(0f, 0f, -30f));
        axes30.add(new Axis(0f, 0f, 0f));
        axes30.add(new Axis(0f, 0f, 30f));

        // Four entries from -45 to 45 in steps of 30, so none sits at 0; axes75 below likewise has
        // six entries from -75 to 75.
        axes45 = new ArrayList<>();
        axes45.add(new Axis(0f, 0f, -45f));
        axes45.add(new Axis(0f, 0f, -15f));
        axes45.add(new Axis(0f, 0f, 15f));
        axes45.add(new Axis(0f, 0f, 45f));

        axes60 = new ArrayList<>();
        axes60.add(new Axis(0f, 0f, -60f));
        axes60.add(new Axis(0f, 0f, -30f));
        axes60.add(new Axis(0f, 0f, 0f));
        axes60.add(new Axis(0f, 0f, 30f));
        axes60.add(new Axis(0f, 0f, 60f));

        axes75 = new ArrayList<>();
        axes75.add(new Axis(0f, 0f, -75f));
        axes75.add(new Axis(0f, 0f, -45f));
        axes75.add(new Axis(0f, 0f, -15f));
        axes75.add(new Axis(0f, 0f, 15f));
        axes75.add(new Axis(0f, 0f, 45f));
        axes75.add(new Axis(0f, 0f, 75f));

        axesFull = new ArrayList<>();
        axesFull.add(new Axis(0f, 0f, -90f));
        axesFull.add(new Axis(0f, 0f, -60f));
        axesFull.add(new Axis(0f, 0f, -30f));
        axesFull.add(new Axis(0f, 0f, 0f));
        axesFull.add(new Axis(0f, 0f, 30f));
        axesFull.add(new Axis(0f, 0f, 60f));
        axesFull.add(new Axis(0f, 0f, 90f));

    }
}
