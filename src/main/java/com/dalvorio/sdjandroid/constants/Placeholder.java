package com.dalvorio.sdjandroid.constants;

/**
 * Type of the binding variables that layouts declare but never read.
 */
public class Placeholder {
}
