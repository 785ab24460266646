/*
 * Keeps a time-of-day string in a state flow: updateTime writes it, and observers read the
 * read-only time view of the same state.
 */
package app.alarm.ui;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class TimestampHolder {
   public final MutableStateFlow<String> mutableTime;
   public final StateFlow<String> time;

   public TimestampHolder() {
      // Starts at null, the same value that updateTime(true) sets.
      MutableStateFlow<String> state = StateFlowKt.MutableStateFlow(null);
      this.mutableTime = state;
      this.time = FlowKt.asStateFlow(state);
   }

   // Clears the time, or sets it to the current time as HH:mm
   public final void updateTime(boolean clear) {
      String value;
      if (clear) {
         value = null;
      } else {
         // HH gives a 24-hour clock in the device's default zone, so 2:05 pm becomes 14:05.
         value = LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
      }

      this.mutableTime.setValue(value);
   }
}
