package app.filter3;

import v3.c;

public class FilterTypeInfo {
	/**
	 * Field keys for deserialization; the getters sit between the fields.
	 */
	@c("id")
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

	@c("tag")
	private String tag;
	@c("thumb")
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
