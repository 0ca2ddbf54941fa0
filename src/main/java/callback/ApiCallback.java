package callback;

import com.dorratec.net.BaseEntity;

/**
 * app.net4.ApiCallback under the name some callers import.
 */
public abstract class ApiCallback<T extends BaseEntity> extends app.net4.ApiCallback<T> {
}
