/*
 * Three-constant enum of card button states, one being Empty.
 */
package se.callanex.larm.core.data.models;

import androidx.annotation.Keep;

@Keep
public enum CardButtonState {
    AcceptAndDeny,
    Accept,
    Empty
}
