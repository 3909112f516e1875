// Temporary bridge for Hilt's generated application base (Hilt_MainApplication), whose real copy in
// src/main waits on the whole Dagger component chain (every screen) and is on build/kept-out.txt.
// It lets the project's own MainApplication compile and run as the Application meanwhile; it injects
// nothing. Delete this file when src/main's Hilt_MainApplication.java comes off the kept-out list.
package com.prinefen.middle;

import android.app.Application;

abstract class Hilt_MainApplication extends Application {
}
