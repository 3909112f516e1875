package com.prinefen.middle

/**
 * Paths are relative, except the tmp dir, which begins with a slash.
 */
enum class AppFilePath(val path: String) {

    //matrix save video
    MATRIX_SAVE_VIDEO("cut/save_video"),
    //tmp dir
    ExternalFiles_TmpDir("/tmp"),
}
