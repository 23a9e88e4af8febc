package app.base;

import app.about.AboutFragmentInjector;
import app.account.AccountEditFragmentInjector;
import app.account.AccountFragmentInjector;
import app.award.AwardFragmentInjector;
import app.bookmark.BookmarkDetailsFragmentInjector;
import app.bookmark.BookmarkListFragmentInjector;
import app.catalog.adapter.CatalogFragmentInjector;
import app.common.ui.CommonFragmentInjector;
import app.explore.ExploreFragmentInjector;
import app.info.InfoFragmentInjector;
import app.listing.ListingDetailsFragmentInjector;
import app.listing.ListingFragmentInjector;
import app.listing.ListingLocationFragmentInjector;
import app.listing.ListingPhotosFragmentInjector;
import app.listing.ListingTypeFragmentInjector;
import app.main.MainFragmentInjector;
import app.message.MessageDetailsFragmentInjector;
import app.message.MessageListFragmentInjector;
import app.notification.NotificationFragmentInjector;
import app.payment.PaymentFragmentInjector;
import app.payment.PaymentHistoryFragmentInjector;
import app.payment.PaymentResultFragmentInjector;
import app.profile.ProfileEditFragmentInjector;
import app.profile.ProfileFragmentInjector;
import app.profile.ProfileListingsFragmentInjector;
import app.profile.ProfileMenuFragmentInjector;
import app.profile.ProfileVisitsFragmentInjector;
import app.report.ReportFragmentInjector;
import app.search.SearchFilterFragmentInjector;
import app.district.search2.SearchFragmentInjector;
import app.search.SearchResultFragmentInjector;
import app.settings.SettingsFragmentInjector;
import app.support.SupportFragmentInjector;

import di.core.ComponentMarker;
import di.scopes.FragmentLevel;

/**
 * Abstract and empty: it joins the fragment scope, the component marker and one injector interface
 * per fragment screen into a single type. A fragment injector is only part of this type once it is
 * listed here. SearchFragmentInjector comes from app.district.search2, not app.search like the
 * filter and result injectors, so check that package when editing search injection.
 */
public abstract class BaseContract implements FragmentLevel, ComponentMarker, CommonFragmentInjector,
        ExploreFragmentInjector, MessageListFragmentInjector, MessageDetailsFragmentInjector,
        SearchFragmentInjector, SearchFilterFragmentInjector, SearchResultFragmentInjector,
        SupportFragmentInjector, NotificationFragmentInjector, CatalogFragmentInjector,
        BookmarkListFragmentInjector, BookmarkDetailsFragmentInjector, AccountFragmentInjector,
        AccountEditFragmentInjector, PaymentFragmentInjector, PaymentHistoryFragmentInjector,
        PaymentResultFragmentInjector, MainFragmentInjector, SettingsFragmentInjector,
        AboutFragmentInjector, ProfileFragmentInjector, ProfileEditFragmentInjector,
        ProfileMenuFragmentInjector, ProfileListingsFragmentInjector, ProfileVisitsFragmentInjector,
        InfoFragmentInjector, ReportFragmentInjector, ListingFragmentInjector,
        ListingPhotosFragmentInjector, ListingLocationFragmentInjector, ListingTypeFragmentInjector,
        ListingDetailsFragmentInjector, AwardFragmentInjector {

}
