package com.miladex.pratidin.model;

import json.FieldName;

/**
 * Paging data for a list. Its keys are camelCase, unlike the snake_case keys elsewhere. Only
 * nextPage (0 on the last page) has a getter.
 */
public class Paginator{

	@FieldName("pageCount")
	private int pageCount;

	@FieldName("records")
	private int records;

	@FieldName("nextPage")
	private int nextPage;

	@FieldName("limit")
	private int limit;

	@FieldName("prevPage")
	private int prevPage;

	@FieldName("page")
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
