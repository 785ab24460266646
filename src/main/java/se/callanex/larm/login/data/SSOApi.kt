/*
 * Retrofit declarations of the SSO login endpoints, every one a POST. A login starts with
 * startLogin, whose reference is then polled through collectLogin; refreshToken renews tokens, and
 * authToken is the only call without a bearer header.
 */
package se.callanex.larm.login.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import se.callanex.larm.login.data.models.AuthTokenRequest
import se.callanex.larm.login.data.models.AuthenticateRequest
import se.callanex.larm.login.data.models.AuthenticateResponse
import se.callanex.larm.login.data.models.CollectRequest
import se.callanex.larm.login.data.models.CollectResponse
import se.callanex.larm.login.data.models.RefreshTokenRequest
import se.callanex.larm.login.data.models.TokenResponse

interface SSOApi {
    /**
     * Returns a Response, so a non-2xx status comes back to the caller to inspect instead of being
     * thrown.
     */
    @POST("authentication/getMunicipality")
    suspend fun municipalities(@Header("Authorization") bearerAuth: String): Response<List<String>>

    /**
     * The body type is returned directly, so Retrofit throws HttpException on a non-2xx status.
     */
    @POST("authentication/authenticate")
    suspend fun startLogin(@Header("Authorization") bearerAuth: String, @Body authRequest: AuthenticateRequest): AuthenticateResponse

    @POST("authentication/checkloginstatus")
    suspend fun collectLogin(@Header("Authorization") bearerAuth: String, @Body collectRequest: CollectRequest): CollectResponse

    @POST("authentication/gettokensfromrefreshtoken")
    suspend fun refreshToken(@Header("Authorization") bearerAuth: String, @Body refreshTokenRequest: RefreshTokenRequest): TokenResponse

    /**
     * The wrapped String body is only present on success; check isSuccessful first.
     */
    @POST("authentication/gettoken")
    suspend fun authToken(@Body authTokenRequest: AuthTokenRequest): Response<String>
}
