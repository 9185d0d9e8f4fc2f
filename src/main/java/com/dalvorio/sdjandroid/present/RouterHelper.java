package com.dalvorio.sdjandroid.present;

/**
 * The search screens' name for NavigationUtil.
 */
public class RouterHelper extends NavigationUtil {
}
