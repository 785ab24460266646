// Hands on to com.auth0.android.jwt (jwtdecode).
package com.auth0.android.jwt

/** Whether the token's expiry has passed, with no leeway. */
fun JWT.c(): Boolean = isExpired(0)
