/*
 * Loads album pages from the repository and republishes them through a MediatorLiveData that the
 * UI observes. loadAlbums adds the repository's LiveData as a source. onAlbumsLoaded skips loading
 * states, rewrites cover URLs and sets the result on the main thread.
 */
package app.music2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.data.database.model.music.AlbumData;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.TemEditorConfig;
import com.dorratec.editortemplate.data.resource.Status;

import app.livedata.LiveDataUpdater;

import app.api.ServiceFactory;

import music.AlbumRepositoryImpl;

import resource.Resource;

import java.util.List;

public class AlbumViewModel extends ViewModel {

    public final AlbumRepositoryImpl repository;

    public MediatorLiveData<Resource<List<AlbumData>>> albums = new MediatorLiveData<>();

    public AlbumViewModel() {
        repository = ServiceFactory.createAlbumRepository();
    }

    public static void resolveCoverUrl(AlbumData albumData) {
        // Only albums with a negative resource id get their cover path resolved through
        // TemEditorConfig for the music resource type; the rest keep the URL as stored.
        if (albumData.getResId() < 0) {
            albumData.setCoverUrl(TemEditorConfig.resolvePath(EditConfig.ResourceType.MUSIC, albumData.getCoverUrl()));
        }
    }
    private void onAlbumsLoaded(Resource<List<AlbumData>> resource) {
        if (resource.status == Status.LOADING) {
            return;
        }
        List<AlbumData> data = resource.data;
        if (data != null) {
            // Covers are rewritten in place on the repository's objects before the resource is
            // published.
            data.forEach(AlbumViewModel::resolveCoverUrl);
        }
        LiveDataUpdater.setValueOnMain(albums, resource);
    }

    public MutableLiveData<Resource<List<AlbumData>>> getAlbums() {
        return albums;
    }

    public void loadAlbums() {
        LiveData<Resource<List<AlbumData>>> data = repository.loadPage(true, null);
        albums.addSource(data, this::onAlbumsLoaded);
    }
}
