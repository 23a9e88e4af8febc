/*
 * Immutable value carrying three nullable numbers: an Integer conversionRatio and two Long
 * minimums. They are compared, hashed and printed field by field in declaration order. The
 * constructor neither checks nor converts them, so any of them may be null, and each method treats
 * null as an ordinary value.
 */
package app.domain.model2;

import app.util.strings.ResourceHelper;

public final class ExchangeableRentAmountsModel {
    public final Integer conversionRatio;
    public final Long minimumConvertibleRent;
    public final Long minimumConvertibleMortgage;

    public ExchangeableRentAmountsModel(Integer conversionRatio, Long minimumConvertibleRent, Long minimumConvertibleMortgage) {
        this.conversionRatio = conversionRatio;
        this.minimumConvertibleRent = minimumConvertibleRent;
        this.minimumConvertibleMortgage = minimumConvertibleMortgage;
    }

    /**
     * Returns true at once for the same instance. Otherwise o must be an
     * ExchangeableRentAmountsModel whose three fields each pass the k.a check; the checks run left
     * to right and stop at the first failure.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ExchangeableRentAmountsModel) {
                ExchangeableRentAmountsModel other = (ExchangeableRentAmountsModel) o;
                if (v0.l.b.k.a(conversionRatio, other.conversionRatio) && v0.l.b.k.a(minimumConvertibleRent, other.minimumConvertibleRent) && v0.l.b.k.a(minimumConvertibleMortgage, other.minimumConvertibleMortgage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31, counting null as 0. For conversionRatio 2, rent 5 and
     * mortgage null the result is (2 * 31 + 5) * 31 + 0 = 2077. Int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        Integer conversionRatio = this.conversionRatio;
        int hash = (conversionRatio != null ? conversionRatio.hashCode() : 0) * 31;
        Long minimumConvertibleRent = this.minimumConvertibleRent;
        int hash1 = (hash + (minimumConvertibleRent != null ? minimumConvertibleRent.hashCode() : 0)) * 31;
        Long minimumConvertibleMortgage = this.minimumConvertibleMortgage;
        return hash1 + (minimumConvertibleMortgage != null ? minimumConvertibleMortgage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return ResourceHelper.newBuilder("ExchangeableRentAmountsModel(conversionRatio=").append(conversionRatio).append(", minimumConvertibleRent=").append(minimumConvertibleRent).append(", minimumConvertibleMortgage=").append(minimumConvertibleMortgage).append(")").toString();
    }
}
