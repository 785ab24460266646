/*
 * Abstract base exposing one shared ClientCompanion created at class load.
 */
package app.network;

public abstract class ApiClient {
    public static final ClientCompanion Companion = new ClientCompanion();
}
