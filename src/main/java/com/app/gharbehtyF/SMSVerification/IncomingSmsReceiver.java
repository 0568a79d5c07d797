package com.app.gharbehtyF.SMSVerification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads incoming SMS (android.provider.Telephony.SMS_RECEIVED) and hands the 4-digit code found in
 * the text to the listener, together with the sender's number.
 */
public class IncomingSmsReceiver extends BroadcastReceiver {

    private static final Pattern CODE = Pattern.compile("\\b(\\d{4})\\b");

    SmsRecieve listener;

    public void setListener(SmsRecieve listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null || messages.length == 0)
            return;

        // A long SMS arrives in parts, so the bodies are joined before the code is looked for.
        StringBuilder body = new StringBuilder();
        for (SmsMessage message : messages) {
            body.append(message.getMessageBody());
        }

        Matcher matcher = CODE.matcher(body);
        if (matcher.find() && listener != null) {
            listener.SmsRevieved(messages[0].getOriginatingAddress(), matcher.group(1));
        }
    }
}
