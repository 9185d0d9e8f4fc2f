package com.dalvorio.sdjandroid.model;

/**
 * Type of the jumping dialog layout's bean variable, which the binding stores but never draws.
 */
public class JumpingDiaologBean {
}
