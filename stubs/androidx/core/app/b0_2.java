// Stand-in for an obfuscated NotificationChannel helper of androidx.core.app.
package androidx.core.app;

import android.app.NotificationChannel;

public final class b0_2 {
    public static NotificationChannel a(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
