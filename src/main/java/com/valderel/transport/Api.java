/*
 * Retrofit service with one GET call that fetches the initial Data payload, sending the
 * caller-supplied headers.
 */
package com.valderel.transport;

import com.valderel.transport.model.Data;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface Api {
    @GET("/api/v2/initial-request")
    public Call<Data> getData(
            @HeaderMap Map<String, String> headers
    );

}
