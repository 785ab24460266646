/*
 * Keeps the device's saved position in step between the server API and a DataStore cache. Reads
 * come from flows mapped over the stored preferences. Writes go to the API first through
 * runApiCall, and only a Success result updates the cache. loadStoredPosition treats a 404 as
 * "nothing stored" and clears the cache, while other failures fall back to the cached coordinates.
 * runApiCall turns every exception except cancellation into an ApiResult: EmptyResult when no HTTP
 * response arrived, or ErrorResult carrying the status code and error text.
 */
package app.position

import android.location.Location
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.api.LarmApi
import com.google.android.gms.maps.model.LatLng
import http.url
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import logging.Logger
import app.alarm.ui.NetworkLostHolder
import app.alarm.ui.formatIsoUtc
import larm.repository.ApiResult
import larm.repository.EmptyResult
import larm.repository.ErrorResult
import larm.repository.Success
import retrofit2.HttpException
import se.callanex.larm.api.models.AlertGroupResponse
import se.callanex.larm.core.data.models.CurrentPositionRequest
import se.callanex.larm.core.data.models.SavePositionResponse
import se.callanex.larm.core.data.models.StoredPositionRequest
import se.callanex.larm.core.data.models.StoredPositionResponse

class PositionRepository(
    val api: LarmApi,
    val apiResultConverter: NetworkLostHolder,
    val dataStore: DataStore<Preferences>
) {
    companion object {
        val ZOOM_KEY: Preferences.Key<Int> = intPreferencesKey("saved_zoom")
        val ADDRESS_KEY: Preferences.Key<String> = stringPreferencesKey("cached_address")
        val LATITUDE_KEY = doublePreferencesKey("cached_position_latitude")
        val LONGITUDE_KEY = doublePreferencesKey("cached_position_longitude")
    }

    /**
     * Both flows emit null while their key has never been written or has been removed by
     * clearStoredPosition.
     */
    val zoomFlow = dataStore.data.map { it[ZOOM_KEY] }
    val addressFlow = dataStore.data.map { it[ADDRESS_KEY] }
    /**
     * Emits null unless both coordinates are present, so a preferences snapshot holding only a
     * latitude yields null rather than a partial LatLng.
     */
    val positionFlow = dataStore.data.map { preferences ->
        val latitude = preferences[LATITUDE_KEY]
        val longitude = preferences[LONGITUDE_KEY]
        if (latitude == null || longitude == null) {
            return@map null
        }

        LatLng(latitude, longitude)
    }

    /** What is known of the device's position: the profile copies it into its state. */
    val positionState = MutableStateFlow(PositionState())

    /** Alert groups delivered with a position update: each replaces the profile's groups. */
    val groupFlow = MutableSharedFlow<List<AlertGroupResponse>>()

    suspend fun saveCurrentPosition(location: Location): ApiResult<Unit> {
        val currentPositionRequest = CurrentPositionRequest(
            location.latitude,
            location.longitude,
            formatIsoUtc(Date(location.time)),
            location.accuracy
        )

        return apiResultConverter.runApiCall {
            api.updateCurrentPosition(currentPositionRequest)
        }
    }

    suspend fun loadStoredPosition(): ApiResult<StoredPositionResponse> {
        val result = apiResultConverter.runApiCall {
            api.getSavedPosition()
        }
        return when (result) {
            is Success -> {
                cachePosition(result.data.latitude, result.data.longitude)
                // When the server returns no address, the coordinates are still cached but any
                // previously cached address is left as it was.
                val address = result.data.address ?: return result
                cacheAddress(address)
                result
            }
            is ErrorResult -> {
                // 404 means the server holds no stored position; other errors fall back to the cache
                if (result.code == 404) {
                    clearStoredPosition()
                    result
                } else {
                    // Returns the cached coordinates as a Success, or an ErrorResult with a null
                    // code when nothing is cached.
                    getStoredPositionResponse()
                }
            }
            // EmptyResult comes from runApiCall when no HTTP response arrived, so the cache serves
            // as the answer.
            EmptyResult -> getStoredPositionResponse()
        }
    }

    /**
     * Checks a single snapshot of the cache through first(), not later changes.
     */
    suspend fun hasStoredPosition(): Boolean =
        positionFlow.first() != null

    suspend fun getStoredPositionResponse(): ApiResult<StoredPositionResponse> {
        val position = positionFlow.first()
            ?: return ErrorResult(null, "No position available")

        // Only coordinates are rebuilt from the cache; the cached address is not included.
        return Success(StoredPositionResponse(position.latitude, position.longitude))
    }

    suspend fun savePosition(position: LatLng): ApiResult<SavePositionResponse> {
        val request = StoredPositionRequest(position.latitude, position.longitude)
        val result = apiResultConverter.runApiCall {
            api.saveStoredPosition(request)
        }
        // Failures pass through unchanged and leave the cache untouched.
        if (result !is Success) {
            return result
        }
        // Caches the coordinates that were sent in the request, while the address comes from the
        // server's response.
        cachePosition(position.latitude, position.longitude)
        result.data.address?.let { address ->
            cacheAddress(address)
        }
        return result
    }

    private suspend fun cachePosition(latitude: Double, longitude: Double) {
        // Both keys are written in one edit transaction, so positionFlow never sees one new
        // coordinate paired with an old one.
        dataStore.edit { preferences ->
            preferences[LATITUDE_KEY] = latitude
            preferences[LONGITUDE_KEY] = longitude
        }
    }

    private suspend fun cacheAddress(address: String) {
        dataStore.edit { preferences ->
            preferences[ADDRESS_KEY] = address
        }
    }

    /**
     * The address is removed too, so addressFlow then emits null; the saved zoom is kept.
     */
    internal suspend fun clearStoredPosition() = dataStore.edit { preferences ->
        preferences.remove(LATITUDE_KEY)
        preferences.remove(LONGITUDE_KEY)
        preferences.remove(ADDRESS_KEY)
    }
}

/**
 * Runs an API call and wraps its outcome, recording whether the server could be reached.
 */
internal suspend fun <T> NetworkLostHolder.runApiCall(block: suspend () -> T): ApiResult<T> {
    try {
        val value = block()
        networkLostListener.updateTime(true)
        return Success(value)
    } catch (exception: Exception) {
        // Cancellation is rethrown so the calling coroutine actually stops, instead of the
        // cancellation being reported as a lost network.
        if (exception is CancellationException) {
            throw exception
        }
        // Any non-HTTP exception means the server gave no response, so it is reported with false
        // and mapped to EmptyResult.
        if (exception !is HttpException) {
            Logger.logError(exception)
            networkLostListener.updateTime(false)
            return EmptyResult
        }
        Logger.logError(exception, "request.url: ${exception.url()}")
        networkLostListener.updateTime(true)
        val code = exception.code()
        // Reading the error body is blocking I/O, so it runs on Dispatchers.IO and falls back to
        // the exception message when there is no body.
        val message = withContext(Dispatchers.IO) {
            exception.response()?.errorBody()?.string() ?: exception.message()
        }
        return ErrorResult(code, message)
    }
}
