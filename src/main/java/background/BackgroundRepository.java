/*
 * Gives callers one shared way into the background tables. It exposes the two DAOs' LiveData
 * queries, clears remote or asset rows, and turns BackgroundListBean data into BackgroundData
 * rows. A background list is read with GsonHelper from the path AppConfig supplies, mapped bean by
 * bean through convertToData, and written through insertBackgroundData. Both DAOs are fetched once
 * in the constructor from the database that DatabaseCommHelper returns, so every query here goes
 * to that one database.
 */
package background;

import androidx.lifecycle.LiveData;

import com.dorratec.cama.AppConfig;
import com.dorratec.cama.data.api.entity.background.BackgroundBean;
import com.dorratec.cama.data.api.entity.background.BackgroundListBean;
import com.dorratec.cama.data.database.AppDatabaseComm;
import com.dorratec.cama.data.database.DatabaseCommHelper;
import com.dorratec.cama.data.database.dao.background.BackgroundDataDao;
import com.dorratec.cama.data.database.dao.background.BackgroundFileDao;
import com.dorratec.cama.data.database.model.background.BackgroundData;
import com.dorratec.cama.data.database.model.background.BackgroundFile;
import com.dorratec.common.util.gson.GsonHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class BackgroundRepository {

    public final BackgroundDataDao backgroundDataDao;
    public final BackgroundFileDao backgroundFileDao;

    public final AppDatabaseComm database;
    /**
     * Created eagerly when the class is first loaded, so the constructor's database lookup runs at
     * that moment; getInstance always returns this same object.
     */
    public static final BackgroundRepository instance = new BackgroundRepository();

    public static BackgroundRepository getInstance() {
        return instance;
    }

    public BackgroundRepository() {
        database = DatabaseCommHelper.getInstance().getDataBase();
        backgroundDataDao = database.backgroundDataDao();
        backgroundFileDao = database.backgroundFileDao();
    }

    public void prepare() {
    }

    public LiveData<List<BackgroundData>> getAllBackgroundData() {
        return backgroundDataDao.getAllBackgroundData();
    }

    public LiveData<List<BackgroundFile>> getAllBackgroundFiles() {
        return backgroundFileDao.getAllBackgroundFile();
    }

    public void clearRemoteData() {
        backgroundDataDao.deleteAllRemoteBackgroundData();
    }

    public void clearAssetData() {
        backgroundDataDao.deleteAllAssetBackgroundData();
    }

    /**
     * A null bean or a missing or empty list comes back as Collections.emptyList(), which is
     * immutable, so callers must copy it before adding rows.
     */
    public final List<BackgroundData> loadCachedBackgrounds() {
        BackgroundListBean list = GsonHelper.readFileOrAsset(AppConfig.getBackgroundListPath(), BackgroundListBean.class, false);
        List<BackgroundData> result = convertList(list);
        if (result == null || result.isEmpty()) {
            return Collections.emptyList();
        }
        return result;
    }

    /**
     * Builds five placeholder beans with ids -1 to -5, each named after its position. For example,
     * i = 2 gives id -3, the file name "ic_canvas_style_3.jpg" as thumb, title in all three
     * languages and file name, and md5 "-3".
     */
    public final void buildDefaultBackgrounds() {
        BackgroundListBean backgroundListBean = new BackgroundListBean();
        ArrayList<BackgroundBean> dataList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            int id = -(i + 1);
            String fileName = "ic_canvas_style_" + (i + 1) + ".jpg";
            BackgroundBean bean = new BackgroundBean();
            bean.setId(id);
            bean.setType("bg");
            bean.setSub_type("0");
            bean.setThumb(fileName);
            bean.setPrime("0");
            bean.setSort(1);
            bean.setLocal_id(id);
            bean.setStatus(1);
            bean.setDown_cnt(1);
            bean.setMonth_down_cnt(1);
            bean.setUse_cnt(1);
            bean.setMonth_use_cnt(1);
            // The two clock reads are separate, so create_at and update_at can differ by a
            // millisecond.
            bean.setCreate_at("" + System.currentTimeMillis());
            bean.setUpdate_at("" + System.currentTimeMillis());

            // Title, FilePath and License are inner classes, so each needs the bean as its
            // enclosing instance.
            BackgroundBean.Title title = bean.new Title();
            title.setZh_cn(fileName);
            title.setZh_tw(fileName);
            title.setEn(fileName);
            bean.setTitle(title);
            BackgroundBean.FilePath path = bean.new FilePath();
            path.setFile(fileName);
            path.setName(fileName);
            bean.setFile(path);
            BackgroundBean.License license = bean.new License();
            license.setFile("examplecorp");
            license.setName("examplecorp_license");
            bean.setLicense(license);
            bean.setSize(515072L);
            bean.setMd5(id + "");
            dataList.add(bean);
        }

        backgroundListBean.setList(dataList);
        backgroundListBean.setCount(dataList.size());
    }

    public List<BackgroundData> convertList(BackgroundListBean listBean) {
        // Returns an immutable empty list rather than null, so callers such as
        // loadCachedBackgrounds never get null from here.
        if (listBean == null || listBean.getList() == null) {
            return Collections.emptyList();
        }
        return listBean.getList().stream().map(BackgroundRepository::convertToData).collect(Collectors.toList());
    }

    public static BackgroundData convertToData(BackgroundBean bean) {
        // A null title makes all three language names "", and a null file makes both its path and
        // name "". The file path fills two constructor slots, while thumb, md5, prime and
        // create_at pass through unchecked.
        return new BackgroundData(bean.getId(), bean.getTitle() == null ? "" : bean.getTitle().getZh_cn(),
                bean.getTitle() == null ? "" : bean.getTitle().getZh_tw(), bean.getTitle() == null ? "" : bean.getTitle().getEn(),
                bean.getSort(), bean.getSize(), bean.getFile() == null ? "" : bean.getFile().getFile(), bean.getThumb(),
                bean.getMd5(), bean.getPrime(), bean.getFile() == null ? "" : bean.getFile().getName(),
                bean.getFile() == null ? "" : bean.getFile().getFile(), bean.getCreate_at());
    }

    public void insertBackgroundData(List<BackgroundData> backgroundDataList) {
        // Null or empty input returns before the DAO is called.
        if (backgroundDataList == null || backgroundDataList.isEmpty()) {
            return;
        }
        backgroundDataDao.insert(backgroundDataList);
    }

    /**
     * Rows are matched by md5, and the DAO's int result is returned as is.
     */
    public int updateBackgroundPath(String path, String md5) {
        return backgroundDataDao.updateBackgroundPath(path, md5);
    }

}
