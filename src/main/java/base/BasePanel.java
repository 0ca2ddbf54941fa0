/*
 * Base activity that meets Refreshable with an empty refresh for subclasses.
 */
package base;

import app.base.BaseActivity;
import app.text.Refreshable;

public class BasePanel extends BaseActivity implements Refreshable {

    @Override
    public void refresh() {

    }
}
