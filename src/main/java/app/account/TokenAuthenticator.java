package app.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.callbacks.ContextStorage;
import app.callbacks.IntentProvider;

import app.usb.ConfigurationException;

import app.util.Utils;

import we.Intrinsics;

/**
 * Account authenticator that keeps the access token, refresh token and
 * expiry of an account in the AccountManager.
 */
public final class TokenAuthenticator extends AbstractAccountAuthenticator implements ContextStorage {

    /**
     * Obtained once from the constructor's context; saveRecord writes through it, while the lookup
     * methods get a manager from the context they are given.
     */
    public AccountManager accountManager;
    public final IntentProvider loginIntentProvider;

    public static final AccountFinder finder = new AccountFinder();

    public TokenAuthenticator(Context context, IntentProvider loginIntentProvider) {
        super(context);
        Intrinsics.g(context, "context");
        Intrinsics.g(loginIntentProvider, "loginIntentProvider");
        this.loginIntentProvider = loginIntentProvider;
        AccountManager manager = AccountManager.get(context);
        Intrinsics.b(manager, "AccountManager.get(context)");
        this.accountManager = manager;
    }

    /**
     * Called when an account of this type is to be added.
     *
     * @param response The response object to send information back to
     * the caller
     * @param accountType The type of account to add
     * @param authTokenType The type of token to add
     * @param requiredFeatures The features the account must have
     * @param options A bundle of other arguments
     * @return A Bundle with an Intent which allows the user to log in
     */
    @Override
    public final Bundle addAccount(
        AccountAuthenticatorResponse response,
        String accountType,
        String authTokenType,
        String[] requiredFeatures,
        Bundle options
    ) {
        // No account is added here; the login intent goes back under KEY_INTENT so the
        // AccountManager can start the login screen. The account itself is added by
        // addAccountExplicitly in saveRecord.
        Intent intent = loginIntentProvider.getIntent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    /**
     * Returns the stored access token of the account, or an Intent that
     * lets the user log in when no token is stored.
     */
    @Override
    public final Bundle getAuthToken(
        AccountAuthenticatorResponse response,
        Account account,
        String authTokenType,
        Bundle options
    ) {
        Intrinsics.g(response, "response");
        Intrinsics.g(account, "account");
        Intrinsics.g(authTokenType, "authTokenType");
        /* If the caller requested an authToken type we don't support, then
         * return an error
         */
        if (!Intrinsics.a("access_token", authTokenType)) {
            Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ERROR_MESSAGE, "Invalid token type: " + authTokenType);
            return result;
        }

        // Reads whatever token is stored, without checking the value kept under "expires_in".
        String authToken = accountManager.peekAuthToken(account, "access_token");

        if (authToken != null) {
            Bundle result = new Bundle();
            // A successful result carries the account name and type along with the token.
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
            return result;
        }

        // No token is stored, so return an intent that asks the user to log in.
        Intent intent = loginIntentProvider.getIntent();
        // The same login intent that addAccount returns.
        Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    /**
     * Get the user-visible label for the given token type.
     * @param authTokenType The type of the token
     * @return null
     */
    @Override
    public final String getAuthTokenLabel(String authTokenType) {
        // No label is given for any token type.
        return null;
    }

    /**
     * Always reports that the account does not have the requested features.
     * @param response response information
     * @param account the account
     * @param features the features to check for
     * @return a Bundle whose boolean result is false
     */
    @Override
    public final Bundle hasFeatures(
        AccountAuthenticatorResponse response,
        Account account, String[] features
    ) {
        final Bundle result = new Bundle();
        // False for every feature list, including an empty one.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }

    /**
     * Editing properties is not supported.
     * @param response The response object to send the result back to
     * @param accountType The account type whose properties would be edited
     * @return null
     */
    @Override
    public final Bundle editProperties(
        AccountAuthenticatorResponse response, String accountType
    ) {
        return null;
    }

    /**
     *
     * @param response The response object to send the result back to
     * @param account The user account to update credentials for
     * @param authTokenType The authToken type to return
     * @param options Extra options passed in the Bundle object
     * @return null
     */
    @Override
    public final Bundle updateCredentials(
        AccountAuthenticatorResponse response,
        Account account,
        String authTokenType,
        Bundle options
    ) {
        // we do not support updating credentials
        return null;
    }

    /**
     * Confirming credentials is not supported.
     * @param response The response object to send the result back to
     * @param account The account whose credentials would be confirmed
     * @param options Extra options passed in the Bundle object
     * @return null
     */
    @Override
    public final Bundle confirmCredentials(
        AccountAuthenticatorResponse response,
        Account account,
        Bundle options
    ) {
        return null;
    }

    /**
     * Reads the expiry that saveRecord and saveMeasurement store as a decimal string, so a stored
     * "3600" comes back as 3600L. Returns null when accountName is null or no account of
     * Utils.ACCOUNT_TYPE has that name.
     */
    @Override
    public final Long getTimestamp(Context context, String accountName) {
        Intrinsics.g(context, "context");
        AccountManager manager = AccountManager.get(context);
        Intrinsics.b(manager, "AccountManager.get(context)");
        // Always searches Utils.ACCOUNT_TYPE, unlike saveMeasurement and getStringValue, which
        // take the type from the caller.
        Account account = AccountFinder.findAccount(context, manager, accountName, Utils.ACCOUNT_TYPE);
        if (account != null) {
            String userData = AccountManager.get(context)
                .getUserData(account, "expires_in");
            Intrinsics.b(userData, "AccountManager.get(conte\u2026tionConstants.EXPIRES_IN)");
            return Long.parseLong(userData);
        }
        return null;
    }

    /**
     * Updates the token, refresh token and expiry of an account that already exists under this
     * name and type; it never adds an account.
     */
    @Override
    public final void saveMeasurement(Context context, String accountName, String accountType, String token, String refreshToken, long expiry) {
        Intrinsics.g(context, "context");
        Intrinsics.g(accountType, "accountType");
        AccountManager manager = AccountManager.get(context);
        Intrinsics.b(manager, "AccountManager.get(context)");
        Account account = AccountFinder.findAccount(context, manager, accountName, accountType);
        if (account == null) {
            return;
        }
        // String accessToken
        AccountManager.get(context).setAuthToken(account, "access_token", token);
        // String refreshToken
        AccountManager.get(context).setUserData(account, "refresh_token", refreshToken);
        // long expiry
        this.accountManager.setUserData(account, "expires_in", String.valueOf(expiry));
    }

    /**
     * tokenType goes straight to peekAuthToken, so any stored token type can be read. Null when
     * accountName is null or no account matches.
     */
    @Override
    public final String getStringValue(Context context, String accountName, String tokenType, String accountType) {
        Intrinsics.g(context, "context");
        Intrinsics.g(tokenType, "tokenType");
        Intrinsics.g(accountType, "accountType");
        AccountManager manager = AccountManager.get(context);
        Intrinsics.b(manager, "AccountManager.get(context)");
        Account account = AccountFinder.findAccount(context, manager, accountName, accountType);
        return account != null ? AccountManager.get(context).peekAuthToken(account, tokenType) : null;
    }

    /**
     * The refresh token is kept as user data, not as an auth token.
     */
    @Override
    public final String getStoredValue(Context context, String accountName) {
        Intrinsics.g(context, "context");
        AccountManager manager = AccountManager.get(context);
        Intrinsics.b(manager, "AccountManager.get(context)");
        Account account = AccountFinder.findAccount(context, manager, accountName, Utils.ACCOUNT_TYPE);
        return account != null ? AccountManager.get(context)
            .getUserData(account, "refresh_token") : null;
    }

    /**
     * Adds the account and then stores its tokens. The token and user data are attached to the
     * account added just before, so addAccountExplicitly must come first.
     */
    @Override
    public final void saveRecord(String userName, String password, String accessToken, String refreshToken, long expiry) {
        Intrinsics.g(userName, "userName");
        Intrinsics.g(password, "password");
        // An empty account type stops here, before any account is added.
        if (Utils.ACCOUNT_TYPE.length() == 0) {
            // Written as "throw rethrow(...)" so the compiler treats the branch as ending.
            // Whatever kind of exception it is, it is thrown without a throws clause.
            throw rethrow(new ConfigurationException("Please enter a value for AuthenticationConstants.ACCOUNT_TYPE", 0));
        } else {
            // String userName
            Account account = new Account(userName, Utils.ACCOUNT_TYPE);
            // String userName, String password
            this.accountManager.addAccountExplicitly(account, password, (Bundle)null);
            // String accessToken
            this.accountManager.setAuthToken(account, "access_token", accessToken);
            // String refreshToken
            this.accountManager.setUserData(account, "refresh_token", refreshToken);
            // long expiry
            this.accountManager.setUserData(account, "expires_in", String.valueOf(expiry));
        }
    }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original exception propagates unchanged and this
        // never returns normally.
        throw (T) thrown;
    }

    public static final class AccountFinder {

        /**
         * Returns null for a null accountName or when no account of the type exists. Otherwise it
         * returns the first account whose name matches, in the order getAccountsByType gives.
         */
        public static Account findAccount(Context context, AccountManager manager, String accountName, String accountType) {
            Intrinsics.g(context, "context");
            Intrinsics.g(accountType, "accountType");
            if (accountName == null) {
                return null;
            } else {
                Account[] allAccounts = manager.getAccountsByType(accountType);
                Intrinsics.b(allAccounts, "manager.getAccountsByType(accountType)");
                // The loop would also return null here; this only skips it.
                if (allAccounts.length == 0) {
                    return null;
                } else {
                    int i = 0;

                    for(int length = allAccounts.length; i < length; ++i) {
                        Account it = allAccounts[i];
                        if (Intrinsics.a(accountName, it.name)) {
                            return it;
                        }
                    }
                    return null;
                }
            }
        }
    }
}
