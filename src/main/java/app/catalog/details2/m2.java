package app.catalog.details2;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import java.util.Date;
import java.util.List;

import app.api.response.ResponseModel2;
import app.calendar.persian.PersianCalendar;
import app.domain.model2.CatalogModel;
import app.domain.model2.NotifyPath;
import app.domain.model2.NotifyPathModel;
import app.domain.model2.ProfileModel;
import app.domain.model2.RequestStatus;
import app.domain.model2.VisitsStatusModel;
import app.domain.model2.WhatsAppHashLinkModel;
import app.map.geo.Coordinate;
import app.model.Profile;
import app.model.SaveSearch;
import app.model.SaveSearchResult;
import app.model.WhatsAppHashLink;

import com.mapbox.mapboxsdk.geometry.LatLng;

import app.model.Visit;

/** Static helpers the compiled code calls under short names: Hilt, Kotlin stdlib and the app's own mappers. */
public final class m2 {
    private m2() {
    }

    public static LatLng T0(Coordinate coordinate) {
        return CatalogHelpers.toLatLang(coordinate);
    }

    public static PersianCalendar X0(Date date) {
        return CatalogHelpers.toPersianCalendar(date);
    }

    public static String Q(Date date) {
        return CatalogHelpers.getPersianFriendlyWeekDay(date);
    }

    public static String e1(Date date) {
        return CatalogHelpers.toTimeString(date);
    }

    public static ResponseModel2 Z0(SaveSearchResult result) {
        return new ResponseModel2(result.code, result.message, result.data);
    }

    public static NotifyPathModel W0(app.model.NotifyPath notifyPath) {
        NotifyPath path = null;
        for (NotifyPath value : NotifyPath.values()) {
            if (value.getValue().equals(notifyPath.notifyPath)) path = value;
        }
        return new NotifyPathModel(notifyPath.notifyPath == null || path != null ? path : NotifyPath.NONE,
                notifyPath.allowedWhatsappMsg);
    }

    public static List b1(List<SaveSearch> items) {
        return CatalogHelpers.toSaveSearchItemList(items);
    }

    public static List N0(List<Visit> items) {
        return CatalogHelpers.toCustomerCatalogModelList(items);
    }

    public static ProfileModel Y0(Profile profile) {
        return CatalogHelpers.toProfileModel(profile);
    }

    public static WhatsAppHashLinkModel h1(WhatsAppHashLink link) {
        return CatalogHelpers.toWhatsAppHashLinkModel(link);
    }

    public static RequestStatus D(CatalogModel model, boolean isSeen, VisitsStatusModel visitsStatus) {
        return CatalogHelpers.getBadgeTypeForList(model, isSeen, visitsStatus);
    }

    public static void w0(View view, int colorRes) {
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }

    // Default bodies of dialog callbacks (BookmarkFragment's): each closes the dialog it is handed, as the other hosts do.
    public static void v(Object dialog) {
        ((DialogFragment) dialog).dismissAllowingStateLoss();
    }

    public static void j0(Object dialog) {
        ((DialogFragment) dialog).dismiss();
    }

    public static void k0(Object dialog) {
        ((DialogFragment) dialog).dismiss();
    }

    public static void l0(Object dialog) {
        ((DialogFragment) dialog).dismissAllowingStateLoss();
    }

    public static void m0(Object dialog) {
        ((DialogFragment) dialog).dismiss();
    }

    public static void n0(Object dialog) {
        ((DialogFragment) dialog).dismiss();
    }
}
