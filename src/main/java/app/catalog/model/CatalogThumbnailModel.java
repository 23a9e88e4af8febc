/*
 * Immutable value holder that pairs a thumbnail image with its list of images, a video flag and a
 * title. Equality, hashing and the text form are all built from these four fields. Two instances
 * with the same contents therefore compare equal and hash alike.
 */
package app.catalog.model;

import app.domain.model2.ImageModel;
import app.util.strings.ResourceHelper;

import java.util.List;

import v0.l.b.k;

public final class CatalogThumbnailModel {
    public final ImageModel thumbnail;
    public final List<ImageModel> items;
    public final boolean isVideoThumbnail;
    public final String title;

    /**
     * The three reference arguments each go through the same check, labelled with their parameter
     * names, before being stored. The list is stored as given, so later changes to it show up in
     * equals and hashCode.
     */
    public CatalogThumbnailModel(ImageModel thumbnail, List<ImageModel> items, boolean isVideoThumbnail, String title) {
        k.e(thumbnail, "thumbnail");
        k.e(items, "items");
        k.e(title, "title");
        this.thumbnail = thumbnail;
        this.items = items;
        this.isVideoThumbnail = isVideoThumbnail;
        this.title = title;
    }

    /**
     * The same reference returns true at once. Otherwise the other object must be this type, and
     * all four fields must match, the flag by value.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CatalogThumbnailModel) {
                CatalogThumbnailModel catalogThumbnailModel = (CatalogThumbnailModel) obj;
                if (k.a(this.thumbnail, catalogThumbnailModel.thumbnail) && k.a(this.items, catalogThumbnailModel.items) && this.isVideoThumbnail == catalogThumbnailModel.isVideoThumbnail && k.a(this.title, catalogThumbnailModel.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting null as 0 and the flag as
     * 1 or 0. For example, thumbnail hash 2, items hash 3, video true and title hash 4 give
     * (2*31+3)*31 = 2015, then (2015+1)*31+4 = 62500.
     */
    public int hashCode() {
        ImageModel imageModel = this.thumbnail;
        int itemsHash = 0;
        int hashCode = (imageModel != null ? imageModel.hashCode() : 0) * 31;
        List<ImageModel> list = this.items;
        if (list != null) {
            itemsHash = list.hashCode();
        }
        int partial = (hashCode + itemsHash) * 31;
        boolean isVideo = this.isVideoThumbnail;
        String titleValue = this.title;
        return ((partial + (isVideo ? 1 : 0)) * 31) + (titleValue != null ? titleValue.hashCode() : 0);
    }

    /**
     * Builds a text that starts with the class name and lists every field by name in declaration
     * order.
     */
    public String toString() {
        StringBuilder builder = ResourceHelper.newBuilder("CatalogThumbnailModel(thumbnail=");
        builder.append(this.thumbnail);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", isVideoThumbnail=");
        builder.append(this.isVideoThumbnail);
        builder.append(", title=");
        return ResourceHelper.appendStringAndClose(builder, this.title, ")");
    }
}
