/*
 * Reports app analytics to Firebase Analytics and Yandex Metrica once init has set up those SDKs
 * and Metrix. Screen views go through sendScreenView, which keeps a stack of open screens so that
 * exitScreen can re-report the screen underneath after a 50 ms pause on screenHandler. Events go
 * through logEvent, where EventReportFunction turns a category, an event name and params into a
 * Firebase Bundle and a Yandex map. This happens either at once or, with a Delayer, through a
 * DelayedEventTask on a per-id Handler, so repeated events with one id collapse into the last.
 * enterScreen, exitScreen and the sendEvent forms without an Analytics argument route to INSTANCE.
 */
package app.analytics;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import ir.dorravo.sdk.Metrix;
import ir.dorravo.sdk.MetrixConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class Analytics {
    /**
     * Set only by init. sendScreenView and EventReportFunction throw an uninitialized-property
     * exception while it is still null, so init must run before any screen view or event is
     * reported.
     */
    public static FirebaseAnalytics firebaseAnalytics;
    public static final Analytics INSTANCE = new Analytics();
    public static final Analytics eventLog = INSTANCE;
    // Opened screens; the last element is the screen currently shown.
    public static final Stack<String> screens = new Stack<>();
    // Pending handlers of delayed events, keyed by delayer id.
    public static final HashMap<String, Handler> handlers = new HashMap<>();
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that initializes
     * Analytics. It carries only ClearScreenTask, and sendScreenView clears it on each call.
     */
    public static final Handler screenHandler = new Handler();

    /**
     * Reports at once when delayer is null. Otherwise it debounces by delayer.id: a pending report
     * for the same id is cancelled, and a fresh Handler posts this one after delayer.delay ms. For
     * example, two calls with a Delayer of id "scroll" and delay 500 made 200 ms apart send only
     * the second, 500 ms after it.
     */
    public final void logEvent(ScreenName category, EventName event, HashMap<EventParam, Object> params, Delayer delayer) {
        Function1 report = new EventReportFunction(category, event, params);
        if (delayer != null) {
            HashMap<String, Handler> handlers = Analytics.handlers;
            Handler handler = handlers.get(delayer.id);
            if (handler != null) {
                // Drops every pending task of the old handler, which here is the earlier report
                // for this id.
                handler.removeCallbacksAndMessages(null);
            }
            // new Handler() binds to the calling thread's Looper, so delayed events must be logged
            // from a thread that has one.
            handlers.put(delayer.id, new Handler());
            Handler newHandler = handlers.get(delayer.id);
            if (newHandler != null) {
                newHandler.postDelayed(new DelayedEventTask(delayer, report), delayer.delay);
            }
        } else {
            // A null id tells EventReportFunction there is no handler entry to clean up.
            report.invoke(null);
        }
    }

    /**
     * Wires Firebase, Metrix and Yandex Metrica to the application's base context and empties the
     * screen stack, so a second call starts from no open screens. Yandex crash reporting is turned
     * off, and its referrer broadcasts go to ReferrerReceiver.
     */
    public final void init(Application application) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(application.getBaseContext());
        firebaseAnalytics = instance;
        MetrixConfig config = new MetrixConfig(application, "YOUR_METRIX_APP_ID");
        config.setStore("cafebazaar");
        Metrix.onCreate(config);
        YandexMetricaConfig yandexConfig = YandexMetricaConfig.newConfigBuilder("YOUR_YANDEX_METRICA_API_KEY")
                .withCrashReporting(false).withSessionTimeout(10).build();
        YandexMetrica.activate(application.getBaseContext(), yandexConfig);
        YandexMetrica.registerReferrerBroadcastReceivers(new ReferrerReceiver());
        screens.clear();
    }

    /**
     * Pushes screen unless it is already on top, then reports it to Firebase and Yandex. With
     * force false, a repeat of the top screen is ignored; with force true it is reported again
     * without a second push. Screens deeper in the stack can be pushed again, so entering A, B,
     * then A leaves [A, B, A].
     */
    public final void sendScreenView(String screen, boolean force) {
        // Cancelling first means a pending re-report from removeScreen never follows a newer
        // screen view, even when screen turns out to be blank.
        screenHandler.removeCallbacksAndMessages(null);
        if (StringsKt.isBlank(screen)) {
            return;
        }
        Stack<String> screens = Analytics.screens;
        String topScreen = screens.isEmpty() ? null : screens.get(screens.size() - 1);
        boolean isTop = Intrinsics.areEqual(topScreen, screen);
        if (!force && isTop) {
            return;
        }
        if (!isTop) {
            screens.add(screen);
        }
        FirebaseAnalytics analytics = firebaseAnalytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screen);
        analytics.logEvent("screen_view", bundle);
        YandexMetrica.reportEvent("screen_view", Collections.<String, Object>singletonMap("screen_name", screen));
    }

    // Bit 4 of the mask drops params, bit 8 drops the delayer.
    public static void logEvent$default(Analytics analytics, ScreenName category, EventName event, HashMap params, Delayer delayer, int mask) {
        analytics.logEvent(category, event, (mask & 4) != 0 ? null : params, (mask & 8) != 0 ? null : delayer);
    }

    /**
     * Pops only when name is the top screen; any other name, including one deeper in the stack, is
     * ignored. If a screen remains, its view is re-reported with force after 50 ms. For example,
     * [A, B] followed by exitScreen(B) leaves [A] and sends screen_view for A, unless another
     * screen is entered first and cancels the task.
     */
    public final void removeScreen(String name) {
        if (StringsKt.isBlank(name)) {
            return;
        }
        Stack<String> screens = Analytics.screens;
        String topScreen = screens.isEmpty() ? null : screens.get(screens.size() - 1);
        if (!Intrinsics.areEqual(topScreen, name)) {
            return;
        }
        screens.pop();
        if (!screens.empty()) {
            Handler handler = screenHandler;
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(ClearScreenTask.INSTANCE, 50L);
        }
    }

    public final void setScreen(String name) {
        sendScreenView(name, false);
    }

    public static void enterScreen(String name) {
        INSTANCE.setScreen(name);
    }

    public static void exitScreen(String name) {
        INSTANCE.removeScreen(name);
    }

    public static void sendEvent(ScreenName category, EventName event) {
        sendEvent(category, event, null, null);
    }

    public static void sendEvent(ScreenName category, EventName event, Map<EventParam, ?> params) {
        sendEvent(category, event, params, null);
    }

    public static void sendEvent(ScreenName category, EventName event, Map<EventParam, ?> params, Delayer delayer) {
        // Copying params into a new HashMap keeps later changes to the caller's map out of a
        // report that a Delayer holds back.
        INSTANCE.logEvent(category, event, params != null ? new HashMap<>(params) : null, delayer);
    }

    // Default-argument forms: bit 4 of mask leaves out params, bit 8 the delayer.
    public static void sendEvent(Analytics analytics, ScreenName category, EventName event, Map params, Delayer delayer, int mask) {
        logEvent$default(analytics, category, event, params != null ? new HashMap(params) : null, delayer, mask);
    }

    public static void sendEvent$default(Analytics analytics, ScreenName category, EventName event, Map params, Delayer delayer, int mask) {
        sendEvent(analytics, category, event, params, delayer, mask);
    }

    public static void sendEventWithDefaults(Analytics analytics, ScreenName category, EventName event, Map params, Delayer delayer, int mask) {
        sendEvent(analytics, category, event, params, delayer, mask);
    }

    // Sends the screen view of the screen that is on top again.
    public static final class ClearScreenTask implements Runnable {
        public static final ClearScreenTask INSTANCE = new ClearScreenTask();

        @Override
        public final void run() {
            Analytics analytics = Analytics.INSTANCE;
            // The stack can be emptied by another exitScreen during the 50 ms wait, so it is
            // checked again when the task runs.
            if (!screens.empty()) {
                Object last = screens.lastElement();
                analytics.sendScreenView((String) last, true);
            }
        }
    }

    /**
     * Builds one report from a category, an event and optional params, and sends it to both
     * Firebase and Yandex. The invoke argument is the delayer id, or null for an immediate report.
     */
    public static final class EventReportFunction extends Lambda implements Function1 {
        public final ScreenName category;
        public final EventName event;
        public final HashMap params;

        @Override
        public Object invoke(Object obj) {
            String id = (String) obj;
            Bundle bundle = new Bundle();
            // The category is written first, and any param whose key string is already present is
            // skipped, so params can never replace it.
            bundle.putString(ReportParam.CATEGORY.getValue(), this.category.getValue());
            if (this.params != null) {
                for (Map.Entry entry : (Set<Map.Entry>) this.params.entrySet()) {
                    String key = ((EventParam) entry.getKey()).getValue();
                    if (!bundle.containsKey(key)) {
                        // Only String, Boolean, Character and the boxed number types are written
                        // to the Bundle. Any other value, and null, is left out of the Firebase
                        // event but is still passed to Yandex below.
                        Object value = entry.getValue();
                        if (value instanceof String) {
                            bundle.putString(key, (String) value);
                        } else if (value instanceof Boolean) {
                            bundle.putBoolean(key, (Boolean) value);
                        } else if (value instanceof Double) {
                            bundle.putDouble(key, ((Number) value).doubleValue());
                        } else if (value instanceof Float) {
                            bundle.putFloat(key, ((Number) value).floatValue());
                        } else if (value instanceof Integer) {
                            bundle.putInt(key, ((Number) value).intValue());
                        } else if (value instanceof Long) {
                            bundle.putLong(key, ((Number) value).longValue());
                        } else if (value instanceof Short) {
                            bundle.putShort(key, ((Number) value).shortValue());
                        } else if (value instanceof Byte) {
                            bundle.putByte(key, ((Number) value).byteValue());
                        } else if (value instanceof Character) {
                            bundle.putChar(key, (Character) value);
                        }
                    }
                }
            }
            FirebaseAnalytics analytics = firebaseAnalytics;
            if (analytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            analytics.logEvent(this.event.getValue(), bundle);

            HashMap<String, Object> yandexParams = new HashMap<>();
            yandexParams.put(ReportParam.CATEGORY.getValue(), this.category.getValue());
            if (this.params != null) {
                for (Map.Entry entry : (Set<Map.Entry>) this.params.entrySet()) {
                    String key = ((EventParam) entry.getKey()).getValue();
                    if (!yandexParams.containsKey(key)) {
                        yandexParams.put(key, entry.getValue());
                    }
                }
            }
            YandexMetrica.reportEvent(this.event.getValue(), yandexParams);

            // After a delayed report its handler entry is cancelled and removed, so handlers keeps
            // entries only for reports that are still pending.
            if (id != null) {
                Handler handler = handlers.get(id);
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }

                handlers.remove(id);
            }

            return Unit.INSTANCE;
        }

        public EventReportFunction(ScreenName category, EventName event, HashMap params) {
            super(1);
            this.category = category;
            this.event = event;
            this.params = params;
        }
    }

    /**
     * Runs the captured report with the delayer's id, which lets the report remove its own handler
     * entry.
     */
    public static final class DelayedEventTask implements Runnable {
        public final Delayer delayer;
        public final Function1 report;

        @Override
        public final void run() {
            this.report.invoke(this.delayer.id);
        }

        public DelayedEventTask(Delayer delayer, Function1 report) {
            this.delayer = delayer;
            this.report = report;
        }
    }

    /**
     * Value type whose equals and hashCode compare both id and delay. The id keys the debounce in
     * handlers, and delay is the postDelayed wait in milliseconds.
     */
    public static final class Delayer {
        public final String id;
        public final long delay;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Delayer(id=");
            builder.append(this.id);
            builder.append(", delay=");
            builder.append(this.delay);
            builder.append(")");
            return builder.toString();
        }

        @Override
        public int hashCode() {
            String id = this.id;
            // The id hash times 31, plus Long.hashCode(delay), with a null id counting as 0. For
            // example, a Delayer with a null id and delay 5 hashes to 5.
            return Long.hashCode(this.delay) + (id != null ? id.hashCode() : 0) * 31;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Delayer) {
                    Delayer delayer = (Delayer)other;
                    if (Intrinsics.areEqual(this.id, delayer.id) && this.delay == delayer.delay) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public Delayer(String id, long delay) {
            this.id = id;
            this.delay = delay;
        }
    }

    /**
     * Each constant's value is the event name passed to Firebase logEvent and to Yandex
     * reportEvent.
     */
    public static enum EventName {
        SERVER_RESPONSE("server_response"),
        CHANGE_EXPLORE_TYPE("change_explore_type"),
        BOOKMARK("bookmark"),
        SWIPE_IMAGE("swipe_image"),
        SWIPE_CATALOG("swipe_catalog"),
        SCROLL("scroll"),
        SHOW_HIGHER_PRICE("show_higher_price"),
        HIDE_LOWER_PRICE("hide_lower_price"),
        CALL_SUPPORT("call_support"),
        SHARE("share"),
        OPEN_SAVE_SEARCH("open_save_search"),
        OPEN_CATALOG("open_catalog"),
        OPEN_VISIT_DETAILS("open_visit_details"),
        OPEN_TELVIRO("open_telviro"),
        LIKE("like"),
        DISLIKE("dislike"),
        SO_SO("so_so"),
        COULD_NOT_VISIT("could_not_visit"),
        BACK("back"),
        CANCEL_VISIT("cancel_visit"),
        SUBMIT_TELVIRO("submit_telviro"),
        REBOOK("rebook"),
        RESCHEDULE("reschedule"),
        MAP_DIRECTION("map_direction"),
        SWITCH_TO_WHATSAPP("switch_to_whatsapp"),
        SELECT_WHATSAPP("select_whatsapp"),
        SELECT_SMS("select_sms"),
        SELECT_DAY("select_day"),
        SELECT_TIME("select_time"),
        SELECT_GALLERY_CATEGORY("select_gallery_category"),
        SHOW_SIMILAR_CATALOGS("show_similar_catalogs"),
        CHANGE_FOLLOW_UP("change_follow_up"),
        LOGIN_STARTED("login_started"),
        LOGIN_RETRY("login_retry"),
        LOGIN_SUCCESSFULLY("login_successfully"),
        OPEN_RATING("open_rating"),
        RATE("rate"),
        CANCEL_RATING("cancel_rating"),
        FEEDBACK("feedback"),
        CONTRACT_REQUEST("contract_request"),
        SHOW_COMMISSION_METER("show_commission_meter"),
        CHANGE_RADAR_TAB("change_radar_tab"),
        SHOW_PROFILE_DETAILS("show_profile_details"),
        SHOW_DISTRICT_SEARCH("show_district_search"),
        SHOW_FILTER("show_filter"),
        RESET_FILTERS("reset_filters"),
        CANCEL_UPDATE("cancel_update"),
        SELECT_UPDATE("select_update"),
        SELECT_EDIT_SAVED_SEARCH("select_edit_saved_search"),
        DELETE_SAVED_SEARCH_REQUEST("delete_saved_search_request"),
        SELECT_APP_FROM_CHOOSER("select_app_from_chooser"),
        LOGOUT_REQUEST("logout_request"),
        ADD_HOT_DISTRICT("add_hot_district"),
        ADD_HISTORY_DISTRICT("add_history_district"),
        ADD_SEARCHED_DISTRICT("add_searched_district"),
        REMOVE_DISTRICT("remove_district"),
        DO_MULTI_SEARCH("do_multi_search"),
        CHANGE_NOTIFY_TYPE("change_notify_type"),
        CHANGE_FILTER("change_filter"),
        OPEN_FILTER_DROPDOWN("open_filter_dropdown"),
        TAP_BANNER("tap_banner"),
        DEEPLINK("deeplink"),
        CLOSE("close");

        private final String value;

        private EventName(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Each value is the key a param is stored under in the Firebase Bundle and in the Yandex map.
     */
    public static enum EventParam {
        TYPE("type"),
        POSITION("position"),
        PAGE("page"),
        CHECKED("checked"),
        BOOKMARKED("bookmarked"),
        REF("ref"),
        ACTION("action"),
        TIME("time"),
        IS_LOGIN("is_login"),
        LABEL("label"),
        COUNT("count"),
        IS_ACTION_DISABLE("is_action_disable");

        private final String value;

        private EventParam(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * CATEGORY's value is the key under which EventReportFunction stores the ScreenName in both
     * reports.
     */
    public static enum ReportParam {
        CATEGORY("category"),
        URL("url"),
        RESPONSE_TIME("response_time"),
        RESPONSE_CODE("response_code"),
        METHOD("method");

        private final String value;

        private ReportParam(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Each value is what EventReportFunction sends under the category key.
     */
    public static enum ScreenName {
        EXPLORE("explore"),
        EXPLORE_LIST("explore_list"),
        EXPLORE_CATALOG_SLIDER("explore_catalog_slider"),
        CATALOG_DETAILS("catalog_details"),
        CATALOG_DETAILS_SIMILAR("catalog_details_similar"),
        FOLLOW_UP("follow_up"),
        CATALOG_DETAILS_FOLLOW_UP("catalog_details_follow_up"),
        VISITS("visits"),
        EXPIRED_VISITS("expired_visits"),
        VISIT_DETAILS("visit_details"),
        VISIT_DETAILS_SIMILAR("visit_details_similar"),
        MORE("more"),
        TELVIRO_CONFIRM("telviro_confirm"),
        TELVIRO_SELECT_TIME("telviro_select_time"),
        FILTER("filter"),
        SAVE_SEARCH("save_search"),
        BOOKMARK_LIST("bookmark_list"),
        SEEN_LIST("seen_list"),
        FULL_SCREEN_GALLERY("full_screen_gallery"),
        TODAY_SAVE_SEARCH_LIST("today_save_search_list"),
        OLD_SAVE_SEARCH_LIST("old_save_search_list"),
        LOGIN("login"),
        RATING("rating"),
        FEEDBACK("feedback"),
        COMMISSION_METER("commission_meter"),
        LOGIN_OTP("login_otp"),
        LOGIN_ENTER_NUMBER("login_enter_number"),
        BOOKMARK_TOOLBAR("bookmark_toolbar"),
        VISITS_MANAGEMENT_TOOLBAR("visits_management_toolbar"),
        FORCE_UPDATE("force_update"),
        OPTIONAL_UPDATE("optional_update"),
        EXPLORE_DISTRICT_SEARCH("explore_district_search"),
        SAVED_SEARCH_DISTRICT_SEARCH("saved_search_district_search"),
        MAIN("main");

        private final String value;

        private ScreenName(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }
}
