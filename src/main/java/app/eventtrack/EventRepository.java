/*
 * Posts event batches to the server as JSON and keeps failed batches in a local database table for
 * later retry. reportEvents posts through buildEventObservable, whose Single turns every error
 * into false instead of failing, and hands each false result to EventSaveConsumer, which inserts
 * the same list through the DAO. uploadPendingEvents reads the stored events, re-posts them
 * through filterUnsaved and deletes them only on a true result, so a failed retry leaves the rows
 * in place for the next attempt. Both paths subscribe on the io scheduler.
 */
package app.eventtrack;

import android.database.sqlite.SQLiteException;

import androidx.annotation.NonNull;

import com.dorratec.net.BaseEntity;

import event.EventEntity;
import net.renvotor.EventApi;
import app.event2.EventDao;
import eventstore.EventStore;
import io.reactivex.Maybe;
import io.reactivex.Single;
import schedulers.AppSchedulers;

import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EventRepository {

    public static void reportEvent(EventEntity eventEntity) {
        // A null event is dropped without a post or a stored row.
        if (eventEntity == null) return;

        // Wraps the single event in an immutable one-element list so it takes the same batch path
        // as reportEvents.
        List<EventEntity> list = Collections.singletonList(eventEntity);

        reportEvents(list);
    }

    public static void reportEvents(List<EventEntity> events) {
        // A null or empty list returns before any network call, so nothing is posted or stored.
        if (events == null || events.isEmpty()) return;

        // events whose upload failed are stored for a later retry
        buildEventObservable(events)
                .filter(b -> !b)
                .subscribe(new EventSaveConsumer(events), Throwable::printStackTrace);
    }

    /**
     * Loads up to ten stored events, re-posts the non-empty batch, and deletes it only when the post
     * returned true.
     */
    public static void uploadPendingEvents() {
        // stored events are deleted once their upload succeeded
        getDao().getLatestEvents()
                .subscribeOn(AppSchedulers.io())
                .filter(EventRepository::isNotEmpty)
                .flatMap(EventRepository::filterUnsaved)
                .subscribe(EventRepository::deleteEvents, Throwable::printStackTrace);
    }

    public static List<EventEntity> passList(List<EventEntity> list, Boolean flag) {
        return list;
    }

    public static boolean isNotTrue(Boolean flag) {
        return !flag;
    }

    /**
     * Sends the serialized events as the request body with the application/json media type.
     */
    public static RequestBody buildJsonBody(String json) {
        return RequestBody.create(json, MediaType.parse("application/json"));
    }

    /**
     * Removes the given rows from the local store; uploadPendingEvents calls it only after the
     * re-post returned true.
     */
    public static void deleteEvents(List<EventEntity> list) {
        getDao().delete(list);
    }

    public static Boolean toTrue(BaseEntity ignored) {
        return Boolean.TRUE;
    }

    public static boolean isTrue(Boolean result) {
        return result;
    }

    public static boolean isNotEmpty(List<EventEntity> list) {
        return !list.isEmpty();
    }

    public static Maybe<List<EventEntity>> prepareEvents(List<EventEntity> list) {
        return EventRepository.filterUnsaved(list);
    }

    public static Boolean toTrueChecked(BaseEntity ignored) throws Exception {
        return Boolean.TRUE;
    }

    public static boolean isTrueChecked(Boolean result) throws Exception {
        return result;
    }

    public static List<EventEntity> passListChecked(List<EventEntity> list, Boolean result) throws Exception {
        return list;
    }

    public static void insertEventsOnComplete(List<EventEntity> list, Boolean result) throws Exception {
        insertEvents(list);
    }

    public static void insertEventsOnSuccess(List<EventEntity> list, Boolean result) {
        insertEvents(list);
    }

    /**
     * Looks up the DAO through the EventStore holder on every call instead of keeping a reference.
     */
    public static EventDao getDao() {
        return EventStore.Holder.getInstance().getDatabase().eventDao();
    }

    // emits true when the server accepted the events, false on any error
    public static Single<Boolean> buildEventObservable(@NonNull List<EventEntity> events) {
        // Steps: the list is serialized to one JSON string, wrapped as a body and posted; any
        // response entity becomes TRUE. An exception in serialization, the request or the response
        // becomes FALSE, so subscribers never get onError from this chain.
        return Single.just(events)
                .subscribeOn(AppSchedulers.io())
                .map(EventEntity::toJson)
                .map(EventRepository::buildJsonBody)
                .flatMap(EventApi.api::postEvent)
                .map(new EntityTrueMapper())
                .onErrorReturnItem(Boolean.FALSE);
    }

    public static void insertEvents(List<EventEntity> events) {
        // A SQLiteException is printed and swallowed, so a storage failure loses that batch
        // instead of crashing; other exceptions still propagate.
        try {
            getDao().insertAll(events);
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Emits the original list only when the post returned true and completes empty otherwise; for
     * example, a failed re-post gives uploadPendingEvents nothing to delete.
     */
    public static Maybe<List<EventEntity>> filterUnsaved(List<EventEntity> events) {
        return buildEventObservable(events)
                .filter(Boolean::booleanValue)
                .map(new EventListPassthrough(events));
    }
}
