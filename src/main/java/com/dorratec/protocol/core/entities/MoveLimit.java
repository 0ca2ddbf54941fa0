/*
 * Plain data holder: three public integer ranges, read directly by callers and null until
 * assigned.
 */
package com.dorratec.protocol.core.entities;

import common.Range;

/**
 * Angle ranges (degrees) each axis may be turned to, from the function list.
 */
public class MoveLimit {
    public Range<Integer> roll;
    public Range<Integer> pitch;
    public Range<Integer> yaw;
}
