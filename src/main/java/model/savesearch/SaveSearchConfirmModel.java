/*
 * Parcelable holder for the chosen notification settings: a SumUpMode and a NotifyPath, both
 * public and mutable. The no-argument constructor defaults to DAILY_SUMUP and WHATSAPP.
 * writeToParcel writes the two enum names, notifyType first, and ModelCreator reads them back in
 * that same order with Enum.valueOf. The two orders must stay in step.
 */
package model.savesearch;

import android.os.Parcel;
import android.os.Parcelable;

import app.domain.model2.NotifyPath;
import app.domain.model2.SumUpMode;

import v0.l.b.k;

public final class SaveSearchConfirmModel implements Parcelable {

    public static final Creator<SaveSearchConfirmModel> CREATOR = new ModelCreator();

    /**
     * Assigned directly by NotifyTypeSelectListener, so it can change after construction.
     */
    public SumUpMode notifyType;

    public NotifyPath notifyPath;

    public static final class ModelCreator implements Creator<SaveSearchConfirmModel> {

        @Override
        public SaveSearchConfirmModel createFromParcel(Parcel source) {
            // An unknown enum name makes valueOf throw IllegalArgumentException, and a null string
            // throws NullPointerException.
            k.e(source, "in");
            return new SaveSearchConfirmModel(
                    Enum.valueOf(SumUpMode.class, source.readString()),
                    Enum.valueOf(NotifyPath.class, source.readString())
            );
        }

        @Override
        public SaveSearchConfirmModel[] newArray(int size) {
            return new SaveSearchConfirmModel[size];
        }

    }

    public SaveSearchConfirmModel(SumUpMode notifyType, NotifyPath notifyPath) {
        super();
        this.notifyType = notifyType;
        this.notifyPath = notifyPath;
    }

    public SaveSearchConfirmModel() {
        this(SumUpMode.DAILY_SUMUP, NotifyPath.WHATSAPP);
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; a non-model object, including null, is never equal.
        if (this != other) {
            if (other instanceof SaveSearchConfirmModel) {
                SaveSearchConfirmModel saveSearchConfirmModel = (SaveSearchConfirmModel) other;
                if (k.a(notifyType, saveSearchConfirmModel.notifyType)
                        && k.a(notifyPath, saveSearchConfirmModel.notifyPath)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null-tolerant and based on the current field values, so changing a field changes the
        // hash of a model already stored in a hash-based collection.
        int result = notifyType != null ? notifyType.hashCode() : 0;
        result = result * 31 + (notifyPath != null ? notifyPath.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SaveSearchConfirmModel(notifyType=" + notifyType + ", notifyPath=" + notifyPath + ")";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        k.e(parcel, "parcel");
        // Calling name() throws NullPointerException if either field is null, although equals and
        // hashCode accept nulls.
        parcel.writeString(notifyType.name());
        parcel.writeString(notifyPath.name());
    }

}
