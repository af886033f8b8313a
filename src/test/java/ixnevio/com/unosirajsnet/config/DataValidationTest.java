/*
 * Pins DataValidation's static checks with passing and failing examples at their boundaries: name
 * letters and length, email shape and length, password length only, mobile numbers with or without
 * +880, and a minimum age length.
 */
package ixnevio.com.unosirajsnet.config;

import static ixnevio.com.unosirajsnet.config.DataValidation.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DataValidationTest {

    @Test
    public void nameTakesLettersFrom5To25() {
        assertTrue(nameValidation("Abdul Karim"));
        // "Abul" has 4 characters, one below the minimum of 5; the next name has 26, one above 25.
        assertFalse(nameValidation("Abul"));
        assertFalse(nameValidation("Abdul Karim Chowdhury Khan"));
        assertFalse(nameValidation("Karim 2"));
    }

    @Test
    public void emailNeedsAShortTopLevelDomainAndLength8To40() {
        assertTrue(emailValidation("karim@mail.com"));
        assertFalse(emailValidation("karim@mail.c"));
        assertFalse(emailValidation("karim.mail.com"));
        assertFalse(emailValidation("a@b.com"));
        assertFalse(emailValidation("abcdefghijklmnopqrstuvwxyz012345@mail.com"));
    }

    @Test
    public void passwordChecksOnlyLength6To16() {
        assertFalse(passwordValidation("12345"));
        assertTrue(passwordValidation("123456"));
        assertTrue(passwordValidation("1234567890123456"));
        assertFalse(passwordValidation("12345678901234567"));
    }

    @Test
    public void phoneWithCountryCode() {
        assertTrue(phoneNumberValidation("+8801712345678"));
        // The first of these two numbers is one digit short (13 characters against 14). The second
        // has the right length, so its 012 prefix is what fails.
        assertFalse(phoneNumberValidation("+880171234567"));
        assertFalse(phoneNumberValidation("+8801212345678"));
    }

    @Test
    public void phoneWithoutCountryCode() {
        assertTrue(phoneNumberValidation("01912345678"));
        assertFalse(phoneNumberValidation("0191234567"));
        assertFalse(phoneNumberValidation("01112345678"));
    }

    @Test
    public void phoneEmptyOrUpTo6CharactersIsRejected() {
        assertFalse(phoneNumberValidation(""));
        assertFalse(phoneNumberValidation(null));
        assertFalse(phoneNumberValidation("abc"));
        assertFalse(phoneNumberValidation("017123"));
    }

    @Test
    public void ageNeedsTwoOrMoreCharacters() {
        assertFalse(ageValidation("9"));
        assertTrue(ageValidation("25"));
    }
}
