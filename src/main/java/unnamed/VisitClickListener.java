/*
 * Handles the clicks of a VisitDetailsDialogFragment, with the kind code choosing the action. Kind
 * 0 forwards confirmation to the fragment's VisitActionListener, kind 1 opens the visit's catalog,
 * kinds 2 and 3 open map directions, kind 4 opens the support dialog and kind 5 starts rebooking
 * through a TelviroDialog when a feature flag allows it. Every kind except 0 also logs an
 * analytics event for VISIT_DETAILS, and the dialogs opened here are guarded by the fragment's
 * shownDialogs map, which blocks a dialog whose tag is already flagged TRUE.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import androidx.core.os.BundleKt;

import java.util.HashMap;

import androidx.fragment.app.FragmentManager;

import app.core.ui.base.BaseDialog;
import app.analytics.Analytics;
import app.analytics.FeatureFlags;
import app.analytics.FormatUtils;
import app.domain.model2.AppScreen;
import app.domain.model2.CustomerCatalogModel;
import app.telviro.main.ui.TelviroDialog;
import app.catalog.details.CatalogDetailsFragment;
import app.visit.details.observers.SupportDialog;
import app.visit.details.observers.VisitDetailsDialogFragment;
import app.visit.details.navigation.VisitActionListener;

import ir.elrara.app.R;

public final class VisitClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public VisitClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays null, so the event has no parameter map, except for kind 5 with the feature
        // disabled.
        HashMap hashMap;
        int i = this.kind;
        if (i != 0) {
            hashMap = null;
            String str = null;
            if (i == 1) {
                // Logged before any check, so it is recorded even when nothing opens.
                Analytics.logEvent$default(Analytics.INSTANCE, Analytics.ScreenName.VISIT_DETAILS, Analytics.EventName.OPEN_CATALOG, null, null, 12);
                // Inside a CatalogDetailsFragment the dialog is only dismissed instead of opening
                // a catalog; the event is logged either way.
                if (((VisitDetailsDialogFragment) this.target).getParentFragment() instanceof CatalogDetailsFragment) {
                    ((VisitDetailsDialogFragment) this.target).dismiss();
                } else {
                    VisitDetailsDialogFragment visitDetailsDialogFragment = (VisitDetailsDialogFragment) this.target;
                    CustomerCatalogModel customerCatalog = visitDetailsDialogFragment.getVisitDetailsViewModel().visit;
                    // A missing visit or catalogUuid opens nothing, silently.
                    if (customerCatalog != null) {
                        String str2 = customerCatalog.catalogUuid;
                        if (str2 != null) {
                            // Expired visits are reported as EXPIRED_VISIT_DETAILS, others as
                            // VISIT_DETAILS.
                            AppScreen sourceScreen = ((VisitDetailsDialogFragment) this.target).getVisitDetailsViewModel().isExpired
                                    ? AppScreen.EXPIRED_VISIT_DETAILS : AppScreen.VISIT_DETAILS;
                            VisitDetailsDialogFragment visitDetailsDialogFragment2 = (VisitDetailsDialogFragment) this.target;
                            CustomerCatalogModel customerCatalog2 = visitDetailsDialogFragment2.getVisitDetailsViewModel().visit;
                            // str is null here, so the visit id is null if the catalog has gone since
                            // the first read.
                            visitDetailsDialogFragment2.openCatalog(str2, sourceScreen, customerCatalog2 != null ? customerCatalog2.customerCatalogId : str);
                        }
                    }
                }
            } else if (i == 2 || i == 3) {
                VisitDetailsDialogFragment.openDirections((VisitDetailsDialogFragment) this.target);
                Analytics analytics = Analytics.INSTANCE;
                Analytics.ScreenName screenName = Analytics.ScreenName.VISIT_DETAILS;
                Analytics.EventName event = Analytics.EventName.MAP_DIRECTION;
                kotlin.Pair[] dVarArr = new kotlin.Pair[1];
                // Both kinds share the action; only the REF value tells them apart, kind 2 giving
                // "Top hyperlink" and kind 3 "Bottom button".
                dVarArr[0] = new kotlin.Pair<>(Analytics.EventParam.REF, this.kind == 2 ? "Top hyperlink" : "Bottom button");
                Analytics.logEvent$default(analytics, screenName, event, kotlin.collections.MapsKt.hashMapOf(dVarArr), null, 8);
            } else if (i != 4) {
                if (i == 5) {
                    // The flag is read once, so the logged event and the action taken agree.
                    boolean enabled = FeatureFlags.isEnabled(2048L);
                    Analytics analytics2 = Analytics.INSTANCE;
                    Analytics.ScreenName screenName2 = Analytics.ScreenName.VISIT_DETAILS;
                    Analytics.EventName event2 = Analytics.EventName.REBOOK;
                    // When disabled the event carries IS_ACTION_DISABLE = "true"; when enabled it
                    // carries no map.
                    if (!enabled) {
                        kotlin.Pair[] dVarArr2 = new kotlin.Pair[1];
                        dVarArr2[0] = new kotlin.Pair<>(Analytics.EventParam.IS_ACTION_DISABLE, "true");
                        hashMap = kotlin.collections.MapsKt.hashMapOf(dVarArr2);
                    }
                    Analytics.logEvent$default(analytics2, screenName2, event2, hashMap, null, 8);
                    if (enabled) {
                        VisitDetailsDialogFragment visitDetailsDialogFragment3 = (VisitDetailsDialogFragment) this.target;
                        AppScreen sourceScreen2 = AppScreen.VISIT_DETAILS;
                        CustomerCatalogModel customerCatalog3 = visitDetailsDialogFragment3.getVisitDetailsViewModel().visit;
                        if (customerCatalog3 != null) {
                            String str4 = customerCatalog3.catalogUuid;
                            if (str4 != null) {
                                // Show-once guard keyed by TelviroDialog.TAG: the flag is set to
                                // TRUE before show, so repeated taps open no second dialog.
                                String str5 = TelviroDialog.TAG;
                                Boolean shown = visitDetailsDialogFragment3.shownDialogs.get(str5);
                                if (shown == null || !shown) {
                                    visitDetailsDialogFragment3.shownDialogs.put(str5, Boolean.TRUE);
                                    // The dialog gets the catalog uuid and VISIT_DETAILS as its
                                    // source screen.
                                    BaseDialog telviroDialog = TelviroDialog.newInstance(str4, sourceScreen2);
                                    FragmentManager childFragmentManager = visitDetailsDialogFragment3.getChildFragmentManager();
                                    telviroDialog.show(childFragmentManager, str5);
                                }
                            }
                        }
                    } else {
                        // With the feature off, a toast explains it instead of opening the dialog.
                        FormatUtils formatUtils = FormatUtils.INSTANCE;
                        String string = ((VisitDetailsDialogFragment) this.target).getString(R.string.telviRoDisabledMessage);
                        formatUtils.showToast(string);
                    }
                } else {
                    // Any other kind throws a NullPointerException.
                    throw null;
                }
            } else {
                VisitDetailsDialogFragment visitDetailsDialogFragment4 = (VisitDetailsDialogFragment) this.target;
                String str6 = SupportDialog.TAG;
                // The support dialog opens only while the fragment has an activity, but the
                // CALL_SUPPORT event below is logged in all cases.
                if (visitDetailsDialogFragment4.getActivity() != null) {
                    Boolean shown2 = visitDetailsDialogFragment4.shownDialogs.get(str6);
                    if (shown2 == null || !shown2) {
                        visitDetailsDialogFragment4.shownDialogs.put(str6, Boolean.TRUE);
                        // bundleOf() with no pairs gives an empty argument Bundle.
                        Bundle bundle = BundleKt.bundleOf();
                        SupportDialog supportDialog = new SupportDialog();
                        supportDialog.setArguments(bundle);
                        FragmentManager childFragmentManager2 = visitDetailsDialogFragment4.getChildFragmentManager();
                        // DialogFragment.show with a transaction adds the dialog under the support
                        // tag and commits it.
                        supportDialog.show(childFragmentManager2.beginTransaction(), str6);
                    }
                }
                Analytics.logEvent$default(Analytics.INSTANCE, Analytics.ScreenName.VISIT_DETAILS, Analytics.EventName.CALL_SUPPORT, null, null, 12);
            }
        } else {
            VisitDetailsDialogFragment visitDetailsDialogFragment5 = (VisitDetailsDialogFragment) this.target;
            // A null callback makes the confirm click a no-op; kind 0 logs no event.
            VisitActionListener visitActionListener = visitDetailsDialogFragment5.callback;
            if (visitActionListener != null) {
                visitActionListener.onConfirm(visitDetailsDialogFragment5);
            }
        }
    }
}
