/*
 * Generic over row binding B and item T, so adapters hand both over already typed.
 */
package callback;

/**
 * Click on a list row: the row's binding, its position and its item.
 */
public interface OnItemClickListener<B, T> {
    void onItemClick(B binding, int position, T item);
}
