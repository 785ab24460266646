/*
 * Coroutine block that returns the error body text of a Retrofit HttpException. invoke makes a
 * fresh copy through create and runs invokeSuspend at once; it never suspends, so the text, or
 * null, is returned directly.
 */
package app.alarm.ui;

import continuation.Continuation;
import coroutines.ContinuationImpl;
import functions.TwoArgFunction;
import app.util.Unit;
import scope.CoroutineScope;
import util.CoroutinesUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class ErrorBodyReader extends ContinuationImpl implements TwoArgFunction {
   public final HttpException exception;

   public ErrorBodyReader(HttpException exception, Continuation completion) {
      super(2, completion);
      this.exception = exception;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ErrorBodyReader(this.exception, completion);
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      return ((ErrorBodyReader)this.create((CoroutineScope)receiver, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutinesUtils.throwOnFailure(result);
      Response response = this.exception.response();
      String none = null;
      ResponseBody body;
      // A missing response and a missing error body both give null, not an empty string.
      if (response != null) {
         body = response.errorBody();
      } else {
         body = null;
      }

      Object errorText = none;
      if (body != null) {
         // string() reads the entire body and blocks on I/O; the body is one-shot, so it cannot be
         // read again.
         errorText = body.string();
      }

      return errorText;
   }
}
