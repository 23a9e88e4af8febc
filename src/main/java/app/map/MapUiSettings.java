/*
 * Holds a mutable set of map UI flags: gesture toggles, on-screen controls, an optional compass
 * drawable and a focal point. The masked constructor picks per-flag defaults, and the no-argument
 * constructor applies all of them. equals, hashCode and toString cover every field, so two
 * settings compare by value.
 */
package app.map;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class MapUiSettings {
    public Drawable compassImage;
    public boolean rotateGesturesEnabled;
    public boolean tiltGesturesEnabled;
    public boolean zoomGesturesEnabled;
    public boolean scrollGesturesEnabled;
    public boolean doubleTapGesturesEnabled;
    public boolean deselectMarkersOnTap;
    public PointF focalPoint;
    public boolean logoEnabled;
    public boolean attributionEnabled;
    public boolean compassEnabled;
    public boolean indoorLevelPickerEnabled;
    public boolean mapToolbarEnabled;

    // each set bit of defaultsMask replaces the matching argument with its default value;
    // the compass image and focal point always start unset
    public MapUiSettings(Drawable compassImage, boolean rotateGesturesEnabled, boolean tiltGesturesEnabled, boolean zoomGesturesEnabled, boolean scrollGesturesEnabled, boolean doubleTapGesturesEnabled, boolean deselectMarkersOnTap, PointF focalPoint, boolean logoEnabled, boolean attributionEnable, boolean compassEnable, boolean indoorLevelPickerEnabled, boolean mapToolbarEnabled, int defaultsMask) {
        // Mask bits follow the parameter order: 2 rotate, 4 tilt, 8 zoom, 16 scroll, 32 double
        // tap, 64 deselect, 256 logo, 512 attribution, 1024 compass, 2048 indoor picker, 4096
        // toolbar. Values 1 and 128 would match the compass image and focal point, whose arguments
        // are never read. Rotation is the only gesture whose default is off.
        if ((defaultsMask & 2) != 0) {
            rotateGesturesEnabled = false;
        }

        // Tilt, zoom, scroll, double tap and deselect-on-tap all default to on.
        if ((defaultsMask & 4) != 0) {
            tiltGesturesEnabled = true;
        }

        if ((defaultsMask & 8) != 0) {
            zoomGesturesEnabled = true;
        }

        if ((defaultsMask & 16) != 0) {
            scrollGesturesEnabled = true;
        }

        if ((defaultsMask & 32) != 0) {
            doubleTapGesturesEnabled = true;
        }

        if ((defaultsMask & 64) != 0) {
            deselectMarkersOnTap = true;
        }

        // Logo, attribution, compass, indoor level picker and toolbar all default to off. For mask
        // 258 (2 + 256), passing rotate true and logo true yields both false, while every unmasked
        // argument is kept as given.
        if ((defaultsMask & 256) != 0) {
            logoEnabled = false;
        }

        if ((defaultsMask & 512) != 0) {
            attributionEnable = false;
        }

        if ((defaultsMask & 1024) != 0) {
            compassEnable = false;
        }

        if ((defaultsMask & 2048) != 0) {
            indoorLevelPickerEnabled = false;
        }

        if ((defaultsMask & 4096) != 0) {
            mapToolbarEnabled = false;
        }

        this.compassImage = null;
        this.rotateGesturesEnabled = rotateGesturesEnabled;
        this.tiltGesturesEnabled = tiltGesturesEnabled;
        this.zoomGesturesEnabled = zoomGesturesEnabled;
        this.scrollGesturesEnabled = scrollGesturesEnabled;
        this.doubleTapGesturesEnabled = doubleTapGesturesEnabled;
        this.deselectMarkersOnTap = deselectMarkersOnTap;
        this.focalPoint = null;
        this.logoEnabled = logoEnabled;
        this.attributionEnabled = attributionEnable;
        this.compassEnabled = compassEnable;
        this.indoorLevelPickerEnabled = indoorLevelPickerEnabled;
        this.mapToolbarEnabled = mapToolbarEnabled;
    }

    /**
     * 8191 is 2^13 - 1, so all thirteen low bits are set and every flag takes its default. Tilt,
     * zoom, scroll, double tap and deselect-on-tap end up true, and rotate and the five controls
     * end up false. The boolean arguments here are overridden by the mask.
     */
    public MapUiSettings() {
        this((Drawable)null, false, false, false, false, false, false, (PointF)null, false, false, false, false, false, 8191);
    }

    /**
     * Compares every field. The drawable and the point go through Intrinsics.areEqual, which
     * treats two nulls as equal and otherwise calls equals on the first value. A null or
     * non-MapUiSettings argument gives false.
     */
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof MapUiSettings) {
            MapUiSettings other = (MapUiSettings)obj;
            if (Intrinsics.areEqual(this.compassImage, other.compassImage) && this.rotateGesturesEnabled == other.rotateGesturesEnabled && this.tiltGesturesEnabled == other.tiltGesturesEnabled && this.zoomGesturesEnabled == other.zoomGesturesEnabled && this.scrollGesturesEnabled == other.scrollGesturesEnabled && this.doubleTapGesturesEnabled == other.doubleTapGesturesEnabled && this.deselectMarkersOnTap == other.deselectMarkersOnTap && Intrinsics.areEqual(this.focalPoint, other.focalPoint) && this.logoEnabled == other.logoEnabled && this.attributionEnabled == other.attributionEnabled && this.compassEnabled == other.compassEnabled && this.indoorLevelPickerEnabled == other.indoorLevelPickerEnabled && this.mapToolbarEnabled == other.mapToolbarEnabled) {
                return true;
            }
        }

        return false;
    }

    /**
     * Folds fields in the same order as equals with the usual 31 multiplier. A null drawable or
     * point hashes as 0, and each boolean counts as 1 or 0, so equal settings give equal hashes.
     * Overflow simply wraps. Example: defaults with a null image give (0*31 + 0)*31 + 1 = 1 after
     * the tilt flag.
     */
    public int hashCode() {
        Drawable image = this.compassImage;
        int focalHash = 0;
        int result = ((image != null ? image.hashCode() : 0) * 31 + (this.rotateGesturesEnabled ? 1 : 0)) * 31 + (this.tiltGesturesEnabled ? 1 : 0);
        result = (result * 31 + (this.zoomGesturesEnabled ? 1 : 0)) * 31 + (this.scrollGesturesEnabled ? 1 : 0);
        result = (result * 31 + (this.doubleTapGesturesEnabled ? 1 : 0)) * 31 + (this.deselectMarkersOnTap ? 1 : 0);
        PointF point = this.focalPoint;
        if (point != null) {
            focalHash = point.hashCode();
        }

        result = (result * 31 + focalHash) * 31 + (this.logoEnabled ? 1 : 0);
        result = (result * 31 + (this.attributionEnabled ? 1 : 0)) * 31 + (this.compassEnabled ? 1 : 0);
        result = (result * 31 + (this.indoorLevelPickerEnabled ? 1 : 0)) * 31 + (this.mapToolbarEnabled ? 1 : 0);
        return result;
    }

    /**
     * Labels the text UiSettings and prints the logo, attribution and compass flags as logoEnable,
     * attributionEnable and compassEnable, so the output keys differ from the field names.
     */
    public String toString() {
        return new StringBuilder().append("UiSettings(compassImage=").append(this.compassImage).append(", rotateGesturesEnabled=").append(this.rotateGesturesEnabled).append(", tiltGesturesEnabled=").append(this.tiltGesturesEnabled).append(", zoomGesturesEnabled=").append(this.zoomGesturesEnabled).append(", scrollGesturesEnabled=").append(this.scrollGesturesEnabled).append(", doubleTapGesturesEnabled=").append(this.doubleTapGesturesEnabled).append(", deselectMarkersOnTap=").append(this.deselectMarkersOnTap).append(", focalPoint=").append(this.focalPoint).append(", logoEnable=").append(this.logoEnabled).append(", attributionEnable=").append(this.attributionEnabled).append(", compassEnable=").append(this.compassEnabled).append(", indoorLevelPickerEnabled=").append(this.indoorLevelPickerEnabled).append(", mapToolbarEnabled=").append(this.mapToolbarEnabled).append(")").toString();
    }
}
