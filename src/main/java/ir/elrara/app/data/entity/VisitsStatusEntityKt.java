/*
 * Copies the scheduled and cancelled values from a visits status entity into a domain
 * VisitsStatus.
 */
package ir.elrara.app.data.entity;

import app.model.VisitsStatus;

public final class VisitsStatusEntityKt {

    public static final VisitsStatus toVisitsStatus(VisitsStatusEntity entity) {
        return new VisitsStatus(entity.getScheduled(), entity.getCancelled());
    }
}
