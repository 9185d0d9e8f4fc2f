/*
 * Holds a package-private nested Condition interface with a single boolean isSatisfied check.
 */
package com.dalvorio.sdjandroid.present;

public class ConditionHolder {
    interface Condition {
        boolean isSatisfied();
    }
}
