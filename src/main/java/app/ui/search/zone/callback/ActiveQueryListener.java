package app.ui.search.zone.callback;

import app.domain.model2.DistrictSearch;

import java.util.ArrayList;

/**
 * ActiveQueryListener is an interface to handle updates and clearing of the active district search queries
 */
public interface ActiveQueryListener {

  /**
   * Called with the updated list of district search queries.
   */
  void onQueriesUpdated(ArrayList<DistrictSearch> districtSearches);

  void clearQueries();
}
