package com.brarovo.API;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Gson converter that reads answers leniently, so JSON that is not quite well-formed (unquoted
 * names, single quotes) still converts.
 */
public class LenientGsonConverter implements Converter {
    private final Gson gson;

    public LenientGsonConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        try {
            JsonReader reader = new JsonReader(new InputStreamReader(body.in(), "UTF-8"));
            reader.setLenient(true);
            try {
                return gson.fromJson(reader, type);
            } finally {
                reader.close();
            }
        } catch (IOException | JsonParseException e) {
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        try {
            return new TypedByteArray("application/json; charset=UTF-8", gson.toJson(object).getBytes("UTF-8"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
