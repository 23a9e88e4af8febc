/*
 * Handles a tap on the current-location control by making sure location permissions are held, then
 * that device location is switched on, and only then running the supplied onPermissionGranted
 * action. If permissions are missing, it asks for them and attaches the check-and-continue step to
 * the request as its callback. If location is off, it starts a Play services location-settings
 * check, registers LocationSettingsListener on its result, and stores grant and deny listeners in
 * the shared GlobalState.
 */
package app.catalog.adapter

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import app.analytics.GlobalState
import app.analytics.LocationSettingsListener
import app.analytics.PermissionRequester
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

class LocationPermissionClickListener(
    private val fragment: ExploreFragment,
    private val onPermissionGranted: () -> Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        val permissionRequester = PermissionRequester(
            fragment,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Runs once permissions are held. It reads whether location is on from LocationManager on
        // Android 9 (API 28) and later, and from the secure setting on older versions.
        val callback: () -> Unit = {
            val context = fragment.requireContext()
            val gps = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val locationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                locationManager.isLocationEnabled
            } else {
                // Older devices report the location mode through secure settings
                try {
                    Settings.Secure.getInt(context.contentResolver, "location_mode") != 0
                } catch (e: Settings.SettingNotFoundException) {
                    // A missing setting counts as location off, which leads to the settings
                    // request below.
                    false
                }
            }
            if (gps) {
                onPermissionGranted.invoke()
            } else {
                val activity = fragment.requireActivity()
                val onRequestGrantedListener: () -> Unit = { onPermissionGranted.invoke() }
                // Denial runs nothing, so the tap ends there.
                val onRequestDeniedListener: () -> Unit = { }
                // Ask the user to turn on location, unless such a request is already in progress
                if (!GlobalState.enabled) {
                    // The flag is set before the request starts, so another tap while it is still
                    // true skips this whole block.
                    GlobalState.enabled = true
                    GlobalState.onGranted = onRequestGrantedListener
                    GlobalState.onDenied = onRequestDeniedListener
                    // The request describes high-accuracy updates every 10 ms and every 10 m. Here
                    // it is only passed to checkLocationSettings to ask whether the current
                    // settings satisfy it.
                    val request = LocationRequest()
                    request.setInterval(10L)
                    request.setSmallestDisplacement(10.0f)
                    request.setFastestInterval(10L)
                    request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    val builder = LocationSettingsRequest.Builder()
                    builder.addLocationRequest(request)
                    val task = LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build())
                    task.addOnCompleteListener(LocationSettingsListener<Any>(activity))
                }
            }
        }
        val handler = permissionRequester.request
        // Both fine and coarse location must already be granted; if either is missing,
        // requestMissing is called instead.
        val allGranted = handler.permissions.all { permission ->
            val context = handler.fragment!!.context!!
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
        if (allGranted) {
            callback.invoke()
        } else {
            handler.requestMissing(0)
        }
        // Assigned in both branches; when all permissions were granted, the callback has already
        // run once above.
        handler.callback = callback
    }
}
