/*
 * An empty class with no fields or methods.
 */
package com.dalvorio.sdjandroid.present;

public class Weixin {

}
