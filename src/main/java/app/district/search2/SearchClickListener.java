/*
 * Click handler that runs a district search through the view model with the current text of the
 * search field.
 */
package app.district.search2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import ir.elrara.app.R;
import ir.elrara.app.presentation.ui.district.viewmodel.DistrictsViewModel;

public final class SearchClickListener implements View.OnClickListener {
   public final DistrictSearchDialog fragment;

   @Override
   public final void onClick(View view) {
      DistrictSearchDialog dialog = this.fragment;
      String tag = DistrictSearchDialog.TAG;
      DistrictsViewModel viewModel = dialog.getViewModel();
      AppCompatEditText searchEditText = (AppCompatEditText)this.fragment.findView(R.id.searchEditText);
      // String.valueOf turns a null Editable into the string "null" instead of throwing.
      viewModel.searchDistricts(String.valueOf(searchEditText.getText()));
   }

   public SearchClickListener(DistrictSearchDialog fragment) {
      this.fragment = fragment;
   }
}
