/*
 * Runtime-retained method annotation carrying one int and tagged with MetaMarker; the value has no
 * default, so every use must supply it.
 */
package meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import marker.MetaMarker;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@MetaMarker
public @interface Priority2 {

    /**
     * @return 优先级
     */
    int value();
}
