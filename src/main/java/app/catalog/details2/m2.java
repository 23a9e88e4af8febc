package app.catalog.details2;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.api.response.ResponseModel2;
import app.domain.model2.NotifyPath;
import app.domain.model2.NotifyPathModel;
import app.model.SaveSearchResult;

/** Static helpers the compiled code calls under short names: Hilt, Kotlin stdlib and the app's own mappers. */
public final class m2 {
    private m2() {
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

    public static void w0(View view, int colorRes) {
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }
}
