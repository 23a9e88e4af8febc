/*
 * Maps customer catalog entities to domain Visit objects field by field, including nested geo
 * positions. The list method maps each element through toCustomerCatalog, which passes any geo
 * positions on to toGeoPositions.
 */
package ir.elrara.app.data.entity;

import app.catalog.details2.CatalogHelpers;

import app.model.Point;
import app.model.GeoPositions;
import app.model.Visit;

import java.util.ArrayList;
import java.util.List;

public final class CustomerCatalogEntityKt {

    public static final Visit toCustomerCatalog(CustomerCatalogEntity entity) {
        GeoPositionsEntity geoPositions = entity.getGeoPositions();
        // Arguments are positional, so their order must follow the Visit constructor's parameter
        // order; swapping two values of the same type would still compile. A null geo positions
        // entity stays null.
        return new Visit(
                entity.getId(),
                entity.getCatalogUuid(),
                entity.getAddressUserUuid(),
                entity.getStatus(),
                entity.getState(),
                entity.getSource(),
                entity.getEventTakingPlaceTimestamp(),
                entity.getCreatorUuid(),
                entity.getStatusReason(),
                entity.getCreateTimestamp(),
                entity.getDeleteTimestamp(),
                entity.getModifyTimestamp(),
                entity.getModifierUuid(),
                entity.getParentCustomerCatalogUuid(),
                entity.getCtaType(),
                entity.getNoAnswerCount(),
                entity.getCallLaterCount(),
                entity.getFollowupFrom(),
                entity.getRemindTimestamp(),
                entity.getCancelTimestamp(),
                entity.getFollowedUp(),
                entity.getUnitAreaExtent(),
                entity.getRoomQty(),
                entity.getDistrictName(),
                entity.getMortgageAmount(),
                entity.getMonthlyRent(),
                entity.getAddress(),
                entity.getFinalPath(),
                entity.getThumbnailImg(),
                entity.getRoomsImg(),
                entity.getSaloonsImg(),
                entity.getKitchensImg(),
                entity.getTrackingCode(),
                geoPositions != null ? toGeoPositions(geoPositions) : null,
                entity.getLifeState(),
                entity.getReservedReasonType());
    }

    /**
     * Unlike the nearby-district and error list mappers, there is no null check here: a null list
     * throws NullPointerException at the loop. Output order matches input order.
     */
    public static final List<Visit> toCustomerCatalogList(List<CustomerCatalogEntity> list) {
        ArrayList<Visit> visits = new ArrayList<>(CatalogHelpers.collectionSizeOrDefault(list, 10));
        for (CustomerCatalogEntity entity : list) {
            visits.add(toCustomerCatalog(entity));
        }
        return visits;
    }

    /**
     * Point and dummy point are converted independently, copying latitude, longitude and radius;
     * either may be null and is then null in the result, so a missing dummy point gives
     * GeoPositions(point, null).
     */
    private static final GeoPositions toGeoPositions(GeoPositionsEntity entity) {
        PointEntity point = entity.getPoint();
        Point geoPoint = point != null
                ? new Point(point.getLatitude(), point.getLongitude(), point.getRadius())
                : null;
        PointEntity dummyPoint = entity.getDummyPoint();
        Point dummyGeoPoint = dummyPoint != null
                ? new Point(dummyPoint.getLatitude(), dummyPoint.getLongitude(), dummyPoint.getRadius())
                : null;
        return new GeoPositions(geoPoint, dummyGeoPoint);
    }
}
