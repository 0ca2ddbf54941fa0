/*
 * Holds one filter entry read by Gson. The three name variants, the type id and the url come from
 * the JSON keys in the annotations. The thumbnail, thumbnail path, cached title and downloaded
 * flag are public fields that callers fill in. Setters return this so they chain, and
 * getLocalizedTitle picks a name for the device language.
 */
package app.filter3;

import android.graphics.Bitmap;

import com.dorratec.common.util.LocaleUtils;

import com.google.gson.annotations.SerializedName;

public class FilterInfo {
	@SerializedName("name_en")
	private String nameEn;
	@SerializedName("name")
	private String name;
	@SerializedName("name_tw")
	private String nameTw;
	@SerializedName("typeId")
	private int typeId;
	@SerializedName("url")
	private String url;

	public Bitmap thumb;
	public String thumbPath;
	public String title;
	public boolean downloaded;

	public String getNameEn() {
		return nameEn;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public String getNameTw() {
		return nameTw;
	}

	public Bitmap getThumb() {
		return thumb;
	}

	public String getThumbPath() {
		return thumbPath;
	}

	public int getTypeId() {
		return typeId;
	}

	public boolean isDownloaded() {
		return downloaded;
	}

	public FilterInfo setDownloaded(boolean downloaded) {
		this.downloaded = downloaded;
		return this;
	}

	public FilterInfo setNameEn(String nameEn) {
		this.nameEn = nameEn;
		return this;
	}

	public FilterInfo setName(String name) {
		this.name = name;
		return this;
	}

	public FilterInfo setUrl(String url) {
		this.url = url;
		return this;
	}

	public FilterInfo setNameTw(String nameTw) {
		this.nameTw = nameTw;
		return this;
	}

	public FilterInfo setThumb(Bitmap thumb) {
		this.thumb = thumb;
		return this;
	}

	public FilterInfo setThumbPath(String thumbPath) {
		this.thumbPath = thumbPath;
		return this;
	}

	public FilterInfo setTitle(String title) {
		this.title = title;
		return this;
	}

	public FilterInfo setTypeId(int typeId) {
		this.typeId = typeId;
		return this;
	}

	/**
	 * Computes the title once and caches it in title, so later language changes or name setters do
	 * not alter it unless setTitle replaces it. The language is compared with lower-case tags:
	 * zh_cn picks name, zh_tw picks nameTw, and anything else picks nameEn.
	 */
	public String getLocalizedTitle() {
		if (this.title == null) {
			final String lang = LocaleUtils.getLanguage();
			title = getNameEn();
			if (lang.equals("zh_CN".toLowerCase())) {
				title = getName();
			} else if (lang.equals("zh_TW".toLowerCase())) {
				title = getNameTw();
			}
		}
		return title;
	}
}
