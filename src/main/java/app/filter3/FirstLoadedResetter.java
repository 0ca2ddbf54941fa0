/*
 * Clears the first-loaded flag on each FilterData passed in; selectFilter applies it to matching
 * entries.
 */
package app.filter3;

import com.dorratec.cama.data.database.model.filter.FilterData;

import java.util.function.Consumer;

public final class FirstLoadedResetter implements Consumer { @Override
	public final void accept(Object item) {
        ((FilterData)item).setFirstLoaded(false);}
}
