package com.dorratec.protocol.core.entities;

/**
 * Limits for presets in the function list (read from the device's support file; kept as it comes).
 */
public class PresetLimit {
}
