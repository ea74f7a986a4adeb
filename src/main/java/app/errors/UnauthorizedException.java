package app.errors;

/**
 * The server answered 401 Unauthorized.
 */
public final class UnauthorizedException extends AuthException {
}
