/*
 * Listener singleton that saves the user id it receives into UserSession.cachedUserId; the
 * registration id is not stored.
 */
package ir.elrara.app.presentation;

import app.user.session.UserSession;

import app.catalog.details2.k1;

import v0.l.b.k;

public final class UserIdListener implements k1.k {
    public static final UserIdListener INSTANCE = new UserIdListener();

    @Override
    public final void a(String userId, String registrationId) {
        k.d(userId, "userId");
        k.e(userId, "<set-?>");
        UserSession.cachedUserId = userId;
    }
}
