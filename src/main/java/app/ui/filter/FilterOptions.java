/*
 * Static option tables for the listing filter. Parallel lists of display labels and numeric values
 * cover deposit, rent, area and building age, and each pair of lists is zipped into a
 * value-to-label map. Floor options are written as a map directly. Labels pair with values by
 * index, so partner lists must keep the same order and length; zip drops any unmatched tail
 * without error. In the floor, area and age tables a null key holds the first label.
 * formatAreaBound builds a prefixed area label from areaLabelMap.
 */
package app.ui.filter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class FilterOptions {

    /**
     * Twenty-three labels, matched index for index with depositValues.
     */
    public static final List<String> depositLabels = CollectionsKt.listOf(
            "بدون ودیعه (اجاره کامل)", "10 میلیون تومان", "20 میلیون تومان", "30 میلیون تومان",
            "40 میلیون تومان", "50 میلیون تومان", "60 میلیون تومان", "70 میلیون تومان",
            "80 میلیون تومان", "90 میلیون تومان", "100 میلیون تومان", "125 میلیون تومان",
            "150 میلیون تومان", "175 میلیون تومان", "200 میلیون تومان", "250 میلیون تومان",
            "300 میلیون تومان", "350 میلیون تومان", "450 میلیون تومان", "550 میلیون تومان",
            "650 میلیون تومان", "750 میلیون تومان", "1 میلیارد تومان");

    /**
     * Whole amounts matching the label at the same index; for example, index 11 holds 125_000_000
     * for the 125-million label.
     */
    public static final List<Long> depositValues = CollectionsKt.listOf(
            0L, 10_000_000L, 20_000_000L, 30_000_000L, 40_000_000L, 50_000_000L,
            60_000_000L, 70_000_000L, 80_000_000L, 90_000_000L, 100_000_000L,
            125_000_000L, 150_000_000L, 175_000_000L, 200_000_000L, 250_000_000L,
            300_000_000L, 350_000_000L, 450_000_000L, 550_000_000L, 650_000_000L,
            750_000_000L, 1_000_000_000L);

    /**
     * Twenty-two labels. Decimal amounts are written with a comma, so index 4, "1,5 میلیون", pairs
     * with 1_500_000.
     */
    public static final List<String> rentLabels = CollectionsKt.listOf(
            "بدون اجاره (ودیعه کامل)", "100 هزار تومان", "500 هزار تومان", "1 میلیون تومان",
            "1,5 میلیون تومان", "2 میلیون تومان", "2,5 میلیون تومان", "3 میلیون تومان",
            "3,5 میلیون تومان", "4 میلیون تومان", "4,5 میلیون تومان", "5 میلیون تومان",
            "5,5 میلیون تومان", "6 میلیون تومان", "7 میلیون تومان", "8 میلیون تومان",
            "9 میلیون تومان", "10 میلیون تومان", "12,5 میلیون تومان", "15 میلیون تومان",
            "17,5 میلیون تومان", "20 میلیون تومان");

    public static final List<Long> rentValues = CollectionsKt.listOf(
            0L, 100_000L, 500_000L, 1_000_000L, 1_500_000L, 2_000_000L, 2_500_000L,
            3_000_000L, 3_500_000L, 4_000_000L, 4_500_000L, 5_000_000L, 5_500_000L,
            6_000_000L, 7_000_000L, 8_000_000L, 9_000_000L, 10_000_000L, 12_500_000L,
            15_000_000L, 17_500_000L, 20_000_000L);

    /**
     * Kotlin's toMap keeps the zipped pairs in iteration order, so map order follows list order. A
     * duplicated value would keep only its last label.
     */
    public static final Map<Long, String> depositLabelMap =
            MapsKt.toMap(CollectionsKt.zip(depositValues, depositLabels));

    public static final Map<Long, String> rentLabelMap =
            MapsKt.toMap(CollectionsKt.zip(rentValues, rentLabels));

    public static final Map<Integer, String> floorLabelMap;

    static {
        // insertion-ordered, so the options keep their display order
        Pair[] pairs = {new Pair<>(null, "مهم نیست"), new Pair<>(1, "+1"),
                new Pair<>(2, "+2"), new Pair<>(3, "+3"), new Pair<>(4, "+4")};
        // mapCapacity(5) presizes the map so that all five pairs fit without a resize.
        LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(5));
        MapsKt.putAll(map, pairs);
        floorLabelMap = map;
    }
    /**
     * Holds the same keys, in the same order, as floorLabelMap.
     */
    public static final List<Integer> floorValues = CollectionsKt.listOf(null, 1, 2, 3, 4);

    public static final List<Integer> areaValues = CollectionsKt.listOf(null, 30, 50, 70, 90, 120, 150, 180, 200, 220, 250, 300, 350, 400, 500, 600);
    public static final List<String> areaLabels = CollectionsKt.listOf("مهم نیست", "30 متر", "50 متر", "70 متر", "90 متر", "120 متر", "150 متر", "180 متر", "200 متر", "220 متر", "250 متر", "300 متر", "350 متر", "400 متر", "500 متر", "600 متر");
    /**
     * Has a null key for the first label; Kotlin's toMap returns a LinkedHashMap here, which
     * accepts null keys.
     */
    public static final Map<Integer, String> areaLabelMap =
            MapsKt.toMap(CollectionsKt.zip(areaValues, areaLabels));

    public static final List<String> ageLabels = CollectionsKt.listOf("مهم نیست", "نوساز", "تا ۳ سال", "تا ۵ سال", "تا ۱۰ سال", "تا ۱۵ سال", "تا ۲۰ سال", "بیشتر از ۲۰ سال");
    /**
     * -1 pairs with the final, open-ended label, so it is a marker rather than an age in years. 0
     * pairs with the second label and null with the first.
     */
    public static final List<Integer> ageValues = CollectionsKt.listOf(null, 0, 3, 5, 10, 15, 20, -1);
    public static final Map<Integer, String> ageLabelMap =
            MapsKt.toMap(CollectionsKt.zip(ageValues, ageLabels));

    /**
     * isFrom picks the prefix. A value with no entry yields the bare prefix. For example, (50,
     * true) gives "از 50 متر" and (45, true) gives "از ". (null, false) gives "تا مهم نیست",
     * because null is itself a key.
     */
    public static final String formatAreaBound(Integer value, boolean isFrom) {
        String prefix = isFrom ? "از " : "تا ";
        String label = areaLabelMap.get(value);
        return prefix + (label != null ? label : "");
    }
}
