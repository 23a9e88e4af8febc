/*
 * Immutable record of an image's file UUID and three URL variants, compared and hashed by all four
 * fields with null-safe checks. Field order matters to the hash, which is built as ((urlMax*31 +
 * fileUuid)*31 + urlSmall)*31 + urlMedium, with each null part counting as 0.
 */
package app.model;

import java.util.Objects;

public final class Image {
    public final String urlMax;
    public final String fileUuid;
    public final String urlSmall;
    public final String urlMedium;

    public Image(String urlMax, String fileUuid, String urlSmall, String urlMedium) {
        this.urlMax = urlMax;
        this.fileUuid = fileUuid;
        this.urlSmall = urlSmall;
        this.urlMedium = urlMedium;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Image) {
                Image other = (Image) o;
                if (Objects.equals(urlMax, other.urlMax) && Objects.equals(fileUuid, other.fileUuid)
                        && Objects.equals(urlSmall, other.urlSmall) && Objects.equals(urlMedium, other.urlMedium)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String urlMax = this.urlMax;
        // If every field is null except urlMedium, then i, i1 and i2 stay 0 and the result is just
        // urlMedium's hash. The int arithmetic wraps on overflow without error.
        int i = (urlMax != null ? urlMax.hashCode() : 0) * 31;
        String fileUuid = this.fileUuid;
        int i1 = (i + (fileUuid != null ? fileUuid.hashCode() : 0)) * 31;
        String urlSmall = this.urlSmall;
        int i2 = (i1 + (urlSmall != null ? urlSmall.hashCode() : 0)) * 31;
        String urlMedium = this.urlMedium;
        return i2 + (urlMedium != null ? urlMedium.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("Image(urlMax=").append(urlMax).append(", fileUuid=").append(fileUuid)
                .append(", urlSmall=").append(urlSmall).append(", urlMedium=").append(urlMedium).append(")").toString();
    }
}
