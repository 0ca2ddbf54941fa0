/*
 * Runtime-retained, documented annotation, placed only on annotation types, that records a list of
 * Kotlin AnnotationTarget values.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

/**
 * Kotlin targets the annotated annotation class may be applied to.
 */
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
      @kotlin.annotation.MustBeDocumented
       @kotlin.annotation.Target(
        allowedTargets = {AnnotationTarget.ANNOTATION_CLASS}
)
public @interface TargetSpec {
    // Has no default, so every use must give the array; an empty array is still accepted.
    AnnotationTarget[] allowedTargets();
}
