/*
 * Immutable result of one load: a LoadState with optional data, error text, page and total. The
 * shorter constructors forward to the full one with a bit mask saying which trailing arguments to
 * replace with defaults. equals and hashCode compare all five fields.
 */
package app.core.common;

import kotlin.jvm.internal.Intrinsics;

import q0.a.a.a.a;

public final class LoadResult<T> {
    public final T data;
    public final String error;
    public final int page;
    public final LoadState state;
    public final int total;

    public LoadResult(LoadState loadState) {
        this(loadState, null, null, 0, 0, 30);
    }

    public LoadResult(LoadState loadState, Object obj) {
        this(loadState, obj, null, 0, 0, 28);
    }

    public LoadResult(LoadState loadState, Object obj, String str) {
        this(loadState, obj, str, 0, 0, 24);
    }

    /**
     * Mask bit 2 nulls data, 4 nulls error, 8 zeroes page and 16 zeroes total. For example, the
     * one-argument constructor passes 30 = 2+4+8+16, so all four fields take defaults. The
     * three-argument form passes 24 = 8+16, so it keeps data and error and zeroes only page and
     * total.
     */
    public LoadResult(LoadState loadState, Object obj, String str, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(loadState, "state");
        if ((i3 & 2) != 0) {
            obj = null;
        }
        str = (i3 & 4) != 0 ? null : str;
        i = (i3 & 8) != 0 ? 0 : i;
        i2 = (i3 & 16) != 0 ? 0 : i2;
        this.state = loadState;
        // The cast is unchecked, so a data value of the wrong type fails only where it is read as
        // T.
        this.data = (T) obj;
        this.error = str;
        this.page = i;
        this.total = i2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoadResult) {
                LoadResult loadResult = (LoadResult) obj;
                if (Intrinsics.areEqual(this.state, loadResult.state) && Intrinsics.areEqual(this.data, loadResult.data) && Intrinsics.areEqual(this.error, loadResult.error) && this.page == loadResult.page && this.total == loadResult.total) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LoadState loadState = this.state;
        int i = 0;
        // Folds each field with multiplier 31, and a null field contributes 0, so two results
        // equal under equals get the same hash.
        int hashCode = (loadState != null ? loadState.hashCode() : 0) * 31;
        T t = this.data;
        int hashCode2 = (hashCode + (t != null ? t.hashCode() : 0)) * 31;
        String str = this.error;
        if (str != null) {
            i = str.hashCode();
        }
        return ((((hashCode2 + i) * 31) + this.page) * 31) + this.total;
    }

    @Override
    public String toString() {
        StringBuilder u = a.newBuilder("Result(state=");
        u.append(this.state);
        u.append(", data=");
        u.append(this.data);
        u.append(", error=");
        u.append(this.error);
        u.append(", page=");
        u.append(this.page);
        u.append(", total=");
        return a.appendIntAndClose(u, this.total, ")");
    }
}
