/*
 * Handles taps on the update dialog's buttons, with the constructor's mode choosing the branch and
 * owner cast to the UpdateDialogFragment whose view model supplies every value. Mode 0 logs a
 * cancel event and dismisses the dialog. Mode 1 logs a select event, then either sends the user to
 * a store app or web page, or, when a direct download URL is configured, enqueues an APK download.
 * For the download, a DownloadCompleteReceiver is registered on the activity and takes over once
 * the download finishes.
 */
package unnamed

import android.app.DownloadManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import app.analytics.Analytics
import app.analytics.Analytics.EventName
import app.analytics.Analytics.EventParam as ParamKey
import app.analytics.Analytics.ScreenName
import app.analytics.ChooserResultReceiver
import app.analytics.FormatUtils
import app.di.dialog.base.DownloadCompleteReceiver
import app.di.dialog.base.UpdateDialogFragment
import ir.elrara.app.R
import ir.elrara.app.presentation.common.view.HichButton
import java.net.URI
import kotlin.jvm.internal.Ref

// mode 0 handles the cancel button, mode 1 the update button of the update dialog
class UpdateClickListener(@JvmField val mode: Int, @JvmField val owner: Any) : View.OnClickListener {
  /**
   * Both branches pick the analytics screen the same way: OPTIONAL_UPDATE when hasUpdate is true,
   * FORCE_UPDATE otherwise.
   */
  override fun onClick(v: View) {
    when (mode) {
      0 -> {
        val fragment = owner as UpdateDialogFragment
        Analytics.sendEvent(
          if (fragment.viewModel.hasUpdate) ScreenName.OPTIONAL_UPDATE else ScreenName.FORCE_UPDATE,
          EventName.CANCEL_UPDATE,
          mapOf(ParamKey.REF to "Cancel Button")
        )
        fragment.dismiss()
      }
      1 -> {
        val fragment = owner as UpdateDialogFragment
        Analytics.sendEvent(
          if (fragment.viewModel.hasUpdate) ScreenName.OPTIONAL_UPDATE else ScreenName.FORCE_UPDATE,
          EventName.SELECT_UPDATE
        )
        // A null or blank direct URL sends the user to a store; any other value starts the
        // download branch.
        val address = fragment.viewModel.loadConfigModel()?.androidDirectDownloadUrl
        if (address.isNullOrBlank()) {
          val intents = arrayListOf<Intent>()
          val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${fragment.activity?.packageName}"))
          val resInfo = fragment.activity?.packageManager?.queryIntentActivities(storeIntent, 0)
          if (resInfo != null) {
            for (info in resInfo) {
              val packageName = info.activityInfo.packageName
              // Only the two listed store packages are kept, and each one only when its own view
              // model text is present.
              if (listOf("com.android.vending", "com.farsitel.bazaar").contains(packageName)) {
                when (packageName) {
                  "com.android.vending" -> {
                    if (!fragment.viewModel.updateMessage.isNullOrBlank()) {
                      // Takes the text after the first "id=". For example,
                      // "…details?id=com.example" gives com.example. getOrNull returns null when
                      // there is no "id=".
                      val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${fragment.viewModel.updateMessage?.split("id=")?.getOrNull(1)}"))
                      intent.component = ComponentName(packageName, info.activityInfo.name)
                      intent.setPackage(packageName)
                      intents.add(intent)
                    }
                  }
                  "com.farsitel.bazaar" -> {
                    if (!fragment.viewModel.updateTitle.isNullOrBlank()) {
                      val intent = Intent(Intent.ACTION_VIEW)
                      // Takes the third slash-separated path segment. For example, the path
                      // /app/com.example splits into "", "app" and "com.example", so index 2 is
                      // com.example.
                      intent.data = Uri.parse("bazaar://details?id=${URI(fragment.viewModel.updateTitle).path.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()[2]}")
                      intent.setPackage(packageName)
                      intents.add(intent)
                    }
                  }
                }
              }
            }
          }
          if (intents.isNotEmpty()) {
            val chooseIntent: Intent
            if (Build.VERSION.SDK_INT >= 22) {
              val intent = Intent(ChooserResultReceiver::class.qualifiedName)
              intent.putExtra("analytics_category", (if (fragment.viewModel.hasUpdate) ScreenName.OPTIONAL_UPDATE else ScreenName.FORCE_UPDATE).name)
              // The first collected intent is removed to become the chooser's target. On API 22
              // and up, the broadcast PendingIntent reports the chosen app along with the screen
              // name.
              chooseIntent = Intent.createChooser(
                intents.removeAt(0),
                "Choose An Application",
                PendingIntent.getBroadcast(fragment.requireContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT).intentSender
              )
            } else {
              chooseIntent = Intent.createChooser(intents.removeAt(0), "Choose An Application")
            }
            // The remaining intents become extra choices. Because the target was removed first, it
            // does not appear twice.
            chooseIntent.putExtra(android.content.Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())
            fragment.startActivity(chooseIntent)
          } else if (!fragment.viewModel.updateTitle.isNullOrBlank()) {
            try {
              // The store link is opened only when the URL's host matches. Any parse or launch
              // exception shows an error toast.
              if (URI(fragment.viewModel.updateTitle).host == "cafebazaar.ir") {
                storeIntent.data = Uri.parse(fragment.viewModel.updateTitle)
                fragment.startActivity(storeIntent)
              }
            } catch (ex: Exception) {
              FormatUtils.showToast("خطایی رخ داده است")
            }
          } else if (!fragment.viewModel.updateMessage.isNullOrBlank()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://init.google.com/store/apps/details?id=${fragment.viewModel.updateMessage?.split("id=")?.getOrNull(1)}"))
            fragment.startActivity(intent)
          } else FormatUtils.showToast("خطایی رخ داده است")
        } else {
          val url = fragment.viewModel.loadConfigModel()?.androidDirectDownloadUrl
          try {
            // The button is disabled before enqueueing so repeated taps don't start duplicate
            // downloads. The catch block re-enables it.
            fragment.requireView().findViewById<HichButton>(R.id.updateAppBtn).isEnabled = false
            val request = DownloadManager.Request(Uri.parse(url)).apply {
              setDescription(fragment.getString(R.string.update_download_desc))
              setTitle(fragment.getString(R.string.update_download_title))
            }
            // The APK is saved under the app's external Downloads directory and named after the
            // app_name string.
            request.setDestinationInExternalFilesDir(fragment.activity as Context, Environment.DIRECTORY_DOWNLOADS,
              fragment.getString(ir.elrara.app.data.R.string.app_name) + ".apk"
            )
            val dm =
              fragment.activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The enqueued id is kept in a shared reference so the receiver can match its
            // completion broadcast against this download.
            val downloadId = Ref.ObjectRef<Long?>()
            downloadId.element = dm.enqueue(request)
            val receiver = DownloadCompleteReceiver(fragment, downloadId, dm)
            fragment.activity?.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
          } catch (ex: Exception) {
            fragment.view?.findViewById<HichButton>(R.id.updateAppBtn)?.isEnabled = true
            FormatUtils.showToast("خطایی رخ داده است")
          }
        }
      }
      else -> throw NullPointerException()
    }
  }
}
