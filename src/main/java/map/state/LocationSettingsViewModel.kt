package map.state

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.position.PositionRepository
import app.position.deleteManualPosition
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import larm.repository.ErrorResult
import larm.repository.Success

/**
 * The saved (manual) position: loaded when the screen opens, saved anew or deleted; its address is
 * the one the server answered.
 */
class LocationSettingsViewModel(private val positionRepository: PositionRepository) : ViewModel() {
    private val _state = MutableStateFlow(MapUiState(false, true, false, LatLng(0.0, 0.0), 0f, false))
    val state = _state.asStateFlow()
    val address = positionRepository.addressFlow

    init {
        viewModelScope.launch {
            // 404 (no saved position) is no error: the repository has cleared its cache.
            val result = positionRepository.loadStoredPosition()
            val zoom = positionRepository.zoomFlow.first()?.toFloat() ?: 0f
            _state.update {
                when (result) {
                    is Success -> it.copy(isLoading = false, storedPosition = LatLng(result.data.latitude, result.data.longitude), storedZoom = zoom)
                    else -> it.copy(isLoading = false, isError = !(result is ErrorResult && result.code == 404))
                }
            }
        }
    }

    fun savePosition(position: LatLng) {
        viewModelScope.launch {
            val saved = positionRepository.savePosition(position) is Success
            _state.update { if (saved) it.copy(storedPosition = position, isError = false) else it.copy(isError = true) }
        }
    }

    /** The picker's zoom, where the camera rests: the next opening starts at it. */
    fun saveZoom(zoom: Float) {
        viewModelScope.launch { positionRepository.dataStore.edit { it[PositionRepository.ZOOM_KEY] = zoom.toInt() } }
    }

    fun deletePosition() {
        viewModelScope.launch {
            positionRepository.deleteManualPosition()
            _state.update { it.copy(storedPosition = LatLng(0.0, 0.0)) }
        }
    }
}
