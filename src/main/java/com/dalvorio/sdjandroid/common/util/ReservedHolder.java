/*
 * An empty class with no fields or methods of its own.
 */
package com.dalvorio.sdjandroid.common.util;

public class ReservedHolder {
}
