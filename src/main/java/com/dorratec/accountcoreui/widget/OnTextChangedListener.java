/*
 * Callback that receives an input view's full current text after each change.
 */
package com.dorratec.accountcoreui.widget;

/**
 * Told the whole text of an account input view each time it changes.
 */
public interface OnTextChangedListener {

    void onTextChanged(String text);
}
