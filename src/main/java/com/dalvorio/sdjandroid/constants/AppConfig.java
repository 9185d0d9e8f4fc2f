package com.dalvorio.sdjandroid.constants;

/**
 * Values from /api/v1/app/config kept in memory for the running process.
 */
public class AppConfig {

    /**
     * One instance for the process; fields hold 0 or null until they are filled.
     */
    private static final AppConfig INSTANCE = new AppConfig();

    public long stock_interval;
    public long tb_interval;
    public int find_item;
    public String tips;

    public static AppConfig getInstance() {
        return INSTANCE;
    }
}
