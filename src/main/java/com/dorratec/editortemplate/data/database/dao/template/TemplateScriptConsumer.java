/*
 * Adapts a TemplateDataDao step into a Consumer. The constructor captures a DAO, a parent Script,
 * a template id, two flags, the database and a shared counter. Each accept passes those values,
 * plus the received item, to TemplateDataDao.processChildScript.
 */
package com.dorratec.editortemplate.data.database.dao.template;

import com.dorratec.editortemplate.data.database.AppDatabaseTemplate;
import com.dorratec.editortemplate.data.database.model.track.Script;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

public final class TemplateScriptConsumer implements Consumer {
   public final TemplateDataDao templateDao;
   public final Script script;
   public final long templateId;
   public final boolean replaceExisting;
   public final AppDatabaseTemplate database;
   public final boolean skipDuplicates;
   public final AtomicLong counter;

   public TemplateScriptConsumer(TemplateDataDao templateDao, Script script, long templateId, boolean replaceExisting, AppDatabaseTemplate database, boolean skipDuplicates, AtomicLong counter) {
      this.templateDao = templateDao;
      this.script = script;
      this.templateId = templateId;
      this.replaceExisting = replaceExisting;
      this.database = database;
      this.skipDuplicates = skipDuplicates;
      this.counter = counter;
   }

   @Override// java.util.function.Consumer
   public final void accept(Object obj) {
      // The item is cast to Script, so any other type throws ClassCastException. The same
      // AtomicLong goes to every call, so all items processed through one consumer share it.
      TemplateDataDao.processChildScript(this.templateDao, this.script, this.templateId, this.replaceExisting, this.database, this.skipDuplicates, this.counter, (Script) obj);
   }
}
