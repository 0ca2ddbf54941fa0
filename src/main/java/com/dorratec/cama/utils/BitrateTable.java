/*
 * Maps an output resolution and a frame rate to a fixed bitrate value, with entries only for 60,
 * 30 and 24 fps and -1 for any pair the table lacks.
 */
package com.dorratec.cama.utils;

import com.dorratec.editorinterface.compose.ComposeParams;

public class BitrateTable {

    public static int getBitrate(ComposeParams.Resolution resolution, int composeFPS) {
        // -1 stays the result for any unsupported frame rate or resolution.
        int bitrateBasic = -1;
        // For example, 1080P gives 12330 at 30 fps and 24660 at 60 fps; 25 fps matches no case and
        // gives -1.
        switch (composeFPS) {
            case 60:
                if (resolution == ComposeParams.Resolution.RESOLUTION_720P) {
                    bitrateBasic = 6096;
                }

                if (resolution == ComposeParams.Resolution.RESOLUTION_1080P) {
                    bitrateBasic = 24660;
                }

                if (resolution == ComposeParams.Resolution.RESOLUTION_4K) {
                    bitrateBasic = 75150;
                }
                break;
            // 480P appears only under 30 fps, so 480P at 24 or 60 fps returns -1.
            case 30:
                if (resolution == ComposeParams.Resolution.RESOLUTION_480P) {
                    bitrateBasic = 2000;
                }

                if (resolution == ComposeParams.Resolution.RESOLUTION_720P) {
                    bitrateBasic = 5480;
                }

                if (resolution == ComposeParams.Resolution.RESOLUTION_1080P) {
                    bitrateBasic = 12330;
                }

                if (resolution == ComposeParams.Resolution.RESOLUTION_4K) {
                    bitrateBasic = 37570;
                }
                break;
            case 24:
                if (resolution == ComposeParams.Resolution.RESOLUTION_720P) {
                    bitrateBasic = 4380;
                }

                if (resolution == ComposeParams.Resolution.RESOLUTION_1080P) {
                    bitrateBasic = 9860;
                }

                if (resolution == ComposeParams.Resolution.RESOLUTION_4K) {
                    bitrateBasic = 30600;
                }
                break;
        }
        return bitrateBasic;
    }

}
