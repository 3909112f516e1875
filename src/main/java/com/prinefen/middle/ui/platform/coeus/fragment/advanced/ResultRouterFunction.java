/*
 * RealPathCallback that binds a single target and uses kind to decide what apply does with the
 * incoming argument. Most kinds call a static dialog or result handler with the cast target and
 * argument, while two compute a value directly. The cast types must match the kind: kind 1 expects
 * a FlagHolder target and a Boolean argument, and kind 4 a T11SettingFragment and a Uri.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.advanced;

import android.app.Activity;
import android.net.Uri;

import com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleFragment$gotoCamera$1;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11PlayerListFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11SettingFragment;
import com.prinefen.middle.util.ApkInstallHelper$showUpdateDialog$1$1;

import suppliers.Supplier;

import runtime.FlagHolder;

import functions.RealPathCallback;

import dialogs.ConfirmDialogBuilder;

public final class ResultRouterFunction implements RealPathCallback {
    public final int kind;
    public final Object target;

    public ResultRouterFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // functions.RealPathCallback
    public final Object apply(Object arg) {
        switch (this.kind) {
            case 0:
                return AdvancedOptionFragment.onConfirmDialogClick((AdvancedOptionFragment) this.target, (ConfirmDialogBuilder) arg);
            case 1:
                return MatrixConsoleFragment.applyFlag((FlagHolder) this.target, (Boolean) arg);
            case 2:
                return MatrixConsoleFragment$gotoCamera$1.openAppSettingsAndDismiss((MatrixConsoleFragment) this.target, (ConfirmDialogBuilder) arg);
            case 3:
                return T11PlayerListFragment.onPlayerDialogClick((T11PlayerListFragment) this.target, (ConfirmDialogBuilder) arg);
            case 4:
                return T11SettingFragment.onBinPicked((T11SettingFragment) this.target, (Uri) arg);
            case 5:
                return ApkInstallHelper$showUpdateDialog$1$1.onDeniedOpenSettings((Activity) this.target, (ConfirmDialogBuilder) arg);
            case 6:
                // This is an identity check, not equals: the target itself gives the placeholder
                // text, and anything else gives its String.valueOf form, so a null argument gives
                // the text null unless the target is null too.
                return arg == this.target ? "(this Collection)" : String.valueOf(arg);
            default:
                // Kind 7 and any unknown value ignore the argument and return the target
                // Supplier's result.
                Supplier supplier = (Supplier) this.target;
                return supplier.get();
        }
    }
}
