/*
 * Declares integer status codes as interface constants, which are implicitly public static final.
 * CODE_NONE is -1, and every other code is a five-digit number from 10000 to 10700.
 */
package app.util2;

public interface StatusCodes {
    int CODE_10000 = 10000;
    int CODE_NONE = -1;
    int CODE_10100 = 10100;
    int CODE_10101 = 10101;
    int CODE_10102 = 10102;
    int CODE_10200 = 10200;
    int CODE_10300 = 10300;
    int CODE_10301 = 10301;
    int CODE_10302 = 10302;
    int CODE_10400 = 10400;
    int CODE_10401 = 10401;
    int CODE_10402 = 10402;
    int CODE_10403 = 10403;
    int CODE_10500 = 10500;
    int CODE_10501 = 10501;
    int CODE_10502 = 10502;
    int CODE_10600 = 10600;
    int CODE_10601 = 10601;
    int CODE_10602 = 10602;
    int CODE_10700 = 10700;
}
