/*
 * Generic list response; list stays null and count stays 0 until they are filled.
 */
package com.dorratec.net;

import java.util.List;

/**
 * A server response whose body is a list of items, with the total count where the server gives it.
 */
public class DataListEntity<T> extends BaseEntity {

    public List<T> list;

    public int count;
}
