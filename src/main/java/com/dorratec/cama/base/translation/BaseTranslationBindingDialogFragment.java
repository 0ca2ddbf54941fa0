/*
 * Binding dialog fragment base that satisfies Refreshable with a refresh doing nothing.
 */
package com.dorratec.cama.base.translation;

import app.text.Refreshable;

import com.dorratec.component.dialogfragment.BaseBindingDialogFragment;

public abstract class BaseTranslationBindingDialogFragment extends BaseBindingDialogFragment implements Refreshable {

    @Override
    public void refresh() {

    }
}
