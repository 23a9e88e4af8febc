/*
 * Runs a callback once a fragment holds all the given permissions, asking only for the missing
 * ones and asking again up to retryCount times after a denial. While it waits, each
 * PermissionRequest registers itself in a shared map under its request code.
 * onRequestPermissionsResult, fed with the platform result, finds the request there and either
 * finishes or retries it.
 */
package app.analytics

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * If ok-do work, else request mission permissions and retry work
 */
class PermissionRequester(fragment: Fragment, vararg permissions: String) {
    val request = PermissionRequest(permissions, fragment)

    class PermissionRequest(
        val permissions: Array<out String>,
        fragment: Fragment
    ) {
        var fragment: Fragment? = fragment
        var callback: (() -> Unit)? = null
        // A random key from 0 to 10000 that links the platform result back to this request in
        // pendingRequests.
        val requestCode: Int = Math.round((Math.random() * 10000)).toInt()
        var retryCount: Int = 0

        fun finish() {
            if (pendingRequests.containsKey(requestCode)) {
                pendingRequests.remove(requestCode)
            }
            // Also reached directly from requestMissing when nothing is missing, so the callback
            // can run synchronously; if no callback was set, nothing runs.
            callback?.invoke()
        }

        // Needs a fragment with a non-null context, or the !! checks throw.
        fun requestMissing(retryCount: Int) {
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(
                    fragment!!.context!!,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isEmpty()) {
                finish()
                return
            }
            this.retryCount = retryCount
            if (!pendingRequests.containsKey(requestCode))
                pendingRequests[requestCode] = this
            fragment!!.requestPermissions(missing.toTypedArray(), requestCode)
        }
    }

    companion object {
        @SuppressLint("UseSparseArrays")
        private val pendingRequests = HashMap<Int, PermissionRequest>()

        @JvmStatic
        fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        ) {

            if (!pendingRequests.containsKey(requestCode))
                return

            // An empty grantResults does not count as granted.
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

            // With retryCount 1, a denial asks again with 0; a second denial just drops the entry,
            // and the callback never runs.
            if (granted) {
                pendingRequests[requestCode]!!.finish()
            } else {
                if (pendingRequests[requestCode]!!.retryCount > 0)
                    pendingRequests[requestCode]!!.requestMissing(pendingRequests[requestCode]!!.retryCount - 1)
                else
                    if (pendingRequests.containsKey(
                            pendingRequests[requestCode]!!.requestCode
                        )
                    )
                        pendingRequests.remove(pendingRequests[requestCode]!!.requestCode)
            }
        }
    }
}
