/*
 * Turns a Throwable into a user-facing message read from the string resources of the Context
 * passed in at construction. parse only delegates to getErrorMessage. An IOException or
 * NoNetworkException gives the internet-not-connected text, and every other throwable gives the
 * server-unreachable text.
 */
package app.core.common;

import ir.elrara.app.R;
import android.content.Context;

import ir.elrara.app.domain.model.NoNetworkException;
import ir.elrara.app.domain.model.ServerUnreachableException;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageProvider {
    public final Context context;

    public ErrorMessageProvider(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
    }

    public final String parse(Throwable th) {
        return getErrorMessage(th);
    }

    public final String getErrorMessage(Throwable th) {
        String str;
        String str2;
        Intrinsics.checkNotNullParameter(th, "throwable");
        if ((th instanceof IOException) || (th instanceof NoNetworkException)) {
            str = this.context.getResources().getString(R.string.internet_not_connected);
            str2 = "context.resources.getStr…g.internet_not_connected)";
        } else {
            boolean isServerUnreachable = th instanceof ServerUnreachableException;
            str = this.context.getResources().getString(R.string.error_server_unreachable);
            str2 = "context.resources.getStr…error_server_unreachable)";
        }
        // Throws if getString returned null, using the second string as the failure label.
        Intrinsics.checkNotNullExpressionValue(str, str2);
        return str;
    }
}
