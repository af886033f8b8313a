/*
 * Static checks for user-entered text, each returning true only when the input passes. Name and
 * email use case-insensitive regexes plus length bounds, password and age check length alone, and
 * phone numbers are checked by length and operator prefix. The pattern and matcher fields are
 * shared and replaced on each regex call.
 */
package ixnevio.com.unosirajsnet.config;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DataValidation {


    private static Pattern pattern;
    private static Matcher matcher;




    //validate the name-------------------------------------------------->>>
    public static boolean nameValidation(String name) {
        // Allows only letters of any script, spaces, dots, apostrophes and hyphens, with 5 to 25
        // characters in all: a 4-letter input fails on length, while "Abc-Def" (7 characters)
        // passes.
        String ENAME_REGEX = "^[\\p{L} .'-]+$";
        pattern = Pattern.compile(ENAME_REGEX,
                Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(name);
        // A null name throws from pattern.matcher, so callers must pass a non-null string.
        return matcher.find() && name.length() >= 5 && name.length() <= 25;
    }


    //validate the email-------------------------------------------------->>>
    public static boolean emailValidation(String email) {
        String EMAIL_PATTERN = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$";
        pattern = Pattern.compile(EMAIL_PATTERN,
                Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(email);
        return matcher.find() && email.length() >= 8 && email.length() <= 40;
    }


    //validate the password--------------------------------------------->>>
    public static boolean passwordValidation(String password) {
        boolean validPass = false;
        // Only the length counts: any 6 to 16 characters pass, whatever they contain.
        int passLength = password.length();
        if (passLength >= 6 && passLength <= 16){
            validPass = true;
        }
        return validPass;
    }


    //validate the phone number----------------------------------------->>>
    public static boolean phoneNumberValidation(String phone) {
        // if phone is null or empty return false
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // Inputs of 1 to 6 characters are too short to be a phone number.
        if (phone.length() > 6) {

            // if phone number with country code
            if (phone.substring(0, 3).equals("+88")) {
                // With the country code the number is +88 plus an 11-character local part:
                // "+8801712345678" is 14 characters and its characters 3 to 5 are "017", so it
                // passes.
                if (phone.length() != 14) return false;
                switch (phone.substring(3, 6)) {
                    case "019":
                    case "018":
                    case "017":
                    case "016":
                    case "015":
                    case "014":
                    case "013":
                        break;
                    default:
                        return false;
                }
            // phone number without country code
            } else if (phone.substring(0, 3).equals("+88") == false) {
                // Without the country code the number must be exactly 11 characters and start with
                // one of the listed prefixes, for example "01812345678".
                if (phone.length() != 11) return false;
                switch (phone.substring(0, 3)) {
                    case "019":
                    case "018":
                    case "017":
                    case "016":
                    case "015":
                    case "014":
                    case "013":
                        break;
                    default:
                        return false;
                }
            // phone number not valid
            } else {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }


    /**
     * Passes any input of two or more characters, so "7" fails and "25" passes.
     */
    public static boolean ageValidation(String age) {
        boolean valiedAge = false;
        if(age.length() > 1) {
            valiedAge = true;
        }
        return valiedAge;
    }
}
