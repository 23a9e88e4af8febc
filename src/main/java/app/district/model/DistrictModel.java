/*
 * Value holder for one district: an id, three display names, a permalink and a center coordinate.
 * It compares, hashes and prints all seven fields. The five string fields are public and mutable
 * while both coordinates are final. Reassigning a string field therefore changes equals and
 * hashCode for an object already stored in a hash-based collection.
 */
package app.district.model;

import app.util.strings.ResourceHelper;

import java.util.Objects;

public final class DistrictModel {
  public String districtUuid;
  public String districtName;
  public String subName;
  public String mainName;
  public String mainPermalink;
  /**
   * Boxed Doubles, so either coordinate may be null; equals treats two nulls as equal and hashCode
   * counts a null as 0.
   */
  public final Double centerLat;
  public final Double centerLng;

  @Override
  public boolean equals(Object other) {
    // Returns true at once for the same instance. Otherwise every one of the seven fields must
    // match under Objects.equals, and a null or non-DistrictModel argument gives false.
    if (this != other) {
      if (other instanceof DistrictModel) {
        DistrictModel that = (DistrictModel)other;
        if (Objects.equals(this.districtUuid, that.districtUuid) && Objects.equals(this.districtName, that.districtName) && Objects.equals(this.subName, that.subName) && Objects.equals(this.mainName, that.mainName) && Objects.equals(this.mainPermalink, that.mainPermalink) && Objects.equals(this.centerLat, that.centerLat) && Objects.equals(this.centerLng, that.centerLng)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String text = this.districtUuid;
    // Starts at 0 so that a null centerLng adds nothing without needing an else branch.
    int lngHash = 0;
    int uuidHash;
    if (text != null) {
      uuidHash = text.hashCode();
    } else {
      uuidHash = 0;
    }

    text = this.districtName;
    int nameHash;
    if (text != null) {
      nameHash = text.hashCode();
    } else {
      nameHash = 0;
    }

    text = this.subName;
    int subNameHash;
    if (text != null) {
      subNameHash = text.hashCode();
    } else {
      subNameHash = 0;
    }

    text = this.mainName;
    int mainNameHash;
    if (text != null) {
      mainNameHash = text.hashCode();
    } else {
      mainNameHash = 0;
    }

    text = this.mainPermalink;
    int permalinkHash;
    if (text != null) {
      permalinkHash = text.hashCode();
    } else {
      permalinkHash = 0;
    }

    Double coordinate = this.centerLat;
    int latHash;
    if (coordinate != null) {
      latHash = coordinate.hashCode();
    } else {
      latHash = 0;
    }

    coordinate = this.centerLng;
    if (coordinate != null) {
      lngHash = coordinate.hashCode();
    }

    // Folds the field hashes in declaration order as h = h * 31 + next, starting from the uuid
    // hash. With every field null the result is 0, and int overflow simply wraps.
    return ((((((uuidHash * 31 + nameHash) * 31 + subNameHash) * 31 + mainNameHash) * 31 + permalinkHash) * 31 + latHash) * 31 + lngHash);
  }

  @Override
  public String toString() {
    // Each null field is printed as "null" by StringBuilder.append, for example
    // "DistrictModel(districtUuid=null, ...)".
    StringBuilder builder = ResourceHelper.newStringBuilder("DistrictModel(districtUuid=");
    builder.append(this.districtUuid);
    builder.append(", districtName=");
    builder.append(this.districtName);
    builder.append(", subName=");
    builder.append(this.subName);
    builder.append(", mainName=");
    builder.append(this.mainName);
    builder.append(", mainPermalink=");
    builder.append(this.mainPermalink);
    builder.append(", centerLat=");
    builder.append(this.centerLat);
    builder.append(", centerLng=");
    builder.append(this.centerLng);
    builder.append(")");
    return builder.toString();
  }

  /**
   * Stores every argument as given, with no null checks or validation.
   */
  public DistrictModel(String districtUuid, String districtName, String subName, String mainName, String mainPermalink, Double centerLat, Double centerLng) {
    this.districtUuid = districtUuid;
    this.districtName = districtName;
    this.subName = subName;
    this.mainName = mainName;
    this.mainPermalink = mainPermalink;
    this.centerLat = centerLat;
    this.centerLng = centerLng;
  }
}
