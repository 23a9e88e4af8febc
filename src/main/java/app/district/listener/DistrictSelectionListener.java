/*
 * Callback through which a chosen DistrictModel is handed to a listener.
 */
package app.district.listener;

import app.district.model.DistrictModel;

public interface DistrictSelectionListener {
    void onDistrictSelected(DistrictModel districtModel);
}
