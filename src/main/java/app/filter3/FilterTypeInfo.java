/*
 * Gson-mapped type entry whose id, tag and thumb fields use the same JSON keys. Setters return
 * this so calls chain, and getters return the stored values as they are.
 */
package app.filter3;

import com.google.gson.annotations.SerializedName;

public class FilterTypeInfo {
	@SerializedName("id")
	private int id;

	public String getTag() {
		return tag;
	}

	public int getId() {
		return id;
	}

	public String getThumb() {
		return thumb;
	}

	@SerializedName("tag")
	private String tag;
	@SerializedName("thumb")
	private String thumb;

	public FilterTypeInfo setTag(String tag) {
		this.tag = tag;
		return this;
	}

	public FilterTypeInfo setId(int id) {
		this.id = id;
		return this;
	}

	public FilterTypeInfo setThumb(String thumb) {
		this.thumb = thumb;
		return this;
	}
}
