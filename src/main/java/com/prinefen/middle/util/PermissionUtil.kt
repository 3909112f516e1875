/*
 * Wraps XXPermissions so each feature has a matching pair of methods. The apply method requests a
 * list of permissions and reports the outcome through the callback, and the is method checks the
 * same list. Callers check first and request only when needed, so the two lists in each pair must
 * stay in step. The remaining methods open system settings screens, check the location providers,
 * and show a dialog that sends the user to the app's details page after a refusal.
 */
package com.prinefen.middle.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.afollestad.materialdialogs.MaterialDialog
import com.hjq.permissions.OnPermissionCallback
import com.prinefen.middle.R
import com.hjq.permissions.XXPermissions

object PermissionUtil {
    /**
     * 请求相机权限
     */
    fun applyCameraPermission(context: Context, callback: OnPermissionCallback?){
        // These are the same three permissions that isCameraPermissionGranted checks; a change to
        // one list needs the same change to the other.
        val permissionList = ArrayList<String>()
        permissionList.add(Manifest.permission.CAMERA)
        permissionList.add(Manifest.permission.RECORD_AUDIO)
        permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        XXPermissions.with(context)
            .permission(permissionList)
            .request(callback)
    }

    /**
     * 请求写权限
     */
    fun applyWritePermission(context: Context, callback: OnPermissionCallback?){
        val permissionList = ArrayList<String>()
        permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        XXPermissions.with(context)
            .permission(permissionList)
            .request(callback)
    }

    /**
     * 请求媒体库权限
     */
    fun applyReadMediaPermission(context: Context, callback: OnPermissionCallback?){
        val permissionList = ArrayList<String>()
        permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        permissionList.add(Manifest.permission.READ_MEDIA_VIDEO)
        XXPermissions.with(context)
            .permission(permissionList)
            .request(callback)
    }

    /**
     * 请求发送通知权限
     */
    fun applyPostNotificationsPermissionGranted(context: Context, callback: OnPermissionCallback?){
        // Below API 33 nothing is requested and the callback is never called.
        // isPostNotificationsPermissionGranted reports true in that case.
        if (Build.VERSION.SDK_INT >= 33) {
            val permissionList = ArrayList<String>()
            permissionList.add(Manifest.permission.POST_NOTIFICATIONS)
            XXPermissions.with(context)
                .permission(permissionList)
                .request(callback)
        }
    }

    /**
     * 请求 WiFi 权限
     */
    fun applyWifiPermission(context: Context?, callback: OnPermissionCallback?){
        val permissionList = ArrayList<String>()
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        // Fine location is always requested, and NEARBY_WIFI_DEVICES is added from API 33 on. A
        // null context throws at the !! in either branch.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionList.add(Manifest.permission.NEARBY_WIFI_DEVICES)
            XXPermissions.with(context!!)
                .permission(permissionList)
                .request(callback)
        } else {
            XXPermissions.with(context!!)
                .permission(permissionList)
                .request(callback)
        }
    }

    /**
     * 检测相机权限是否开启
     */
    fun isCameraPermissionGranted(context: Context): Boolean{
        // This list matches applyCameraPermission, so a true result means that request has nothing
        // left to ask for.
        val permissionList = ArrayList<String>()
        permissionList.add(Manifest.permission.CAMERA)
        permissionList.add(Manifest.permission.RECORD_AUDIO)
        permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        return XXPermissions.isGranted(context, permissionList)
    }

    /**
     * 检测写权限是否开启
     */
    fun isWritePermissionGranted(context: Context): Boolean{
        val permissionList = listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        return XXPermissions.isGranted(context, permissionList)
    }

    /**
     * 检测媒体库权限是否开启
     */
    fun isReadMediaPermissionGranted(context: Context): Boolean {
        // Both media permissions must be granted. If video is missing, images is not checked.
        return XXPermissions.isGranted(context, listOf(Manifest.permission.READ_MEDIA_VIDEO))
                && XXPermissions.isGranted(context, listOf(Manifest.permission.READ_MEDIA_IMAGES))
    }

    /**
     * 检测发送通知权限是否开启
     */
    fun isPostNotificationsPermissionGranted(context: Context): Boolean{
        if (Build.VERSION.SDK_INT >= 33) {
            val permissionList = ArrayList<String>()
            permissionList.add(Manifest.permission.POST_NOTIFICATIONS)
            return XXPermissions.isGranted(context, permissionList)
        }
        // Below API 33, posting notifications needs no runtime grant, so it counts as granted.
        return true
    }

    /**
     * 检测 WiFi 权限是否开启
     */
    fun isWifiPermissionGranted(context: Context): Boolean{
        val permissionList = ArrayList<String>()
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (Build.VERSION.SDK_INT >= 33) {
            permissionList.add(Manifest.permission.NEARBY_WIFI_DEVICES)
        }
        return XXPermissions.isGranted(context, permissionList)
    }

    // 跳转到应用通知设置页面，让用户自己开启通知权限
    fun gotoAppNotificationSettings(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets the settings screen start from a non-Activity context. The
        // extra tells the screen which app's notification settings to open.
        val intent: Intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("android.provider.extra.APP_PACKAGE", context.packageName)//传递APP包名
        context.startActivity(intent)
    }

    /**
     * 应用权限设置界面
     */
    fun gotoApplicationDetailsSettings(context: Context) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // A package: scheme URI that carries this app's package name selects its details page.
        val uri: Uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }

    /**
     * 检测是否有定位服务
     */
    fun checkLocationServiceIsOpen(context: Context): Boolean {
        val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //GPS 定位是否开启
        val gps: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        //网络定位是否开启
        val network: Boolean = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Location counts as on when either the GPS provider or the network provider is enabled.
        return gps || network
    }

    /**
     * 跳转到系统定位服务设置页面
     */
    fun gotoLocationServiceSettings(context: Context) {
        // Unlike the two settings methods above, this intent has no FLAG_ACTIVITY_NEW_TASK, so the
        // context passed in needs to be an Activity.
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * Tells the user that the denied permissions are needed and offers the app's settings page,
     * where they can be granted.
     */
    fun showPermissionRefuseDialog(activity: Activity, denied: List<String>) {
        // The message joins two string resources, with a blank line (CRLF twice) between them.
        var message = activity.getString(R.string.permission_media_hint)
        message += "\r\n\r\n"
        message += activity.getString(R.string.permission_storage)
        MaterialDialog(activity).show {
            title(res = R.string.apply_permission)
            message(text = message)
            // The dialog cannot be cancelled, so only a button closes it. Cancel just dismisses
            // it, and confirm opens the app's details settings.
            cancelable(false)
            negativeButton(res = R.string.dialog_cancel)
            positiveButton(res = R.string.confirm) {
                gotoApplicationDetailsSettings(activity)
            }
        }
    }
}
