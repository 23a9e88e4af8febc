/*
 * Builds a visit form request entity from a domain form's public fields, and maps a status
 * entity's code and message to VisitStatus.
 */
package ir.elrara.app.data.entity;

import app.model.VisitStatus;
import app.model.VisitStatusForm;

public final class IxvoNexEntityKt {

    public static final VisitFormEntity toVisitFormEntity(VisitStatusForm form) {
        return new VisitFormEntity(form.customerCatalogUUid, form.eventType, form.statusReason);
    }

    public static final VisitStatus toVisitStatus(VisitStatusEntity entity) {
        return new VisitStatus(entity.getCode(), entity.getMessage());
    }
}
