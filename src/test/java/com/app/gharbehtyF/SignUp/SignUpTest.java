/*
 * Drives sign-up screen by screen as a user would: the login screen's create link, the mobile with
 * the SMS permission answered, the code, the e-mail, name and password, then a referral code. One
 * test completes it and logs in with the new account. One feeds each step bad input and checks the
 * toast or field error and, on several steps, that no next screen starts. One makes requests fail
 * and checks the steps stay usable, and one broadcasts an SMS and checks the PIN field fills
 * itself. The helpers stepOne and stepTwo give each test the same starting screens.
 */
package com.app.gharbehtyF.SignUp;

import static com.app.gharbehtyF.Accounts.answerSmsPermission;
import static com.app.gharbehtyF.Accounts.click;
import static com.app.gharbehtyF.Accounts.code;
import static com.app.gharbehtyF.Accounts.toast;
import static com.app.gharbehtyF.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.LoginScreen.LoginActivity;
import com.app.gharbehtyF.Maps.AddLocation;
import com.app.gharbehtyF.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

public class SignUpTest extends AppTestCase {

    /**
     * Typed with a leading + because the field keeps a +92 prefix; code() is given it without the
     * +.
     */
    static final String MOBILE = "923451234567";

    /** From the login screen's link to step 2, with the mobile typed on step 1. */
    static SignupActivityOne stepOne() {
        // Built fresh, so each call begins a new sign-up from the login screen, whose create link
        // leads to step one.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.create_textview);
        return open(login, SignupActivityOne.class);
    }

    static SignupActivityTwo stepTwo(SignupActivityOne one) {
        type(one, R.id.phone_number_edittext, "+" + MOBILE);
        click(one, R.id.login_button);
        // The permission is answered after the tap; step two is only expected to open once it is
        // granted.
        answerSmsPermission(one, PackageManager.PERMISSION_GRANTED);
        return open(one, SignupActivityTwo.class);
    }

    @Test
    public void signUpThenLogInWithTheNewAccount() {
        SignupActivityOne one = stepOne();
        SignupActivityTwo two = stepTwo(one);
        toast("we have sent you a verification code sms");
        // Back from step 2 finds step 1 ready again.
        assertEquals(View.GONE, one.findViewById(R.id.progressBar).getVisibility());
        assertTrue(one.findViewById(R.id.login_button).isClickable() && one.findViewById(R.id.back_image_view).isClickable());

        type(two, R.id.lineField, code(MOBILE));
        click(two, R.id.login_button);
        SignupActivityThree three = open(two, SignupActivityThree.class);
        type(three, R.id.email_edittext, "bilal@example.com");
        click(three, R.id.login_button);
        SignupActivityFour four = open(three, SignupActivityFour.class);
        type(four, R.id.name_edittext, "Bilal Ahmed");
        type(four, R.id.password_edittext, "pass7890");
        click(four, R.id.login_button);
        SignupActivityReferalCode referal = open(four, SignupActivityReferalCode.class);
        type(referal, R.id.referal_code_edittext, "TEST1234");
        click(referal, R.id.login_button);
        toast("You are successfully registered.");
        // Registration ends by starting the login screen, not by going further into the app.
        assertEquals(LoginActivity.class.getName(), next(referal).getComponent().getClassName());

        // The fresh account logs in with the mobile and password just set, and its next screen is
        // AddLocation.
        assertEquals(AddLocation.class.getName(), next(logIn("+" + MOBILE, "pass7890")).getComponent().getClassName());
    }

    @Test
    public void eachStepRefusesWrongInput() {
        SignupActivityOne one = stepOne();
        // Seven digits after the + get the validity toast before any check of the number.
        type(one, R.id.phone_number_edittext, "+9234512");
        click(one, R.id.login_button);
        toast("Please enter valid mobile number");
        // The test user's own mobile is already registered, so it gets the taken message and step
        // one stays ready with its spinner hidden.
        type(one, R.id.phone_number_edittext, "+923001112233");
        click(one, R.id.login_button);
        toast("This Number has already been taken.");
        assertEquals(View.GONE, one.findViewById(R.id.progressBar).getVisibility());
        // The +92 prefix cannot be removed.
        type(one, R.id.phone_number_edittext, "03451234567");
        assertEquals("+92", ((TextView) one.findViewById(R.id.phone_number_edittext)).getText().toString());

        // Without the SMS permission no code is sent.
        type(one, R.id.phone_number_edittext, "+" + MOBILE);
        click(one, R.id.login_button);
        answerSmsPermission(one, PackageManager.PERMISSION_DENIED);
        toast("please allow permission to make call.");
        assertEquals(View.GONE, one.findViewById(R.id.progressBar).getVisibility());
        // No activity was started, so step one is still the screen in front and stepTwo below can
        // reuse it.
        assertNull(shadowOf(one).getNextStartedActivity());

        SignupActivityTwo two = stepTwo(one);
        // Two digits fail the length check before the code is compared.
        type(two, R.id.lineField, "12");
        click(two, R.id.login_button);
        toast("Invalid Code please enter the correct 4 digit code");
        // Chooses a four-digit code sure to differ from the real one: 1111 when the real code is
        // 0000, else 0000.
        type(two, R.id.lineField, code(MOBILE).equals("0000") ? "1111" : "0000");
        click(two, R.id.login_button);
        toast("Code is incorrect please enter the correct code");
        assertNull(shadowOf(two).getNextStartedActivity());

        type(two, R.id.lineField, code(MOBILE));
        click(two, R.id.login_button);
        SignupActivityThree three = open(two, SignupActivityThree.class);
        type(three, R.id.email_edittext, "bilal@example");
        click(three, R.id.login_button);
        toast("Please enter a valid email number.");
        type(three, R.id.email_edittext, "test@example.com");
        click(three, R.id.login_button);
        toast("This Email has already been taken.");
        assertNull(shadowOf(three).getNextStartedActivity());

        type(three, R.id.email_edittext, "bilal@example.com");
        click(three, R.id.login_button);
        SignupActivityFour four = open(three, SignupActivityFour.class);
        // Tapping with both fields empty sets an error on the name field instead of showing a
        // toast.
        click(four, R.id.login_button);
        assertEquals("Enter name.", ((TextView) four.findViewById(R.id.name_edittext)).getError().toString());
        type(four, R.id.name_edittext, "Bilal Ahmed");
        type(four, R.id.password_edittext, "pass7890");
        click(four, R.id.login_button);
        SignupActivityReferalCode referal = open(four, SignupActivityReferalCode.class);
        // Seven characters get the format toast; ZZZZ9999 gets past that check and is refused with
        // a different message.
        type(referal, R.id.referal_code_edittext, "TEST123");
        click(referal, R.id.login_button);
        toast("Please Enter a Valid Referal Code.");
        type(referal, R.id.referal_code_edittext, "ZZZZ9999");
        click(referal, R.id.login_button);
        toast("The selected referal code is invalid.");
        // Skip registers without a code.
        click(referal, R.id.skip);
        toast("You are successfully registered.");
    }

    @Test
    public void aServerErrorOnTheChecksLeavesTheStepReady() throws Exception {
        SignupActivityOne one = stepOne();
        // With every request failing, the number check cannot succeed, so step one must show the
        // generic message and hide its spinner again.
        failEveryRequest();
        type(one, R.id.phone_number_edittext, "+" + MOBILE);
        click(one, R.id.login_button);
        toast(one.getString(R.string.generic_msg));
        assertEquals(View.GONE, one.findViewById(R.id.progressBar).getVisibility());

        // Step three is built on its own because step one cannot move on while requests fail.
        SignupActivityThree three = Robolectric.buildActivity(SignupActivityThree.class).setup().get();
        type(three, R.id.email_edittext, "bilal@example.com");
        // Cleared because the expected text is the same generic message step one just showed;
        // without the reset that earlier toast would satisfy the check.
        ShadowToast.reset();
        click(three, R.id.login_button);
        toast(one.getString(R.string.generic_msg));
        assertEquals(View.GONE, three.findViewById(R.id.progressBar).getVisibility());
        assertNull(shadowOf(three).getNextStartedActivity());
    }

    @Test
    public void theCodeInAnIncomingSmsFillsThePinField() {
        SignupActivityTwo two = stepTwo(stepOne());
        String code = code(MOBILE);
        // The sender is not the signing-up number, yet the field still fills, so the code is taken
        // from the message text.
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{deliverPdu("923000000001", "Your verification code for Ghar bethay App is " + code)})
                .putExtra("format", "3gpp");
        two.sendBroadcast(sms);
        // Idling the main looper lets the receiver handle the broadcast before the field is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(code, ((TextView) two.findViewById(R.id.lineField)).getText().toString());
        click(two, R.id.login_button);
        open(two, SignupActivityThree.class);
    }

    /** A GSM SMS-DELIVER PDU (3GPP TS 23.040) from the number, with the text in the 7-bit alphabet. */
    static byte[] deliverPdu(String from, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(new byte[]{0x00, 0x04, (byte) from.length(), (byte) 0x91}, 0, 4); // no SMSC, SMS-DELIVER, international number
        // Digits go two to a byte in swapped order, the second digit in the high nibble; an
        // odd-length number's last byte gets 0xF high. For "92" that is 2 << 4 | 9 = 0x29.
        for (int i = 0; i < from.length(); i += 2) {
            int high = i + 1 < from.length() ? from.charAt(i + 1) - '0' : 0xF;
            pdu.write(high << 4 | (from.charAt(i) - '0'));
        }
        // protocol 0, 7-bit default alphabet, time stamp, text length in septets
        pdu.write(new byte[]{0x00, 0x00, 0x62, 0x21, 0x71, 0x21, 0x43, 0x00, 0x00, (byte) text.length()}, 0, 10);
        // Seven bits per character rounded up to whole bytes, so a 44-character text needs (308 +
        // 7) / 8 = 39 bytes.
        byte[] packed = new byte[(text.length() * 7 + 7) / 8];
        for (int i = 0; i < text.length(); i++) {
            int bit = i * 7;
            // Character i starts at bit 7i; its low bits go into that byte shifted left by 7i mod
            // 8, and the compound assignment drops what spills past 8 bits. For i = 1, bit 7 of
            // byte 0 holds its lowest bit and the other six go to byte 1.
            packed[bit / 8] |= text.charAt(i) << (bit % 8);
            // Only at an offset of 2 or more does a 7-bit character cross into the next byte; at
            // offset 0 or 1 it fits in bits 0-6 or 1-7.
            if (bit % 8 > 1) {
                packed[bit / 8 + 1] |= text.charAt(i) >> (8 - bit % 8);
            }
        }
        pdu.write(packed, 0, packed.length);
        return pdu.toByteArray();
    }
}
