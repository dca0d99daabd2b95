/*
 * Gson target wrapping one data record of uid, created, id and source; neither class has getters,
 * so the values are reachable only through toString.
 */
package com.miladex.pratidin.model;

import com.google.gson.annotations.SerializedName;

public class FcmTokenResponse{

	@SerializedName("data")
	private Data data;

	@Override
	public String toString(){
		return 
			"FcmTokenResponse{" + 
			"data = '" + data + '\'' + 
			"}";
		}

	public class Data{

		@SerializedName("uid")
		private String uid;

		@SerializedName("created")
		private int created;

		@SerializedName("id")
		private int id;

		@SerializedName("source")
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
