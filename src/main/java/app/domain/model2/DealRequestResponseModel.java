/*
 * Pairs a numeric response code with a message in an immutable object whose equals, hashCode and
 * toString all use both fields; either field may be null.
 */
package app.domain.model2;

public final class DealRequestResponseModel {
    public final Integer code;
    public final String message;

    public DealRequestResponseModel(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise obj must be a DealRequestResponseModel,
        // so a null obj fails instanceof and yields false.
        if (this != obj) {
            if (obj instanceof DealRequestResponseModel) {
                DealRequestResponseModel dealRequestResponseModel = (DealRequestResponseModel) obj;
                if (v0.l.b.k.a(this.code, dealRequestResponseModel.code) && v0.l.b.k.a(this.message, dealRequestResponseModel.message)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer code = this.code;
        int i = 0;
        // The hash is code's hash times 31 plus message's hash, with null counting as 0; code 200
        // with a null message gives 200 * 31 = 6200.
        int hashCode = (code != null ? code.hashCode() : 0) * 31;
        String message = this.message;
        if (message != null) {
            i = message.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = q0.a.a.a.a.newBuilder("DealRequestResponseModel(code=");
        builder.append(this.code);
        builder.append(", message=");
        return q0.a.a.a.a.appendAndBuild(builder, this.message, ")");
    }
}
