/*
 * Immutable banner made of an image link, a placement and a target link, with field-wise equality,
 * hashing and text form.
 */
package app.domain.model2;

import v0.l.b.k;

public final class BannerModel {

    public final String imageUrl;
    public final BannerPosition position;
    public final String targetUrl;

    public BannerModel(String imageUrl, BannerPosition position, String targetUrl) {
        // Only position goes through k.e, with its name, before any field is assigned; the two
        // links do not.
        k.e(position, "position");
        this.imageUrl = imageUrl;

        this.position = position;
        this.targetUrl = targetUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BannerModel)) return false;
        BannerModel r = (BannerModel) other;
        // Compares the three fields in declaration order with k.a; hashCode folds the same fields
        // with multiplier 31 and nulls as 0, so the two stay in step.
        return k.a(imageUrl, r.imageUrl) && k.a(position, r.position) && k.a(targetUrl, r.targetUrl);
    }


    @Override
    public int hashCode() {
        int result;
        result = imageUrl != null ? imageUrl.hashCode() : 0;
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (targetUrl != null ? targetUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder toDraw = new StringBuilder();
        toDraw.append("BannerModel(");
        toDraw.append("imageUrl=");
        toDraw.append(imageUrl);
        toDraw.append(", ");

        toDraw.append("position=");
        toDraw.append(position);
        toDraw.append(", ");

        toDraw.append("targetUrl=");
        toDraw.append(targetUrl);

        toDraw.append(")");
        return toDraw.toString();
    }
}
