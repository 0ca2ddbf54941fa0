package com.dorratec.editortemplate.data.api.entity.track;

import com.dorratec.editortemplate.data.api.entity.BaseInfoList;

/**
 * A page of smart templates.
 */
public class ScriptInfoList extends BaseInfoList<ScriptInfoData> {
}
