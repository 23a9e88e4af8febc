package app.api;

import app.model.Commission;
import app.model.Result;

import m0.a.p1.b;

public interface CommissionApi {
    /**
     * Takes no arguments, unlike most calls here, which pass a uuid.
     */
    b<Result<Commission>> getCommissionDetails();
}
