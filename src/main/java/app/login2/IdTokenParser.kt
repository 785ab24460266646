/*
 * Decodes a JSON string into an IdTokenResponse on the IO dispatcher, off the caller's thread.
 */
package app.login2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import se.callanex.larm.api.models.IdTokenResponse

internal class IdTokenParser(private val token: String) {
    suspend fun parse(): IdTokenResponse = withContext(Dispatchers.IO) {
        val json = Json
        json.decodeFromString(IdTokenResponse.serializer(), token)
    }
}
