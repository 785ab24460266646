package app.api;

import coroutines.ResultCallback;

import retrofit2.http.POST;
import retrofit2.http.Query;

import se.callanex.larm.api.models.DistanceResponse;

public interface DistanceApi {
    /**
     * Fixed query parameters live in the path, and Retrofit appends origins and destinations after
     * them.
     */
    @POST("/maps/api/distancematrix/json?key=GOOGLE_MAPS_API_KEY&language=sv")
    Object getDistanceMatrix(@Query("origins") String origins, @Query("destinations") String destinations, ResultCallback<? super DistanceResponse> callback);
}
