/*
 * Captures a generic type argument at runtime. An anonymous subclass such as new
 * GenericType<List<String>>(){} makes getType return List<String>.
 */
package com.dalvorio.sdjandroid.model;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class GenericType<T> {
    private final Type type;
    protected GenericType() {
        // The subclass must extend GenericType directly with a type argument; otherwise the
        // superclass is not parameterized and this cast throws ClassCastException.
        Type superclass = getClass().getGenericSuperclass();
        type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }
    public Type getType() {
        return type;
    }}
