/*
 * Declares the sticker operations layered on ListDataSource: observing stored sticker files, paged
 * loads wrapped in Resource LiveData, with or without a type filter, lookups by resource id,
 * removal by resource id and updates to a sticker's path.
 */
package sticker;

import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.database.model.sticker.StickerData;
import com.dorratec.cama.data.database.model.sticker.StickerFile;

import java.util.List;

import app.api.ListDataSource;
import resource.Resource;

public interface StickerRepository extends ListDataSource<StickerData> {

    LiveData<List<StickerFile>> getAllStickerFiles();

    LiveData<Resource<List<StickerData>>> loadStickers(boolean isRefresh, int page, int pageSize);

    void deleteSticker(long resId);

    List<StickerData> getStickersByResId(long resId);

    LiveData<Resource<List<StickerData>>> loadStickersByType(boolean isRefresh, int page, int pageSize, int typeId);

    void updateStickerPath(String path, String hashFileName);
}
