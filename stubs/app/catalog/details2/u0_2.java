// Stand-in for OneSignal's OSNotificationOpenResult under the name the app's code uses:
// a = the notification, a.a = its payload, a.a.f = the payload's launch URL.
package app.catalog.details2;

public final class u0_2 {
    public final Notification a;

    public u0_2(String launchUrl) {
        this.a = new Notification(new Payload(launchUrl));
    }

    public static final class Notification {
        public final Payload a;

        public Notification(Payload payload) {
            this.a = payload;
        }
    }

    public static final class Payload {
        public final String f;

        public Payload(String launchUrl) {
            this.f = launchUrl;
        }
    }
}
