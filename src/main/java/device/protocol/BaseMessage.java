/*
 * Abstract base that adds nothing to BooleanFlagBase; the tag-byte messages BooleanFlagMessage,
 * BooleanSwitchMessage, ErrorStatusMessage and StringStatusMessage extend it.
 */
package device.protocol;

import protocol.BooleanFlagBase;

public abstract class BaseMessage extends BooleanFlagBase {
}
