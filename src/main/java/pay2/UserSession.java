/*
 * Session credentials: a token and a user id that may be null.
 */
package pay2;

import androidx.annotation.Nullable;

public interface UserSession {

    String getToken();

    @Nullable
    String getUserId();
}
