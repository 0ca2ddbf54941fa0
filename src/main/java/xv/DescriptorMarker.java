package xv;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member or parameter whose declaration a tool reads; no effect at run time.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface DescriptorMarker {
}
