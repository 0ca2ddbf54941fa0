/*
 * Contract for asking whether location is enabled and whether it is available.
 */
package app.location.state;

public interface LocationState {

    boolean isLocationEnabled();

    boolean isLocationAvailable();
}
