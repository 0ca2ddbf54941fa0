package com.dorratec.protocol.core.entities;

/**
 * Motor strength limits in the function list (read from the device's support file; kept as it comes).
 */
public class StrengthLimit {
}
