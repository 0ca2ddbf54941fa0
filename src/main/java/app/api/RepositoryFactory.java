/*
 * Assembles repositories from singletons. MeRepository receives the shared executors,
 * CommunityManager, MessageRepository and UserRepository. SplashRepository receives a
 * SplashAdRepository built on the app database, plus SplashManager. Every dependency and every
 * result comes from a getInstance call, so whether repeated calls reuse one object depends on
 * those methods.
 */
package app.api;

import com.dorratec.cama.data.database.DatabaseHelper;
import com.dorratec.cama.data.me.MeRepository;
import com.dorratec.cama.data.me.remote.CommunityManager;
import com.dorratec.common.util.AppExecutors;

import app.repository.MessageRepository;
import app.repository.UserRepository;
import app.splash.SplashRepository;
import app.splash2.SplashAdRepository;
import app.splash3.SplashManager;

/**
 * <pre>
 *
 *     desc   : 数据仓库生成类
 * </pre>
 */
public class RepositoryFactory {
    public static MeRepository createMeRepository() {
        return MeRepository.getInstance(
                AppExecutors.getInstance(),
                CommunityManager.getInstance(),
                MessageRepository.getInstance(),
                UserRepository.getInstance()
        );
    }

    public static SplashRepository createDataRepository() {
        return SplashRepository.getInstance(
                SplashAdRepository.getInstance(DatabaseHelper.getInstance().getDataBase(), AppExecutors.getInstance()),
                SplashManager.getInstance()
        );
    }
}
