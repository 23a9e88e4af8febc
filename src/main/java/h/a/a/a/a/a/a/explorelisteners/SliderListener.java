/*
 * Callback contract for slider page changes and for the slider being hidden.
 */
package h.a.a.a.a.a.a.explorelisteners;

import app.filter.model.FilterModel;

public interface SliderListener {
    void onSliderPageChanged(FilterModel model, int pos);

    void onSliderHidden();
}
