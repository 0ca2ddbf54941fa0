/*
 * Holds the settings of one stabilizer move in final fields, built through a mutable builder.
 * MoveController reads backBeforeMoving, moveDuration, moveMode and points when it plans a run.
 */
package com.dorratec.device;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

import app.connection.Point2;

public final class MoveParams {
    public final boolean backBeforeMoving;
    public final boolean backAfterMoving;
    public final long moveDuration;
    public final long stayDuration;
    public final MoveMode moveMode;
    /**
     * Stored as given and not copied; toString calls size on it, so a null list fails there.
     */
    public final List<Point2> points;

    public long getMoveDuration() {
        return moveDuration;
    }

    public MoveMode getMoveMode() {
        return moveMode;
    }

    public List<Point2> getPoints() {
        return points;
    }

    public long getStayDuration() {
        return stayDuration;
    }

    public boolean isBackAfterMoving() {
        return backAfterMoving;
    }

    public boolean isBackBeforeMoving() {
        return backBeforeMoving;
    }

    @Override
    public String toString() {
        // Points are summarised by count only, so a long path still prints as one short line.
        return "MoveParams {"
                + "BackBeforeMoving" + backBeforeMoving
                + ", BackAfterMoving=" + backAfterMoving
                + ", MoveDuration=" + moveDuration
                + ", StayDuration=" + stayDuration
                + ", MoveMode=" + moveMode
                + ", Points=" + points.size()
                + "}";
    }

    public MoveParams(boolean backBeforeMoving, boolean backAfterMoving,
                      long moveDuration, long stayDuration,
                      MoveMode moveMode, List<Point2> points) {
        this.backBeforeMoving = backBeforeMoving;
        this.backAfterMoving = backAfterMoving;
        this.moveDuration = moveDuration;
        this.stayDuration = stayDuration;
        this.moveMode = moveMode;
        this.points = points;
    }

    /**
     * Fields left unset keep Java defaults: both flags false and both durations 0. moveMode starts
     * as BY, so points are used as given unless TO is chosen.
     */
    public static class MoveParamsBuilder {
        public final List<Point2> points;
        public boolean backBeforeMoving;
        public boolean backAfterMoving;
        public long moveDuration;
        public long stayDuration;
        public MoveMode moveMode = MoveMode.BY;

        /**
         * The list is fixed here and handed to every MoveParams this builder creates.
         */
        public MoveParamsBuilder(List<Point2> points) {
            this.points = points;
        }

        public MoveParams build() {
            return new MoveParams(backBeforeMoving, backAfterMoving,
                    moveDuration, stayDuration, moveMode, points);
        }

        public MoveParamsBuilder setBackAfterMoving(boolean backAfterMoving) {
            this.backAfterMoving = backAfterMoving;
            return this;
        }

        public MoveParamsBuilder setBackBeforeMoving(boolean backBeforeMoving) {
            this.backBeforeMoving = backBeforeMoving;
            return this;
        }

        /**
         * Rejects null at once with NullPointerException, so build never yields a null mode.
         */
        public MoveParamsBuilder setMoveMode(@NonNull MoveMode moveMode) {
            this.moveMode = Objects.requireNonNull(moveMode);
            return this;
        }

        /**
         * MoveController passes this value, together with the points, to MotionUtils.resample.
         */
        public MoveParamsBuilder setMoveDuration(long moveDuration) {
            this.moveDuration = moveDuration;
            return this;
        }

        public MoveParamsBuilder setStayDuration(long stayDuration) {
            this.stayDuration = stayDuration;
            return this;
        }

    }

    /**
     * BY keeps each point as given; TO adds the angles read when the move starts.
     */
    public enum MoveMode {
        BY,

        TO;

        /**
         * Returns a new array on each call, so a caller may change it freely.
         */
        public static MoveMode[] allModes() {
            return new MoveMode[]{BY, TO};
        }
    }
}
