/*
 * Gives one lazily created, shared access point to the user info table of the account database,
 * with a LiveData view of a user by id and a save that merges with the stored row. The database
 * and DAO are fetched once in the constructor.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import com.dorratec.accountcore.data.database.AccountDatabase;
import com.dorratec.accountcore.data.database.model.UserInfo;

import com.dorratec.account.data.database.dao.UserInfoDao;

import accountdata.AccountDatabaseProvider;

/**
 * 用户信息数据
 */
public class UserRepository {
    
    public AccountDatabase database;
    public UserInfoDao userDao;

    public static volatile UserRepository instance;

    /**
     * Same double-checked locking as MessageRepository, relying on the volatile field.
     */
    public static UserRepository getInstance() {
        if (instance == null) {
            synchronized (UserRepository.class) {
                if (instance == null) {
                    instance = new UserRepository();
                }
            }
        }
        return instance;
    }

    public UserRepository() {
        database = AccountDatabaseProvider.getInstance().getDatabase();
        userDao = database.userDao();
    }

    public LiveData<UserInfo> observeUser(int id) {
        return userDao.loadUserInfo(id);
    }

    /**
     * When a row with the same id exists, member id, applicant id, activity, rank, agree flag,
     * blocked state and token are copied from it into the argument before insert, so incoming
     * values for those fields are discarded and the argument is changed in place. A user not yet
     * stored is inserted as given, and null is ignored.
     */
    public void saveUser(UserInfo echoUser) {
        if (echoUser != null) {
            UserInfo userInfo = userDao.loadUserInfoData(echoUser.getId());
            if (userInfo !=null) {
                echoUser.setMemberId(userInfo.getMemberId());
                echoUser.setApplicantId(userInfo.getApplicantId());
                echoUser.setActivity(userInfo.getActivity());
                echoUser.setRank(userInfo.getRank());
                echoUser.setAgree(userInfo.isAgree());
                echoUser.setBlocked(userInfo.getBlocked());
                echoUser.setToken(userInfo.getToken());
            }
            userDao.insertUserInfo(echoUser);
        }
    }
}
