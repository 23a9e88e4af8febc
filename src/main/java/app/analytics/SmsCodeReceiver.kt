/*
 * Handles SMS Retriever broadcasts. On a successful retrieval it posts the first four-digit run in
 * the message as an OtpReceivedEvent. After that, for every retrieved-action broadcast, it posts
 * SmsRetrievedEvent.
 */
package app.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics.events.EventBus
import app.analytics.events.OtpReceivedEvent
import app.analytics.events.SmsRetrievedEvent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SmsCodeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras;
            if (extras != null) {
                val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status;
                if (status.statusCode == CommonStatusCodes.SUCCESS) {
                    val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    // Any four consecutive digits match, so "code 123456" yields 1234.
                    val OTP_REGEX = "\\d{4}"
                    val matcher = Pattern.compile(OTP_REGEX).matcher(message);

                    // group(0) is non-null after a successful find, so at most one code is posted.
                    while (matcher.find()) {
                        val verificationCode = matcher.group(0)
                        if (verificationCode != null) {
                            EventBus.post(OtpReceivedEvent(verificationCode))
                            break
                        }
                    }
                }
            }
            // Posted even when the extras are absent or the status is not success, such as a
            // timeout.
            EventBus.post(SmsRetrievedEvent(SmsRetriever.SMS_RETRIEVED_ACTION))
        }
    }
}
