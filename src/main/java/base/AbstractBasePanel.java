/*
 * Base component that meets Refreshable with a refresh that does nothing.
 */
package base;

import app.base.BaseComponent;
import app.text.Refreshable;

public abstract class AbstractBasePanel extends BaseComponent implements Refreshable {

    @Override
    public void refresh() {

    }
}
