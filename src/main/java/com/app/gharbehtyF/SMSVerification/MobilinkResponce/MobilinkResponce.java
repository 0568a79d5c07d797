/*
 * Maps the Mobilink gateway's XML answer onto nested objects, so the status code is read as
 * getData().getAcceptreport().getStatuscode(). Parsing is non-strict and every element is
 * optional, so unknown elements are skipped and a missing level leaves its getter returning null;
 * callers must check each step before going deeper.
 */
package com.app.gharbehtyF.SMSVerification.MobilinkResponce;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/** Mobilink gateway answer: &lt;response&gt;&lt;action/&gt;&lt;data&gt;&lt;acceptreport&gt;&lt;statuscode/&gt;…. */
@Root(name = "response", strict = false)
public class MobilinkResponce {

    @Element(name = "data", required = false)
    private Data data;

    public Data getData() {
        return data;
    }

    @Root(name = "data", strict = false)
    public static class Data {

        @Element(name = "acceptreport", required = false)
        private Acceptreport acceptreport;

        public Acceptreport getAcceptreport() {
            return acceptreport;
        }
    }

    @Root(name = "acceptreport", strict = false)
    public static class Acceptreport {

        @Element(name = "statuscode", required = false)
        private String statuscode;

        public String getStatuscode() {
            return statuscode;
        }
    }
}
