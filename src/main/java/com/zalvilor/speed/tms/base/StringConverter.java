/*
 * Retrofit converter that returns the whole response body as text using ResponseBody.string().
 */
package com.zalvilor.speed.tms.base;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class StringConverter implements Converter<ResponseBody, String> {

    @Override
    public String convert(ResponseBody value) throws IOException {
        return value.string();
    }
}
