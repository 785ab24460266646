/*
 * Decides whether an alarm group stays selected, given a list of alert group responses, and
 * returns either the group itself or null. invoke builds a fresh instance, stores the two inputs
 * in group and groups, and runs invokeSuspend at once; that body never suspends. A group is kept
 * only if it is available and either requires TrackPositioning itself, or requires HavePosition
 * while some response in the list requires TrackPositioning.
 */
package alerts;

import alarm.AlarmGroup;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import se.callanex.larm.api.models.AlertGroupResponse;
import se.callanex.larm.api.models.PositionRequirement;

import kotlin.ResultKt;

public final class AlertGroupFilter extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public AlarmGroup group;
    public List groups;

    public AlertGroupFilter(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation continuation = (Continuation) obj3;
        // Each call gets its own instance, so separate invocations never share the group and
        // groups fields.
        AlertGroupFilter filter = new AlertGroupFilter(3, continuation);
        filter.group = (AlarmGroup) obj;
        filter.groups = (List) obj2;
        return filter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AlarmGroup alarmGroup = this.group;
        List list = this.groups;

        if (alarmGroup != null) {
            PositionRequirement prAlarmGroup = PositionRequirement.TrackPositioning;
            PositionRequirement prAlarmGroup2 = alarmGroup.getPositionRequirement();
            // Any requirement other than TrackPositioning or HavePosition leaves both flags false,
            // so such a group is always dropped.
            boolean z3 = prAlarmGroup2 == prAlarmGroup;
            if (prAlarmGroup2 == PositionRequirement.HavePosition) {
                if (list != null && list.isEmpty()) {
                    z2 = false;
                } else {
                    Iterator<AlertGroupResponse> ag = list.iterator();
                    while (true) {
                        if (!ag.hasNext()) {
                            z2 = false;
                            break;
                        }
                        if (((AlertGroupResponse) ag.next()).getPositionRequirement() ==
                                PositionRequirement.TrackPositioning) {
                            z2 = true;
                            break;
                        }
                    }
                }
            } else {
                z2 = false;
            }
            // Example: an available HavePosition group with responses [TrackPositioning] has z2
            // true and is returned. The same group with an empty list, or an unavailable group,
            // yields null.
            if (!alarmGroup.getAvailable() || (!z3 && !z2)) {
                alarmGroup = null;
            }
            return alarmGroup;
        }
        return null;
    }
}
