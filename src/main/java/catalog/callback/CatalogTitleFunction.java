package catalog.callback;

import app.domain.model2.CatalogDetailsModel;
import app.domain.model2.UnitInfoModel;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CatalogTitleFunction extends Lambda implements Function0 {
    public final CatalogDetailsModel catalog;

    public CatalogTitleFunction(CatalogDetailsModel catalogDetailsModel) {
        super(0);
        this.catalog = catalogDetailsModel;
    }

    /**
     * Writes GalleryBinder.imageUrl rather than returning a title; the return value is the same
     * constant on every path.
     */
    @Override // Function0
    public final Object invoke() {
        String str;
        UnitInfoModel unitInfoModel = this.catalog.unitInfo;
        if (unitInfoModel != null) {
            List<String> list = unitInfoModel.videos;
            if (list != null && !list.isEmpty()) {
                str = list.get(0);
                // Empty string is used when unitInfo or the first entry is null, or the list is null or empty.
                if (str == null) {
                    str = "";
                }
                GalleryBinder.imageUrl = str;
                return Unit.INSTANCE;
            }
        }
        str = "";
        GalleryBinder.imageUrl = str;
        return Unit.INSTANCE;
    }
}
