/*
 * Gson target for one article's detail payload, wrapping a NewsItem with its like, dislike and
 * comment counters and the liked and disliked flags. Only the article has a getter; the other
 * fields appear only in toString.
 */
package com.miladex.pratidin.model;

import com.google.gson.annotations.SerializedName;

public class DetailsResponse{

	@SerializedName("msg")
	private String msg;

	@SerializedName("is_disliked")
	private String isDisliked;

	@SerializedName("news")
	private NewsItem news;

	@SerializedName("code")
	private String code;

	@SerializedName("like_count")
	private String likeCount;

	/**
	 * Unlike the other counters, which are strings, comments_count is an int, so a non-numeric
	 * value here makes Gson fail the whole parse.
	 */
	@SerializedName("comments_count")
	private int commentsCount;

	@SerializedName("dislike_count")
	private String dislikeCount;

	@SerializedName("status")
	private String status;

	@SerializedName("is_liked")
	private String isLiked;

	public NewsItem getNews(){
		return news;
	}

	@Override
	public String toString(){
		return 
			"DetailsResponse{" + 
			"msg = '" + msg + '\'' + 
			",is_disliked = '" + isDisliked + '\'' + 
			",news = '" + news + '\'' + 
			",code = '" + code + '\'' + 
			",like_count = '" + likeCount + '\'' + 
			",comments_count = '" + commentsCount + '\'' + 
			",dislike_count = '" + dislikeCount + '\'' + 
			",status = '" + status + '\'' + 
			",is_liked = '" + isLiked + '\'' + 
			"}";
		}
}
