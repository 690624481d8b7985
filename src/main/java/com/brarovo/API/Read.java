package com.brarovo.API;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.DateTypeAdapter;

import java.util.Date;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public interface Read {
    Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateTypeAdapter())
            .setPrettyPrinting()
            .create();

    // Only request line and status are logged, so session ids and credentials in bodies stay out of the log.
    static RestAdapter adapter = new RestAdapter.Builder()
            .setEndpoint(Endpoints.read)
            .setLogLevel(RestAdapter.LogLevel.BASIC)
            .setConverter(new GsonConverter(gson))
            .build();

    Api api = adapter.create(Api.class);
}
