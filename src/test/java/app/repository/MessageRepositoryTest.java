/*
 * Exercises the MessageRepository singleton against the app database. Violation notices are saved
 * and then deleted by id under a page type, and unread counts are raised per user and read back
 * through its DAO.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.dorratec.cama.data.MessagePageType;
import com.dorratec.cama.data.database.model.MessageViolation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MessageRepositoryTest {

    /** Violation notices are kept in the app database; deleting some ids leaves the others. */
    @Test
    public void deletesOnlyTheChosenViolationNotices() {
        MessageRepository repository = MessageRepository.getInstance();
        // Ids 1 to 3 get ref ids 101 to 103 under the same verb, and the lookups below go by verb
        // and ref id.
        for (int id : new int[] {1, 2, 3}) {
            MessageViolation violation = new MessageViolation();
            violation.setId(id);
            violation.setVerb("hide");
            violation.setRefId(100 + id);
            repository.saveMessageViolation(violation);
        }
        // Deleting id 2 under the like page type must leave the violation notice with ref id 102,
        // so deletion depends on the page type as well as the ids.
        repository.deleteViolationMessages(MessagePageType.MESSAGE_LIKE, Collections.singletonList(2));
        assertNotNull(repository.getMessageViolation("hide", 102));

        repository.deleteViolationMessages(MessagePageType.MESSAGE_VIOLATION, Arrays.asList(1, 3));
        assertNull(repository.getMessageViolation("hide", 101));
        // Only ids 1 and 3 went under the violation type, so ref id 102 still resolves to id 2.
        assertEquals(2, repository.getMessageViolation("hide", 102).getId());
        assertNull(repository.getMessageViolation("hide", 103));
    }

    /** Unread counts add up under the user they are counted for. */
    @Test
    public void unreadCountsAddUpPerUser() {
        MessageRepository repository = MessageRepository.getInstance();
        repository.increaseUnreadCount(MessagePageType.MESSAGE_LIKE, 7);
        repository.increaseUnreadCount(MessagePageType.MESSAGE_LIKE, 7);
        assertEquals(2, repository.messageDao.loadMessageUnreadCountData(7).getLike());
    }
}
