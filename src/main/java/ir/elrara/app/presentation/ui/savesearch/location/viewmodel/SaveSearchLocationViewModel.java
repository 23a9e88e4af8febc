/*
 * Keeps the map settings and chosen districts for picking a saved-search area. Setting a list on
 * mutableLocations drives two derived streams. ToLocationMapper turns it into a single centre or
 * null for selectedLocation. ToTitleMapper turns it into a joined name string for title.
 */
package ir.elrara.app.presentation.ui.savesearch.location.viewmodel;

import androidx.lifecycle.LiveData;

import app.core.common.BaseViewModel;
import app.domain.model2.DistrictSearch;
import app.map.geo.Coordinate;

import java.util.ArrayList;
import java.util.List;


import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.collections.CollectionsKt;
import v0.l.b.k;

public final class SaveSearchLocationViewModel extends BaseViewModel {
    public final String mapStyleUrl = "https://tiles.example/vector_style.json";
    public Coordinate defaultLocation = new Coordinate(35.73710133922023, 51.474159962454735);
    public float defaultZoom = 14.0f;
    public final float minZoom = 10.5f;
    public final float maxZoom = 18.0f;
    /**
     * Read from defaultZoom when the object is built, because defaultZoom is declared and
     * initialised first. It is therefore 14.0 and stays so even if defaultZoom is changed later.
     */
    public final float selectedZoom = this.defaultZoom;
    public ArrayList<DistrictSearch> locations;
    public final MutableLiveData<List<DistrictSearch>> mutableLocations;
    public final LiveData<Coordinate> selectedLocation;
    public final LiveData<String> title;
    public List<? extends List<Double>> polygon;

    public SaveSearchLocationViewModel() {
        this.mutableLocations = new MutableLiveData<>();
        LiveData map = Transformations.map(this.mutableLocations, ToLocationMapper.INSTANCE::apply);
        k.d(map, "Transformations.map(_dis…        }\n        }\n    }");
        this.selectedLocation = map;
        map = Transformations.map(this.mutableLocations, ToTitleMapper.INSTANCE::apply);
        k.d(map, "Transformations.map(_dis…   } else fullTitle\n    }");
        this.title = map;
        // The polygon starts as an empty list rather than null.
        this.polygon = CollectionsKt.emptyList();
    }
}
