/*
 * Builds EventEntity records for app events and passes each to EventRepository.reportEvent, which
 * posts it and stores it if the post fails. One shared instance, created by Companion, starts a
 * repeating timer in its constructor that calls uploadPendingEvents, so stored events are retried
 * while the timer runs. Event-specific values go into numbered parameter keys (p_str1 to p_str4,
 * p_int1), whose meaning depends on the event type. The start time written by saveFlavor must
 * exist before trackAppUse runs.
 */
package app.eventtrack;

import com.dorratec.common.util.RxTimerHelper;
import com.dorratec.statistics.EventTypeEnum;

import common.CommonApiPreferences;
import common.DeviceInfo2;

import event.EventEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class EventTracker {

    public static class Companion {
        /**
         * Created when Companion is first loaded, so the first getInstance call also starts the
         * upload timer.
         */
        public static final EventTracker INSTANCE = new EventTracker();

        public static EventTracker getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Handle to the running upload interval; stopTimer disposes it, and startTimer replaces it.
     */
    public RxTimerHelper.DisposableHolder timer;

    /**
     * Every construction starts a timer, including the shared INSTANCE.
     */
    public EventTracker() {
        startTimer();
    }

    public static EventTracker getInstance() {
        return Companion.getInstance();
    }

    /**
     * Records the current time as the session start, which trackAppUse later reads as the event time.
     */
    public void saveFlavor(String flavor) {
        CommonApiPreferences.getInstance().setStartTime(DeviceInfo2.formatIsoDate(System.currentTimeMillis()));
        // Stores the flavor string alongside the start time in the shared preferences.
        CommonApiPreferences.getInstance().setFlavors(flavor);
    }

    public final void startTimer() {
        // uploads stored events after 5 s and then every 5 min
        timer = RxTimerHelper.startInterval(5_000L, 5 * 60 * 1000L, new RxTimerHelper.EmptyTimerObserver() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onTick(Long number) {
                EventRepository.uploadPendingEvents();
            }
        });
    }

    public void stopTimer() {
        // Ends the periodic retries; stored events are no longer uploaded until startTimer runs
        // again.
        RxTimerHelper.disposeQuietly(timer);
    }

    public void trackEvent(String type, int userId, String adsId, String code, String title) {
        EventEntity proto = new EventEntity();
        proto.setEventType(type);
        proto.setUserId(userId);
        // The ad id, code and title fill p_str1, p_str2 and p_str3 in that order.
        proto.putStringParam("p_str1", adsId);
        proto.putStringParam("p_str2", code);
        proto.putStringParam("p_str3", title);
        reportEntity(proto);
    }

    public void trackAppUse(int userId) {
        EventEntity proto = new EventEntity();
        proto.setUserId(userId);
        // The event spans the session: time is the stored start time from saveFlavor and endTime
        // is the current moment, both ISO formatted.
        proto.time = CommonApiPreferences.getInstance().getStartTime();
        proto.endTime = DeviceInfo2.formatIsoDate(System.currentTimeMillis());
        proto.setEventType(EventTypeEnum.APP_USE.eventType);
        reportEntity(proto);
    }

    public void reportEntity(EventEntity entity) {
        EventRepository.reportEvent(entity);
    }

    public void reportEntities(List<EventEntity> entity) {
        EventRepository.reportEvents(entity);
    }

    public void trackAppStart(int userId) {
        EventEntity proto = new EventEntity();
        proto.setUserId(userId);
        proto.setEventType(EventTypeEnum.APP_START.eventType);
        reportEntity(proto);
    }

    public void trackFrameRate(int userId, String cameraId, String size, String fps, String extra) {
        EventEntity proto = new EventEntity();
        proto.setEventType(EventTypeEnum.FRAME_RATE.eventType);
        proto.setUserId(userId);
        // Camera id, size, fps and extra go into p_str1 to p_str4 in that order.
        proto.putStringParam("p_str1", cameraId);
        proto.putStringParam("p_str2", size);
        proto.putStringParam("p_str3", fps);
        proto.putStringParam("p_str4", extra);
        reportEntity(proto);
    }

    public void trackLogin(int userId, int status) {
        EventEntity proto = new EventEntity();
        proto.setEventType(EventTypeEnum.LOGIN.eventType);
        proto.setUserId(userId);
        // The login status is stored as the integer parameter p_int1; trackLogout uses the same
        // key.
        proto.putIntParam("p_int1", status);
        reportEntity(proto);
    }

    public void trackLogout(int userId, int status) {
        EventEntity proto = new EventEntity();
        proto.setEventType(EventTypeEnum.LOGOUT.eventType);
        proto.setUserId(userId);
        proto.putIntParam("p_int1", status);
        reportEntity(proto);
    }

    public void trackEventType(String type, int userId) {
        EventEntity proto = new EventEntity();
        proto.setEventType(type);
        proto.setUserId(userId);
        reportEntity(proto);
    }

    /**
     * Source-retention constants for channel names; the annotation exists only at compile time and
     * only the two string values are used at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChannelName {
        String YYB = "yyb";
        String GOOGLE_PLAY = "GooglePlay";
    }
}
