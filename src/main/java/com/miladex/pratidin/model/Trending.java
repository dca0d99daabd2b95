/*
 * Gson-mapped category entry that also carries a url and an is_show visibility flag.
 */
package com.miladex.pratidin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Trending implements Serializable {

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("category_id")
	private String categoryID;

	@SerializedName("url")
	private String url;

	@SerializedName("is_show")
	private boolean isShow;


	public String getCategoryID() {
		return categoryID;
	}


	public String getCategoryName() {
		return categoryName;
	}


	/**
	 * getId and getName return the same fields as getCategoryID and getCategoryName, matching the
	 * accessor names Category uses.
	 */
	public String getId() { return categoryID; }

	public String getName() { return categoryName; }

	public String getUrl() {
		return url;
	}


	public boolean isShow() {
		return isShow;
	}
}
