/*
 * Ignores the key and executes the value, which must be a TaskRegistry.ExecutableTask.
 */
package task.callback;

public final class KeyedConsumer implements java.util.function.BiConsumer {
    @Override
    public final void accept(Object taskId, Object task) {
        ((TaskRegistry.ExecutableTask)task).execute();
    }
}
