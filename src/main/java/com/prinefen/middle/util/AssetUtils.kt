/*
 * Checks for and copies files bundled in the APK's assets, reporting failures by printing them and
 * returning false instead of throwing. copyAssetFolderToFiles mirrors one assets folder into the
 * app's external files directory by calling copyAsset for each entry.
 */
package com.prinefen.middle.util

import android.content.Context
import com.prinefen.middle.exception.CrashHandler
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object AssetUtils {
    private val TAG = AssetUtils::class.java.simpleName
    /**
     * 检查 assets 目录中是否存在指定的文件。
     * @param context 应用程序上下文
     * @param fileName 文件名
     * @return 文件是否存在
     */
    fun assetExists(context: Context, fileName: String): Boolean {
        val assetManager = context.assets
        return runCatching {
            // Only the assets root is listed, so a name with a folder such as fonts/a.ttf gives
            // false.
            val assetList = assetManager.list("")?.toList()
            assetList!!.contains(fileName)
        }.onFailure {
            it.printStackTrace()
        }.getOrDefault(false)
    }

    fun copyAsset(context: Context, assetName: String, destinationFile: File): Boolean {
        return runCatching {
            // The whole asset is read into memory and written in one go; an existing destination
            // file is overwritten.
            context.assets.open(assetName).use { input ->
                FileOutputStream(destinationFile).use { output ->
                    output.write(input.readBytes())
                }
            }
            true
        }.onFailure {
            it.printStackTrace()
            CrashHandler.writeLog(it)
        }.getOrDefault(false)
    }

    @Throws(IOException::class)
    fun copyAssetFolderToFiles(context: Context, assetsFolderPath: String) {
        val assetList = context.assets.list(assetsFolderPath)
        val filesOutDir = context.getExternalFilesDir(null)
        if (assetList.isNullOrEmpty()) {
            return
        }
        val folder = File(filesOutDir, assetsFolderPath)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // Entries are copied one level deep and copyAsset's result is ignored, so one failed entry
        // doesn't stop the rest.
        assetList.forEach { filename ->
            val outfile = File(folder, filename)
            copyAsset(context, "$assetsFolderPath/$filename", outfile)
        }
    }
}
