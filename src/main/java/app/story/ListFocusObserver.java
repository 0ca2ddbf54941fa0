/*
 * An Observer that ignores the emitted value and, on every change, asks its ListFocusEventHandler
 * to update focusability.
 */
package app.story;

import androidx.lifecycle.Observer;

import com.dorratec.cama.camera.story.list.ListFocusEventHandler;

public final class ListFocusObserver implements Observer {
  public final ListFocusEventHandler handler;

  public ListFocusObserver(ListFocusEventHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void onChanged(Object obj) {
    handler.updateFocusable();
  }
}
