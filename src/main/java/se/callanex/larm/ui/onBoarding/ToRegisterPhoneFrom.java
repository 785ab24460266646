/*
 * Two-constant enum of where phone registration was reached from, @Keep annotated.
 */
package se.callanex.larm.ui.onBoarding;

import androidx.annotation.Keep;

@Keep
public enum ToRegisterPhoneFrom {
    Onboarding,
    Login
}
