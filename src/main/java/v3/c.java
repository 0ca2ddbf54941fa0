/*
 * Same members, retention and targets as SerializedName but a separate type, so a lookup for one
 * of the two annotations never finds the other.
 */
package v3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The JSON name of a field (GsonHelper's Gson reads it): value when writing, value or any of the
 * alternates when reading.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface c {

    String value();

    String[] alternate() default {};
}
