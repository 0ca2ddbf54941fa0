/*
 * Ignores the emitted Command and returns queue.toHexString(), so the result shows whatever the
 * queue holds at that moment.
 */
package app.connection;

import io.reactivex.functions.Function;

public final class CommandQueueMapper implements Function {
  public final CommandQueue queue;
  
  public CommandQueueMapper(CommandQueue queue) {
    this.queue = queue;
  }
  
  @Override
  public final Object apply(Object o) {
    Command ignored = (Command) o;
    return queue.toHexString();
  }
}
