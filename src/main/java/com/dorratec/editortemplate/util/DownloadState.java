/*
 * Plain enum; AbstractDownloader records DOWNLOADING while a download runs, NONE after a cancel,
 * and DOWNLOAD_FAILED when a failure is reported with a null state.
 */
package com.dorratec.editortemplate.util;

/**
 * States a template download goes through, as carried by DownloadEvent.
 */
public enum DownloadState {
    NONE,
    DOWNLOADING,
    DOWNLOAD_SUCCESSFUL,
    DOWNLOAD_FAILED,
    DOWNLOAD_NETWORK_FAILED,
    INSUFFICIENT_RESOURCES,
    PARSE_ERROR
}
