/*
 * Wires seven buttons of a payment function bar to a click proxy that can be swapped. The
 * constructor maps the layout's tagged views into an eight-slot array, creates seven ClickAdapter
 * listeners numbered 1 to 7 and forces a full rebind. executeBindings then attaches each listener
 * to its button, and every click comes back through onViewClick, which reads the current handler
 * and calls the matching method. The handler is read at click time, so replacing it needs no
 * rewiring of listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;
import pay.ClickHandlers;

/**
 * The button fields and mHandler come from PayActivityBinding. This class adds only the root
 * layout and the listener wiring.
 */
public class ActivityFunctionBarBinding extends PayActivityBinding implements ClickAdapter.ClickReceiver {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null, so no views are added to the bindings array by view id alone.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each listener carries the number that onViewClick switches on. The numbers do not follow
   * button order: listener 1 goes to thirdButton and listener 3 goes to payButton.
   */
  @Nullable
  public final View.OnClickListener clickListener7;

  @Nullable
  public final View.OnClickListener clickListener6;

  @Nullable
  public final View.OnClickListener clickListener3;

  @Nullable
  public final View.OnClickListener clickListener2;

  @Nullable
  public final View.OnClickListener clickListener5;

  @Nullable
  public final View.OnClickListener clickListener4;

  @Nullable
  public final View.OnClickListener clickListener1;

  // dirty flags: 0x1 handler, 0x2 rebind all
  public long dirtyFlags = -1;

  public ActivityFunctionBarBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: index 0 is the root ConstraintLayout, and 1 to 7 are the buttons in the order
    // the second constructor casts them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ActivityFunctionBarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of zero means no observables are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[2], (Button) bindings[1], (Button) bindings[4], (Button) bindings[5], (Button) bindings[6], (Button) bindings[7]);
    // Clears the binding tags that mapBindings used to locate each view.
    this.payButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    this.fifthButton.setTag(null);
    this.sixthButton.setTag(null);
    this.seventhButton.setTag(null);
    this.eighthButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickListener7 = new ClickAdapter(this, 7);
    clickListener6 = new ClickAdapter(this, 6);
    clickListener3 = new ClickAdapter(this, 3);
    clickListener2 = new ClickAdapter(this, 2);
    clickListener5 = new ClickAdapter(this, 5);
    clickListener4 = new ClickAdapter(this, 4);
    clickListener1 = new ClickAdapter(this, 1);
    // Sets the flags to 0x2, so the first executeBindings attaches all seven listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of ORing them in, which drops a pending 0x1 bit because a
        // full rebind already covers it.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the initial -1 held before invalidateAll runs.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 31 is the only id this binding accepts, and any other id returns false.
    if (31 == variableId) {
      setHandler((ClickHandlers.ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable ClickHandlers.ClickProxy Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Marks the handler bit, although executeBindings acts only on 0x2. Clicks read mHandler
      // directly, so a new handler takes effect on the next click without any listener being
      // reattached.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change made while binding sets new bits and
    // triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Listeners are attached only on a full rebind, so a handler change alone leaves them as they
    // are.
    if ((dirtyFlags & 0x2L) != 0) {
      this.payButton.setOnClickListener(clickListener3);
      this.secondButton.setOnClickListener(clickListener2);
      this.thirdButton.setOnClickListener(clickListener1);
      this.fifthButton.setOnClickListener(clickListener4);
      this.sixthButton.setOnClickListener(clickListener5);
      this.seventhButton.setOnClickListener(clickListener6);
      this.eighthButton.setOnClickListener(clickListener7);
    }
  }

  @Override
  public final void onViewClick(int flag, View view) {
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // Read once per click. With no handler set, every case does nothing.
    ClickHandlers.ClickProxy handler = this.mHandler;
    handlerJavaLangObjectNull = (handler) != (null);

    switch(flag) {
      // Case numbers match the ClickAdapter ids: a tap on thirdButton arrives as flag 1 and calls
      // onThirdButtonClick. An unknown flag matches no case and is ignored.
      case 1: {
        if (handlerJavaLangObjectNull) {
          handler.onThirdButtonClick();
        }
        break;
      }
      case 2: {
        if (handlerJavaLangObjectNull) {
          handler.onSecondButtonClick();
        }
        break;
      }
      case 3: {
        if (handlerJavaLangObjectNull) {
          handler.onPayButtonClick();
        }
        break;
      }
      case 4: {
        if (handlerJavaLangObjectNull) {
          handler.onFifthButtonClick();
        }
        break;
      }
      case 5: {
        if (handlerJavaLangObjectNull) {
          handler.onSixthButtonClick();
        }
        break;
      }
      case 6: {
        if (handlerJavaLangObjectNull) {
          handler.onSeventhButtonClick();
        }
        break;
      }
      case 7: {
        if (handlerJavaLangObjectNull) {
          handler.onEighthButtonClick();
        }
        break;
      }
    }
  }
}
