package com.miladex.pratidin.model;

import com.google.gson.annotations.SerializedName;

/**
 * Paging data for a list. Its keys are camelCase, unlike the snake_case keys elsewhere. Only
 * nextPage (0 on the last page) has a getter.
 */
public class Paginator{

	@SerializedName("pageCount")
	private int pageCount;

	@SerializedName("records")
	private int records;

	@SerializedName("nextPage")
	private int nextPage;

	@SerializedName("limit")
	private int limit;

	@SerializedName("prevPage")
	private int prevPage;

	@SerializedName("page")
	private int page;

	public int getNextPage(){ return nextPage; }

	@Override
	public String toString(){
		return 
			"Paginator{" + 
			"pageCount = '" + pageCount + '\'' + 
			",records = '" + records + '\'' + 
			",nextPage = '" + nextPage + '\'' + 
			",limit = '" + limit + '\'' + 
			",prevPage = '" + prevPage + '\'' + 
			",page = '" + page + '\'' + 
			"}";
		}
}
