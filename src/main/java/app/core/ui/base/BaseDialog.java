/*
 * Base dialog fragment that reports screen entry and exit to Analytics, closes itself when a
 * DismissEvent is posted on the EventBus, and sends back-key releases to a subclass hook.
 * onViewCreated subscribes the dismiss handler under the view lifecycle owner. onResume and
 * onDismiss bracket the subclass's screen name. show records an IllegalStateException instead of
 * rethrowing it.
 */
package app.core.ui.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.Analytics;
import app.analytics.events.DismissEvent;
import app.analytics.events.EventBus;

import io.sentry.Sentry;

import java.util.Date;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q0.c.b.l.e.k.u;

public abstract class BaseDialog extends DialogFragment {
    /**
     * Screen name entered at the last onResume; null until the first resume.
     */
    public String tag;

    public abstract String getScreenName();

    /**
     * Return true to consume the back-key release so the dialog's default back handling does not
     * run.
     */
    public boolean handleBackKey() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        EventBus eventBus = EventBus.INSTANCE;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        final class DismissListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((DismissEvent) obj, "it");
                BaseDialog.this.dismiss();
                return Unit.INSTANCE;
            }

            DismissListener() {
                super(1);
            }
        }
        DismissListener dismissListener = new DismissListener();
        String name = DismissEvent.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "T::class.java.name");
        // Subscribes under the DismissEvent class name, so any such event posted on the bus
        // dismisses this dialog.
        eventBus.observe(viewLifecycleOwner, name, dismissListener);
    }

    public void onDestroyViewCleanup() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDestroyViewCleanup();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Exit is reported with the current screen name, not with the stored tag.
        Analytics.INSTANCE.exitScreen(getScreenName());
    }

    @Override
    public void onResume() {
        super.onResume();
        String str = this.tag;
        // If the name changed since the last resume, the old one is exited first to keep enter and
        // exit paired. For example, tag "A" with current name "B" reports exit A, then enter B.
        if (str != null && !Intrinsics.areEqual(str, getScreenName())) {
            Analytics.INSTANCE.exitScreen(str);
        }
        Analytics.INSTANCE.enterScreen(getScreenName());
        this.tag = getScreenName();
    }

    @Override
    public void show(FragmentManager manager, String str) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        try {
            super.show(manager, str);
        } catch (IllegalStateException e) {
            Intrinsics.checkNotNullParameter(e, "throwable");
            q0.c.b.c firebaseApp = q0.c.b.c.b();
            firebaseApp.a();
            q0.c.b.l.d crashlytics = firebaseApp.g.a(q0.c.b.l.d.class);
            Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
            u controller = crashlytics.a.g;
            Thread currentThread = Thread.currentThread();
            Objects.requireNonNull(controller);
            Date date = new Date();
            q0.c.b.l.e.k.h_2 backgroundWorker = controller.m;
            q0.c.b.l.e.k.n writeTask = new q0.c.b.l.e.k.n(controller, date, e, currentThread);
            backgroundWorker.b(new q0.c.b.l.e.k.i(backgroundWorker, writeTask));
            Sentry.captureException(e);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        onCreateDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                Intrinsics.checkNotNullExpressionValue(keyEvent, "keyEvent");
                // Action 1 is ACTION_UP and key 4 is KEYCODE_BACK, so only a back-key release
                // reaches handleBackKey. Presses and other keys get default handling.
                if (keyEvent.getAction() != 1 || i != 4) {
                    return false;
                }
                return BaseDialog.this.handleBackKey();
            }
        });
        return onCreateDialog;
    }
}
