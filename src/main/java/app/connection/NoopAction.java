/*
 * Action whose run does nothing, for callers that require a callback.
 */
package app.connection;

import functions.Action;

public final class NoopAction implements Action {

  @Override
  public final void run() {
  }
}
