package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The annotated string is a java.util.Formatter pattern for the arguments that follow it.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface FormatString {
}
