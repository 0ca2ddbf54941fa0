/*
 * Enumerates stabilizer models by category code, and gives each one a Functions list that
 * describes the model before the device sends its own. The constructor sets every listed model's
 * BLE HID flag, and the static block then enriches one model's list after all constants exist.
 * from resolves a reported code, falling back to UNKNOWN. isBl and isFuncEvent read the constant
 * itself and its Functions.
 */
package com.dorratec.protocol.constants;

import com.dorratec.protocol.core.entities.Functions;

import java.util.Collections;

/**
 * Stabilizer models and the code the device reports for its category (DEVICE_CATEGORY_R), which
 * is also the serial code stored with activations. The gimbals themselves are not part of this
 * build, so the codes are this build's own numbering; UNKNOWN (0) stands for any other code.
 */
public enum Model {
    UNKNOWN(0),
    C11(1),
    CRANE(2),
    CRANE2(3),
    CRANE2_S(4),
    CRANE3(5),
    CRANE3_LAB(6),
    CRANE3_S(7),
    CRANE4(8),
    CRANE_PLUS(9),
    CRANE_M(10),
    CRANE_M2(11),
    CRANE_M2S(12),
    CRANE_M3(13),
    CRANE_M3S(14),
    EVOLUTION(15),
    EVOLUTION2(16),
    RIDER_M(17),
    SHINING(18),
    PROUND(19),
    P1(20),
    SMOOTH(21),
    SMOOTH2(22),
    SMOOTH3(23),
    SMOOTH4(24),
    SMOOTH5(25),
    SMOOTH5S(26),
    SMOOTH5S_AI(27),
    SMOOTH5E(28),
    SMOOTHQ(29),
    SMOOTHQ2(30),
    SMOOTHQ3(31),
    SMOOTHQ4(32),
    SMOOTHQ5(33),
    SMOOTHX(34),
    SMOOTHX2(35),
    SMOOTHXS(36),
    SMOOTHXS_HI(37),
    CINEPEER_CQ5(38),
    COV_01(39),
    COV_01_R(40),
    COV_03(41),
    COV_03_AI(42),
    COV_05(43),
    WEEBILL2(44),
    WEEBILL3(45),
    WEEBILL3S(46),
    WEEBILL_LAB(47),
    WEEBILL_S(48),
    WEEBILL3E(49),
    WEEBILL3E_LITE(50);

    /**
     * Codes run from 0 to 50 with no gaps, one per constant.
     */
    public final int code;
    /** Functions known before the device sends its own list: a listed model advertises over BLE. */
    public final Functions functions = new Functions();

    Model(int code) {
        this.code = code;
        // Only UNKNOWN, with code 0, gets bleHid 0; every other constant gets 1.
        functions.bleHid = code == 0 ? 0 : 1;
    }

    static {
        // SMOOTH5S (the gimbal stand-in's model) lists its activation entry, its working modes
        // and the joystick's horizontal/vertical switch.
        SMOOTH5S.functions.activate = new Active();
        SMOOTH5S.functions.hvSwitch = 1;
        // Modes are appended in this order, so the list begins with PF.
        Collections.addAll(SMOOTH5S.functions.workingModes, WorkingMode.PF, WorkingMode.L, WorkingMode.F, WorkingMode.POV);
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name();
    }

    /**
     * Name the model advertises, in front of its four-character suffix ("SMOOTH5S_3C4D"), as
     * ModelMatcher extracts it: lower case; none for UNKNOWN.
     */
    public String getHidName() {
        // Returns the constant's name in lower case, with underscores kept: a constant named X_Y
        // gives "x_y".
        return this == UNKNOWN ? "" : name().toLowerCase();
    }

    public Functions getFunctions() {
        return functions;
    }

    /** The serial code stored with an OEM model's activation: its category code. */
    public int getOemSerial() {
        // The same value as code.
        return code;
    }

    /** The listed models speak the BL framing; any other code falls back to the 7-byte raw one. */
    public boolean isBl() {
        // True for every constant except UNKNOWN.
        return this != UNKNOWN;
    }

    /** Models whose keys can be redefined report key presses as function events. */
    public boolean isFuncEvent() {
        // The built-in lists leave keyRedefine empty, so this stays false until something adds
        // entries to it.
        return functions.keyRedefine != null && !functions.keyRedefine.isEmpty();
    }

    /**
     * A linear scan: from(5) returns the constant with code 5, while from(51), from(-1) and
     * from(0) all return UNKNOWN.
     */
    public static Model from(int code) {
        for (Model model : values()) {
            if (model.code == code) {
                return model;
            }
        }
        return UNKNOWN;
    }
}
