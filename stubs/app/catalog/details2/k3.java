// Stand-in for OneSignal's push UserStateSynchronizer under the name the app's code uses.
package app.catalog.details2;

public final class k3 extends l3 {
    /** Whether the last tags request reached the server. */
    public static boolean j;

    /** The player id. */
    public String k() {
        return k1.userId;
    }
}
