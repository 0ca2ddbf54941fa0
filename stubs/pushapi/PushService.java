// Stand-in for the push library's service interface (the maker's wrapper over the Aliyun push SDK).
package pushapi;

import android.app.Application;

import androidx.core.util.Consumer;

public interface PushService {
    void initialize(Application application, String appId, String appKey);

    void setDebugMode(boolean debug);

    void register(Application application, Consumer<String> tokenConsumer);

    void sendMessage(String token, String accountId);
}
