/*
 * Delivers a received OTP code to the fragment behind an OtpListener and marks the submission as
 * automatic.
 */
package app.login.verify.view;

import app.analytics.events.OtpReceivedEvent;

public final class OtpResultRunnable implements Runnable {
    public final OtpListener owner;
    public final OtpReceivedEvent result;

    @Override
    public final void run() {
        VerifyOtpFragment fragment = this.owner.this$0;
        // The flag is set before the call so that it is in place when submitActivationCode runs.
        fragment.autoSubmit = true;
        VerifyOtpFragment.submitActivationCode(fragment, this.result.code);
    }

    public OtpResultRunnable(OtpListener owner, OtpReceivedEvent result) {
        this.owner = owner;
        this.result = result;
    }
}
