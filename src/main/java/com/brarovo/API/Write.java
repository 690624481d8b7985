/*
 * Holds one Api proxy for Endpoints.write that parses replies with LenientGsonConverter and does
 * no logging. Endpoints.write comes from the brarovo.api system property, which takes effect only
 * if set before Endpoints first initializes.
 */
package com.brarovo.API;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.DateTypeAdapter;

import java.util.Date;

import retrofit.RestAdapter;

public interface Write {

        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateTypeAdapter())
                .setPrettyPrinting()
                .create();

        static RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(Endpoints.write)
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setConverter(new LenientGsonConverter(gson))
                .build();

        Api api = adapter.create(Api.class);
}
