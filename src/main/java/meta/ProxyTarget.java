/*
 * Runtime-retained method annotation naming a class, and itself tagged with MetaMarker.
 */
package meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import marker.MetaMarker;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@MetaMarker
public @interface ProxyTarget {

    /**
     * Any class literal is accepted, and there is no default.
     */
    Class<?> value();
}
