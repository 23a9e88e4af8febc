/*
 * Holds one URL string and compares, hashes and prints objects by that string alone. equals
 * accepts only another LongUrlModel with an equal url, and two null urls count as equal. hashCode
 * is 0 for a null url, and toString labels the field longUrl.
 */
package h.a.a.a.a.d.b.model;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.internal.Intrinsics;

public final class LongUrlModel {
    public final String url;

    public LongUrlModel(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            return o instanceof LongUrlModel && Intrinsics.areEqual(this.url, ((LongUrlModel) o).url);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.url;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return GeneratedOutlineSupport.r(GeneratedOutlineSupport.u("LongUrlModel(longUrl="), this.url, ")");
    }
}
