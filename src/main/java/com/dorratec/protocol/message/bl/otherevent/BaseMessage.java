/*
 * Abstract root for the messages here, adding nothing to BooleanFlagBase.
 */
package com.dorratec.protocol.message.bl.otherevent;

import protocol.BooleanFlagBase;

public abstract class BaseMessage extends BooleanFlagBase {
}
