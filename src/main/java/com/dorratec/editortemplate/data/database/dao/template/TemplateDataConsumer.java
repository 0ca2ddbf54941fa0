/*
 * Lets a stream or forEach over templates drive TemplateDataDao.processTemplate. All six arguments
 * are fixed at construction and reused for every element, so the same AtomicLong instance reaches
 * each call and anything counted on it accumulates across elements.
 */
package com.dorratec.editortemplate.data.database.dao.template;

import com.dorratec.editortemplate.data.database.AppDatabaseTemplate;
import com.dorratec.editortemplate.data.database.model.template.Template;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

// Forwards each template to TemplateDataDao together with the captured arguments.
public final class TemplateDataConsumer implements Consumer {
    public final TemplateDataDao dataDao;
    public final boolean silent;
    public final AtomicLong counter;
    public final long tempId;
    public final boolean overwrite;
    public final AppDatabaseTemplate database;

    public TemplateDataConsumer(TemplateDataDao dataDao, long tempId, boolean overwrite, AppDatabaseTemplate database, boolean silent, AtomicLong counter) {
        this.dataDao = dataDao;
        this.silent = silent;
        this.counter = counter;
        this.tempId = tempId;
        this.overwrite = overwrite;
        this.database = database;
    }

    @Override
    public final void accept(Object template) {
        TemplateDataDao.processTemplate(dataDao, tempId, overwrite, database, silent, counter, (Template) template);
    }
}
