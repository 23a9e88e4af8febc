/*
 * Converts an API result and a stored notify path into domain models, and tints a view's
 * background. The three static methods share no state and can be called in any order.
 */
package app.catalog.details2;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.api.response.ResponseModel2;
import app.domain.model2.NotifyPath;
import app.domain.model2.NotifyPathModel;
import app.model.SaveSearchResult;

/** The app's own helpers that R8 merged into one class: two response mappers and a background tint setter. */
public final class m2 {
    private m2() {
    }

    public static ResponseModel2 toResponseModel(SaveSearchResult result) {
        return new ResponseModel2(result.code, result.message, result.data);
    }

    /**
     * The loop has no break, so the last enum value whose getValue() equals the stored string
     * wins. A null string keeps path null, and a non-null string that matches no value falls back
     * to NotifyPath.NONE.
     */
    public static NotifyPathModel toNotifyPathModel(app.model.NotifyPath notifyPath) {
        NotifyPath path = null;
        for (NotifyPath value : NotifyPath.values()) {
            if (value.getValue().equals(notifyPath.notifyPath)) path = value;
        }
        return new NotifyPathModel(notifyPath.notifyPath == null || path != null ? path : NotifyPath.NONE,
                notifyPath.allowedWhatsappMsg);
    }

    public static void setBackgroundTintColor(View view, int colorRes) {
        // ContextCompat.getColor resolves the colour resource with the view's context, and
        // ColorStateList.valueOf applies that one colour to every state.
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }
}
