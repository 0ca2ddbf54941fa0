/*
 * Abstract base that adds a media type, defaulting to VIDEO_RMP, to BooleanFlagBase.
 * MediaSettingsMessage reads this value when encoding and overwrites it when decoding.
 */
package protocol.message;

import protocol.BooleanFlagBase;

import com.dorratec.protocol.message.usb.media.MediaType;

public abstract class MediaMessage extends BooleanFlagBase {

    public MediaType mediaType = MediaType.VIDEO_RMP;

    public MediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
