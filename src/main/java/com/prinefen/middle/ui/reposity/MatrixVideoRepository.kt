/*
 * Manages saved matrix video recordings under the MATRIX_SAVE_VIDEO external files directory. The
 * directory holds one folder per device type and grid size, and each of those holds one folder per
 * recording. A recording folder holds name.mp4, name.wav, thumbnail.png and a save.txt marker
 * written by createSaveFile. The listing methods and updateVideoList walk this tree and build
 * MatrixVideoModel entries from the expected paths. While walking, they delete recording folders
 * that are empty or that have an mp4 but no marker, so listing also cleans the directory.
 */
package com.prinefen.middle.ui.reposity

import android.text.TextUtils
import com.prinefen.middle.AppFilePath
import com.prinefen.middle.MainApplication
import com.prinefen.middle.model.MatrixVideoModel
import com.prinefen.middle.util.deleteDirectory
import com.prinefen.middle.util.isFileExists
import java.io.File

class MatrixVideoRepository {

    private val TAG = "MatrixVideoRepository"

    private val context = MainApplication.getContext()

    /**
     * Resolved once when the repository is built; getExternalFilesDir can return null, which the
     * !! below turns into a NullPointerException.
     */
    private val matrixSaveVideoPath =
        context.getExternalFilesDir(AppFilePath.MATRIX_SAVE_VIDEO.path)

    fun createSaveFile(baseDir: String) {
        // createNewFile leaves an existing save.txt untouched; the marker keeps this folder's mp4
        // from being deleted by the listing methods.
        File("$baseDir/save.txt").createNewFile()
    }

    fun delete(baseDir: String) {
        val path = matrixSaveVideoPath!!.absolutePath
        // Empty paths and paths whose string does not start with the save root are ignored, so
        // only folders inside the root can be removed.
        if (TextUtils.isEmpty(baseDir) == false) {
            if (baseDir.startsWith(path!!, false)) {
                val dir = File(baseDir)
                if (dir.exists() && dir.isDirectory) {
                    dir.deleteRecursively()
                }
            }
        }
    }

    /**
     * Checks the recording folder names one level below every device-type folder. It returns true
     * on the first exact match; a null or empty name is always false.
     */
    fun exist(videoName: String?): Boolean {
        if (TextUtils.isEmpty(videoName) == false) {
            matrixSaveVideoPath!!.list()?.forEach { deviceType ->
                File(matrixSaveVideoPath.absolutePath, deviceType).list()?.forEach { name ->
                    if (videoName == name) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun list(deviceType: String, gw: Int, gh: Int): List<MatrixVideoModel> {
        // 目录名中设备类型的 / 以 u 表示
        val fileName = deviceType.replace("/", "u")
        val list = mutableListOf<MatrixVideoModel>()
        val path = "${matrixSaveVideoPath!!.absolutePath}/${fileName}_${gw}_${gh}"
        File(path)
            .listFiles()
            ?.forEach { dir ->
                dir.list()?.let {
                    // An empty recording folder is deleted and not listed.
                    if (it.isNotEmpty()) {
                        val name = dir.name
                        var video = "${dir.absolutePath}/${name}.mp4"
                        val saveFile = "${dir.absolutePath}/save.txt"
                        if (isFileExists(video)) {
                            if (!isFileExists(saveFile)) {
                                // An mp4 without save.txt gets the folder deleted, and return@let
                                // skips adding it.
                                deleteDirectory(dir)
                                return@let
                            }
                        } else {
                            // A folder without an mp4 is still listed, with an empty video path;
                            // the audio and thumbnail paths are built without checking that those
                            // files exist.
                            video = ""
                        }
                        val thumbnail = "${dir.absolutePath}/thumbnail.png"
                        val audio = "${dir.absolutePath}/${name}.wav"
                        val saveDir = dir.absolutePath
                        list.add(
                            MatrixVideoModel(
                                name,
                                deviceType,
                                video,
                                saveDir,
                                audio,
                                thumbnail
                            )
                        )
                    } else {
                        deleteDirectory(dir)
                    }
                }
            }
        return list
    }

    /**
     * Runs the same cleanup as the listing methods across every device-type folder, without
     * building models.
     */
    fun updateVideoList() {
        matrixSaveVideoPath!!.listFiles()?.forEach { deviceTypeDir ->
            deviceTypeDir.listFiles()?.forEach { dir ->
                val names = dir.list()
                if (!names.isNullOrEmpty()) {
                    val name = dir.name
                    val video = "${dir.absolutePath}/${name}.mp4"
                    val saveFile = "${dir.absolutePath}/save.txt"
                    if (isFileExists(video)) {
                        if (!isFileExists(saveFile)) {
                            deleteDirectory(dir)
                            // return@forEach only ends work on this folder; the loop continues
                            // with the next one.
                            return@forEach
                        }
                    }
                } else {
                    deleteDirectory(dir)
                }
            }
        }
    }

    fun list(): List<MatrixVideoModel> {
        val list = mutableListOf<MatrixVideoModel>()
        matrixSaveVideoPath!!
            .listFiles()
            ?.forEach { deviceTypeDir ->
                deviceTypeDir.listFiles()?.forEach { dir ->
                    val names = dir.list()
                    if (!names.isNullOrEmpty()) {
                        val name = dir.name
                        // 目录名中的 u 还原为设备类型中的 /
                        val deviceType = deviceTypeDir.name
                            .substringBeforeLast("_")
                            .substringBeforeLast("_")
                            .replace("u", "/")
                        var video = "${dir.absolutePath}/${name}.mp4"
                        val saveFile = "${dir.absolutePath}/save.txt"
                        if (isFileExists(video)) {
                            if (!isFileExists(saveFile)) {
                                deleteDirectory(dir)
                                // Skips only this recording folder after deleting it; the
                                // remaining folders are still listed.
                                return@forEach
                            }
                        } else {
                            video = ""
                        }
                        val thumbnail = "${dir.absolutePath}/thumbnail.png"
                        val audio = "${dir.absolutePath}/${name}.wav"
                        val saveDir = dir.absolutePath
                        list.add(
                            MatrixVideoModel(
                                name,
                                deviceType,
                                video,
                                saveDir,
                                audio,
                                thumbnail
                            )
                        )
                    } else {
                        deleteDirectory(dir)
                    }
                }
            }
        return list
    }

}
