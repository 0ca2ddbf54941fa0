package app.location.state;

/**
 * Reports location as always enabled and available; a monitor over it emits only true.
 */
public class DefaultLocationState implements LocationState {

    @h.a_2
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
