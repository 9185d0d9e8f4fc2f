package com.dalvorio.sdjandroid.constants;

/**
 * The app's API base address and its H5 pages. The API base comes from the system property
 * "sdj.backend" (for example http://127.0.0.1:8080/), the pages' from "sdj.web" (a web address
 * without a port, as NavigationUtil.isWebUrl takes it); both default to this machine.
 */
public class H5Urls {

    /**
     * Read once when the class loads; setting the property later has no effect.
     */
    public static final String API_BASE_URL = System.getProperty("sdj.backend", "http://127.0.0.1:8080/");

    /**
     * The property has to end with a slash, since "h5/" is appended directly.
     */
    private static final String H5 = System.getProperty("sdj.web", "http://127.0.0.1/") + "h5/";

    public static final String SHOP_URL = H5 + "shop";
    public static final String POLICY_URL = H5 + "policy";
    public static final String TASK_URL = H5 + "task";
    public static final String EGG_URL = H5 + "egg";
    public static final String EVENT_EGG_URL = H5 + "event/egg";
    public static final String EVENT_EXPLORE_URL = H5 + "event/explore";
    public static final String EXPLORER_QUESTION_URL = H5 + "explorer/question";
    /**
     * Ends in "role=" so callers append the role value.
     */
    public static final String MENTOR_URL = H5 + "mentor?role=";
    public static final String ORDER_SHOP_V2_URL = H5 + "order/shop/v2";
    public static final String ORDER_SEARCH_V2_URL = H5 + "order/search/v2";
    public static final String AFTERSALE_URL = H5 + "order/aftersale";
    public static final String RECOVERED_FAIL_URL = H5 + "order/recoveredFail";
    public static final String RETRIEVE_FAIL_URL = H5 + "order/retrieveFail";
    public static final String REWARD_SHARE_URL = H5 + "reward/share";
    public static final String INVITE_SHARE_URL = H5 + "invite/share";
    public static final String OPEN_WECHAT_URL = H5 + "openWechat";

    /**
     * Built on each call from the same base as the constants.
     */
    public static String getPetFeedLogUrl() {
        return H5 + "pet/feedLog";
    }

    public static String getExplorersUrl() {
        return H5 + "explorers";
    }

    public static String getInviteUrl() {
        return H5 + "invite";
    }

    public static String getRewardIndexUrl() {
        return H5 + "reward";
    }

    public static String getEnergyUrl() {
        return H5 + "energy";
    }

    public static String getTimeUrl() {
        return H5 + "time";
    }
}
