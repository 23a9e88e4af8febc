/*
 * Injection entry point the Hilt component implements, called from
 * HiltSearchFragment.injectIfNeeded.
 */
package app.district.search2;

public interface SearchFragmentInjector {
  void injectDistrictSearchDialog(DistrictSearchDialog dialog);
}
