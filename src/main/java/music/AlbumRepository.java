/*
 * Album list source: ListDataSource specialised to AlbumData, adding no members.
 */
package music;

import com.dorratec.cama.data.database.model.music.AlbumData;

import app.api.ListDataSource;

public interface AlbumRepository extends ListDataSource<AlbumData> {
}
