/*
 * Dialog fragment base that satisfies Refreshable with a refresh doing nothing.
 */
package com.dorratec.cama.base.translation;

import app.text.Refreshable;

import com.dorratec.component.dialogfragment.BaseDialogFragment;

public class BaseTranslationDialogFragment extends BaseDialogFragment implements Refreshable {
    @Override
    public void refresh() {

    }
}
