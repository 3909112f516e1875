/*
 * Lists two dialog kinds, each declared with a numeric type code.
 */
package com.prinefen.middle.ui.dialog;

public enum DialogType {
    /**
     * 带确认和取消按钮的对话框
     */
    DIALOG_WITH_BUTTON_CODE(0x001),
    /**
     * showTips dialog
     */
    DIALOG_TIPS_CODE(0x002);

    DialogType(int typeCode) {
    }
}
