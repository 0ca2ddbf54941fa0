/*
 * Keeps a bounded list of elements plus a cursor into it. push appends at the tail and, once
 * capacity is reached, drops the oldest element first. moveBack and moveForward step the cursor
 * over stored elements without removing any. discardRedo trims everything after the cursor, so a
 * caller that stepped back should call it before push to drop the elements it stepped over. clear,
 * push and discardRedo each end by calling notifyChanged for the optional listener when they
 * change the contents.
 */
package com.dorratec.editorsdk.draft.withdraw;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.Optional;

/**
 * 一个固定长度的队列
 */
public class LimitQueue<E> {

    /**
     * Holds the oldest element first; push adds at the tail and evicts from the head.
     */
    public final LinkedList<E> items;
    /**
     * The cursor: -1 when nothing has been pushed or after clear, otherwise the position of the
     * current element. It is public, so it can also be changed without going through the move
     * methods.
     */
    public int index = -1;

    /**
     * The maximum number of elements kept; push evicts the head once size reaches it.
     */
    public final int capacity;

    public LimitQueue(int capacity) {
        this.capacity = capacity;
        this.items = new LinkedList<>();
    }

    /**
     * Used as an ifPresent consumer, so it takes the element and ignores it; decrementIndex works
     * the same way.
     */
    private void incrementIndex(E ignored) {
        index ++;
    }

    private void decrementIndex(E ignored) {
        index --;
    }

    /**
     * 清空队列
     */
    public void clear() {
        items.clear();
        index = -1;
        // The listener stays set, so it hears of the emptied queue and of later changes.
        notifyChanged();
    }

    /**
     * 获取指定索引元素
     * @param index 指定索引
     */
    public Optional<E> getAt(int index) {
        // 索引无效时没有可以操作的数据
        if (items.isEmpty() || index < 0 || index > items.size() - 1 ) {
            return Optional.empty();
        }

        return Optional.of(items.get(index));
    }

    /**
     * 获取当前元素
     */
    public E getCurrent() {
        // Unlike getCurrentOptional, this throws IndexOutOfBoundsException when index is -1 or
        // outside items.
        return items.get(index);
    }

    /**
     * 获取当前索引值
     */
    public int getIndex() {
        return index;
    }

    /**
     * 安全地获取当前元素
     */
    public Optional<E> getCurrentOptional() {
        return getAt(index);
    }

    /**
     * 将队列向前移动，返回下一个指向的元素
     */
    public Optional<E> moveForward() {
        // -1 为无效值，若返回 -1，则表示 null
        Optional<E> optional = getAt(nextIndex());
        // The cursor advances only when an element exists at the next index, so at the tail it
        // stays put and empty is returned.
        optional.ifPresent(this::incrementIndex);

        return optional;
    }

    /**
     * 获取下一个指向元素索引
     */
    public int nextIndex() {
        // At the tail there is nothing next. On an empty queue index -1 equals size - 1 (0 - 1),
        // so -1 is returned there too.
        if (index == size() - 1) {
            return -1;
        }

        // For example, index 1 with size 3 gives 2.
        return index + 1;
    }

    /**
     * 将队列向后移动，返回上一个指向的元素
     */
    public Optional<E> moveBack() {
        // -1 为无效值，若返回 -1，则表示 null
        Optional<E> optional = getAt(previousIndex());
        // At index 0 or -1, previousIndex is -1, which getAt rejects, so the cursor never goes
        // below its current value.
        optional.ifPresent(this::decrementIndex);

        return optional;
    }

    /**
     * 获取上一个指向元素的索引
     */
    public int previousIndex() {
        // For example, index 3 gives 2, while 0 or -1 gives -1.
        return index <= 0 ? -1 : index - 1;
    }

    /**
     * 获取第一个元素
     * @return 第一个元素
     */
    public E first() {
        // Throws NoSuchElementException on an empty queue, where firstOptional returns empty
        // instead; last and lastOptional behave the same way at the tail.
        return items.getFirst();
    }

    /**
     * 获取安全的第一个元素
     * @return 安全的第一个元素
     */
    public Optional<E> firstOptional() {
        return Optional.ofNullable(items.peekFirst());
    }

    /**
     * 获取最后一个元素
     * @return 最后一个元素
     */
    public E last() {
        return items.getLast();
    }

    /**
     * 获取安全的最后一个元素
     * @return 安全的最后一个元素
     */
    public Optional<E> lastOptional() {
        return Optional.ofNullable(items.peekLast());
    }

    /**
     * 获取当前队列的最大长度
     * @return 当前队列最大长度
     */
    public int getCapacity() {
        return capacity;
    }

    /**
     * 插入一个元素
     * 1. 正常情况下直接顺序写入元素
     * 2. 当达到队列的最大长度，移除索引为 0 的元素，继续写入元素
     */
    public void push(@NonNull E e) {
        // A null is dropped without moving index or notifying.
        if (e == null) {
            return;
        }

        // At capacity the head is removed before the new element is added, so size stays at
        // capacity. For example, with capacity 21 and 21 elements, poll leaves 20 and offer brings
        // it back to 21.
        if (size() >= capacity) {
            items.poll();
        }

        items.offer(e);
        // When the cursor was at the tail, this keeps it on the new tail.
        index++;

        // After an eviction the tail sits at capacity - 1, so the increment is pulled back. For
        // example, capacity 21 and index 20 goes to 21 and is reset to 20.
        if (index >= capacity) {
            index = capacity - 1;
        }

        notifyChanged();
    }

    /**
     * 丢弃当前元素下一个所有元素
     */
    public void discardRedo() {
        // 如果没有元素或者已经是最新的一个元素
        if (items.isEmpty() || nextIndex() == -1) {
            // Nothing follows the cursor, so nothing is removed and the listener is not called.
            return;
        }

        // Removes from the tail until the cursor is on the last element. For example, size 5 with
        // index 1 removes positions 4, 3 and 2.
        while (size() != index + 1) {
            items.remove(size() - 1);
        }

        notifyChanged();
    }

    /**
     * A single listener: setListener replaces any earlier one, and null turns notification off.
     */
    public OnSizeChangeListener listener;

    public final void notifyChanged() {
        if (listener != null) {
            listener.onSizeChanged();
        }
    }

    public void setListener(OnSizeChangeListener listener) {
        this.listener = listener;
    }

    public int size() {
        return items.size();
    }

    public interface OnSizeChangeListener {
        void onSizeChanged();
    }
}
