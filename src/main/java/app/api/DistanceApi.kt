/*
 * Declares one Retrofit call to the Distance Matrix endpoint, with Swedish responses.
 */
package app.api

import retrofit2.http.POST
import retrofit2.http.Query

import se.callanex.larm.api.models.DistanceResponse

interface DistanceApi {
    /**
     * Retrofit appends the origins and destinations query values after this path's fixed query.
     */
    @POST("/maps/api/distancematrix/json?key=GOOGLE_MAPS_API_KEY&language=sv")
    suspend fun getDistanceMatrix(@Query("origins") origins: String, @Query("destinations") destinations: String): DistanceResponse
}
