package se.callanex.larm.api.models

import kotlinx.serialization.Serializable

/**
 * Property names match the ID token claim names exactly. Optional claims default to null when
 * absent, but a missing required claim makes decoding fail.
 */
@Serializable
data class IdTokenResponse(
    val amr: List<String>, // authentication method references
    val at_hash: String? = null, // access token hash
    val aud: String, // audience - the client id
    val auth_time: Int? = null, // auth time - unix timestamp of when the authentication happened
    val exp: Int, // exp - unix timestamp of when the idtoken expires
    val iat: Int, // issued at time.
    val idp: String? = null, // the identity provider that authenticated the user
    val iss: String, // issuer
    val name: String? = null, // name of the user
    val nbf: Int, // not before - unix timestamp before which the token is not valid
    val s_hash: String? = null, // hash of the state
    val sid: String? = null, // session id
    val sub: String, // the user id
)
