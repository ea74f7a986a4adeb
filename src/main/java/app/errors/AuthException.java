package app.errors;

/**
 * A request the server refused for want of a valid sign-in.
 */
public class AuthException extends Exception {
}
