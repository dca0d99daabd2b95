/*
 * Gson target for one page of items under the my_news key, with paging data under paginator.
 */
package com.miladex.pratidin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OwnNewsResponse{

	@SerializedName("msg")
	private String msg;

	@SerializedName("code")
	private String code;

	@SerializedName("paginator")
	private Paginator paginator;

	@SerializedName("my_news")
	private List<NewsItem> myNews;

	@SerializedName("status")
	private String status;

	public List<NewsItem> getMyNews(){
		return myNews;
	}

	/**
	 * Returns the same list as getMyNews.
	 */
	public List<NewsItem> getItems(){ return myNews; }

	/**
	 * Null when the paginator is absent or its nextPage is 0, otherwise the page number itself, so
	 * nextPage 3 returns 3. Callers can therefore treat null as "no page to request".
	 */
	public Integer getNextPage(){ return paginator == null || paginator.getNextPage() == 0 ? null : paginator.getNextPage(); }

	public Paginator getPaginator(){
		return paginator;
	}

	@Override
	public String toString(){
		return 
			"OwnNewsResponse{" + 
			"msg = '" + msg + '\'' + 
			",code = '" + code + '\'' + 
			",my_news = '" + myNews + '\'' + 
			",paginator = '" + paginator + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
