package com.dorratec.protocol.constants;

/**
 * A key whose function can be redefined, as listed in the function list (kept as it comes).
 */
public class KeyRedefine {
}
