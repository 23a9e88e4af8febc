/*
 * Base bottom-sheet dialog fragment with the same back-key routing and guarded show as BaseDialog,
 * but with opt-in analytics. getScreenName returns null by default, and tag is set in
 * onViewCreated only when a subclass supplies a name. onResume enters and onDismiss exits that
 * tag. Without a name, neither call reports anything.
 */
package app.core.ui.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.analytics.Analytics;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.sentry.Sentry;

import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import q0.c.b.l.e.k.u;

public class BaseDialogFragment extends BottomSheetDialogFragment {
    public String tag;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Builds a BottomSheetDialog directly with this fragment's context and theme, without
        // calling the superclass factory.
        Dialog dialog = new BottomSheetDialog(getContext(), getTheme());
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                Intrinsics.checkNotNullExpressionValue(keyEvent, "keyEvent");
                // Only a back-key release (ACTION_UP, KEYCODE_BACK) reaches handleBackKey.
                // Everything else returns false.
                if (keyEvent.getAction() != 1 || i != 4) {
                    return false;
                }
                return BaseDialogFragment.this.handleBackKey();
            }
        });
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    /**
     * Override to return a name, which enables enter and exit tracking; null leaves tracking off.
     */
    public String getScreenName() {
        return null;
    }

    public boolean handleBackKey() {
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        String str = this.tag;
        if (str != null) {
            Analytics.INSTANCE.exitScreen(str);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String str = this.tag;
        // Enters the name captured at view creation on every resume. Changes to getScreenName
        // after that are not picked up.
        if (str != null) {
            Analytics.INSTANCE.enterScreen(str);
            this.tag = str;
        }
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

    /**
     * Hook run right after the view is destroyed; empty by default.
     */
    public void onViewDestroyed() {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        String resourceTagFromDestination = getScreenName();
        if (resourceTagFromDestination != null) {
            this.tag = resourceTagFromDestination;
        }
    }
}
