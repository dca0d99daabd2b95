/*
 * One article as sent by the server, used inside the list and detail payloads. The title and
 * summery getters turn HTML into trimmed plain text, and getTimeAgo turns the datetime string into
 * a relative-time label in Bengali. Equality and hashing use only id, so two items with the same
 * id match in sets, maps and list lookups whatever their other fields hold.
 */
package com.miladex.pratidin.model;

import android.text.Html;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import util.BengaliDigits;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class NewsItem implements Serializable {

	/**
	 * UI flags with no SerializedName; like isBookmarked below, they take no part in equals or
	 * hashCode.
	 */
	public boolean isSelected;

	@SerializedName("summery")
	private String summery;

	@SerializedName("author")
	private String author;

	@SerializedName("details")
	private String details;

	@SerializedName("id")
	private String id;

	@SerializedName("image")
	private String image;

	@SerializedName("datetime")
	private String datetime;

	@SerializedName("cat_id")
	private String catId;

	@SerializedName("title")
	private String title;

	@SerializedName("category")
	private String category;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("caption")
	private String caption;

	@SerializedName("news_url")
	private String newsUrl;

	public boolean isBookmarked;

	public String getAuthor() {
		return author;
	}

	public String getCaption() {
		return caption;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getDetails() {
		return details;
	}

	public String getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public String getNewsUrl() {
		return newsUrl;
	}

	public String getSummery() {
		// Returns an empty string, never null, when summery is null or empty.
		if(!TextUtils.isEmpty(summery)) {
			return Html.fromHtml(summery).toString().trim();
		}
		return "";
	}
	public String getTimeAgo() {
		String timeAgo = "";
		// A new formatter per call: the pattern is year-month-day with 24-hour time, and
		// SimpleDateFormat instances are not thread-safe.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

		long time = 0;
		try {
			// A null or empty datetime is parsed as "", which throws ParseException, so the catch
			// below returns an empty label.
			Date date = format.parse(!TextUtils.isEmpty(datetime) ? datetime.trim() : "");
			if (date != null) {
				time = date.getTime();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return timeAgo;
		}

		// values below this are taken as seconds rather than milliseconds
		if (time < 1000000000000L) {
			time *= 1000;
		}

		long now = System.currentTimeMillis();
		// A time in the future, or one that is zero or negative, gives an empty label.
		if (time > now || time <= 0) {
			return timeAgo;
		}

		final long diff = now - time;

		// Bands in milliseconds, with truncating division: 59 s gives the just-now label; 30 min
		// (1,800,000) gives 1,800,000 / 60,000 = 30 minutes; 70 min lies in the 50 to 90 minute
		// band and reads one hour; 5 h (18,000,000) gives 5 hours; 3 days gives 3 days. Counts
		// pass through BengaliDigits.convert before the suffix is added.
		if (diff < 60 * 1000) {
			timeAgo = "এইমাত্র";
		} else if (diff < 2 * 60 * 1000) {
			timeAgo = "১ মিনিট আগে ";
		} else if (diff < 50 * 60 * 1000) {
			timeAgo = BengaliDigits.convert(String.valueOf(diff / (60 * 1000))) + " মিনিট আগে ";
		} else if (diff < 90 * 60 * 1000) {
			timeAgo = "১ ঘণ্টা আগে ";
		} else if (diff < 24 * 60 * 60 * 1000) {
			timeAgo = BengaliDigits.convert(String.valueOf(diff / (60 * 60 * 1000))) + " ঘণ্টা আগে ";
		} else {
			timeAgo = BengaliDigits.convert(String.valueOf(diff / (24 * 60 * 60 * 1000))) + " দিন আগে  ";
		}

		return timeAgo;
	}

	public String getTitle() {
		// Same handling as getSummery: HTML markup is stripped, the text is trimmed, and a null or
		// empty title gives an empty string.
		if(!TextUtils.isEmpty(title)) {
			return Html.fromHtml(title).toString().trim();
		}
		return "";
	}

	@Override
	public String toString(){
		return 
			"NewsItem{" + 
			",id = '" + id + '\'' + 
			",title = '" + title + '\'' + 
			"image = '" + image + '\'' + 
			",datetime = '" + datetime + '\'' + 
			",cat_id = '" + catId + '\'' + 
			",category = '" + category + '\'' + 
			",category_name = '" + categoryName + '\'' + 
			",summery = '" + summery + '\'' + 
			",caption = '" + caption + '\'' + 
			",author = '" + author + '\'' + 
			",details = '" + details + '\'' + 
			",news_url = '" + newsUrl + '\'' + 
			"}";
		}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		try {
			NewsItem newsItem = (NewsItem) o;
			return Objects.equals(id, newsItem.id);
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Hashes id only, which keeps it consistent with equals for HashSet and HashMap.
		return Objects.hash(id);
	}
}
