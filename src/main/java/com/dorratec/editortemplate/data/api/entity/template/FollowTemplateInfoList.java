/*
 * Binds BaseInfoList to FollowTemplateInfoData, so the list holds label-tagged template entries.
 */
package com.dorratec.editortemplate.data.api.entity.template;

import com.dorratec.editortemplate.data.api.entity.BaseInfoList;

public class FollowTemplateInfoList extends BaseInfoList<FollowTemplateInfoData> {
}
