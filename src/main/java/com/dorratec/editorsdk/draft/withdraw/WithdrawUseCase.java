/*
 * Provides undo, redo and recording of editor state snapshots on top of a single LimitQueue.
 * Because history is static, every instance shares the same queue and the same size listener.
 * record calls discardRedo before push, so recording after an undo drops the undone entries. undo
 * and redo only move the queue's cursor and return the entry they land on.
 */
package com.dorratec.editorsdk.draft.withdraw;

import java.util.Optional;

import state.WithdrawState;

/**
 * 编辑的撤销与重做，历史记录保存在容量为 21 的 {@link LimitQueue} 中；
 * 记录第二条历史时，会用新记录的快照更新第一条记录。
 */
public class WithdrawUseCase {

    /**
     * Shared across all instances and assigned once in the static initializer.
     */
    public static final LimitQueue<WithdrawState> history;

    static {
        history = new LimitQueue<>(21);
    }

    public boolean canRedo() {
        return history.nextIndex() != -1;
    }

    public boolean canUndo() {
        // Also false at index 0, so undo stops at the first recorded state.
        return history.previousIndex() != -1;
    }

    public void clear() {
        history.clear();
    }

    public Optional<WithdrawState> getCurrent() {
        return history.getCurrentOptional();
    }

    /**
     * 仅保留步骤类型 1 和 2，其余均视为 -1
     */
    public final long resolveStep(long step) {
        if (step == 1L || step == 2L) {
            return step;
        }

        return -1L;
    }

    public Optional<WithdrawState> redo() {
        return history.moveForward();
    }

    public Optional<WithdrawState> undo() {
        return history.moveBack();
    }

    public boolean hasAtMostOne() {
        return history.size() == 0 || history.size() == 1;
    }

    public void record(WithdrawState stateSnapshot) {
        // 尝试清除多余历史记录
        history.discardRedo();

        // 将新的历史记录添加到队尾
        WithdrawUseCase.history.push(stateSnapshot);
        // Index 1 means the snapshot just pushed is the second entry. That happens after a fresh
        // or cleared history, or after undoing back to the first entry; every other push returns
        // here.
        if (WithdrawUseCase.history.getIndex() != 1) {
            return;
        }
        // With index 1, position 0 always holds an entry, so the ifPresent body runs.
        WithdrawUseCase.history.getAt(0).ifPresent(entry -> applyEntry(stateSnapshot, entry));
    }

    public void setSizeChangeListener(LimitQueue.OnSizeChangeListener listener) {
        history.setListener(listener);
    }

    public static void applyEntry(WithdrawState stateSnapshot,
            WithdrawState entry) {
        // Only in that case is the first entry updated from this snapshot.
        entry.restore(stateSnapshot.snapshot());
    }

}
