/*
 * Defines int constants CODE_0 to CODE_225, each holding the number in its name, set out in rows
 * whose values rise by 52. Most are compile-time constants that javac copies into any class
 * reading them, so a changed value only reaches those classes after they are recompiled. Five of
 * them, CODE_30, CODE_89, CODE_95, CODE_96 and CODE_99, are declared without a value and assigned
 * in the static block at the end, so other classes read them from this class at run time, loading
 * and initializing it first if needed.
 */
package app.codes2;

public class IntCodes {

    /**
     * Rows in this first block hold four values 52 apart, starting at 26, 78, 130 and 182 and
     * ending at 51, 103, 155 and 207.
     */
    public static final int CODE_26 = 26;
    public static final int CODE_78 = 78;
    public static final int CODE_130 = 130;
    public static final int CODE_182 = 182;

    public static final int CODE_27 = 27;
    public static final int CODE_79 = 79;
    public static final int CODE_131 = 131;
    public static final int CODE_183 = 183;

    public static final int CODE_28 = 28;
    public static final int CODE_80 = 80;
    public static final int CODE_132 = 132;
    public static final int CODE_184 = 184;

    public static final int CODE_29 = 29;
    public static final int CODE_81 = 81;
    public static final int CODE_133 = 133;
    public static final int CODE_185 = 185;

    /**
     * Blank final: no value here, 30 comes from the static block. Because it is not a constant
     * expression it cannot serve as a switch case label or an annotation value, unlike its row
     * mates.
     */
    public static final int CODE_30;
    public static final int CODE_82 = 82;
    public static final int CODE_134 = 134;
    public static final int CODE_186 = 186;

    public static final int CODE_31 = 31;
    public static final int CODE_83 = 83;
    public static final int CODE_135 = 135;
    public static final int CODE_187 = 187;

    public static final int CODE_32 = 32;
    public static final int CODE_84 = 84;
    public static final int CODE_136 = 136;
    public static final int CODE_188 = 188;

    public static final int CODE_33 = 33;
    public static final int CODE_85 = 85;
    public static final int CODE_137 = 137;
    public static final int CODE_189 = 189;


    public static final int CODE_34 = 34;
    public static final int CODE_86 = 86;
    public static final int CODE_138 = 138;
    public static final int CODE_190 = 190;

    public static final int CODE_35 = 35;
    public static final int CODE_87 = 87;
    public static final int CODE_139 = 139;
    public static final int CODE_191 = 191;

    public static final int CODE_36 = 36;
    public static final int CODE_88 = 88;
    public static final int CODE_140 = 140;
    public static final int CODE_192 = 192;

    public static final int CODE_37 = 37;
    /**
     * Blank final set to 89 in the static block; same limits as CODE_30.
     */
    public static final int CODE_89;
    public static final int CODE_141 = 141;
    public static final int CODE_193 = 193;

    public static final int CODE_38 = 38;
    public static final int CODE_90 = 90;
    public static final int CODE_142 = 142;
    public static final int CODE_194 = 194;

    public static final int CODE_39 = 39;
    public static final int CODE_91 = 91;
    public static final int CODE_143 = 143;
    public static final int CODE_195 = 195;

    public static final int CODE_40 = 40;
    public static final int CODE_92 = 92;
    public static final int CODE_144 = 144;
    public static final int CODE_196 = 196;

    public static final int CODE_41 = 41;
    public static final int CODE_93 = 93;
    public static final int CODE_145 = 145;
    public static final int CODE_197 = 197;

    public static final int CODE_42 = 42;
    public static final int CODE_94 = 94;
    public static final int CODE_146 = 146;
    public static final int CODE_198 = 198;

    public static final int CODE_43 = 43;
    /**
     * Blank final set to 95 later; it and CODE_96 below are read at run time rather than inlined.
     */
    public static final int CODE_95;
    public static final int CODE_147 = 147;
    public static final int CODE_199 = 199;

    public static final int CODE_44 = 44;
    /**
     * Blank final, assigned 96 in the static block.
     */
    public static final int CODE_96;
    public static final int CODE_148 = 148;
    public static final int CODE_200 = 200;

    public static final int CODE_45 = 45;
    public static final int CODE_97 = 97;
    public static final int CODE_149 = 149;
    public static final int CODE_201 = 201;

    public static final int CODE_46 = 46;
    public static final int CODE_98 = 98;
    public static final int CODE_150 = 150;
    public static final int CODE_202 = 202;

    public static final int CODE_47 = 47;
    /**
     * Blank final, assigned 99 in the static block; the last of the five.
     */
    public static final int CODE_99;
    public static final int CODE_151 = 151;
    public static final int CODE_203 = 203;

    public static final int CODE_48 = 48;
    public static final int CODE_100 = 100;
    public static final int CODE_152 = 152;
    public static final int CODE_204 = 204;

    public static final int CODE_49 = 49;
    public static final int CODE_101 = 101;
    public static final int CODE_153 = 153;
    public static final int CODE_205 = 205;

    public static final int CODE_50 = 50;
    public static final int CODE_102 = 102;
    public static final int CODE_154 = 154;
    public static final int CODE_206 = 206;

    public static final int CODE_51 = 51;
    public static final int CODE_103 = 103;
    public static final int CODE_155 = 155;
    public static final int CODE_207 = 207;


    /**
     * From here rows hold five values: the first column runs 1, 0, then 2 to 17, and the other
     * four run 52 to 69, 104 to 121, 156 to 173 and 208 to 225.
     */
    public static final int CODE_1 = 1;
    public static final int CODE_52 = 52;
    public static final int CODE_104 = 104;
    public static final int CODE_156 = 156;
    public static final int CODE_208 = 208;

    /**
     * CODE_0 comes after CODE_1, so this row's second column is 53 rather than 52.
     */
    public static final int CODE_0 = 0;
    public static final int CODE_53 = 53;
    public static final int CODE_105 = 105;
    public static final int CODE_157 = 157;
    public static final int CODE_209 = 209;

    public static final int CODE_2 = 2;
    public static final int CODE_54 = 54;
    public static final int CODE_106 = 106;
    public static final int CODE_158 = 158;
    public static final int CODE_210 = 210;

    public static final int CODE_3 = 3;
    public static final int CODE_55 = 55;
    public static final int CODE_107 = 107;
    public static final int CODE_159 = 159;
    public static final int CODE_211 = 211;

    public static final int CODE_4 = 4;
    public static final int CODE_56 = 56;
    public static final int CODE_108 = 108;
    public static final int CODE_160 = 160;
    public static final int CODE_212 = 212;

    public static final int CODE_5 = 5;
    public static final int CODE_57 = 57;
    public static final int CODE_109 = 109;
    public static final int CODE_161 = 161;
    public static final int CODE_213 = 213;

    public static final int CODE_6 = 6;
    public static final int CODE_58 = 58;
    public static final int CODE_110 = 110;
    public static final int CODE_162 = 162;
    public static final int CODE_214 = 214;

    public static final int CODE_7 = 7;
    public static final int CODE_59 = 59;
    public static final int CODE_111 = 111;
    public static final int CODE_163 = 163;
    public static final int CODE_215 = 215;

    public static final int CODE_8 = 8;
    public static final int CODE_60 = 60;
    public static final int CODE_112 = 112;
    public static final int CODE_164 = 164;
    public static final int CODE_216 = 216;

    public static final int CODE_9 = 9;
    public static final int CODE_61 = 61;
    public static final int CODE_113 = 113;
    public static final int CODE_165 = 165;
    public static final int CODE_217 = 217;

    public static final int CODE_10 = 10;
    public static final int CODE_62 = 62;
    public static final int CODE_114 = 114;
    public static final int CODE_166 = 166;
    public static final int CODE_218 = 218;

    public static final int CODE_11 = 11;
    public static final int CODE_63 = 63;
    public static final int CODE_115 = 115;
    public static final int CODE_167 = 167;
    public static final int CODE_219 = 219;

    public static final int CODE_12 = 12;
    public static final int CODE_64 = 64;
    public static final int CODE_116 = 116;
    public static final int CODE_168 = 168;
    public static final int CODE_220 = 220;

    public static final int CODE_13 = 13;
    public static final int CODE_65 = 65;
    public static final int CODE_117 = 117;
    public static final int CODE_169 = 169;
    public static final int CODE_221 = 221;

    public static final int CODE_14 = 14;
    public static final int CODE_66 = 66;
    public static final int CODE_118 = 118;
    public static final int CODE_170 = 170;
    public static final int CODE_222 = 222;

    public static final int CODE_15 = 15;
    public static final int CODE_67 = 67;
    public static final int CODE_119 = 119;
    public static final int CODE_171 = 171;
    public static final int CODE_223 = 223;

    public static final int CODE_16 = 16;
    public static final int CODE_68 = 68;
    public static final int CODE_120 = 120;
    public static final int CODE_172 = 172;
    public static final int CODE_224 = 224;

    public static final int CODE_17 = 17;
    public static final int CODE_69 = 69;
    public static final int CODE_121 = 121;
    public static final int CODE_173 = 173;
    public static final int CODE_225 = 225;

    /**
     * The last rows drop back to four values and fill the remaining gaps: 18 to 25, 70 to 77, 122
     * to 129 and 174 to 181.
     */
    public static final int CODE_18 = 18;
    public static final int CODE_70 = 70;
    public static final int CODE_122 = 122;
    public static final int CODE_174 = 174;

    public static final int CODE_19 = 19;
    public static final int CODE_71 = 71;
    public static final int CODE_123 = 123;
    public static final int CODE_175 = 175;

    public static final int CODE_20 = 20;
    public static final int CODE_72 = 72;
    public static final int CODE_124 = 124;
    public static final int CODE_176 = 176;

    public static final int CODE_21 = 21;
    public static final int CODE_73 = 73;
    public static final int CODE_125 = 125;
    public static final int CODE_177 = 177;

    public static final int CODE_22 = 22;
    public static final int CODE_74 = 74;
    public static final int CODE_126 = 126;
    public static final int CODE_178 = 178;

    public static final int CODE_23 = 23;
    public static final int CODE_75 = 75;
    public static final int CODE_127 = 127;
    public static final int CODE_179 = 179;

    public static final int CODE_24 = 24;
    public static final int CODE_76 = 76;
    public static final int CODE_128 = 128;
    public static final int CODE_180 = 180;

    /**
     * With this row every integer from 0 to 225 has exactly one constant.
     */
    public static final int CODE_25 = 25;
    public static final int CODE_77 = 77;
    public static final int CODE_129 = 129;
    public static final int CODE_181 = 181;

    // 这几个值在静态块中赋值，不作为编译期常量内联
    static {
        // Static field initializers and static blocks run once, in textual order, when the class
        // is initialized; this block comes last, after every constant is already set. The compiler
        // requires each of the five blank finals to be assigned exactly once, so dropping or
        // repeating an assignment here is a compile error.
        CODE_30 = 30;
        CODE_89 = 89;
        CODE_95 = 95;
        CODE_96 = 96;
        CODE_99 = 99;
    }
}
