package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The annotated value may be null.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface NullableAnnotation {
}
