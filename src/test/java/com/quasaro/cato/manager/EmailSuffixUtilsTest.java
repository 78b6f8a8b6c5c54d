package com.quasaro.cato.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The mail-provider check that email login, forgot-password and bind-email run on an address. */
public class EmailSuffixUtilsTest {

    @Test
    public void knownProviderPassesOthersDoNot() {
        assertTrue(EmailSuffixUtils.INSTANCE.isAccordEmail("player@gmail.com"));
        assertFalse(EmailSuffixUtils.INSTANCE.isAccordEmail("player@unknown-mail.example"));
        // case is ignored; a trailing "@" counts
        assertTrue(EmailSuffixUtils.INSTANCE.isAccordEmail("player@GMAIL.COM"));
        assertFalse(EmailSuffixUtils.INSTANCE.isAccordEmail("player@"));
    }

    @Test
    public void addressWithoutAtFails() {
        assertFalse(EmailSuffixUtils.INSTANCE.isAccordEmail("player.gmail.com"));
    }
}
