package com.sellenia.analyzer.resetpassword;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the reset-password screen reports; EmailChange carries the address as typed.
 */
public abstract class ResetPasswordViewEvent {

    public static final class EmailChange extends ResetPasswordViewEvent {
        public final String email;

        public EmailChange(String email) {
            Intrinsics.checkNotNullParameter(email, "email");
            this.email = email;
        }
    }
}
