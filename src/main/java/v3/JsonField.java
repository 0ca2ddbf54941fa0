/*
 * Both members default to true, so the annotation alone changes nothing; setting one to false
 * turns off only that direction, and runtime retention lets reflection read it.
 */
package v3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Whether GsonHelper's Gson writes and reads the field.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonField {

    boolean serialize() default true;

    boolean deserialize() default true;
}
