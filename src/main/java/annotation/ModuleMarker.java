package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class that a code generator reads as a module.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ModuleMarker {
}
