/*
 * Runtime-retained method annotation holding one long and tagged with MetaMarker; the value has no
 * default, and its unit is not stated here.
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
public @interface Timeout {

    /**
     * @return 超时时间
     */
    long value();
}
