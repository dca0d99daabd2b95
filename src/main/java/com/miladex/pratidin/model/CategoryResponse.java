/*
 * Gson target for the category lists, which arrive split into a print group and an online group.
 */
package com.miladex.pratidin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {

	@SerializedName("code")
	private int code;

	@SerializedName("msg")
	private String msg;

	@SerializedName("print")
	private List<Category> print;

	@SerializedName("online")
	private List<Category> online;

	@SerializedName("status")
	private int status;

	public List<Category> getOnline(){
		return online;
	}


	/**
	 * Returns the same list as getOnline, so callers asking for categories get the online group,
	 * not print.
	 */
	public List<Category> getCategories(){ return online; }

	public List<Category> getPrint(){
		return print;
	}

	/**
	 * code, msg and status are left out of this output.
	 */
	@Override
 	public String toString(){
		return 
			"CategoryResponse{" + 
			"print = '" + print + '\'' + 
			",online = '" + online + '\'' +
			"}";
		}
}
