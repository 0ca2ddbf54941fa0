package com.dorratec.protocol.core.entities;

/**
 * Story-mode attributes in the function list (read from the device's support file; kept as it comes).
 */
public class StoryAttribute {
}
