/*
 * Contract for receiving a ProfileModel result and a show-or-hide flag for the results.
 */
package app.district.callback;

import app.domain.model2.ProfileModel;

public interface SearchResultCallback {
    void onResultReceived(ProfileModel data);

    void onVisibilityChanged(boolean show);
}
