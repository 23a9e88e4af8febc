/*
 * Immutable trio of strings for a saved search's district, price and feature titles, with value
 * equality, a matching hash and a text form.
 */
package app.model;

import app.util.strings.ResourceHelper;
import v0.l.b.k;

public final class SaveSearchTitle {
    /**
     * All three titles accept null and are independent; nothing here requires any of them to be
     * set.
     */
    public final String districtTitle;
    public final String priceTitle;
    public final String featureTitle;

    public SaveSearchTitle(String districtTitle, String priceTitle, String featureTitle) {
        this.districtTitle = districtTitle;
        this.priceTitle = priceTitle;
        this.featureTitle = featureTitle;
    }

    
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SaveSearchTitle) {
                SaveSearchTitle saveSearchTitle = (SaveSearchTitle)obj;

                if (k.a(this.districtTitle, saveSearchTitle.districtTitle) && k.a(this.priceTitle, saveSearchTitle.priceTitle) && k.a(this.featureTitle, saveSearchTitle.featureTitle)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    
    @Override
    public int hashCode() {
        String str = this.districtTitle;
        // The running hash starts as districtTitle's hash (0 if null) times 31. priceTitle is then
        // added and the sum multiplied by 31 again before featureTitle is added, giving
        // (d*31+p)*31+f.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.priceTitle;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.featureTitle;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    
    @Override
    public String toString() {
        StringBuilder sb = ResourceHelper.startBuilder("SaveSearchTitle(districtTitle=");
        sb.append(this.districtTitle);
        sb.append(", priceTitle=");
        sb.append(this.priceTitle);
        sb.append(", featureTitle=");
        return ResourceHelper.finishWithString(sb, this.featureTitle, ")");
    }
}
