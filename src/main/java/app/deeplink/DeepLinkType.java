/*
 * Names the deep link destinations a DeepLinkModel can carry: four tabs, catalog details and save
 * search.
 */
package app.deeplink;

public enum DeepLinkType {
   EXPLORE_TAB,
   BOOKMARK_TAB,
   VISITS_TAB,
   OTHER_TAB,
   CATALOG_DETAILS,
   SAVE_SEARCH
}
