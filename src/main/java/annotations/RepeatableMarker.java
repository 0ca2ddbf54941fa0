/*
 * Marker annotation, kept at runtime, that Java and Kotlin both allow only on other annotation
 * types; it carries no elements.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Retention(value=RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
@kotlin.annotation.Target(
        allowedTargets = {AnnotationTarget.ANNOTATION_CLASS}
)
public @interface RepeatableMarker {
}
