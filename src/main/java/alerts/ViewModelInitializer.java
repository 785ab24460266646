package alerts;

import coroutines.CoroutineScope;

import app.util.Unit;

import continuation.Continuation;

import suspending.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import function.TwoArgFunction;

import support.CoroutinesUtils;

public final class ViewModelInitializer extends ContinuationImpl implements TwoArgFunction {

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
        return ((ViewModelInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutinesUtils.throwOnFailure(obj);
        ProfileViewModel profileViewModel = this.model;
        profileViewModel.loadDisplayName();
        profileViewModel.resetState();
        return Unit.INSTANCE;
    }
}
