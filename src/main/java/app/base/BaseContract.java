/*
 * Abstract fragment-level type that joins the scope and component marker interfaces with a long
 * list of feature injector, callback, binder and navigator interfaces. It declares no members of
 * its own.
 */
package app.base;

import di.core.ComponentMarker;
import di.scopes.FragmentLevel;

/**
 * Several of these interfaces share the simple name FragmentInjector or DialogInjector in
 * different packages, so fully qualified names are needed to tell them apart. A concrete subclass
 * must implement every abstract method from all of them. Where two interfaces declare the same
 * signature, one implementation serves both.
 */
public abstract class BaseContract implements FragmentLevel, ComponentMarker,
        app.catalog.adapter.FragmentInjector,
        app.catalog.details.FollowUpFragmentInjector,
        app.catalog.details.FollowUpDialogInjector,
        app.catalog.details.CatalogCallback,
        app.bookmark.fragment.BookmarkCallback,
        app.commission.ui.CommissionInjector,
        app.core.ui.base.BaseFragmentInjector,
        app.di.dialog.base.DialogInjector,
        app.di.sheet.base.BottomSheetInjector,
        app.district.search2.SearchFragmentInjector,
        app.feedback.getform.view.FeedbackInjector,
        app.feedback.rating.view.GetFormInjector,
        app.filter.binding.FragmentInjector,
        app.filter.binding.FilterFragmentInjector,
        app.login.enter.FragmentCallback,
        app.login.verify.view.FragmentInjector,
        app.main.fragment.FragmentInjector,
        app.more.SettingsInjector,
        app.profile.details.FragmentBinder,
        app.savesearch.confirm.ComponentInjector,
        app.savesearch.location.LocationFragmentInjector,
        app.savesearch.result.FragmentInjector,
        app.splash.fragment.ConfigReceiver,
        app.telviro.confirm.FragmentInjector,
        app.telviro.main.ui.TelviroNavigator,
        app.ui.savesearch.wizard.DialogInjector,
        app.ui.savesearch.wizard.WizardInjector,
        app.visit.catalog.adapter.FragmentInjector,
        app.visit.catalog.adapter.IxvoNexInjector,
        app.visit.details.observers.VisitDetailsInjector,
        app.visit.details.observers.VisitNavigator,
        app.visit.followup.FollowUpInjector,
        ir.elrara.app.presentation.ui.login.wizard.hilt.WizardFragmentInjector,
        app.core.ui.base.HiltBaseFragment.BaseFragmentInjector {

}
