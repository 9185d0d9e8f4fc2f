/*
 * Keys of the settings map that Configurator fills and BlockChain reads back.
 */
package com.gallavik.btmandroid.core.app;

public enum ConfigKeys {
    API_HOST,
    API_TOKEN,
    APPLICATION_CONTEXT,
    CONFIG_READY,
    HANDLER,
    APP_IDENTITY,
    STATUS_BAR_HEIGHT,
    VERSION_NAME
}
