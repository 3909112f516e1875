/*
 * Holds a directory path. In handle, it calls prepare on the given download listener, then catches
 * any exception from that point on and prints its stack trace, so handle never throws to its
 * caller.
 */
package com.prinefen.middle.ui.base;

import download.DownloadListener2;
import download.DownloadRequest;
import handler.ResponseHandler;

public class DownloadFileHandler {
    String _DirPath;

    public DownloadFileHandler(String dirPath) {
        this._DirPath = dirPath;
    }

    public void handle(DownloadListener2 downloadListener, DownloadRequest request, ResponseHandler responseHandler) {
        try {
            downloadListener.prepare();
            // Always fails after preparing; the error is only logged.
            throw new NullPointerException();
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        }
    }
}
