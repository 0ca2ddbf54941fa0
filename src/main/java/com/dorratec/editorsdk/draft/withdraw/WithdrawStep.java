/*
 * Declares long constants for a bit mask, all implicitly public static final. UNSET is -1, NONE is
 * 0, and FLAG_BIT0 through FLAG_BIT40 each hold one set bit at the position in their name. They
 * can be combined with | and tested with &.
 */
package com.dorratec.editorsdk.draft.withdraw;

public interface WithdrawStep {


    long UNSET = -1;
    long NONE = 0;
    long FLAG_BIT0 = 0x00000001;
    long FLAG_BIT1 = 0x00000002;
    long FLAG_BIT2 = 0x00000004;
    long FLAG_BIT3 = 0x00000008;
    long FLAG_BIT4 = 0x00000010;
    long FLAG_BIT5 = 0x00000020;
    long FLAG_BIT6 = 0x00000040;
    long FLAG_BIT7 = 0x00000080;
    long FLAG_BIT8 = 0x00000100;
    long FLAG_BIT9 = 0x00000200;
    long FLAG_BIT10 = 0x00000400;
    long FLAG_BIT11 = 0x00000800;
    long FLAG_BIT12 = 0x00001000;
    long FLAG_BIT13 = 0x00002000;

    long FLAG_BIT14 = 0x00004000;
    long FLAG_BIT15 = 0x00008000;
    long FLAG_BIT16 = 0x00010000;
    long FLAG_BIT17 = 0x00020000;
    long FLAG_BIT18 = 0x00040000;
    long FLAG_BIT19 = 0x00080000;
    long FLAG_BIT20 = 0x00100000;
    long FLAG_BIT21 = 0x00200000;
    long FLAG_BIT22 = 0x00400000;
    long FLAG_BIT23 = 0x00800000;
    long FLAG_BIT24 = 0x01000000;
    long FLAG_BIT25 = 0x02000000;
    long FLAG_BIT26 = 0x04000000;
    long FLAG_BIT27 = 0x08000000;
    long FLAG_BIT28 = 0x10000000;
    long FLAG_BIT29 = 0x20000000;
    long FLAG_BIT30 = 0x40000000;
    /**
     * From bit 31 up, the literals carry the L suffix. Without it, 0x80000000 would be the
     * negative int -2147483648, and widening it to long would set every high bit.
     */
    long FLAG_BIT31 = 0x80000000L;
    long FLAG_BIT32 = 0x100000000L;
    long FLAG_BIT33 = 0x200000000L;
    long FLAG_BIT34 = 0x400000000L;
    long FLAG_BIT35 = 0x800000000L;
    long FLAG_BIT36 = 0x1000000000L;
    long FLAG_BIT37 = 0x2000000000L;
    long FLAG_BIT38 = 0x4000000000L;
    long FLAG_BIT39 = 0x8000000000L;
    long FLAG_BIT40 = 0x10000000000L;


}
