/*
 * Holds one Api proxy for Endpoints.plugin, using the standard GsonConverter and no logging.
 * Endpoints.plugin is built from the brarovo.api system property, which takes effect only if set
 * before Endpoints first initializes.
 */
package com.brarovo.API;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.DateTypeAdapter;

import java.util.Date;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public interface Plugin {
    Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateTypeAdapter())
            .setPrettyPrinting()
            .create();

    public static RestAdapter adapter = new RestAdapter.Builder()
            .setEndpoint(Endpoints.plugin)
            .setLogLevel(RestAdapter.LogLevel.NONE)
            .setConverter(new GsonConverter(gson))
            .build();

    public static Api api = adapter.create(Api.class);
}
