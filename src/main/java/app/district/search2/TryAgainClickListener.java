/*
 * A click handler bound to one dialog that reads the search field when clicked and passes its text
 * to the dialog's view model.
 */
package app.district.search2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import ir.elrara.app.R;

/**
 * Repeats the failed search with the text in the search field.
 */
public final class TryAgainClickListener implements View.OnClickListener {
   public final DistrictSearchDialog fragment;

   public TryAgainClickListener(DistrictSearchDialog fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      AppCompatEditText searchEditText = (AppCompatEditText) this.fragment.findView(R.id.searchEditText);
      // The Editable is turned into a String at click time, so any edits made since the failure
      // are what gets searched.
      this.fragment.getViewModel().searchDistricts(String.valueOf(searchEditText.getText()));
   }
}
