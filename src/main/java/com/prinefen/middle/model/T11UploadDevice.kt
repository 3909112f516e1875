/*
 * Upload record for one device: a fixed number and id, float progress starting at 0, an optional
 * DonutProgress view, and status flags that all start false.
 */
package com.prinefen.middle.model

import com.github.lzyzsd.circleprogress.DonutProgress

class T11UploadDevice(val deviceNo: String, val id: Int, var uploadProgress: Float = 0f, var view: DonutProgress? = null,
                      var isLogoVideo: Boolean = false, var binPathDir: String="", var isCompleted: Boolean = false,
                      var isUploading: Boolean = false, var isFailed: Boolean = false)
