/*
 * Declares a setter and a getter that attach one DownloadEvent subtype to an object.
 */
package com.dorratec.editortemplate.util.download;

public interface DownloadEventHolder<T extends DownloadEvent> {

    void setDownloadEvent(T source);

    T getDownloadEvent();

}
