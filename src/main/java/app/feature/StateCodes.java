/*
 * Integer state codes held as interface constants, along with Option, a source-retained marker
 * annotation.
 */
package app.feature;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Integer state codes.
 */
public interface StateCodes {

    /**
     * SOURCE retention means the compiler discards Option, so it is visible only to source-level
     * tooling.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Retention(RetentionPolicy.SOURCE)
    @interface Option {
    }

    /**
     * The codes form three runs, 256–265, 272–281 and 288–290, which start at 0x100, 0x110 and
     * 0x120 in hexadecimal.
     */
    int CODE_256 = 256;
    int CODE_257 = 257;
    int CODE_258 = 258;
    int CODE_259 = 259;
    int CODE_260 = 260;
    int CODE_261 = 261;
    int CODE_262 = 262;
    int CODE_263 = 263;
    int CODE_264 = 264;
    int CODE_265 = 265;
    int CODE_272 = 272;
    int CODE_273 = 273;
    int CODE_274 = 274;
    int CODE_275 = 275;
    int CODE_276 = 276;
    int CODE_277 = 277;
    int CODE_278 = 278;
    int CODE_279 = 279;
    int CODE_280 = 280;
    int CODE_281 = 281;
    int CODE_288 = 288;
    int CODE_289 = 289;
    int CODE_290 = 290;
}
