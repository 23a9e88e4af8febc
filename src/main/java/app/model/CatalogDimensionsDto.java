/*
 * Immutable value of a conversion ratio and two minimum amounts, all nullable, compared and hashed
 * field by field in declaration order.
 */
package app.model;

import app.util.strings.ResourceHelper;
import v0.l.b.k;

public final class CatalogDimensionsDto {
    public final Double conversionRatio;
    /**
     * A null minimum and a minimum of 0 both add 0 to the hash, so the hash alone cannot tell them
     * apart.
     */
    public final Long minimumConvertibleRent;
    public final Long minimumConvertibleMortgage;

    public CatalogDimensionsDto(Double conversionRatio, Long minimumConvertibleRent, Long minimumConvertibleMortgage) {
        this.conversionRatio = conversionRatio;
        this.minimumConvertibleRent = minimumConvertibleRent;
        this.minimumConvertibleMortgage = minimumConvertibleMortgage;
    }

    
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CatalogDimensionsDto) {
                CatalogDimensionsDto catalogDimensionsDto = (CatalogDimensionsDto)obj;

                if (k.a(this.conversionRatio, catalogDimensionsDto.conversionRatio) && k.a(this.minimumConvertibleRent, catalogDimensionsDto.minimumConvertibleRent) && k.a(this.minimumConvertibleMortgage, catalogDimensionsDto.minimumConvertibleMortgage)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    
    @Override
    public int hashCode() {
        Double d = this.conversionRatio;
        // Double.hashCode folds the value's 64-bit pattern into an int, so 0.0 and -0.0 hash
        // differently even though they print alike.
        int hashCode = (d != null ? d.hashCode() : 0) * 31;
        Long l = this.minimumConvertibleRent;
        // The running hash is multiplied by 31 before each next field is added. With ratio null,
        // rent=5 and mortgage=7, the result is (0*31+5)*31+7 = 162.
        int hashCode2 = (hashCode + (l != null ? l.hashCode() : 0)) * 31;
        Long l2 = this.minimumConvertibleMortgage;
        return hashCode2 + (l2 != null ? l2.hashCode() : 0);
    }

    
    @Override
    public String toString() {
        // Printed under the label ExchangeableRentAmounts, not the class name.
        StringBuilder sb = ResourceHelper.startBuilder("ExchangeableRentAmounts(conversionRatio=");
        sb.append(this.conversionRatio);
        sb.append(", minimumConvertibleRent=");
        sb.append(this.minimumConvertibleRent);
        sb.append(", minimumConvertibleMortgage=");
        sb.append(this.minimumConvertibleMortgage);
        sb.append(")");
        return sb.toString();
    }
}
