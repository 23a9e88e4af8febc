/*
 * Success listener for the instance-id task: it takes the token from the result and stores it in
 * UserSession.cachedMobileNumber.
 */
package ir.elrara.app.presentation;

import com.google.android.gms.tasks.OnSuccessListener;

import app.user.session.UserSession;

import v0.l.b.k;

public final class PushTokenListener<TResult> implements OnSuccessListener {
    public static final PushTokenListener INSTANCE = new PushTokenListener();

    @Override
    public void onSuccess(Object obj) {
        // The raw object is cast, so a result of any other type throws ClassCastException.
        com.google.firebase.iid.InstanceIdResult it = (com.google.firebase.iid.InstanceIdResult) obj;
        k.d(it, "it");
        String push = it.getToken();
        k.d(push, "it.token");
        k.e(push, "<set-?>");
        UserSession.cachedMobileNumber = push;
    }
}
