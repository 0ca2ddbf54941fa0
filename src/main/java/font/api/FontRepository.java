/*
 * Single shared entry point for editor resource requests. Each method builds a Retrofit Call for
 * fonts, caption styles or font templates without running it, so the caller enqueues or executes
 * it and handles the result. Page and page size pass straight through for the first two.
 */
package font.api;

import com.dorratec.cama.data.api.entity.EditorResourceListBean;
import com.dorratec.cama.data.api.entity.font.CaptionStyleListBean;
import com.dorratec.cama.data.api.entity.font.FontListBean;

import java.util.Collections;
import java.util.HashMap;

import api.ApiClient2;

import retrofit2.Call;

public class FontRepository {

    public static class FontRepositoryHolder {
        public static final FontRepository INSTANCE = new FontRepository();

        public static FontRepository getInstance() {
            return INSTANCE;
        }
    }

    public static FontRepository getInstance() {
        return FontRepositoryHolder.getInstance();
    }



    /** 获取字体列表 */
    public Call<FontListBean> getFonts(int page, int pageSize) {
        return ApiClient2.SERVICE.getFontList(page, pageSize);
    }

    /** 获取字幕样式 */
    public Call<CaptionStyleListBean> getCaptionStyles(int page, int pageSize) {
        return ApiClient2.SERVICE.getCaptionStyleList(page, pageSize);
    }

    public Call<EditorResourceListBean> getFontTemplates(int page, int pageSize) {
        // page and pageSize are not sent; the only parameter in the request is type, with the
        // value font_template.
        HashMap param = new HashMap<>(Collections.singletonMap("type", "font_template"));
        return ApiClient2.SERVICE.getEditorResources(param);
    }
}
