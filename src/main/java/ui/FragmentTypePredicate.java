/*
 * Accepts a fragment only when it implements Refreshable; null fails the instanceof test and is
 * rejected.
 */
package ui;

import androidx.fragment.app.Fragment;

import java.util.function.Predicate;

import app.text.Refreshable;

public final class FragmentTypePredicate implements Predicate<Fragment> {
    @Override
    public final boolean test(Fragment fragment) {
        return fragment instanceof Refreshable;
    }
}
