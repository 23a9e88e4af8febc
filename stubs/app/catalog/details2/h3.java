// Stand-in for OneSignal's email UserStateSynchronizer under the name the app's code uses.
package app.catalog.details2;

public final class h3 extends l3 {
}
