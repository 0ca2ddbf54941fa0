package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The annotated method never returns null.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface NonNullResult {
}
