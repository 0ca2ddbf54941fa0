// Stand-in for the push library's base service: maps the app-facing calls onto the SDK hooks that an
// implementation (app.push.PushServiceImpl) fills in. No push server stands behind it.
package pushcore;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.core.util.Consumer;

import pushlog.PushLog;

public abstract class PushService implements pushapi.PushService {
    public abstract void setLogLevelEnabled(boolean isEnable);

    public abstract void registerPush(Application application, Consumer<String> consumer);

    public abstract void initSdk(Application application, String appKey, String appSecret);

    public abstract void handleNotificationClick(Context context, Intent data, Consumer<String> consumer);

    @Override
    public void initialize(Application application, String appId, String appKey) {
        initSdk(application, appId, appKey);
    }

    @Override
    public void setDebugMode(boolean debug) {
        setLogLevelEnabled(debug);
    }

    @Override
    public void register(Application application, Consumer<String> tokenConsumer) {
        registerPush(application, tokenConsumer);
    }

    @Override
    public void sendMessage(String token, String accountId) {
        // There is no push server to bind the token to the account.
        PushLog.d("token " + token + " account " + accountId);
    }
}
