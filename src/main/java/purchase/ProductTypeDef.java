/*
 * Integer product type constants, in-app as 1 and subscription as 2, with source-level retention
 * only.
 */
package purchase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ProductTypeDef {
    int Inapp = 1;
    int Subscribe = 2;
}
