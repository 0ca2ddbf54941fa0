/*
 * Specializes ResourceViewModel for MaterialInfo items; onDownloaded is empty, so a download
 * triggers nothing here.
 */
package material;

import app.resource3.ResourceItem;

import com.dorratec.cama.widget.base.ResourceViewModel;

public class MaterialViewModel extends ResourceViewModel<MaterialInfo> {
    @Override
    public void onDownloaded(ResourceItem baseResourceInfo) {
    }
}
