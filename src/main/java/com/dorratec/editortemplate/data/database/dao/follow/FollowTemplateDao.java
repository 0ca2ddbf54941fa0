/*
 * Reads and removes followed templates, where each FollowTemplate row points through temp_id to a
 * TemplateData row; the queries join the two by that link and return TemplatePOJO objects with
 * their relations. insertNetworkTemplateData matches an incoming pair to a stored one by reference
 * id and protocol type, then writes it through the template data DAO.
 */
package com.dorratec.editortemplate.data.database.dao.follow;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.dorratec.editortemplate.data.database.DatabaseHelperTemplate;
import com.dorratec.editortemplate.data.database.dao.BaseDao;
import com.dorratec.editortemplate.data.database.model.follow.FollowTemplate;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

import java.util.List;

@Dao
public interface FollowTemplateDao extends BaseDao<FollowTemplate> {

    /**
     * Finished downloads sort first, then temp_type -1, then -3, then every other type. With
     * ascDownloadTime true, rows then go by download_timestamp ascending; otherwise only types 0
     * and -2 go by timestamp descending. Unfinished rows finally go by id descending, while
     * finished rows tie at 0 in that last key.
     */
    String QUERY_ALL_FOLLOW_TEMPLATE = "select * from TemplateData where TemplateData.id IN (SELECT FollowTemplate.temp_id FROM FollowTemplate)ORDER BY TemplateData.download_finished DESC, CASE WHEN TemplateData.temp_type == -1 THEN 0 ELSE  (CASE WHEN TemplateData.temp_type == -3 THEN 1 ELSE 2 END) END, CASE WHEN :ascDownloadTime THEN TemplateData.download_timestamp ELSE 0 END, CASE WHEN :ascDownloadTime OR TemplateData.temp_type NOT IN (0,-2) THEN 0 ELSE TemplateData.download_timestamp END DESC, CASE WHEN TemplateData.download_finished THEN 0 ELSE TemplateData.id END DESC";

    /**
     * templateId is matched against FollowTemplate.id, not TemplateData.id; the subquery's temp_id
     * then picks the TemplateData row, and an unknown id matches no row.
     */
    String EDITOR_QUERY_TEMPLATE = "SELECT * FROM TemplateData WHERE TemplateData.id = (SELECT FollowTemplate.temp_id FROM FollowTemplate WHERE FollowTemplate.id = :templateId)";

    /**
     * The protocol-type test reads the outer TemplateData row, so a row is returned only when both
     * the reference id and the protocol type match.
     */
    String EDITOR_QUERY_TEMPLATE_FROM_REFERENCE_ID = "SELECT * FROM TemplateData WHERE TemplateData.id IN (SELECT FollowTemplate.temp_id FROM FollowTemplate WHERE FollowTemplate.reference_id = :referenceId AND TemplateData.template_proto_type == :templateProtocolType )";

    String DELETE_FOLLOW_TEMPLATE = "DELETE FROM FollowTemplate WHERE FollowTemplate.reference_id = -1";

    String DELETE_FOLLOW_TEMPLATE_DATA = "DELETE FROM TemplateData WHERE TemplateData.id IN (SELECT FollowTemplate.temp_id FROM FollowTemplate WHERE FollowTemplate.reference_id = -1)";


    @Transaction
    @Query(QUERY_ALL_FOLLOW_TEMPLATE)
    List<TemplatePOJO> getAllFollowTemplate(boolean ascDownloadTime);

    @Transaction
    @Query(EDITOR_QUERY_TEMPLATE)
    TemplatePOJO getFollowTemplate(long templateId);


    @Transaction
    @Query(EDITOR_QUERY_TEMPLATE_FROM_REFERENCE_ID)
    TemplatePOJO getFollowTemplateFromReferenceId(long referenceId, int templateProtocolType);


    @Transaction
    @Query("SELECT reference_id FROM FollowTemplate WHERE type_id = :typeId")
    List<Long> getFollowTemplateReferenceId(int typeId);


    @Query(DELETE_FOLLOW_TEMPLATE)
    @Transaction
    void deleteFollowTemplate();

    /**
     * Must run before deleteFollowTemplate, because its subquery finds the TemplateData rows
     * through the FollowTemplate rows with reference_id -1 that the other call removes.
     */
    @Query(DELETE_FOLLOW_TEMPLATE_DATA)
    @Transaction
    void deleteFollowTemplateData();

    @Transaction
    default long insertNetworkTemplateData(TemplatePOJO newTemplatePOJO, long typeId) {
        FollowTemplate newFollowTemplate = newTemplatePOJO.getFollowTemplate();
        TemplateData newTemplateData = newTemplatePOJO.getTemplateData();
        TemplatePOJO oldTemplatePOJO = getFollowTemplateFromReferenceId(newFollowTemplate.getReferenceId(), newTemplateData.getTemplateProtocolType());
        if (oldTemplatePOJO != null) {
            TemplateData oldTemplateData = oldTemplatePOJO.getTemplateData();
            // Reusing the stored ids makes the write land on the existing rows instead of adding a
            // second pair, and the copied download flag and timestamp keep the stored download
            // state.
            newTemplateData.setId(oldTemplateData.getId());
            newTemplateData.setDownloadFinished(oldTemplateData.isDownloadFinished());
            newTemplateData.setDownloadTimestamp(oldTemplateData.getDownloadTimestamp());
            FollowTemplate oldFollowTemplate = oldTemplatePOJO.getFollowTemplate();
            newFollowTemplate.setId(oldFollowTemplate.getId());
            newFollowTemplate.setTempId(oldFollowTemplate.getTempId());
        }

        // The method returns the first element of the pair that insertOrUpdateAll gives back.
        return DatabaseHelperTemplate.getInstance()
                .getDataBase()
                .templateDataDao()
                .insertOrUpdateAll(newTemplatePOJO, false, true).first;

    }

}
