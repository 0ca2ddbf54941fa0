package com.dorratec.protocol.constants;

/**
 * The activation entry of the function list (kept as it comes).
 */
public class Active {
}
