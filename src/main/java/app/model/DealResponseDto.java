/*
 * Pairs a nullable Integer code with a nullable message and gives both field-wise equals, hashCode
 * and toString.
 */
package app.model;

public final class DealResponseDto {
    public final Integer code;
    public final String message;

    public DealResponseDto(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DealResponseDto) {
                DealResponseDto dealResponseDto = (DealResponseDto) obj;
                // Returns false as soon as either field pair fails the v0.l.b.k.a check, and the
                // code pair is checked first.
                if (!v0.l.b.k.a(this.code, dealResponseDto.code) || !v0.l.b.k.a(this.message, dealResponseDto.message)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer code = this.code;
        int lastHash = 0;
        // For example, code 1 with a null message hashes to 1 * 31 + 0 = 31.
        int codeHash = (code != null ? code.hashCode() : 0) * 31;
        String message = this.message;
        if (message != null) {
            lastHash = message.hashCode();
        }
        return codeHash + lastHash;
    }

    @Override
    public String toString() {
        // The output is labelled "DealRequestResponse(", not with the class name.
        StringBuilder sb = q0.a.a.a.a.newBuilder("DealRequestResponse(code=");
        sb.append(this.code);
        sb.append(", message=");
        return q0.a.a.a.a.appendAndBuild(sb, this.message, ")");
    }
}
