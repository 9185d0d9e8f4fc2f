package com.dalvorio.sdjandroid.wxapi;

import java.util.Map;

/**
 * The map that AuthTask.authV2 answers with; result holds the query string with auth_code.
 */
public class AuthResult {
    private final String resultStatus;
    private final String result;

    /**
     * A key missing from the map leaves its field null.
     */
    public AuthResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
