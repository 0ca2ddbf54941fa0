/*
 * Type-level annotation kept in class files but not at runtime and inherited by subclasses; its
 * value defaults to a hint to create a real instance.
 */
package app.hint;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface CreateInstanceHint {
    String value() default "Create a real instance instead";
}
