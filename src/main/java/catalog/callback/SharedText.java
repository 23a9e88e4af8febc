/*
 * One static, mutable string shared across the whole process, initially empty.
 */
package catalog.callback;

public final class SharedText {
    public static String text = "";
}
