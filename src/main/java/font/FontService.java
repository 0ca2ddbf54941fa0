/*
 * Declares the font operations on top of the generic FontData list source: paged loading as
 * observable resources, lookup by resource id, path update by hash and observation of stored font
 * files.
 */
package font;

import androidx.lifecycle.LiveData;

import app.api.ListDataSource;

import com.dorratec.cama.data.database.model.font.FontData;
import com.dorratec.cama.data.database.model.font.FontFile;

import java.util.List;

import resource.Resource;

public interface FontService extends ListDataSource<FontData> {
    LiveData<Resource<List<FontData>>> getFonts(boolean refresh, int page, int pageSize);
    List<FontData> getFontDataByResId(long resId);
    void updateFontPath(String path,String hash);
    LiveData<List<FontFile>> getFontFiles();
}
