/*
 * Gson-mapped group of news items under one category; HomeResponse holds these in its all_cat_news
 * list. Fields are set only by deserialization, as there are no setters or constructor.
 */
package com.miladex.pratidin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllCatNewsItem implements Serializable {

	@SerializedName("news")
	private List<NewsItem> news;

	@SerializedName("category_id")
	private String categoryId;

	@SerializedName("category_name")
	private String categoryName;

	public String getCategoryId(){
		return categoryId;
	}

	public String getCategoryName(){
		return categoryName;
	}

	/**
	 * Returns the deserialized list itself; null when the payload has no news key.
	 */
	public List<NewsItem> getNews(){
		return news;
	}

	@Override
	public String toString(){
		return 
			"AllCatNewsItem{" + 
			"news = '" + news + '\'' + 
			",category_name = '" + categoryName + '\'' + 
			",category_id = '" + categoryId + '\'' + 
			"}";
		}
}
