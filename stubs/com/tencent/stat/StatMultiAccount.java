// Stand-in for the Tencent MTA statistics SDK, not its code.
package com.tencent.stat;

public class StatMultiAccount {
    public enum AccountType {
        CUSTOM
    }

    private final AccountType type;
    private final String account;

    public StatMultiAccount(AccountType type, String account) {
        this.type = type;
        this.account = account;
    }
}
