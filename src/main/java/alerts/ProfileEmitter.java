/*
 * Reacts to values from three flows of a ProfileViewModel, with the branch chosen by kind. Kind 0
 * writes an emitted string into the view model's state. Kind 1 handles a location-enabled flag: it
 * updates the state and, when the flag is true, may delete the stored position. Any other kind
 * saves the emitted coordinate as the current position. State changes go through
 * read-copy-compareAndSet loops on mutableState, so a concurrent update is retried rather than
 * lost, and repository calls hand back the suspension marker when they suspend.
 */
package alerts;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

import alarm.AlarmGroup;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.position.DeletePositionAction;
import app.position.PositionRepository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import se.callanex.larm.api.models.PositionRequirement;

import location.DefaultPosition;

public final class ProfileEmitter implements FlowCollector {

    public final ProfileViewModel viewModel;
    /**
     * Selects the branch in emit: 0, 1, or any other value for the position branch.
     */
    public final int kind;

    public ProfileEmitter(ProfileViewModel profileViewModel, int i) {
        this.kind = i;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {

        switch (this.kind) {
            case 0: {
                String str = (String) obj;

                ProfileViewModel profileViewModel = this.viewModel;
                MutableStateFlow flowCollector = profileViewModel.mutableState;

                Object previousValue;
                Object updatedValue;
                // compareAndSet fails if another writer changed the value after getValue; the copy
                // is then rebuilt from the newer state and tried again.
                do {
                    previousValue = flowCollector.getValue();
                    ProfileState profileState = (ProfileState) previousValue;

                    // Every other argument is null or false; copy receives the string together
                    // with the mask 511.
                    updatedValue = ProfileState.copy(
                            profileState,
                            null,
                            false,
                            null,
                            null,
                            null,
                            false,
                            null,
                            false,
                            str,
                            511
                    );

                } while (!flowCollector.compareAndSet(previousValue, updatedValue));

                return Unit.INSTANCE;
            }

            case 1: {
                boolean booleanValue = ((Boolean) obj).booleanValue();

                // Logs each emitted flag through Timber before any state change.
                Timber.d(
                        "ProfileViewModel.locationIsEnabled: " + booleanValue
                );

                ProfileViewModel profileViewModel = this.viewModel;

                // True updates the state with false in the slot that the false path fills with
                // showStillActiveWarning, then may run DeletePositionAction; false recomputes that
                // flag instead.
                if (booleanValue) {
                    MutableStateFlow flowCollector = profileViewModel.mutableState;

                    Object previousValue;
                    Object updatedValue;
                    do {
                        previousValue = flowCollector.getValue();
                        ProfileState profileState = (ProfileState) previousValue;

                        updatedValue = ProfileState.copy(
                                profileState,
                                null,
                                false,
                                null,
                                null,
                                null,
                                false,
                                null,
                                false,
                                null,
                                767
                        );

                    } while (!flowCollector.compareAndSet(previousValue, updatedValue));

                    // Reads mutableState again after the update, so this scan sees the newly
                    // written state or any later one.
                    Iterator iterator = ((ProfileState) profileViewModel.mutableState
                            .getValue())
                            .getAlertGroups()
                            .iterator();

                    AlarmGroup alarmGroup = null;

                    // Stops at the first group whose requirement is HavePosition; if there is
                    // none, no delete runs.
                    while (iterator.hasNext()) {
                        Object nextValue = iterator.next();
                        AlarmGroup currentGroup = (AlarmGroup) nextValue;

                        if (currentGroup.getPositionRequirement() == PositionRequirement.HavePosition) {
                            alarmGroup = (AlarmGroup) nextValue;
                            break;
                        }
                    }

                    if (alarmGroup != null) {
                        PositionRepository positionRepository = profileViewModel.positionRepository;
                        // getClass throws NullPointerException here if the repository is null,
                        // before withContext is called.
                        positionRepository.getClass();
                        // DeletePositionAction runs on the IO dispatcher, and this emit call waits
                        // for it through continuation.
                        Object deleteResult = BuildersKt.withContext(
                                Dispatchers.getIO(),
                                new DeletePositionAction(positionRepository, null),
                                continuation
                        );

                        // Returning the suspension marker lets the caller resume this emit later;
                        // any other result means the delete has already finished.
                        if (deleteResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return deleteResult;
                        }
                    }

                    return Unit.INSTANCE;
                }

                MutableStateFlow flowCollector = profileViewModel.mutableState;

                Object previousValue;
                ProfileState updatedState;

                do {
                    previousValue = flowCollector.getValue();
                    ProfileState profileState = (ProfileState) previousValue;

                    // The warning is set only when some group requires HavePosition and no group
                    // requires TrackPositioning.
                    boolean showStillActiveWarning = false;

                    boolean hasStoredPositionGroup = false;

                    List alertGroups = profileState.getAlertGroups();

                    // An empty list skips the scan and leaves the flag false.
                    if (alertGroups == null || !alertGroups.isEmpty()) {
                        Iterator iterator = alertGroups.iterator();

                        while (iterator.hasNext()) {
                            if (((AlarmGroup) iterator.next())
                                    .getPositionRequirement()
                                    == PositionRequirement.HavePosition) {
                                hasStoredPositionGroup = true;
                                break;
                            }
                        }
                    }

                    if (hasStoredPositionGroup) {
                        boolean hasTrackingGroup = false;

                        List trackingAlertGroups = profileState.getAlertGroups();

                        if (trackingAlertGroups != null
                                && trackingAlertGroups.isEmpty()) {
                            hasTrackingGroup = false;
                        } else {
                            Iterator iterator =
                                    trackingAlertGroups.iterator();

                            while (iterator.hasNext()) {
                                if (((AlarmGroup) iterator.next())
                                        .getPositionRequirement()
                                        == PositionRequirement.TrackPositioning) {
                                    hasTrackingGroup = true;
                                    break;
                                }
                            }
                        }

                        // Examples: [HavePosition] gives true; [HavePosition, TrackPositioning]
                        // gives false; an empty list gives false.
                        if (!hasTrackingGroup) {
                            showStillActiveWarning = true;
                        }
                    }

                    // Built inside the loop, so a retry recomputes the flag from the fresh state's
                    // groups.
                    updatedState = ProfileState.copy(
                            profileState,
                            null,
                            false,
                            null,
                            null,
                            null,
                            false,
                            null,
                            showStillActiveWarning,
                            null,
                            767
                    );

                } while (!flowCollector.compareAndSet(previousValue, updatedState));

                return Unit.INSTANCE;
            }

            default: {
                // Reached for any kind other than 0 or 1; the emitted value may be null.
                LatLng latLng = (LatLng) obj;

                Location location = new Location((String) null);

                // A null coordinate falls back to DefaultPosition.DEFAULT for both latitude and
                // longitude.
                location.setLatitude(
                        latLng != null
                                ? latLng.latitude
                                : DefaultPosition.DEFAULT.latitude
                );

                location.setLongitude(
                        latLng != null
                                ? latLng.longitude
                                : DefaultPosition.DEFAULT.longitude
                );

                // Stamps the location with the current wall-clock time in milliseconds.
                location.setTime(System.currentTimeMillis());

                ProfileViewModel profileViewModel = this.viewModel;

                Object result =
                        profileViewModel.positionRepository
                                .saveCurrentPosition(location, continuation);

                // Passes the suspension marker up unchanged; otherwise completes with Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? result
                        : Unit.INSTANCE;
            }
        }
    }
}
