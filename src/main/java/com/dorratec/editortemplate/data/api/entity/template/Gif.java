package com.dorratec.editortemplate.data.api.entity.template;

/**
 * Gif holds nothing of its own; every property lives in FileDataBaseBean.
 */
public class Gif extends FileDataBaseBean {
    // all property in filedata
}
