/*
 * Runs a district search after every edit of the search field. The before and on-change hooks are
 * empty, so each edit does its work once, in afterTextChanged.
 */
package app.district.search2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import ir.elrara.app.R;
import ir.elrara.app.presentation.ui.district.viewmodel.DistrictsViewModel;

public final class SearchTextWatcher implements TextWatcher {
   public final DistrictSearchDialog fragment;

   @Override
   public void afterTextChanged(Editable editable) {
      DistrictSearchDialog dialog = this.fragment;
      String tag = DistrictSearchDialog.TAG;
      DistrictsViewModel viewModel = dialog.getViewModel();
      AppCompatEditText searchEditText = (AppCompatEditText)this.fragment.findView(R.id.searchEditText);
      // Takes the text from the field itself rather than from the Editable argument. A cleared
      // field searches with the empty string.
      viewModel.searchDistricts(String.valueOf(searchEditText.getText()));
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   public SearchTextWatcher(DistrictSearchDialog fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }
}
