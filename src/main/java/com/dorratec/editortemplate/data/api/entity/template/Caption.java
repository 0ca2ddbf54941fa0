package com.dorratec.editortemplate.data.api.entity.template;

/**
 * Caption holds nothing of its own; the name, file, source flag and resource type all come from
 * FileDataBaseBean.
 */
public class Caption extends FileDataBaseBean {
    // all property in filedata
}
