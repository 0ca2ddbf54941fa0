/*
 * Stores one tracked event, asks the repository to upload whatever is pending, and waits until the
 * store is empty. This shows that a successful upload deletes the events it sent.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;

import app.eventtrack.EventRepository;
import event.EventEntity;
import io.reactivex.schedulers.Schedulers;

/** Tracked events whose upload failed are kept in the event store until a later upload succeeds. */
@RunWith(RobolectricTestRunner.class)
public class EventUploadTest {

    @Test
    public void keptEventsAreSentAndDropped() throws Exception {
        TestServer.get();
        // Counted first, as the store may already hold events from the app's own start.
        int before = pending();
        EventEntity event = new EventEntity();
        event.setEventType("app_start");
        // Inserted off the main thread; `get()` waits for the write before counting.
        CompletableFuture.runAsync(() -> EventRepository.insertEvents(Collections.singletonList(event))).get();
        assertEquals(before + 1, pending());

        EventRepository.uploadPendingEvents();
        long end = System.currentTimeMillis() + 10_000;
        // The upload runs asynchronously, so the count is polled for up to ten seconds.
        while (pending() != 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(0, pending());
    }

    private static int pending() {
        // The size of the latest-events query, fetched on the io scheduler and blocked on, counts
        // the pending events.
        return EventRepository.getDao().getLatestEvents().subscribeOn(Schedulers.io()).blockingGet().size();
    }
}
