/*
 * Runtime-retained annotation, placed only on annotation types, that records a Kotlin
 * AnnotationRetention value for the annotation it marks.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Kotlin retention of the annotated annotation class.
 */
@Retention(value=RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
@kotlin.annotation.Target(
        allowedTargets = {AnnotationTarget.ANNOTATION_CLASS}
)
public @interface RetentionSetting {
    // Defaults to RUNTIME, so using the annotation with no argument records runtime retention.
    AnnotationRetention value() default AnnotationRetention.RUNTIME;
}
