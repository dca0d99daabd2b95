package com.miladex.pratidin.model;

import json.FieldName;

public class FcmTokenResponse{

	@FieldName("data")
	private Data data;

	@Override
	public String toString(){
		return 
			"FcmTokenResponse{" + 
			"data = '" + data + '\'' + 
			"}";
		}

	/**
	 * This is a non-static inner class, so each Data holds a reference to its enclosing
	 * FcmTokenResponse.
	 */
	public class Data{

		@FieldName("uid")
		private String uid;

		/**
		 * This is an int here, unlike the String ids and timestamps elsewhere.
		 */
		@FieldName("created")
		private int created;

		@FieldName("id")
		private int id;

		@FieldName("source")
		private String source;

		@Override
		public String toString(){
			return 
					"Data{" +
							"uid = '" + uid + '\'' +
							",created = '" + created + '\'' +
							",id = '" + id + '\'' +
							",source = '" + source + '\'' +
							"}";
		}
	}
}
