package app.connection;

import js.o_2;

/**
 * Discards the incoming command and returns the queue's hex string, empty until four commands are
 * queued.
 */
public final class CommandQueueMapper implements o_2 {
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
