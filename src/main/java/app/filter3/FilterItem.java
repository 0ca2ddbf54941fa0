/*
 * Adapts a filter to the resource list model. The constructor passes id, title, thumbnail path and
 * pro flag to ResourceItem, attaches the bitmap, and keeps the type id and file path locally.
 */
package app.filter3;

import android.graphics.Bitmap;

import app.resource3.ResourceItem;

public class FilterItem extends ResourceItem {
	public long filterId;
	public String filterName;
	public String filePath2;
	public int typeId;
	public int sortType;

	public FilterItem(int id, int typeId, String title, String filePath, String thumbImagePath, Bitmap thumbImage, boolean pro) {
		super(id, title, thumbImagePath, pro);
		withThumbnail(thumbImage);
		this.typeId = typeId;
		this.filePath2 = filePath;
	}

	public long getFilterId() {
		return this.filterId;
	}

	public String getFilterName() {
		return this.filterName;
	}


	public String getFilePath2() {
		return filePath2;
	}


	public int getTypeId() {
		return typeId;
	}


	public int getSortType() {
		return sortType;
	}


	public void setFilterId(long filterId) {
		this.filterId = filterId;
	}

	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}


	public void setFilePath2(String filePath2) {
		this.filePath2 = filePath2;
	}


	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}


	public void setSortType(int sortType) {
		this.sortType = sortType;
	}


	/**
	 * Reuses the inherited id, so the resource id and filterId are separate values.
	 */
	@Override
	public long getResourceId() {
	    return this.getId();
    }

    @Override
    public String getLocalPath() {
	    return null;
    }

    /**
     * The display name is the file path given to the constructor or to setFilePath2, not the
     * title.
     */
    @Override
    public String getDisplayName() {
	    return this.getFilePath2();
    }
}
