/*
 * Lists the workflow states of a customer catalog entry, each paired with a lowercase string that
 * getValue returns, with NONE mapped to "-".
 */
package app.domain.model2;

public enum CustomerCatalogState {
        NEW("new"),
        PENDING("pending"),
        PENDING_LANDLORD("pending_landlord"),
        PENDING_TENANT("pending_tenant"),
        PENDING_DECISION("pending_decision"),
        CANCELED("canceled"),
        UNSUCCESS("unsuccess"),
        SUCCESS("success"),
        DONE("done"),
        CHANGE_VISIT_TIME_BY_TENANT("change_visit_time_by_tenant"),
        PROFILE_FILLED_OUT("profile_filled_out"),
        NONE("-");

        private final String value;

        CustomerCatalogState(String value) {
            this.value = value;
        }

        /**
         * Returns the paired string, for example "pending_landlord" for PENDING_LANDLORD, not the
         * constant name.
         */
        public final String getValue(){
            return value;
        }
    }
