package e8;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import json.FieldName;

/** Hands on to Gson: b = fromJson, e = toJson. Fields are named by their @FieldName. */
public final class n_2 {
    public static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(f -> {
        FieldName name = f.getAnnotation(FieldName.class);
        return name != null ? name.value() : f.getName();
    }).create();

    public Object b(Class cls, String json) {
        return GSON.fromJson(json, cls);
    }

    public String e(Object value) {
        return GSON.toJson(value);
    }
}
