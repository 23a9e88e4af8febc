/*
 * Builds the display title for SaveSearchLocationViewModel.title from the chosen districts'
 * titles.
 */
package ir.elrara.app.presentation.ui.savesearch.location.viewmodel;

import app.domain.model2.DistrictSearch;

import java.util.List;

import androidx.arch.core.util.Function;

import v0.l.b.k;
import kotlin.text.StringsKt;

/* Joins the district titles with a comma and drops the trailing separator. */
public final class ToTitleMapper<I, O> implements Function<List<? extends DistrictSearch>, String> {
    public static final ToTitleMapper INSTANCE = new ToTitleMapper<>();

    @Override
    public final String apply(List<? extends DistrictSearch> list) {
        Iterable<? extends DistrictSearch> iterable = list;
        k.d(iterable, "it");
        String names = "";
        for (DistrictSearch districtSearch : iterable) {
            names = names + districtSearch.getTitle() + "، ";
        }
        // Titles A and B build "A، B، ". Cutting the last two characters, the separator mark and
        // its space, leaves "A، B". An empty list leaves an empty string, which is blank and is
        // returned as is.
        if (!StringsKt.isBlank(names)) {
            names = names.substring(0, names.length() - 2);
            k.d(names, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        }
        return names;
    }
}
