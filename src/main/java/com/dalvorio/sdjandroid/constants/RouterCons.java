package com.dalvorio.sdjandroid.constants;

/**
 * Type of the henhouse layouts' router variable, which the bindings store but never read.
 */
public class RouterCons {
}
