/*
 * Binding fragment base that satisfies Refreshable with a refresh doing nothing.
 */
package com.dorratec.cama.base.translation;

import app.text.Refreshable;

import com.dorratec.component.fragment.BaseBindingFragment;

public abstract class BaseTranslationBindingFragment extends BaseBindingFragment implements Refreshable {
    @Override
    public void refresh() {

    }
}
