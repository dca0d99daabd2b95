package com.miladex.pratidin.model;

import json.FieldName;

import java.io.Serializable;

/**
 * A trending entry with its category and URL. Serializable.
 */
public class Trending implements Serializable {

	@FieldName("category_name")
	private String categoryName;

	@FieldName("category_id")
	private String categoryID;

	@FieldName("url")
	private String url;

	/**
	 * Read through isShow(), not a get-style getter.
	 */
	@FieldName("is_show")
	private boolean isShow;


	public String getCategoryID() {
		return categoryID;
	}


	public String getCategoryName() {
		return categoryName;
	}


	public String getId() { return categoryID; }

	public String getName() { return categoryName; }

	public String getUrl() {
		return url;
	}


	public boolean isShow() {
		return isShow;
	}
}
