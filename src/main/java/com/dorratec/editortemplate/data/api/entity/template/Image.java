package com.dorratec.editortemplate.data.api.entity.template;

/**
 * Image holds nothing of its own; every property lives in FileDataBaseBean.
 */
public class Image extends FileDataBaseBean {
    // all property in filedata
}
