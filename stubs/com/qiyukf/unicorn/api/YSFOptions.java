// Stand-in for the Qiyu (qiyukf unicorn) customer-service chat SDK, not its code.
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public UICustomization uiCustomization;
}
