/*
 * Category entry read by Gson from the category lists, or built directly by the constructor, which
 * leaves m_type unset.
 */
package com.miladex.pratidin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable {
	/**
	 * UI selection flag with no SerializedName, set and read by callers.
	 */
	public boolean isSelected;

	@SerializedName("m_type")
	private String m_type;

	@SerializedName("id")
	private String id;

	@SerializedName("name")
	private String name;

	public String getId(){
		return id;
	}

	public String getName() {
		return name;
	}

	public Category(String id, String name) {
		this.id = id;
		this.name = name;
	}
}
