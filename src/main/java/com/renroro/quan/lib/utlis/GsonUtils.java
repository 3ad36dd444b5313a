package com.renroro.quan.lib.utlis;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class GsonUtils {

    private static Gson mGson = new Gson();

    public static <T> T deserialize(String json ,Type classOfT) throws  JsonSyntaxException{
        // If classOfT does not match T, the failure shows up at the caller's assignment.
        return mGson.fromJson(json,classOfT);
    }
}
