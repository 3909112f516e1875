/*
 * Turns the outcome of a permission request into grant and denial callbacks. Mode 0 only reposts a
 * mode 1 copy of itself 300 ms later on w_2.a. Any nonzero mode does the work: it re-checks each
 * requested permission against the activity and splits them, in request order, into granted and
 * denied lists. It then decides whether any denial counts as permanent and calls onGranted and
 * onDenied on the request's callback. The request supplies the activity, the callback, the
 * permission list and a field that must be non-null for anything to happen.
 */
package c7;

import android.app.Activity;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;

import v2.i_2;

public final class PermissionResultDispatcher implements Runnable
{
    /**
     * 0 schedules the delayed check; any other value runs the check immediately.
     */
    public final int mode;
    public final i_2 request;
    
    public PermissionResultDispatcher(final i_2 request, final int mode) {
        this.mode = mode;
        this.request = request;
    }
    
    @Override
    public final void run() {
        switch (mode) {
            case 0:
            {
                // The check is not run now; the copy runs it 300 ms after this call.
                final PermissionResultDispatcher delayed = new PermissionResultDispatcher(request, 1);
                w_2.a.postDelayed(delayed, 300L);
                break;
            }
            default:
            {
                final Activity activity = (Activity) request.m;
                // While this field is null nothing is reported, not even to the callback.
                if (request.l == null) {
                    return;
                }
                final e_2 permissionCallback = (e_2) request.k;
                final ArrayList<String> list = (ArrayList<String>) request.n;
                final int size = list.size();
                // One entry per requested permission at the same index as the list, holding 0 for
                // granted and -1 for denied.
                final int[] array = new int[size];
                final p permissionManager = g_2.a;
                for (int i = 0; i < size; ++i) {
                    final String permission = list.get(i);
                    // First check on the permission itself; at most one of the chained branches
                    // below may replace it.
                    array[i] = (permissionManager.s(activity, permission) ? 0 : -1);
                    boolean granted = array[i] == 0;
                    final int sdkInt = Build.VERSION.SDK_INT;
                    // On SDK 34 and above, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO take their
                    // result from READ_MEDIA_VISUAL_USER_SELECTED instead of their own check. Each
                    // counts as granted exactly when that permission passes the manager's check.
                    if (sdkInt >= 34 && w_2.f(permission, new String[] { "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO" })) {
                        granted = permissionManager.s(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
                    }
                    else if (f_2.i() && activity.getApplicationInfo().targetSdkVersion >= 33 && w_2.g(permission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        // These remaining branches repeat the check on the permission itself; only
                        // the first matching branch runs.
                        granted = permissionManager.s(activity, permission);
                    }
                    else if (w_2.g(permission, "com.android.permission.GET_INSTALLED_APPS")) {
                        granted = permissionManager.s(activity, permission);
                    }
                    else if (w_2.e(permission, v_2.a)) {
                        granted = permissionManager.s(activity, permission);
                    }
                    else if (v_2.a(permission) > sdkInt) {
                        granted = permissionManager.s(activity, permission);
                    }
                    // The verdict from the chain overwrites the value from the first check.
                    array[i] = (granted ? 0 : -1);
                }
                // Granted entries keep the order of the request list.
                final ArrayList<String> grantedList = new ArrayList<>();
                for (int i = 0; i < size; ++i) {
                    if (array[i] == 0) {
                        grantedList.add(list.get(i));
                    }
                }
                // Only the counts are compared. An empty request list also matches, so the
                // callback then gets onGranted with an empty list and true.
                if (grantedList.size() == list.size()) {
                    // Without a callback, the outcome is dropped.
                    if (permissionCallback == null) {
                        return;
                    }
                    permissionCallback.onGranted(grantedList, true);
                }
                else {
                    // Built only when at least one permission was denied, again in request order.
                    final ArrayList<String> deniedList = new ArrayList<>();
                    for (int i = 0; i < size; ++i) {
                        if (array[i] == -1) {
                            deniedList.add(list.get(i));
                        }
                    }
                    // Decide whether any denied permission was denied permanently
                    boolean doNotAskAgain = false;
                    final Iterator<String> iterator = deniedList.iterator();
                    while (iterator.hasNext()) {
                        final String s = iterator.next();
                        // Each denied entry runs through the labeled block below. Leaving it with
                        // break check keeps this flag as set so far, usually false; falling off
                        // the end sets it to true. For most permissions the block breaks when
                        // w_2.d or w_2.m holds for the permission or for a related one. Such an
                        // entry therefore counts as permanent only when both are false.
                        boolean permanentlyDenied = false;
                        check: {
                            if (w_2.g(s, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                                // Below SDK 34 this permission never counts as permanent; from 34
                                // on, only when both checks on it are false.
                                if (Build.VERSION.SDK_INT < 34 || w_2.d(activity, s) || w_2.m(activity, s)) {
                                    break check;
                                }
                            }
                            else if (w_2.g(s, "android.permission.BODY_SENSORS_BACKGROUND")) {
                                // Without f_2.i(), the decision uses BODY_SENSORS. With it, and
                                // w_2.d holding for BODY_SENSORS, the entry is permanent unless it
                                // is already granted or w_2.m holds for it. Otherwise it is
                                // permanent exactly when w_2.m is false for BODY_SENSORS.
                                if (!f_2.i()) {
                                    if (w_2.d(activity, "android.permission.BODY_SENSORS") || w_2.m(activity, "android.permission.BODY_SENSORS")) {
                                        break check;
                                    }
                                }
                                else if (w_2.d(activity, "android.permission.BODY_SENSORS")) {
                                    if (activity.checkSelfPermission(s) == 0 || w_2.m(activity, s)) {
                                        break check;
                                    }
                                }
                                else {
                                    permanentlyDenied = !w_2.m(activity, "android.permission.BODY_SENSORS");
                                    break check;
                                }
                            }
                            else if (w_2.g(s, "android.permission.POST_NOTIFICATIONS")) {
                                // Can be permanent only when f_2.i() holds and both checks on it
                                // are false.
                                if (!f_2.i() || w_2.d(activity, s) || w_2.m(activity, s)) {
                                    break check;
                                }
                            }
                            else if (w_2.g(s, "android.permission.NEARBY_WIFI_DEVICES")) {
                                // Without f_2.i() this is judged by ACCESS_FINE_LOCATION; with it,
                                // by itself.
                                if (!f_2.i()) {
                                    if (w_2.d(activity, "android.permission.ACCESS_FINE_LOCATION") || w_2.m(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                                        break check;
                                    }
                                }
                                else if (w_2.d(activity, s) || w_2.m(activity, s)) {
                                    break check;
                                }
                            }
                            else if (w_2.f(s, new String[] { "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO" })) {
                                // Without f_2.i() the three media permissions are judged by
                                // READ_EXTERNAL_STORAGE; with it, by themselves.
                                if (!f_2.i()) {
                                    if (w_2.d(activity, "android.permission.READ_EXTERNAL_STORAGE") || w_2.m(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                                        break check;
                                    }
                                }
                                else if (w_2.d(activity, s) || w_2.m(activity, s)) {
                                    break check;
                                }
                            }
                            else {
                                // When f_2.i() holds and the app targets SDK 33 or later,
                                // WRITE_EXTERNAL_STORAGE is never permanent. READ_EXTERNAL_STORAGE
                                // is then permanent only when none of the three media permissions
                                // is granted and w_2.m is false for each. For example,
                                // READ_MEDIA_AUDIO being granted on its own keeps it
                                // non-permanent.
                                if (f_2.i() && activity.getApplicationInfo().targetSdkVersion >= 33) {
                                    if (w_2.g(s, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                                        break check;
                                    }
                                    if (w_2.g(s, "android.permission.READ_EXTERNAL_STORAGE")) {
                                        if (activity.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") != 0 && !w_2.m(activity, "android.permission.READ_MEDIA_IMAGES") && activity.checkSelfPermission("android.permission.READ_MEDIA_VIDEO") != 0 && !w_2.m(activity, "android.permission.READ_MEDIA_VIDEO") && activity.checkSelfPermission("android.permission.READ_MEDIA_AUDIO") != 0) {
                                            if (!w_2.m(activity, "android.permission.READ_MEDIA_AUDIO")) {
                                                permanentlyDenied = true;
                                            }
                                        }
                                        break check;
                                    }
                                }
                                // SCHEDULE_EXACT_ALARM never counts as permanent.
                                if (w_2.g(s, "android.permission.SCHEDULE_EXACT_ALARM")) {
                                    break check;
                                }
                                if (w_2.g(s, "android.permission.BLUETOOTH_SCAN")) {
                                    // Without f_2.h(), BLUETOOTH_SCAN is judged by
                                    // ACCESS_FINE_LOCATION; with it, by itself.
                                    if (!f_2.h()) {
                                        if (w_2.d(activity, "android.permission.ACCESS_FINE_LOCATION") || w_2.m(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                                            break check;
                                        }
                                    }
                                    else if (w_2.d(activity, s) || w_2.m(activity, s)) {
                                        break check;
                                    }
                                }
                                else if (w_2.f(s, new String[] { "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE" })) {
                                    // BLUETOOTH_CONNECT and BLUETOOTH_ADVERTISE can be permanent
                                    // only when f_2.h() holds and both checks on them are false.
                                    if (!f_2.h() || w_2.d(activity, s) || w_2.m(activity, s)) {
                                        break check;
                                    }
                                }
                                else {
                                    // With target SDK 31 or later, background location depends on
                                    // foreground location. If fine or coarse location is granted,
                                    // it is permanent when it is not itself granted and w_2.m is
                                    // false for it. If neither is granted, it is non-permanent
                                    // when w_2.m holds for fine location, and otherwise permanent
                                    // when w_2.m is false for coarse location.
                                    if (w_2.g(s, "android.permission.ACCESS_BACKGROUND_LOCATION") && activity.getApplicationInfo().targetSdkVersion >= 31) {
                                        if (activity.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0 || activity.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0) {
                                            if (activity.checkSelfPermission(s) != 0 && !w_2.m(activity, s)) {
                                                permanentlyDenied = true;
                                            }
                                            break check;
                                        }
                                        else {
                                            if (w_2.m(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                                                break check;
                                            }
                                            if (!w_2.m(activity, "android.permission.ACCESS_COARSE_LOCATION")) {
                                                permanentlyDenied = true;
                                            }
                                            break check;
                                        }
                                    }
                                    else {
                                        // MANAGE_EXTERNAL_STORAGE never counts as permanent.
                                        if (w_2.g(s, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                            break check;
                                        }
                                        // For targets below 31, background location follows the
                                        // same pattern as BODY_SENSORS_BACKGROUND above, with
                                        // f_2.f() as the switch and ACCESS_FINE_LOCATION as the
                                        // related permission.
                                        if (w_2.g(s, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                                            if (!f_2.f()) {
                                                if (w_2.d(activity, "android.permission.ACCESS_FINE_LOCATION") || w_2.m(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                                                    break check;
                                                }
                                            }
                                            else if (w_2.d(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                                                if (activity.checkSelfPermission(s) == 0 || w_2.m(activity, s)) {
                                                    break check;
                                                }
                                            }
                                            else {
                                                permanentlyDenied = !w_2.m(activity, "android.permission.ACCESS_FINE_LOCATION");
                                                break check;
                                            }
                                        }
                                        else if (w_2.g(s, "android.permission.ACCESS_MEDIA_LOCATION")) {
                                            // With f_2.f(), ACCESS_MEDIA_LOCATION can be permanent
                                            // only when permissionManager.t(activity) holds, it is
                                            // not granted and w_2.m is false for it. Without
                                            // f_2.f(), it is judged by READ_EXTERNAL_STORAGE.
                                            if (f_2.f()) {
                                                if (!permissionManager.t(activity) || activity.checkSelfPermission(s) == 0 || w_2.m(activity, s)) {
                                                    break check;
                                                }
                                            }
                                            else if (w_2.d(activity, "android.permission.READ_EXTERNAL_STORAGE") || w_2.m(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                                                break check;
                                            }
                                        }
                                        else if (w_2.g(s, "android.permission.ACTIVITY_RECOGNITION")) {
                                            // ACTIVITY_RECOGNITION can be permanent only when
                                            // f_2.f() holds and both checks on it are false.
                                            if (!f_2.f() || w_2.d(activity, s) || w_2.m(activity, s)) {
                                                break check;
                                            }
                                        }
                                        else if (w_2.g(s, "android.permission.ACCEPT_HANDOVER")) {
                                            // ACCEPT_HANDOVER is permanent on SDK 28 and above
                                            // when both checks on it are false, and never below
                                            // 28.
                                            if (Build.VERSION.SDK_INT >= 28 && !w_2.d(activity, s) && !w_2.m(activity, s)) {
                                                permanentlyDenied = true;
                                            }
                                            break check;
                                        }
                                        else {
                                            // These two never count as permanent.
                                            if (w_2.g(s, "android.permission.REQUEST_INSTALL_PACKAGES") || w_2.g(s, "android.permission.PICTURE_IN_PICTURE")) {
                                                break check;
                                            }
                                            if (w_2.g(s, "android.permission.READ_PHONE_NUMBERS")) {
                                                // Without f_2.j(), READ_PHONE_NUMBERS is judged by
                                                // READ_PHONE_STATE; with it, by itself.
                                                if (!f_2.j()) {
                                                    if (w_2.d(activity, "android.permission.READ_PHONE_STATE") || w_2.m(activity, "android.permission.READ_PHONE_STATE")) {
                                                        break check;
                                                    }
                                                }
                                                else if (w_2.d(activity, s) || w_2.m(activity, s)) {
                                                    break check;
                                                }
                                            }
                                            else if (w_2.g(s, "android.permission.ANSWER_PHONE_CALLS")) {
                                                // ANSWER_PHONE_CALLS can be permanent only when
                                                // f_2.j() holds and both checks on it are false.
                                                if (!f_2.j() || w_2.d(activity, s) || w_2.m(activity, s)) {
                                                    break check;
                                                }
                                            }
                                            else {
                                                // An entry of v_2.a that reaches this branch never
                                                // counts as permanent, since each path through it
                                                // leaves the block with the flag false.
                                                if (w_2.e(s, v_2.a)) {
                                                    if (!w_2.f(s, new String[] { "android.permission.SYSTEM_ALERT_WINDOW", "android.permission.WRITE_SETTINGS", "android.permission.ACCESS_NOTIFICATION_POLICY", "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS" }) && !w_2.g(s, "android.permission.PACKAGE_USAGE_STATS") && !w_2.g(s, "android.permission.NOTIFICATION_SERVICE") && !w_2.g(s, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
                                                        w_2.g(s, "android.permission.BIND_VPN_SERVICE");
                                                    }
                                                    break check;
                                                }
                                                if (w_2.g(s, "com.android.permission.GET_INSTALLED_APPS")) {
                                                    // When f_2.p(activity) holds, the usual two checks
                                                    // apply. Otherwise the entry is permanent only when
                                                    // f_2.m(), f_2.o() and f_2.n() all hold and
                                                    // f_2.k(activity) does not.
                                                    if (f_2.p(activity)) {
                                                        if (w_2.d(activity, "com.android.permission.GET_INSTALLED_APPS") || w_2.m(activity, "com.android.permission.GET_INSTALLED_APPS")) {
                                                            break check;
                                                        }
                                                    }
                                                    else {
                                                        if (f_2.m() && f_2.o() && f_2.n()) {
                                                            permanentlyDenied = !f_2.k(activity);
                                                            break check;
                                                        }
                                                        break check;
                                                    }
                                                }
                                                else if (w_2.d(activity, s) || w_2.m(activity, s)) {
                                                    break check;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when no branch broke out, which marks the entry
                            // permanent.
                            permanentlyDenied = true;
                        }
                        if (permanentlyDenied) {
                            doNotAskAgain = true;
                            break;
                        }
                    }
                    // Denials are reported first, with the full denied list and whether any of
                    // them was judged permanent.
                    if (permissionCallback != null) {
                        permissionCallback.onDenied(deniedList, doNotAskAgain);
                    }
                    // A partly granted request then reports the granted subset with false, so a
                    // listener sees onDenied before onGranted.
                    if (!grantedList.isEmpty() && permissionCallback != null) {
                        permissionCallback.onGranted(grantedList, false);
                    }
                }
                break;
            }
        }
    }
}
