/*
 * Two read-only address strings, one per store; either is null until assigned.
 */
package com.dorratec.cama.data.api.entity;

/**
 * Download addresses of the companion camera app: the Tencent app store (yyb) and Google Play.
 */
public class StaCamDownloadEntity {

    private String yyb;
    private String google;

    public String getYyb() {
        return yyb;
    }

    public String getGoogle() {
        return google;
    }
}
