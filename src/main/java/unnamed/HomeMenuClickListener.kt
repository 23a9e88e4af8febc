/*
 * Runs one action of the more menu per kind, casting fragment to MoreFragment each time. Kinds 0
 * and 1 open the login wizard, 2 dials support, 3 triggers the rating callback and 4 opens the
 * commission meter sheet. Kinds 1 to 4 send an analytics event before acting. Dialogs are guarded
 * by the fragment's dialogFlags map, keyed by dialog tag, so a dialog already flagged as shown is
 * not opened again.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import app.analytics.Analytics
import app.analytics.Analytics.EventName
import app.analytics.Analytics.EventParam
import app.analytics.Analytics.ScreenName
import app.analytics.FormatUtils
import app.commission.ui.CommissionMeterFragment
import app.more.MoreFragment
import app.user.session.UserSession
import ir.elrara.app.R
import ir.elrara.app.presentation.ui.login.wizard.hilt.LoginWizardDialog
import java.util.Locale

/** Handles the entries of the "more" menu; [kind] selects the entry. */
class HomeMenuClickListener(
    @JvmField val kind: Int,
    @JvmField val fragment: Any?
) : View.OnClickListener
{

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val moreFragment = fragment as MoreFragment
                val tag = LoginWizardDialog.TAG
                // A missing entry counts as not shown. The flag is set to true before show and is
                // not cleared in this listener, so further clicks are ignored while it stays true.
                val isShown = moreFragment.dialogFlags[tag]
                if (isShown == null || !isShown) {
                    moreFragment.dialogFlags[tag] = true
                    // Kind 0 passes false to newInstance where kind 1 passes true; otherwise both
                    // kinds share the same guard and show path.
                    val dialog = LoginWizardDialog.FACTORY.newInstance(false, null)
                    val childFragmentManager = moreFragment.getChildFragmentManager()
                    dialog.show(childFragmentManager, null)
                }
            }
            1 -> {
                val params = arrayOf(
                    EventParam.IS_LOGIN to UserSession.isLoggedIn().toString()
                )
                Analytics.sendEvent(
                    ScreenName.MORE,
                    EventName.SHOW_PROFILE_DETAILS,
                    mapOf(*params)
                )
                val moreFragment = fragment as MoreFragment
                val tag = LoginWizardDialog.TAG
                val isShown = moreFragment.dialogFlags[tag]
                if (isShown == null || !isShown) {
                    moreFragment.dialogFlags[tag] = true
                    val dialog = LoginWizardDialog.FACTORY.newInstance(true, null)
                    val childFragmentManager = moreFragment.getChildFragmentManager()
                    dialog.show(childFragmentManager, null)
                }
            }
            2 -> {
                Analytics.sendEvent(ScreenName.MORE, EventName.CALL_SUPPORT)
                val moreFragment = fragment as MoreFragment
                // The support number comes from a string resource prefixed with tel:, so
                // ACTION_DIAL opens a dialer with the number filled in rather than placing the
                // call.
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + moreFragment.getString(R.string.support_phone_number)))
                callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Prefer one of the known system dialers when it is installed
                moreFragment.contextWrapper?.run {
                    // Walks the dialer package names in order and pins the intent to the first one
                    // matching the three listed names, compared in lower case. With no match, or a
                    // null contextWrapper, the intent stays open to any dialer.
                    val installedPackages = FormatUtils.getDialerPackageNames(this).iterator()
                    while (true) {
                        if (!installedPackages.hasNext()) break
                        val packageName = installedPackages.next()
                        val lowerCase = packageName.lowercase(Locale.ENGLISH)
                        if (lowerCase == "com.android.phone" || lowerCase == "com.android.server.telecom"
                            || lowerCase == "com.samsung.android.contacts"
                        ) {
                            callIntent.setPackage(lowerCase)
                            break
                        }
                    }
                }
                // If the pinned package cannot handle the intent, the package is cleared and the
                // start is retried once so the system picks a dialer; a second
                // ActivityNotFoundException propagates.
                try {
                    moreFragment.startActivity(callIntent)
                } catch (e: ActivityNotFoundException) {
                    callIntent.setPackage(null as String?)
                    moreFragment.startActivity(callIntent)
                }
            }
            // The rating form is confirmed through ratingCallback, which is skipped when null, so
            // only the analytics event is certain to happen.
            3 -> {
                val params = arrayOf(
                    EventParam.REF to "more menu"
                )
                Analytics.sendEvent(
                    ScreenName.MORE,
                    EventName.OPEN_RATING,
                    mapOf(*params)
                )
                (fragment as MoreFragment).ratingCallback?.onFormConfirmed()
            }
            4 -> {
                Analytics.sendEvent(
                    ScreenName.MORE,
                    EventName.SHOW_COMMISSION_METER
                )
                val moreFragment = fragment as MoreFragment
                val tag = CommissionMeterFragment.TAG
                val isShown = moreFragment.dialogFlags[tag]
                if (isShown == null || !isShown) {
                    moreFragment.dialogFlags[tag] = true
                    val dialog = CommissionMeterFragment()
                    // The sheet gets STYLE_NORMAL with the CustomBottomSheetDialog theme, set
                    // before show so the style applies when the dialog is created.
                    dialog.setStyle(
                        DialogFragment.STYLE_NORMAL,
                        R.style.CustomBottomSheetDialog
                    )
                    val childFragmentManager = moreFragment.getChildFragmentManager()
                    dialog.show(childFragmentManager, null)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
