/*
 * Only fromBundle creates instances, reading the single showNoReminders key; a bundle without that
 * key yields true.
 */
package upgrade;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the firmware upgrade screen, as the directions to it put them in the bundle.
 */
public class FirmwareUpgradeArgs implements NavArgs {

    private final boolean showNoReminders;

    private FirmwareUpgradeArgs(boolean showNoReminders) {
        this.showNoReminders = showNoReminders;
    }

    @NonNull
    public static FirmwareUpgradeArgs fromBundle(@NonNull Bundle bundle) {
        // The class loader is set before any read, so the bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(FirmwareUpgradeArgs.class.getClassLoader());
        return new FirmwareUpgradeArgs(bundle.getBoolean("showNoReminders", true));
    }

    /** The "show no reminders" option, true unless the directions turned it off. */
    public boolean isReminderEnabled() {
        return showNoReminders;
    }
}
