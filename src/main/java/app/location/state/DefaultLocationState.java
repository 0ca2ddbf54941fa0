/*
 * LocationState that reports location as always enabled and always available; injectable through
 * its no-argument constructor.
 */
package app.location.state;

public class DefaultLocationState implements LocationState {

    @bleshadow.javax.inject.Inject
    public DefaultLocationState() {
    }

    @Override
    public boolean isLocationEnabled() {
        return true;
    }

    @Override
    public boolean isLocationAvailable() {
        return true;
    }
}
