/*
 * Receives updated price series, each a list of Double values.
 */
package ui.savesearch.callbacks;

import java.util.List;

public interface PriceChartListener {

    void onPricesChanged(List<? extends List<Double>> prices);

}
