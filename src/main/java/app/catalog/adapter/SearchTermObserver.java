/*
 * Shared observer that shows each non-null String value as a toast and skips null values.
 */
package app.catalog.adapter;

import androidx.lifecycle.Observer;

import app.analytics.FormatUtils;

public final class SearchTermObserver<T> implements Observer {
   public static final SearchTermObserver instance = new SearchTermObserver<>();

   @Override
   public void onChanged(Object value) {
      String message = (String) value;
      if (message != null) {
         FormatUtils.showToast(message);
      }

   }
}
