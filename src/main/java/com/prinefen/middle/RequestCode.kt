/*
 * Request codes 100 to 103 are all distinct, so each returned result can be matched to its
 * request.
 */
package com.prinefen.middle

object RequestCode {

    const val REQUEST_IMAGE_CHOOSE = 100
    const val REQUEST_VIDEO_CHOOSE = 101
    const val REQUEST_LOCATION = 102
    const val REQUEST_SET_WIFI = 103
}
