/*
 * Wraps the result map of a payment call and copies its resultStatus and result entries once, at
 * construction. Either field is null when the map lacks that key.
 */
package com.dalvorio.sdjandroid.wxapi;

import java.util.Map;

/**
 * The map that PayTask.payV2 answers with.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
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
