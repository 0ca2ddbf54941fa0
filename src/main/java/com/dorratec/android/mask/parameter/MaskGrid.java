/*
 * Holds the selected grid overlay as an observable enum that starts at GRID_NONE, and keeps a list
 * of all choices in menu order. Integer codes reach the state through setGridValue, which maps
 * each code through fromValue and passes the result to the inherited set.
 */
package com.dorratec.android.mask.parameter;

import java.util.ArrayList;
import java.util.List;

import app.observable.ObservableValue;

public class MaskGrid extends ObservableValue<MaskGrid.GridType> {
    /**
     * These codes are the Value of each GridType constant, and fromValue maps them back.
     */
    public static final int GRID_NONE_VALUE = 0;
    public static final int GRID_VALUE = 1;
    public static final int GRID_AND_DIAGONAL_VALUE = 2;
    public static final int CENTER_POINT_VALUE = 3;
    public static final int DIAGONAL_VALUE = 4;

    public final List<GridType> gridTypes = new ArrayList<>();

    public enum GridType {
        GRID_NONE(GRID_NONE_VALUE),// 无网格
        GRID_GRID(GRID_VALUE),// 网格
        GRID_GRID_AND_DIAGONAL(GRID_AND_DIAGONAL_VALUE),// 网格和对角线
        GRID_CENTER_POINT(CENTER_POINT_VALUE), // 中心点
        GRID_DIAGONAL(DIAGONAL_VALUE); // 对角线


        public int Value;

        GridType(int value) {
            this.Value = value;
        }

        public static GridType[] getAllTypes() {
            return new GridType[]{
                    GRID_NONE, GRID_GRID, GRID_GRID_AND_DIAGONAL,
                    GRID_CENTER_POINT, GRID_DIAGONAL
            };
        }
    }

    /**
     * Any code outside 0 to 4, such as 7 or -1, falls to GRID_NONE; for example, 2 gives
     * GRID_GRID_AND_DIAGONAL.
     */
    public static GridType fromValue(int gridValue) {
        switch (gridValue) {
            case GRID_VALUE: {
                return GridType.GRID_GRID;
            }
            case GRID_AND_DIAGONAL_VALUE: {
                return GridType.GRID_GRID_AND_DIAGONAL;
            }
            case CENTER_POINT_VALUE: {
                return GridType.GRID_CENTER_POINT;
            }
            case DIAGONAL_VALUE: {
                return GridType.GRID_DIAGONAL;
            }
            case GRID_NONE_VALUE:
            default: {
                return GridType.GRID_NONE;
            }
        }
    }


    public MaskGrid() {
        // This assignment expression sets the initial state and also adds the first list entry,
        // and the list then follows the getAllTypes order.
        this.gridTypes.add(this.value = GridType.GRID_NONE);
        this.gridTypes.add(GridType.GRID_GRID);
        this.gridTypes.add(GridType.GRID_GRID_AND_DIAGONAL);
        this.gridTypes.add(GridType.GRID_CENTER_POINT);
        this.gridTypes.add(GridType.GRID_DIAGONAL);
    }

    /**
     * Returns the live list, so changes by callers alter this object's choices.
     */
    public List<GridType> getGridTypes() {
        return gridTypes;
    }

    @Override
    public void set(GridType value) {
        super.set(value);
    }

    public void setGridValue(int gridValue) {
        set(fromValue(gridValue));
    }

}
