/*
 * Holds integer ids 0 through 34 as public static final constants, one per name, in alphabetical
 * order of the names. Each value is distinct and the values run with no gaps. This makes 35
 * constants in all, counting _all. Nothing here reads the values. Names are used as written,
 * including evnet and videPath.
 */
package com.prinefen.middle;

public class BR {
    /**
     * _all alone takes 0; every named id starts from 1, so code comparing against 0 matches only
     * this constant.
     */
    public static final int _all = 0;
    public static final int action = 1;
    public static final int appName = 2;
    public static final int blueTooth = 3;
    public static final int bluetoothSwitchState = 4;
    public static final int controller = 5;
    public static final int dataBean = 6;
    public static final int dataModel = 7;
    public static final int device = 8;
    public static final int editState = 9;
    public static final int event = 10;
    public static final int eventListener = 11;
    public static final int evnet = 12;
    public static final int handler = 13;
    public static final int holder = 14;
    public static final int index = 15;
    public static final int isSelect = 16;
    public static final int isUploadIco = 17;
    public static final int mEditMode = 18;
    public static final int mViewModel = 19;
    public static final int matrixModel = 20;
    public static final int menu = 21;
    public static final int model = 22;
    public static final int name = 23;
    public static final int playItem = 24;
    public static final int position = 25;
    public static final int runState = 26;
    public static final int size = 27;
    public static final int upgrade3DApp = 28;
    public static final int videPath = 29;
    public static final int videoRatio = 30;
    public static final int viewModel = 31;
    public static final int visible = 32;
    public static final int wifiModel = 33;
    public static final int wifiName = 34;
}
