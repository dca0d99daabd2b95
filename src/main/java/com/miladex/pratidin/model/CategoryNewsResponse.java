/*
 * Gson target for one page of a category's news: items under cat_news and paging data under
 * paginator. msg, code and status have no getters and show only in toString.
 */
package com.miladex.pratidin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryNewsResponse{

	@SerializedName("msg")
	private String msg;

	@SerializedName("code")
	private String code;

	@SerializedName("paginator")
	private Paginator paginator;

	@SerializedName("cat_news")
	private List<NewsItem> catNews;

	@SerializedName("status")
	private String status;

	public List<NewsItem> getCatNews(){
		return catNews;
	}

	/**
	 * Null when the payload has no paginator key, so check before reading the next page.
	 */
	public Paginator getPaginator(){
		return paginator;
	}

	@Override
	public String toString(){
		return 
			"CategoryNewsResponse{" + 
			"msg = '" + msg + '\'' + 
			",code = '" + code + '\'' + 
			",paginator = '" + paginator + '\'' + 
			",cat_news = '" + catNews + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
