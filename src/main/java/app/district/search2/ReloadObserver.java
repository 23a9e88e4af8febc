/*
 * Calls reloadData on the dialog each time the observed flag is true; false and null values are
 * ignored.
 */
package app.district.search2;

import androidx.lifecycle.Observer;

/**
 Observer for handling need reload
 */
public final class ReloadObserver<T> implements Observer<Boolean> {
  public final DistrictSearchDialog fragment;

  public ReloadObserver(DistrictSearchDialog districtSearchDialog) {
    this.fragment = districtSearchDialog;
  }

  @Override
  public final void onChanged(Boolean bool) {
    // Boolean.TRUE.equals treats null as false without unboxing it.
    if (Boolean.TRUE.equals(bool)) {
      this.fragment.reloadData();
    }
  }
}
