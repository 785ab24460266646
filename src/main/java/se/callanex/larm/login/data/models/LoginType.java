/*
 * Two login methods; isMunicipality is true only for the municipality constant.
 */
package se.callanex.larm.login.data.models;

public enum LoginType {
    mobilebankid,
    municipality;

    public final boolean isMunicipality() {
        return this == municipality;
    }
}
