package caption3;

import com.dorratec.cama.data.database.model.font.SelviVelData;

import java.util.function.Consumer;

/**
 * Clears the first-loaded flag on a SelviVelData; any other argument type fails the cast.
 */
public final class FirstLoadResetter implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((SelviVelData) obj).setFirstLoaded(false);
    }
}
