/*
 * Persists MatrixModel entries as one JSON array in matrix_list.json under the app's external
 * files directory, with GsonUtil converting between text and lists. list reads the whole file and
 * getByName searches that result. The single-model save reads, appends and rewrites the whole
 * file, while the list save replaces it outright. A missing file reads as an empty list.
 */
package com.prinefen.middle.ui.reposity

import android.content.Context
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.model.MatrixModel
import com.prinefen.middle.util.GsonUtil
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream

class MatrixRepository {

    private val MATRIX_LIST_FILENAME = "matrix_list.json"

    companion object

    fun getByName(context: Context, matrixName: String?): MatrixModel? {
        // The name default_matrix is served from DefaultDevicePool and never looked up in the
        // file.
        if (matrixName == "default_matrix") {
            return DefaultDevicePool.getDefaultMatrix(matrixName)
        }
        // Returns null when no entry's name equals matrixName; with duplicate names the first in
        // file order wins.
        return list(context).find { it.name == matrixName }
    }

    fun list(context: Context): ArrayList<MatrixModel> {
        var list: ArrayList<MatrixModel> = arrayListOf()
        var reader: BufferedReader? = null
        try {
            val matrixListFile = File(context.getExternalFilesDir(null), MATRIX_LIST_FILENAME)
            if (matrixListFile.exists()) {
                reader = FileInputStream(matrixListFile).reader().buffered()
                // The !! turns a null parse result into a NullPointerException instead of an empty
                // list.
                list = GsonUtil.fromJsonToArrayList(
                    reader.readText(),
                    MatrixModel::class.java
                )!!
            }
        } finally {
            // Closing in finally releases the reader even when reading or parsing throws.
            reader?.close()
        }
        return list
    }

    fun save(context: Context, list: List<MatrixModel>) {
        val matrixListFile = File(context.getExternalFilesDir(null), MATRIX_LIST_FILENAME)
        val json = GsonUtil.toJsonString(list)
        var writer: BufferedWriter? = null
        try {
            writer = matrixListFile.writer().buffered()
            writer.write(json)
        } finally {
            writer?.close()
        }
    }

    /**
     * Adds without checking names, so saving the same model twice stores two entries.
     */
    fun save(context: Context, matrixModel: MatrixModel) {
        var inputStreamReader: BufferedReader? = null
        var list: ArrayList<MatrixModel> = arrayListOf()
        var writer: BufferedWriter? = null
        try {
            val matrixListFile = File(context.getExternalFilesDir(null), MATRIX_LIST_FILENAME)
            if (matrixListFile.exists()) {
                inputStreamReader =
                    FileInputStream(matrixListFile).reader().buffered()
                list = GsonUtil.fromJsonToArrayList(
                    inputStreamReader.readText(), MatrixModel::class.java
                )!!
            }
            list.add(matrixModel)
            val json = GsonUtil.toJsonString(list)
            // writer() opens the file for overwrite only after the read, so the file ends up
            // holding the old entries plus the new one.
            writer = matrixListFile.writer().buffered()
            writer.write(json)
        } finally {
            writer?.close()
            inputStreamReader?.close()
        }
    }
}
