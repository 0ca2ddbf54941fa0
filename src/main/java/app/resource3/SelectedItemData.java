/*
 * Holds a selected item together with the row and column index where it was picked, all mutable in
 * place. hasData is false whenever the item is null.
 */
package app.resource3;

/** 选中的子项目的数据 */
public class SelectedItemData<T> {
    public static final int NONE = -1;
    public int selectedRowIndex;
    public int selectedColumnIndex;
    public T data;

    /**
     * Nothing ties the indexes to the data; any int, negatives included, is stored as given.
     */
    public SelectedItemData(int selectedDataRowIndex, int selectedDataColumnIndex, T data) {
        this.selectedRowIndex = selectedDataRowIndex;
        this.selectedColumnIndex = selectedDataColumnIndex;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public int getSelectedColumnIndex() {
        return selectedColumnIndex;
    }

    public int getSelectedRowIndex() {
        return selectedRowIndex;
    }

    public boolean hasData() {
        return data != null;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setSelectedColumnIndex(int selectedDataColumnIndex) {
        this.selectedColumnIndex = selectedDataColumnIndex;
    }

    public void setSelectedRowIndex(int selectedDataRowIndex) {
        this.selectedRowIndex = selectedDataRowIndex;
    }

    @Override
    public String toString() {
        // The printed labels differ from the field names, so logs show mSelectedDataRowIndex for
        // selectedRowIndex.
        return "SelectedItemData{" +
                "mSelectedDataRowIndex=" + selectedRowIndex +
                ", mSelectedDataColumnIndex=" + selectedColumnIndex +
                ", data=" + data +
                '}';
    }
}
