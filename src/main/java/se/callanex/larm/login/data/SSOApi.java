package se.callanex.larm.login.data;

import coroutines.Continuation;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import se.callanex.larm.login.data.models.AuthTokenRequest;
import se.callanex.larm.login.data.models.AuthenticateRequest;
import se.callanex.larm.login.data.models.AuthenticateResponse;
import se.callanex.larm.login.data.models.CollectRequest;
import se.callanex.larm.login.data.models.CollectResponse;
import se.callanex.larm.login.data.models.RefreshTokenRequest;
import se.callanex.larm.login.data.models.TokenResponse;

/**
 * Retrofit suspend endpoints, each sent as a POST, including the municipality list.
 */
public interface SSOApi {
    /**
     * Wrapping the result in Response makes Retrofit hand back non-2xx replies instead of
     * throwing, so callers must check the status.
     */
    @POST("authentication/getMunicipality")
    Object municipalities(@Header("Authorization") String authorization, Continuation<? super Response<List<String>>> continuation);

    /**
     * The plain return type means Retrofit throws on a non-2xx reply.
     */
    @POST("authentication/authenticate")
    Object startLogin(@Header("Authorization") String authorization, @Body AuthenticateRequest authenticateRequest, Continuation<? super AuthenticateResponse> continuation);

    @POST("authentication/checkloginstatus")
    Object collectLogin(@Header("Authorization") String authorization, @Body CollectRequest collectRequest, Continuation<? super CollectResponse> continuation);

    @POST("authentication/gettokensfromrefreshtoken")
    Object refreshToken(@Header("Authorization") String authorization, @Body RefreshTokenRequest refreshTokenRequest, Continuation<? super TokenResponse> continuation);

    /**
     * The only call here with no Authorization header, and it also returns a Response, so check
     * the status.
     */
    @POST("authentication/gettoken")
    Object authToken(@Body AuthTokenRequest authTokenRequest, Continuation<? super Response<String>> continuation);
}
