/*
 * Runtime retention keeps the annotation readable by reflection. It is allowed on methods only,
 * and value holds the request code to match.
 */
package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method to run again once the permissions of the request code in value are granted.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodFlag {
    int value();
}
