/*
 * Keeps followed templates in the database, filling it either from a bundled JSON template list or
 * from pages of templates fetched over the network. Each TemplateInfoData becomes a TemplatePOJO
 * through buildTemplatePojo, which attaches a FollowTemplate whose reference id is the source
 * template id. For local imports, importTemplate also reads that template's editor protocol file
 * and hands both to the inherited insertTemplate. Network saves collect the ids returned by each
 * DAO insert and store them as page info, together with the page number, page size and total
 * count.
 */
package editor.template.follow;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;

import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.editortemplate.TemEditorConfig;
import com.dorratec.editortemplate.data.api.entity.template.EditorProtocol;
import com.dorratec.editortemplate.data.api.entity.template.FollowTemplateInfoData;
import com.dorratec.editortemplate.data.api.entity.template.FollowTemplateInfoList;
import com.dorratec.editortemplate.data.api.entity.template.TemplateInfoData;
import com.dorratec.editortemplate.data.api.entity.template.TemplateInfoList;
import com.dorratec.editortemplate.data.database.dao.follow.G_FollowTemplateDao;
import com.dorratec.editortemplate.data.database.model.follow.FollowTemplate;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import logging.Logger;

import sk.ListUtils;

import app.evdemex.ResPaths;

import com.google.gson.reflect.TypeToken;

/**
 * 关注的模板数据仓库
 */
public class FollowTemplateRepository extends TemplateRepository {

    /**
     * Type id passed to the DAO with every template saved from a network page, separate from the
     * per-template label id set on FollowTemplate.
     */
    public static final int FOLLOW_TYPE_ID = 10010; //关注列表id

    /**
     * Taken from the inherited database in the constructor and used for every follow-specific
     * read, insert and delete in this class.
     */
    public final G_FollowTemplateDao followTemplateDao;


    public FollowTemplateRepository() {
        followTemplateDao = database.followTemplateDao();
    }

    /**
     * 恢复出厂设置，重新加载自带的模版
     */
    public boolean resetAndReimportTemplates() {
        // Both follow tables are emptied before the bundled list is imported, so the reset also
        // drops templates previously saved from the network.
        clearFollowTemplates();
        importDefaultTemplateList();
        // The result is always true: a missing list file, protocol file or template directory
        // makes the import return early without reporting it.
        return true;
    }


    public void clearFollowTemplates() {
        followTemplateDao.deleteFollowTemplateData();
        followTemplateDao.deleteFollowTemplate();
    }

    public LiveData<List<TemplatePOJO>> getAllFollowTemplates(boolean ascDownloadTime) {
        return followTemplateDao.getAllFollowTemplate_LiveData(ascDownloadTime);
    }

    public List<Long> getFollowTemplateReferenceIds(int typeId) {
        return followTemplateDao.getFollowTemplateReferenceId(typeId);
    }

    /**
     * 构建关注模板的数据
     */
    public final TemplatePOJO buildTemplatePojo(TemplateInfoData it, int templateProtocolType) {
        // The fixed arguments 0 and 4 are the same values used in the filter built in
        // saveNetworkFollowTemplates, so saved page info matches templates built here.
        TemplatePOJO pojo = createTemplatePojo(it, 0, false,
                4, templateProtocolType, null);
        FollowTemplate followTemplate = new FollowTemplate();
        // Links the database row back to the id of the source template from the list or the
        // network.
        followTemplate.setReferenceId(it.getId());
        pojo.setFollowTemplate(followTemplate);
        return pojo;
    }

    /**
     * 加载本地的模板列表文件到数据库
     */
    @WorkerThread
    public final void importTemplateList(String templateListPath) {
        // A null result, or a list that is itself null, ends the import with nothing written.
        TemplateInfoList list = (TemplateInfoList) GsonHelper.readFileOrAsset(ResPaths.resolvePath(templateListPath),
                new TypeToken<TemplateInfoList>() {
                }.getType(), false);
        if (list == null)
            return;
        Collection<TemplateInfoData> dataList = list.getList();
        if (dataList == null)
            return;
        // Elements are imported one after another on the calling thread, in list order.
        dataList.stream()
                .forEach(this::importLocalTemplate);
    }

    public void importDefaultTemplateList() {
        // Relative path resolved by ResPaths inside importTemplateList; read as a file or an
        // asset.
        String templateListPath = "editor_template/TemplateList_zhushou.json";
        importTemplateList(templateListPath);
    }

    /**
     * 导入项目本地资源模板
     */
    private void importLocalTemplate(TemplateInfoData it) {
        // The directory is looked up again for each element; if it is empty, that element is
        // skipped silently.
        String templateDir = TemEditorConfig.getTemplateDir(TemEditorConfig.TemplateType.TEMPLATE);
        if (TextUtils.isEmpty(templateDir))
            return;
        // Bundled templates are inserted with needCheckAssertResource set to false.
        importTemplate(it, templateDir, false);
    }

    /**
     * @param templateInfoData 模板列表的一个元素
     * @param localDir         模板目录
     * 读取本地模板文件数据
     */
    @WorkerThread
    public final void importTemplate(TemplateInfoData templateInfoData, @NonNull String localDir, boolean needCheckAssertResource) {
        // The path is plain concatenation, so localDir must already end with a separator, for
        // example "tpl/" + "a.json" gives "tpl/a.json".
        EditorProtocol editorProtocol = (EditorProtocol) GsonHelper.readFileOrAsset(ResPaths.resolvePath(localDir + templateInfoData.getEditorName()),
                new TypeToken<EditorProtocol>() {
                }.getType(), false);
        if (editorProtocol == null) {
            return;
        }

        // The template's protocol type comes from its own editor protocol file, not from the list
        // entry.
        TemplatePOJO pojo = buildTemplatePojo(templateInfoData, editorProtocol.getType());
        insertTemplate(pojo, editorProtocol, needCheckAssertResource);
    }


    /**
     * @param networkList
     * 保存网络请求的模板列表到数据库
     */
    @WorkerThread
    public void saveNetworkFollowTemplates(FollowTemplateInfoList networkList, String pageType, int pageSize,
                                           int page, int editorTemplateProtoType, boolean ascDownloadTime) {
        List<Long> referenceIds = new ArrayList<>();
        // orEmpty lets a null response log as an empty list instead of failing.
        Logger.log("加载到的模板网络id列表, ids:%s", ListUtils.orEmpty(networkList == null ? null : networkList.getList()));
        // A null or empty response inserts no rows, but page info is still saved below, with an
        // empty id list.
        if (networkList != null && networkList.getList() != null && networkList.getList().size() > 0) {
            for (FollowTemplateInfoData infoData : networkList.getList()) {
                TemplatePOJO pojo = buildTemplatePojo(infoData, editorTemplateProtoType);
                // The label id from the network entry overrides the follow template's type id
                // before insertion.
                pojo.getFollowTemplate().setTypeId(infoData.getLabelId());
                referenceIds.add(followTemplateDao.insertNetworkTemplateData(pojo, FOLLOW_TYPE_ID));
            }
        }
        Logger.log("保存的模板数据主键id列表, ids:%s", referenceIds);
        // The total count falls back to 0 when the response is null, so an empty page is still
        // recorded.
        savePageInfo(buildPageInfo(pageType, buildFilter(new int[]{0}, new int[]{4}, new int[]{editorTemplateProtoType}, true, null),
                referenceIds, null, page, pageSize, networkList != null ? networkList.getCount() : 0));
    }


}
