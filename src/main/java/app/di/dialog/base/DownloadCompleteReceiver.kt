/*
 * Reacts to download-finished broadcasts for one download, whose id is read from a shared mutable
 * holder when each broadcast arrives, so the owner can fill it in after building the receiver. If
 * the matching download succeeded and its file exists, it builds an install intent and starts it
 * from the update dialog, then unregisters itself from the dialog's activity. For every matching
 * broadcast, whatever the status, it then tries to disable the dialog's update button.
 */
package app.di.dialog.base

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import ir.elrara.app.R
import ir.elrara.app.presentation.App
import ir.elrara.app.presentation.common.view.HichButton
import java.io.File
import kotlin.jvm.internal.Ref

class DownloadCompleteReceiver(
    private val dialog: UpdateDialogFragment,
    private val downloadIdHolder: Ref.ObjectRef<Long?>,
    private val downloadManager: DownloadManager
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without the id extra yields -1, which never equals a stored id, so it is
        // ignored along with broadcasts for other downloads or when the holder is still null.
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        if (downloadIdHolder.element == downloadId) {
            // The query filtered by this id returns that download's row, from which the status and
            // local file path are read; the cursor is closed before any install work starts.
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadManager.query(query)
            cursor.moveToFirst()
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            val savedFilePath =
                cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME))
            cursor.close()

            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                dialog.apply {
                    try {
                        val file = File(savedFilePath)
                        if (file.exists()) {
                            val promptInstall: Intent
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                val fileProviderURI: Uri = FileProvider.getUriForFile(
                                    requireActivity(),
                                    App.getAppContext().packageName.toString() + ".provider",
                                    file
                                )
                                promptInstall =
                                    Intent(Intent.ACTION_INSTALL_PACKAGE)
                                        .setData(fileProviderURI)
                                        .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            } else {
                                // Below N, a plain file URI with the APK MIME type is opened
                                // through ACTION_VIEW, started in a new task.
                                val downloadedFileURI = Uri.fromFile(file)
                                promptInstall =
                                    Intent(Intent.ACTION_VIEW).setDataAndType(
                                        downloadedFileURI,
                                        "application/vnd.android.package-archive"
                                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            startActivity(promptInstall)
                        }
                    } catch (e: Exception) {
                    }
                }
                // Uses the dialog's current activity, so nothing is unregistered when the dialog
                // is detached and activity is null.
                dialog.activity?.unregisterReceiver(this)
            }

            // The fragment's view may already be gone when the download finishes
            try {
                // Runs for success and failure alike, so the button ends up disabled after any
                // finished download with this id.
                dialog.view!!.let {
                    (it.findViewById<HichButton>(R.id.updateAppBtn)).isEnabled = false
                }
            } catch (e: NullPointerException) {
            }

        }
    }
}
