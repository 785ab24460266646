package app.api;

import coroutines.ResultCallback;

import retrofit2.http.Body;
import retrofit2.http.POST;

import se.callanex.larm.api.models.TokenUsernamePasswordRequest;

public interface TokenApi {
    /**
     * The callback receives the token response as a String, not a model.
     */
    @POST("/connect/token")
    Object requestToken(@Body TokenUsernamePasswordRequest tokenUsernamePasswordRequest, ResultCallback<? super String> callback);
}
