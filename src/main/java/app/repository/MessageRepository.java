/*
 * Provides one lazily created, process-wide access point over the app database for published
 * works, unread message counts, violation notices and feedback. The constructor fetches the works,
 * message and feedback DAOs once from the shared database, and every method delegates to them,
 * some adding merge or filter logic first. Several methods read the logged-in user from the
 * account manager and so need a user signed in.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import account.AccountManager2;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.cama.data.MessagePageType;
import com.dorratec.cama.data.PublishState;
import com.dorratec.cama.data.api.entity.UnReadMessageEntity;
import com.dorratec.cama.data.database.AppDatabase;
import com.dorratec.cama.data.database.DatabaseHelper;
import com.dorratec.cama.data.database.dao.FeedbackDao;
import com.dorratec.cama.data.database.dao.MessageDao;
import com.dorratec.cama.data.database.dao.WorksDao;
import com.dorratec.cama.data.database.model.Feedback;
import com.dorratec.cama.data.database.model.Likes;
import com.dorratec.cama.data.database.model.MessageUnReadCount;
import com.dorratec.cama.data.database.model.MessageViolation;
import com.dorratec.cama.data.database.model.PublishWorks;
import com.dorratec.cama.data.database.model.Works;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.common.util.FileUtils;

import java.util.List;

public class MessageRepository {

    public AppDatabase database;
    public WorksDao worksDao;
    public MessageDao messageDao;
    public FeedbackDao feedbackDao;
    
    public static volatile MessageRepository instance;

    /**
     * Double-checked locking: the outer null test skips the lock once created, the inner one stops
     * two threads that both saw null from building two instances, and volatile keeps a half-built
     * object from being seen.
     */
    public static MessageRepository getInstance() {
        if (instance == null) {
            synchronized (MessageRepository.class) {
                if (instance == null) {
                    instance = new MessageRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the DAOs once; all later calls go through these same DAO objects.
     */
    public MessageRepository() {
        database = DatabaseHelper.getInstance().getDataBase();
        worksDao = database.worksDao();
        messageDao = database.messageDao();
        feedbackDao = database.feedbackDao();
    }

    public LiveData<PublishWorks> observePublishWorks() {
        return worksDao.loadPublishWorks();
    }

    public Works getWorksByApprovalId(int approvalId) {
        return worksDao.loadWorksDataWithApprovalId(approvalId);
    }

    /**
     * The user id is read when this is called, so the returned LiveData keeps following that user
     * even after a different login.
     */
    public LiveData<MessageUnReadCount> observeUnreadCount() {
        return messageDao.loadMessageUnreadCount(getLoginUserId());
    }

    public MessageViolation getMessageViolation(String verb, int refId) {
        return messageDao.loadMessageViolation(verb, refId);
    }

    /**
     * Builds a local Works record from a publish result so it shows up before the server sync;
     * source URLs are stored as "thumbnail,file". Needs a logged-in user, otherwise
     * getUserInfo may be null.
     */
    public void addWorksFromPublish(PublishWorks publishWorks) {
        int worksId = publishWorks.getWorksId();
        Works works = new Works(worksId);
        works.setSourceUrls(publishWorks.getSmallImgUrl() + "," + publishWorks.getFileUrl());
        UserInfo loginUserInfo = AccountManager2.getInstance().getUserInfo();
        works.setUserId(loginUserInfo.getId() + "");
        works.setAvatar(loginUserInfo.getAvatar());
        works.setStatus("2");
        works.setNickname(loginUserInfo.getNickname());
        works.setDuration(publishWorks.getFileDuration());
        worksDao.insertWorks(works);
    }

    /**
     * If getUserInfo returns null, this throws NullPointerException.
     */
    public final int getLoginUserId() {
        UserInfo loginUserInfo = AccountManager2.getInstance().getUserInfo();
        return loginUserInfo.getId();
    }

    /**
     * Loads the user's stored counts, or starts from all zeros with punished false when none
     * exist, bumps one counter, and writes the row back. For example, MESSAGE_LIKE with a stored
     * like count of 3 saves 4. Other types, such as MESSAGE_VIOLATION, change no count but still
     * write the row, which creates a zero row for a new user.
     */
    public void increaseUnreadCount(MessagePageType type, int userId) {
        MessageUnReadCount unReadCount = messageDao.loadMessageUnreadCountData(userId);
        if (unReadCount == null) {
            unReadCount = new MessageUnReadCount(userId, 0, 0, 0, 0, 0, 0, false);
        }
        switch (type) {
            case MESSAGE_PERSONAL:
                unReadCount.setPersonal(unReadCount.getPersonal() + 1);
                // A personal message also marks the user as punished; nothing in this class clears
                // that flag.
                unReadCount.setPunished(true);
                break;
            case MESSAGE_LIKE:
                unReadCount.setLike(unReadCount.getLike() + 1);
                break;
            case MESSAGE_SYSTEM:
                unReadCount.setNotice(unReadCount.getNotice() + 1);
                break;
            default: break;
        }
        messageDao.insertMessageUnreadCount(unReadCount);
    }

    public void saveFeedback(Feedback feedback) {
        if (feedback != null) {
            Feedback feedbackDB = feedbackDao.loadFeedback(feedback.getId());
            // Writes only when a row with this id already exists and its title or deal status
            // differs; feedback not yet stored is never inserted here, an unchanged one causes no
            // write, and a null stored title would throw.
            if (feedbackDB != null &&
                    (!feedbackDB.getTitle().equals(feedback.getTitle()) ||
                            feedbackDB.getDealStatus() != feedback.getDealStatus())) {
                feedbackDao.insertFeedback(feedback);
            }
        }
    }

    public void saveMessageViolation(MessageViolation violation) {
        messageDao.insertMessageViolation(violation);
    }

    public void saveUnreadCount(UnReadMessageEntity unreadEntity) {
        if (unreadEntity != null) {
            // Each section missing from the response counts as 0 and punished defaults to false;
            // the row is saved under the current login user, not any id from the response.
            MessageUnReadCount messageUnReadCount = new MessageUnReadCount(getLoginUserId(),
                    unreadEntity.message != null? unreadEntity.message.count:0,
                    unreadEntity.comment != null? unreadEntity.comment.count:0,
                    unreadEntity.follow != null? unreadEntity.follow.count:0,
                    unreadEntity.like != null? unreadEntity.like.count:0,
                    unreadEntity.personal != null? unreadEntity.personal.count:0,
                    unreadEntity.notice != null? unreadEntity.notice.count:0,
                    unreadEntity.personal != null? unreadEntity.personal.punished:false);
            messageDao.insertMessageUnreadCount(messageUnReadCount);
        }
    }
    
    public void savePublishWorks(PublishWorks publishWorks) {
        worksDao.insertPublishWorks(publishWorks);
    }

    public void saveWorks(Works echoWorks) {
        worksDao.insertWorks(echoWorks);
    }

    public void deleteLikesByWorks(int worksId) {
        // Removes only the current user's likes on this works; deleteWorksAndLikes removes likes
        // from every user.
        List<Likes> likesList = worksDao.loadLikesData(getLoginUserId(), worksId);
        if (likesList != null && !likesList.isEmpty()) {
            worksDao.deleteLikes(likesList);
        }
    }
    
    public void deleteViolationMessages(MessagePageType messagePageType, List<Integer> idList) {
        if (MessagePageType.MESSAGE_VIOLATION.equals(messagePageType)) {
            // Any other page type is ignored without error.
            messageDao.deleteViolationMessages(idList);
        }
    }
    
    public void cleanPublishWorks() {
        // 查询删除发布作品
        PublishWorks publishWorks = worksDao.loadPublishWorksData();
        if (publishWorks != null) {
            // The local video is removed, through both FileUtils and StorageUtils, only when the
            // record is flagged for deletion and its publish succeeded; a failed or unfinished
            // publish keeps the file.
            if (publishWorks.isNeedToDelete() && PublishState.STATE_SUCCESS == publishWorks.getState()) {
                boolean fileres = FileUtils.deleteFile(publishWorks.getFilePath());
                boolean cacheres = StorageUtils.delete(publishWorks.getFilePath());
                logging.Logger.log("deletePublishWorks:" + publishWorks.getFilePath() + fileres + cacheres);
            }
            // The loaded record is deleted whatever its state, and every other publish row is
            // cleared right after.
            worksDao.deletePublishWorks(publishWorks);
        }
        // 同时删除本地发布数据
        worksDao.deletedAllPublish();
    }

    /**
     * Only like and system pages delete here; other types do nothing.
     */
    public void deleteMessage(MessagePageType messagePageType, int msgId) {
        if (MessagePageType.MESSAGE_LIKE.equals(messagePageType)) {
            messageDao.deleteMessageLike(msgId);
        } else if (MessagePageType.MESSAGE_SYSTEM.equals(messagePageType)) {
            messageDao.deleteMessageSystem(msgId);
        }
    }
    
    public void deleteWorksInTransaction(int worksId) {
        // Both deletes run in one transaction, so they commit together or not at all.
        database.runInTransaction(() -> deleteWorksAndLikes(worksId));
    }
    
    private void deleteWorksAndLikes(int worksId) {
        Works works = worksDao.loadWorksData(worksId);
        if (works != null) {
            worksDao.deleteWorks(works);
        }
        // Likes are deleted even when no works row was found.
        List<Likes> likesList = worksDao.loadLikesData(worksId);
        if (likesList != null && !likesList.isEmpty()) {
            worksDao.deleteLikes(likesList);
        }
    }
}
