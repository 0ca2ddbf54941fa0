/*
 * Fragment base that satisfies Refreshable with a refresh doing nothing.
 */
package com.dorratec.cama.base.translation;

import app.text.Refreshable;

import com.dorratec.component.fragment.BaseFragment;

public class BaseTranslationFragment extends BaseFragment implements Refreshable {
    @Override
    public void refresh() {

    }
}
