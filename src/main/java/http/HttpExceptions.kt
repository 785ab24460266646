package http

import retrofit2.HttpException

/**
 * The URL of the request that got the error response.
 */
fun HttpException.url(): String = response()?.raw()?.request?.url.toString()
