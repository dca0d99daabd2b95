package com.miladex.pratidin.model;

import json.FieldName;

import java.util.List;

/**
 * One page of a category's news. The msg, code and status fields have no getters.
 */
public class CategoryNewsResponse{

	@FieldName("msg")
	private String msg;

	@FieldName("code")
	private String code;

	/**
	 * Paging data for this list; Paginator is not Serializable, unlike NewsItem.
	 */
	@FieldName("paginator")
	private Paginator paginator;

	@FieldName("cat_news")
	private List<NewsItem> catNews;

	@FieldName("status")
	private String status;

	public List<NewsItem> getCatNews(){
		return catNews;
	}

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
