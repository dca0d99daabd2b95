/*
 * Gson target for the home feed, which arrives as several parallel NewsItem lists (photo gallery,
 * highlights, top news, most read, red slider, latest news) plus all_cat_news, a list of
 * per-category groups. Each getter returns its deserialized list, or null if that key is absent.
 * highlights has no getter and, like msg, code and status, shows only in toString.
 */
package com.miladex.pratidin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeResponse {

	@SerializedName("msg")
	private String msg;

	@SerializedName("photo_gallery")
	private List<NewsItem> photoGallery;

	@SerializedName("code")
	private String code;

	@SerializedName("highlights")
	private List<NewsItem> highlights;

	@SerializedName("top_news")
	private List<NewsItem> topNews;

	@SerializedName("most_read")
	private List<NewsItem> mostRead;

	@SerializedName("all_cat_news")
	private List<AllCatNewsItem> allCatNews;

	@SerializedName("redslider")
	private List<NewsItem> redslider;

	@SerializedName("latest_news")
	private List<NewsItem> latestNews;

	@SerializedName("status")
	private String status;

	/**
	 * A two-level list: each AllCatNewsItem carries its own category id, name and news list.
	 */
	public List<AllCatNewsItem> getAllCatNews() {
		return allCatNews;
	}


	public List<NewsItem> getLatestNews() {
		return latestNews;
	}


	public List<NewsItem> getMostRead() {
		return mostRead;
	}

	public List<NewsItem> getPhotoGallery() {
		return photoGallery;
	}

	public List<NewsItem> getRedslider() {
		return redslider;
	}

	public List<NewsItem> getTopNews() {
		return topNews;
	}

	@Override
	public String toString(){
		return 
			"HomeResponse{" + 
			"msg = '" + msg + '\'' + 
			",photo_gallery = '" + photoGallery + '\'' + 
			",code = '" + code + '\'' + 
			",highlights = '" + highlights + '\'' + 
			",top_news = '" + topNews + '\'' + 
			",most_read = '" + mostRead + '\'' + 
			",all_cat_news = '" + allCatNews + '\'' + 
			",redslider = '" + redslider + '\'' + 
			",latest_news = '" + latestNews + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
