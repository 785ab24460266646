package se.callanex.larm.login.data;

/**
 * Declares an empty final class in the login data package.
 */
public final class LoginRepositoryKt {
}
