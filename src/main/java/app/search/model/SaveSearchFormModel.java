/*
 * Parcelable form data for saving a search: an optional SearchDataModel plus notify type, source,
 * saved-search id and notify path strings. The parcel holds a 1/0 presence flag, then the search
 * data if present, then the four strings in a fixed order that the nested creator reads back. A
 * second constructor fills defaults for notifyType, source and notifyPath from a bit mask.
 * notifyType is the only mutable field, and since equals and hashCode use it, reassigning it
 * changes both.
 */
package app.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.util.strings.ResourceHelper;

public final class SaveSearchFormModel implements Parcelable {
    public static final Parcelable.Creator<SaveSearchFormModel> CREATOR = new SaveSearchFormModelCreator();
    public final String notifyPath;
    public String notifyType;
    public final String savedSearchUuid;
    public final SearchDataModel searchDataModel;
    public final String source;

    public static final class SaveSearchFormModelCreator implements Parcelable.Creator {
        @Override
        public SaveSearchFormModel createFromParcel(Parcel parcel) {
            // A nonzero flag means search data follows. The strings are then read as notifyType,
            // source, savedSearchUuid and notifyPath, which matches both the write order and the
            // constructor's parameter order.
            return new SaveSearchFormModel(parcel.readInt() != 0 ? (SearchDataModel) SearchDataModel.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int i) {
            return new SaveSearchFormModel[i];
        }
    }

    public SaveSearchFormModel(SearchDataModel searchDataModel, String notifyType, String source, String savedSearchUuid, String notifyPath) {
        this.searchDataModel = searchDataModel;
        this.notifyType = notifyType;
        this.source = source;
        this.savedSearchUuid = savedSearchUuid;
        this.notifyPath = notifyPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SaveSearchFormModel) {
                SaveSearchFormModel saveSearchFormModel = (SaveSearchFormModel) obj;
                if (!Intrinsics.areEqual(this.searchDataModel, saveSearchFormModel.searchDataModel) || !Intrinsics.areEqual(this.notifyType, saveSearchFormModel.notifyType) || !Intrinsics.areEqual(this.source, saveSearchFormModel.source) || !Intrinsics.areEqual(this.savedSearchUuid, saveSearchFormModel.savedSearchUuid) || !Intrinsics.areEqual(this.notifyPath, saveSearchFormModel.notifyPath)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        SearchDataModel searchDataModel = this.searchDataModel;
        int lastHash = 0;
        // Standard 31-multiplier chain over the five fields in equals order, where null counts as
        // 0; int overflow simply wraps.
        int result = (searchDataModel != null ? searchDataModel.hashCode() : 0) * 31;
        String notifyType = this.notifyType;
        result = (result + (notifyType != null ? notifyType.hashCode() : 0)) * 31;
        String source = this.source;
        result = (result + (source != null ? source.hashCode() : 0)) * 31;
        String savedSearchUuid = this.savedSearchUuid;
        result = (result + (savedSearchUuid != null ? savedSearchUuid.hashCode() : 0)) * 31;
        String notifyPath = this.notifyPath;
        if (notifyPath != null) {
            lastHash = notifyPath.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = ResourceHelper.newBuilder("SaveSearchFormModel(searchDataModel=");
        builder.append(this.searchDataModel);
        builder.append(", notifyType=");
        builder.append(this.notifyType);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", savedSearchUuid=");
        builder.append(this.savedSearchUuid);
        builder.append(", notifyPath=");
        return ResourceHelper.finishWithText(builder, this.notifyPath, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        SearchDataModel searchDataModel = this.searchDataModel;
        if (searchDataModel != null) {
            // The flag comes first so that the reader knows whether search-data bytes follow.
            parcel.writeInt(1);
            searchDataModel.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.notifyType);
        parcel.writeString(this.source);
        parcel.writeString(this.savedSearchUuid);
        parcel.writeString(this.notifyPath);
    }

    // Applies the default values for the arguments flagged in mask
    public SaveSearchFormModel(SearchDataModel searchDataModel, String notifyType, String source, String savedSearchUuid, String notifyPath, int mask) {
        // Only bits 2, 4 and 16 are read. For example, mask 6 gives "daily_sumup" and the default
        // source and keeps notifyPath as passed, while mask 22 defaults all three; searchDataModel
        // and savedSearchUuid are always taken as passed.
        notifyType = (mask & 2) != 0 ? "daily_sumup" : notifyType;
        String defaultSource = (mask & 4) != 0 ? "savedsearch_page_mobile_android" : source;
        notifyPath = (mask & 16) != 0 ? "whatsapp" : notifyPath;
        this.searchDataModel = searchDataModel;
        this.notifyType = notifyType;
        this.source = defaultSource;
        this.savedSearchUuid = savedSearchUuid;
        this.notifyPath = notifyPath;
    }
}
