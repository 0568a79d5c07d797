/*
 * Maps the Telenor gateway's XML answer, a corpsms root with command, data and response text
 * children. Non-strict parsing ignores other elements, and a missing child leaves its field null.
 */
package com.app.gharbehtyF.SMSVerification.RetrofitTelenorCorp;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/** Telenor gateway answer: &lt;corpsms&gt;&lt;command/&gt;&lt;data/&gt;&lt;response/&gt;&lt;/corpsms&gt;. */
@Root(name = "corpsms", strict = false)
public class corpsms {

    @Element(name = "command", required = false)
    private String command;

    @Element(name = "data", required = false)
    private String data;

    @Element(name = "response", required = false)
    private String response;

    public String getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }
}
