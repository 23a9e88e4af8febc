/*
 * Banner placements, each tied to a lowercase text value; NONE's value is a single dash.
 */
package app.domain.model2;

public enum BannerPosition {
    EXPLORE_MAP("explore_map"),
    EXPLORE_LISTING("explore_listing"),
    NONE("-");
    BannerPosition(String value) {
        this.value = value;
    }

    private final String value;

    public final String getValue() {
        return value;
    }
}
