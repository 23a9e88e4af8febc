/*
 * Handles a result pair of a code and an Intent, ignoring both values. It clears the dialog's
 * whatsAppMissing flag, asks the package manager whether the package com.whatsapp is installed,
 * and only then starts the connection with the stored address.
 */
package app.telviro.confirm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WhatsAppInstallCheck extends Lambda<Unit> implements Function2<Integer, Intent, Unit> {
    public final TelviroConfirmDialog fragment;
    public final String address;

    public WhatsAppInstallCheck(TelviroConfirmDialog fragment, String address) {
        super(2);
        this.fragment = fragment;
        this.address = address;
    }

    @Override
    public Unit invoke(Integer p1, Intent p2) {
        ((Number) p1).intValue();
        Intent data = (Intent) p2;
        boolean whatsAppInstalled = false;
        // Cleared before the check whatever its outcome, so ResponseCodeObserver is no longer held
        // back by this flag.
        this.fragment.whatsAppMissing = false;
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNullParameter(requireContext, "context");
        try {
            // getPackageInfo throws NameNotFoundException for an absent package; the catch turns
            // that into not installed, and no connection is started.
            if (requireContext.getPackageManager().getPackageInfo("com.whatsapp", 1) != null) {
                whatsAppInstalled = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            whatsAppInstalled = false;
        }
        if (whatsAppInstalled) {
            this.fragment.startConnection(this.address);
        }
        return Unit.INSTANCE;
    }
}
