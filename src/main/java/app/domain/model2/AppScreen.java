/*
 * Enumerates app screens, each bound to a fixed text code that getValue returns; every code
 * already ends in _app_android.
 */
package app.domain.model2;

public enum AppScreen {
    /**
     * Its code begins with book_visit_approved and does not echo the constant's own name, so
     * name() and getValue() differ here by more than letter case.
     */
    TELVIRO_APPROVED("book_visit_approved_app_android"),
    BOOKMARK_LIST("bookmark_list_app_android"),
    SEEN_LIST("seen_list_app_android"),
    SIMILAR_CATALOG("similar_catalog_app_android"),
    EXPLORE_LIST("explore_list_app_android"),
    MAP_SLIDER("map_slider_app_android"),
    DEEP_LINK("deep_link_app_android"),
    TODAY_SAVE_SEARCH_LIST("today_save_search_list_app_android"),
    OLD_SAVE_SEARCH_LIST("old_save_search_list_app_android"),
    VISIT_DETAILS("visit_details_app_android"),
    EXPIRED_VISIT_DETAILS("expired_visit_details_app_android"),
    VISIT_DETAILS_SIMILAR("visit_details_similar_app_android"),
    EXPIRED_VISIT_DETAILS_SIMILAR("expired_visit_details_similar_app_android"),
    CATALOG_DETAILS_REBOOK("catalog_details_rebook_app_android"),
    CATALOG_DETAILS("catalog_details_app_android"),
    EXPIRED_VISITS_LIST("expired_visits_list_app_android");

    private final String value;

    private AppScreen(String value) {
        this.value = value;
    }

    /**
     * The text is fixed per constant by the final field set in the private constructor.
     */
    public final String getValue() {
        return this.value;
    }

}
