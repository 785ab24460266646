package app.alarm.ui;

import app.flow.FlowHolder;
import flow.MutableValueFlow;
import flow.StateFlows;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class TimestampHolder {
   public final MutableValueFlow mutableTime;
   public final FlowHolder time;

   public TimestampHolder() {
      // Starts as null, so observers see no time until the first updateTime(false).
      MutableValueFlow state = StateFlows.create(null);
      this.mutableTime = state;
      // Exposes the same flow through a holder so outside code reads the value without setting it.
      this.time = new FlowHolder(state);
   }

   // Clears the time, or sets it to the current time as HH:mm
   public final void updateTime(boolean clear) {
      String value;
      if (clear) {
         value = null;
      } else {
         // 24-hour clock in the system default zone, for example 09:05 or 21:30.
         value = LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
      }

      this.mutableTime.setValue(value);
   }
}
