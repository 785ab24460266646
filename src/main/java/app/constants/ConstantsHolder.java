/*
 * Holds one ConstantsCompanion, created at class load and exposed as Companion.
 */
package app.constants;

public abstract class ConstantsHolder {
    public static final ConstantsCompanion Companion =  new ConstantsCompanion();
}
