/*
 * Parcelable pair of a notification channel and an optional WhatsApp consent flag. writeToParcel
 * writes each field as a presence flag followed by its value, and the nested creator reads them
 * back in the same order; equality, hashing and text form cover both fields.
 */
package app.domain.model2;

import android.os.Parcel;
import android.os.Parcelable;
import v0.l.b.k;

public final class NotifyPathModel implements Parcelable {

    public final NotifyPath notifyPath;

    public final Boolean allowedWhatsappMsg;

    public NotifyPathModel(NotifyPath notifyPath, Boolean allowedWhatsappMsg) {
        this.notifyPath = notifyPath;
        this.allowedWhatsappMsg = allowedWhatsappMsg;
    }


    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<NotifyPathModel> CREATOR = new NotifyPathCreator();

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotifyPathModel)) return false;
        NotifyPathModel r = (NotifyPathModel) other;
        return k.a(notifyPath, r.notifyPath) && k.a(allowedWhatsappMsg, r.allowedWhatsappMsg);
    }

    @Override
    public int hashCode() {
        int result;
        result = notifyPath != null ? notifyPath.hashCode() : 0;
        result = 31 * result + (allowedWhatsappMsg != null ? allowedWhatsappMsg.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder toDraw = new StringBuilder();
        toDraw.append("NotifyPathModel(");
        toDraw.append("notifyPath=");
        toDraw.append(notifyPath);
        toDraw.append(", ");

        toDraw.append("allowedWhatsappMsg=");
        toDraw.append(allowedWhatsappMsg);

        toDraw.append(")");
        return toDraw.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        k.e(parcel, "parcel");
        // The enum is written by name, not by getValue, so renaming a constant makes Enum.valueOf
        // throw for parcels written under the old name; SMS with a null flag writes 1, "SMS", 0.
        if (notifyPath != null) {
            parcel.writeInt(1);
            parcel.writeString(notifyPath.name());
        } else {
            parcel.writeInt(0);
        }
        if (allowedWhatsappMsg != null) {
            parcel.writeInt(1);
            parcel.writeInt(allowedWhatsappMsg ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class NotifyPathCreator implements Creator<NotifyPathModel> {

        @Override
        public NotifyPathModel createFromParcel(Parcel in) {
            k.e(in, "in");
            // Arguments evaluate left to right, so the reads follow the write order, and each
            // presence flag is read before the value it guards.
            return new NotifyPathModel(
                in.readInt() != 0 ? Enum.valueOf(NotifyPath.class, in.readString()) : null,
                in.readInt() != 0 ? in.readInt() != 0 : null
            );
        }

        @Override
        public NotifyPathModel[] newArray(int size) {

            return new NotifyPathModel[size];
        }
    };
}
