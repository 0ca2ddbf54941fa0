/*
 * String constants for event kinds such as click, scroll and lifecycle events; with SOURCE
 * retention the annotation itself is dropped at compile time and only the constants remain.
 */
package analytics2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EventType {

  String OTHER = "other";
  String ACTIVITY_LIFECYCLE = "activity_lifecycle";
  String FRAGMENT_LIFECYCLE = "fragment_lifecycle";
  String CLICK = "click";
  String LONG_CLICK = "long_click";
  String TOUCH = "touch";
  String SCROLL = "scroll";
}
