package com.miladex.pratidin.model;

import json.FieldName;

import java.io.Serializable;

/**
 * A news category. It can come from JSON or be built locally through the constructor.
 */
public class Category implements Serializable {
	public boolean isSelected;

	@FieldName("m_type")
	private String m_type;

	@FieldName("id")
	private String id;

	@FieldName("name")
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
