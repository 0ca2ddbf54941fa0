/*
 * Resolves resource IDs by name through Resources.getIdentifier, searching the app's own package;
 * getStringResourceId fixes the type to string, and getIdentifier returns 0 when no resource
 * matches.
 */
package app.text;

import android.content.Context;

import androidx.annotation.NonNull;

public class ResourceUtils {

    public static int getStringResourceId(Context context, @NonNull String name) {
        return getResourceId(context, name, "string");
    }

    public static int getResourceId(Context context, @NonNull String name,
                                    @NonNull String type) {
        return context.getResources().getIdentifier(name, type,
                context.getApplicationInfo().packageName);
    }
}
