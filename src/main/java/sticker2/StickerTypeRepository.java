/*
 * Contract for sticker types: the list data source operations plus observeStickerTypes, which
 * yields LiveData carrying the loading state and the list.
 */
package sticker2;

import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.database.model.sticker.StickerType;

import java.util.List;

import app.api.ListDataSource;
import resource.Resource;

public interface StickerTypeRepository extends ListDataSource<StickerType> {
    LiveData<Resource<List<StickerType>>> observeStickerTypes();
}
