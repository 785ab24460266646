/*
 * Coroutine block producing the error text carried by the response of a Retrofit HttpException.
 * Each invoke builds a new instance via create, keeping the same exception, and runs invokeSuspend
 * immediately; nothing suspends, so the String or null comes back directly.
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

public final class ErrorBodyReaderAlt extends ContinuationImpl implements TwoArgFunction {
   public final HttpException exception;

   public ErrorBodyReaderAlt(HttpException exception, Continuation completion) {
      super(2, completion);
      this.exception = exception;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ErrorBodyReaderAlt(this.exception, completion);
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      return ((ErrorBodyReaderAlt)this.create((CoroutineScope)receiver, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutinesUtils.throwOnFailure(result);
      Response response = this.exception.response();
      String none = null;
      ResponseBody body;
      // Null is returned when the exception has no response or the response has no error body.
      if (response != null) {
         body = response.errorBody();
      } else {
         body = null;
      }

      Object errorText = none;
      if (body != null) {
         // Reading with string() consumes the whole body and blocks the calling thread.
         errorText = body.string();
      }

      return errorText;
   }
}
