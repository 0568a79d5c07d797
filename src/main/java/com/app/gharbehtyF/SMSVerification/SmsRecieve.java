package com.app.gharbehtyF.SMSVerification;

/**
 * Receives the verification code read from an incoming SMS.
 */
public interface SmsRecieve {
    void SmsRevieved(String number, String message);
}
