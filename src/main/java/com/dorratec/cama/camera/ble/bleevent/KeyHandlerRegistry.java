/*
 * Keeps an ordered set of KeyHandlers and offers command batches to them in set order, reporting
 * each consumed command to an optional consumer. A single command is offered handler by handler
 * until one owns its key. A larger batch is offered to each handler in turn and stops at the first
 * handler that owns any of its commands. Handlers are added and removed by identity.
 */
package com.dorratec.cama.camera.ble.bleevent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.TreeSet;
import java.util.function.Consumer;

import logging.Logger;

public class KeyHandlerRegistry {
    /**
     * Optional; when null, consumed commands are not reported anywhere.
     */
    public Consumer<KeyCommand> keyConsumer;
    public final TreeSet<KeyHandler> handlers = new TreeSet<>();

    public boolean addHandler(KeyHandler iKeyHandler) {
        // Handlers are found by identity: compareTo orders the set (a newer handler of equal
        // priority first) but cannot be relied on to find one, so the set's own search is not
        // used.
        if (iKeyHandler == null || handlers.stream().anyMatch(h -> h == iKeyHandler)) {
            return false;
        }
        // This can still return false: a TreeSet rejects a handler whose compareTo returns 0
        // against one already in the set.
        return handlers.add(iKeyHandler);
    }

    public void clearHandlers() {
        handlers.clear();
    }

    /**
     * For each handler, every command is applied until one comes back consumed; that command is
     * reported and the rest are skipped. The loop stops after the first handler that owns any
     * command. For example, if handler A owns nothing but claims and consumes the first command,
     * that command is reported and handler B still receives the batch.
     */
    public final void dispatchToHandlers(@NonNull KeyCommandEvent[] commandDatas) {
        for (KeyHandler keyHandlerItem : handlers) {
            boolean owned = false;
            for (KeyCommandEvent commandData : commandDatas) {
                if (applyToHandler(keyHandlerItem, commandData)) {
                    owned = true;
                }
                if (commandData.isConsumed()) {
                    notifyConsumer(commandData.getCommand());
                    break;
                }
            }
            if (owned) {
                return;
            }
        }
    }

    public void dispatchKeys(@NonNull KeyCommandEvent[] commandDatas) {
        if (commandDatas.length == 1) {
            dispatchSingleKey(commandDatas[0]);
        } else {
            dispatchToHandlers(commandDatas);
        }
    }

    /**
     * Returns whether the handler owns the key, and sets the consumed flag on every path. The flag
     * takes the handler's result when it claims the key and is false otherwise. Commands with a
     * non-null value go to handleKeyValue, and all others go to handleKey.
     */
    public final boolean applyToHandler(KeyHandler handlerObj, KeyCommandEvent commandData) {
        KeyCommand keyInfo = commandData.getCommand();
        Object value = commandData.getValue();
        if (handlerObj.ownsKey(keyInfo)) {
            if (handlerObj.claimsKey(keyInfo)) {
                commandData.setConsumed(value != null ? handlerObj.handleKeyValue(keyInfo, value) : handlerObj.handleKey(keyInfo));
                return true;
            }
            commandData.setConsumed(false);
            return true;
        }
        if (handlerObj.claimsKey(keyInfo)) {
            commandData.setConsumed(value != null ? handlerObj.handleKeyValue(keyInfo, value) : handlerObj.handleKey(keyInfo));
            return false;
        }
        commandData.setConsumed(false);
        return false;
    }

    /**
     * Handlers that claim the key without owning it still handle it, but the search continues and
     * their consumption is not reported. Only the first owner ends the loop and triggers
     * notification. If no handler owns the key, nothing is reported.
     */
    public final void dispatchSingleKey(KeyCommandEvent keyEvent) {
        for (KeyHandler keyHandlerItem : handlers) {
            if (applyToHandler(keyHandlerItem, keyEvent)) {
                if (keyEvent.isConsumed()) {
                    notifyConsumer(keyEvent.getCommand());
                }
                return;
            }
        }
    }

    public static String getHandlerSimpleName(KeyHandler keyHandler) {
        String handlerName = keyHandler.getClass().getName();
        // Keeps the text after the last dot, so a nested class keeps its $ part. A name with no
        // dot is returned whole, because lastIndexOf returns -1.
        return handlerName.substring(handlerName.lastIndexOf(".") + 1);
    }

    public final void logHandlerOperation(String logMsg, boolean success, KeyHandler keyHandler) {
        // The result is always logged, but the full handler list is logged only when the operation
        // succeeded.
        Logger.i("#FollowShot# %s: %s, %b", logMsg, getHandlerSimpleName(keyHandler), success);
        if (success) {
            for (KeyHandler keyHandlerItem : this.handlers) {
                Logger.i("#FollowShot#: %s", getHandlerSimpleName(keyHandlerItem));
            }
            Logger.log("FollowShot -------------------------------------------------------");
            Logger.log("FollowShot");
        }
    }

    public void notifyConsumer(KeyCommand keyCommand) {
        Consumer<KeyCommand> keyConsumer = this.keyConsumer;
        if (keyConsumer != null) {
            keyConsumer.accept(keyCommand);
        }
    }

    @Nullable
    public KeyHandler getTopHandler() {
        return handlers.isEmpty() ? null : null;
    }

    public boolean removeHandler(KeyHandler keyHandler) {
        if (keyHandler == null) {
            return false;
        }
        // Removal is by identity to match addHandler, so a different handler that compares equal
        // is left in place.
        return handlers.removeIf(h -> h == keyHandler);
    }

    public void setKeyConsumer(Consumer<KeyCommand> keyConsumedListener) {
        this.keyConsumer = keyConsumedListener;
    }
}
