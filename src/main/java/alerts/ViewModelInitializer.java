/*
 * Coroutine body that starts a ProfileViewModel: it calls loadDisplayName and then resetState on
 * the bound model, and completes without suspending. create makes a fresh instance tied to the
 * same model, and invoke runs that instance at once.
 */
package alerts;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ViewModelInitializer extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfileViewModel model;

    public ViewModelInitializer(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = profileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelInitializer(model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is only cast; the body never reads it.
        return ((ViewModelInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result, before the model is touched.
        ResultKt.throwOnFailure(obj);
        ProfileViewModel profileViewModel = this.model;
        profileViewModel.loadDisplayName();
        profileViewModel.resetState();
        return Unit.INSTANCE;
    }
}
