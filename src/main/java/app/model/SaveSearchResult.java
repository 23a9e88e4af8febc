/*
 * Wraps a code, a message and an untyped data payload in one value object with field-wise equals,
 * hashCode and toString. Because the payload is typed as Object, its comparison and hashing depend
 * on whatever type it holds at runtime.
 */
package app.model;

public final class SaveSearchResult {
    public final Integer code;
    public final String message;
    /**
     * This can hold any object or null, and its own hashCode and equality become part of this
     * object's.
     */
    public final Object data;

    public SaveSearchResult(Integer code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SaveSearchResult) {
                SaveSearchResult saveSearchResult = (SaveSearchResult) obj;
                if (!v0.l.b.k.a(this.code, saveSearchResult.code) || !v0.l.b.k.a(this.message, saveSearchResult.message) || !v0.l.b.k.a(this.data, saveSearchResult.data)) {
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
        // For example, code 2 with a null message and null data gives (2 * 31 + 0) * 31 + 0 =
        // 1922.
        int codeHash = (code != null ? code.hashCode() : 0) * 31;
        String message = this.message;
        int messageHash = (codeHash + (message != null ? message.hashCode() : 0)) * 31;
        Object data = this.data;
        if (data != null) {
            lastHash = data.hashCode();
        }
        return messageHash + lastHash;
    }

    @Override
    public String toString() {
        // The output is labelled "Response(", not with the class name.
        StringBuilder sb = q0.a.a.a.a.newBuilder("Response(code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
