package base;

/**
 * app.base.BaseActivity under the name some activities extend.
 */
public class BaseActivity extends app.base.BaseActivity {
}
