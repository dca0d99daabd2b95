package com.miladex.pratidin.model;

import json.FieldName;

import java.util.List;

/**
 * Sections of the home screen. Each section is a separate list, and allCatNews groups news by
 * category.
 */
public class HomeResponse {

	@FieldName("msg")
	private String msg;

	@FieldName("photo_gallery")
	private List<NewsItem> photoGallery;

	@FieldName("code")
	private String code;

	/**
	 * highlights has no getter; only toString reads it.
	 */
	@FieldName("highlights")
	private List<NewsItem> highlights;

	@FieldName("top_news")
	private List<NewsItem> topNews;

	@FieldName("most_read")
	private List<NewsItem> mostRead;

	/**
	 * Each entry carries its own category id and name along with its news.
	 */
	@FieldName("all_cat_news")
	private List<AllCatNewsItem> allCatNews;

	@FieldName("redslider")
	private List<NewsItem> redslider;

	@FieldName("latest_news")
	private List<NewsItem> latestNews;

	@FieldName("status")
	private String status;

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
