package se.callanex.larm.login.data.models;

/**
 * Declares an empty final class in the login models package.
 */
public final class ErrorStatesKt {
}
