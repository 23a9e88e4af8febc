/*
 * Immutable pair of a name and a quantity with value-based equality, hashing and text form.
 * Instances with an equal name and the same qty are interchangeable.
 */
package app.catalog.model;

import app.util.strings.ResourceHelper;

import v0.l.b.k;

public final class NearbyPlacesAdapterModel {
    public final String name;
    public final int qty;

    public NearbyPlacesAdapterModel(String name, int qty) {
        k.e(name, "name");
        this.name = name;
        this.qty = qty;
    }

    /**
     * Identity returns true immediately; otherwise the other object must be this type with a
     * matching name and the same qty.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NearbyPlacesAdapterModel)) {
                return false;
            }
            NearbyPlacesAdapterModel nearbyPlacesAdapterModel = (NearbyPlacesAdapterModel) obj;
            if (!k.a(this.name, nearbyPlacesAdapterModel.name) || this.qty != nearbyPlacesAdapterModel.qty) {
                return false;
            }
        }
        return true;
    }

    /**
     * Computes the name hash times 31 plus qty, with a null name counting as 0. For example, name
     * hash 10 and qty 3 give 313.
     */
    public int hashCode() {
        String nameValue = this.name;
        return ((nameValue != null ? nameValue.hashCode() : 0) * 31) + this.qty;
    }

    public String toString() {
        StringBuilder builder = ResourceHelper.newBuilder("NearbyPlacesAdapterModel(name=");
        builder.append(this.name);
        builder.append(", qty=");
        return ResourceHelper.appendIntAndClose(builder, this.qty, ")");
    }
}
