package com.miladex.pratidin.model;

import json.FieldName;

/**
 * Response for a single article. Only news has a getter.
 */
public class DetailsResponse{

	@FieldName("msg")
	private String msg;

	@FieldName("is_disliked")
	private String isDisliked;

	@FieldName("news")
	private NewsItem news;

	@FieldName("code")
	private String code;

	/**
	 * The like and dislike counts are Strings, but commentsCount is an int.
	 */
	@FieldName("like_count")
	private String likeCount;

	@FieldName("comments_count")
	private int commentsCount;

	@FieldName("dislike_count")
	private String dislikeCount;

	@FieldName("status")
	private String status;

	@FieldName("is_liked")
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
