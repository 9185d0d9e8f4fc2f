package com.dalvorio.sdjandroid.present;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvorio.sdjandroid.alibaichuan.UrlUtil;

import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NavigationUtil {
    /**
     * 跳转路由,
     */
    public static void navigate(Context context, String routeName) {
        if (isWebUrl(routeName)) {
            navigateTo(routeName, context);
        } else {
            String realRouteName = routeName.replace("sdj://", "sdj://gallavik.com/");
            ARouter.getInstance().build(Uri.parse(realRouteName)).navigation();
        }
    }

    /**
     * 跳转路由
     */
    public static void navigateTo(String routeName, Context context) {
        if (isWebUrl(routeName)) {
            Bundle out = new Bundle();
            out.putString("KEY_WEBVIEW_URL", routeName);
            out.putString("KEY_TAOBAO_TYPE", "");
            ARouter.getInstance().build("/app/TaobaoActivity").with(out).navigation();
        } else {
            if (routeName.startsWith("sdj")) {
                String myduan = URLDecoder.decode(routeName);
                myduan = myduan.replace("sdj://", "sdj://gallavik.com/");
                ARouter.getInstance().build(Uri.parse(myduan)).navigation();
            } else {
                ARouter.getInstance().build(routeName).navigation();
            }
        }
    }

    /**
     * 跳转路由  带title
     */
    public static void navigateWithTitle(String routeName, Context context, String title) {
        if (isWebUrl(routeName)) {
            Bundle out = new Bundle();
            out.putString("KEY_WEBVIEW_URL", routeName);
            out.putString("KEY_TAOBAO_TYPE", "");
            // title is passed on only for web URLs; the sdj and plain-path branches drop it.
            out.putString("title", title);
            ARouter.getInstance().build("/app/TaobaoActivity").with(out).navigation();
        } else {
            if (routeName.startsWith("sdj")) {
                String myduan = URLDecoder.decode(routeName);
                myduan = myduan.replace("sdj://", "sdj://gallavik.com/");
                ARouter.getInstance().build(Uri.parse(myduan)).navigation();
            } else {
                ARouter.getInstance().build(routeName).navigation();
            }
        }
    }

    /**
     * 跳转路由
     */
    public static void navigateRoute(String routePath, Context context) {
        if (isWebUrl(routePath)) {
            Bundle out = new Bundle();
            out.putString("KEY_WEBVIEW_URL", routePath);
            out.putString("KEY_TAOBAO_TYPE", "");
            ARouter.getInstance().build("/app/TaobaoActivity").with(out).navigation();
        } else if (routePath.contains("sdj://gallavik.com/route")) {
            // type is read with UrlUtil.parseItemId for the key type; shitu asks the server for
            // the user's role code, and RoleCodeRouter then opens a page for that role, which
            // needs a non-null context.
            String type = UrlUtil.parseItemId(routePath, "type");
            if (type.equals("shitu")) {
                if (context != null) {
                    new RoleCodeRouter(context).requestRoleCode();
                }
            } else {
                // An unknown type gives a null path from routeForType, and nothing is opened.
                String path = routeForType(type);
                if (path != null) {
                    ARouter.getInstance().build(path).navigation();
                }
            }
        }
    }

    /**
     * 页面path跳转路由
     */
    public static void navigateRoutePath(String routePath) {
        if (isWebUrl(routePath)) {
            Bundle out = new Bundle();
            out.putString("KEY_WEBVIEW_URL", routePath);
            out.putString("KEY_TAOBAO_TYPE", "");
            ARouter.getInstance().build("/app/TaobaoActivity").with(out).navigation();
        } else if (routePath.contains("sdj://gallavik.com/route")) {
            String type = UrlUtil.parseItemId(routePath, "type");
            // The type value is used directly as the page name, so type=LightningActivity opens
            // /app/LightningActivity.
            ARouter.getInstance().build("/app/" + type).navigation();
        }
    }

    //http正则
    public static boolean isWebUrl(String url) {
        // The pattern allows an optional http or https scheme, a dotted host and an optional path;
        // path segments may not contain whitespace, commas, semicolons or characters in the CJK
        // range 4E00 to 9FA5.
        String agr = "(((https|http)?://)?([a-z0-9]+[.])|(www.))" + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)";//设置正则表达式
        Pattern pat = Pattern.compile(agr.trim());//比对
        Matcher mat = pat.matcher(url.trim());
        // matches() requires the whole trimmed string to fit, so leading and trailing spaces are
        // ignored but any extra text after a URL makes it fail.
        return mat.matches();//判断是否匹配
    }

    public static void openWebView(String url, Context context) {
        Bundle out = new Bundle();
        out.putString("KEY_WEBVIEW_URL", url);
        // Unlike the other web branches, this does not set KEY_TAOBAO_TYPE.
        ARouter.getInstance().build("/app/TaobaoActivity").with(out).navigation();
    }

    public static void navigateWithBundle(String routeName, Context context, Bundle bundle) {
        ARouter.getInstance().build(routeName).with(bundle).navigation();
    }

    public static void navigateWithOptions(String routeName, Context context, Bundle bundle, ActivityOptionsCompat compat) {
        // The only method that passes its context to navigation(); the other methods call
        // navigation() without it.
        ARouter.getInstance().build(routeName).with(bundle).withOptionsCompat(compat).navigation(context);
    }

    public static String routeForType(String str) {
        String finalRoute;
        switch (str) {
            case "wx":
                finalRoute = "/app/ShituInfoEditeActivity";
                break;
            case "gift":
                finalRoute = "/app/ChushiLibaoActivity";
                break;
            case "lighting":
                finalRoute = "/app/LightningActivity";
                break;
            default:
                finalRoute = null;
                break;
        }
        return finalRoute;
    }
}
