package app.api

import retrofit2.http.Body
import retrofit2.http.POST

import se.callanex.larm.api.models.TokenUsernamePasswordRequest

interface TokenApi {
    /**
     * The token response comes as a String, not a model.
     */
    @POST("/connect/token")
    suspend fun requestToken(@Body tokenUsernamePasswordRequest: TokenUsernamePasswordRequest): String
}
