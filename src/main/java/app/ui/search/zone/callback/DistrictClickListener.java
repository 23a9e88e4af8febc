package app.ui.search.zone.callback;

import app.district.model.DistrictModel;

/**
 * DistrictClickListener is an interface to handle the onDistrictSelected callback of a clicked district item
 */
public interface DistrictClickListener {

    /**
     * Called with the district of the clicked row.
     */
    void onDistrictSelected(DistrictModel districtModel);
}
