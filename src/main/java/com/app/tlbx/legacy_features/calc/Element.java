/*
 * Maps each calculator key press to the token it enters and the text it shows for that token.
 * Every enum constant records a key, whether it exists in float mode, radix mode or both, the
 * shift and hyp states that select it, its display text, its ElementStyle and its FormalElement
 * type. A static initializer sorts the constants into three lookup tables keyed by key and shift
 * state. getElement picks one of those tables from the radix flag and the hyp state, so a press
 * resolves to at most one element. translation turns the display text, which may hold HTML, into a
 * styled SpannableString, while translationSimple hands back the raw text.
 */
package com.app.tlbx.legacy_features.calc;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

/**
 * Constants are grouped by key, and within a group the shift state, hyp state and the two mode
 * flags tell the entries apart. Declaration order matters: when two constants land on the same
 * table entry, the one declared later replaces the earlier one during static initialization.
 */
public enum Element {
    /**
     * Keys T01 to T51 carry up to three layers each. SHIFT_ALPHA selects a MEMORY element, here
     * MA, that is flagged for both modes. Radix mode with SHIFT_OFF selects a NUMBER element with
     * the same letter, and radix mode with SHIFT_ON selects an operator.
     */
    MA(Keyboard.T01, true, true, Keyboard.ShiftState.SHIFT_ALPHA, Keyboard.HypState.HYP_OFF, "A", ElementStyle.MEMORY, FormalElement.FormalElementType.MEMORY),
    /**
     * NA is radix-only, and no float entry with SHIFT_OFF is declared for T01, so an unshifted T01
     * press in float mode makes getElement return null.
     */
    NA(Keyboard.T01, false, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "A", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),
    /**
     * OLSL shows "<<", and the T11 entry OLSR shows ">>"; the other shifted radix operators on T21
     * to T51 use letter text instead.
     */
    OLSL(Keyboard.T01, false, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "<<", ElementStyle.OPERATOR, FormalElement.FormalElementType.OPERATOR),

    /**
     * Keys T11 to T31 hold four float-mode functions each, one per shift/hyp combination: FSIN
     * with both off, FISIN with shift on, FSINH with hyp on and FISINH with both on. The two
     * hyp-on entries go to enumTableHyp and the other two to enumTable, so all four share one map
     * key without colliding.
     */
    FSIN(Keyboard.T11, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "sin", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    /**
     * The suffix after the function name is a modifier macron followed by a superscript one.
     */
    FISIN(Keyboard.T11, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "sin\u02c9\u00b9", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    FSINH(Keyboard.T11, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_ON, "sinh", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    FISINH(Keyboard.T11, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_ON, "sinh\u02c9\u00b9", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    /**
     * Both flags are true, so MB is stored in enumTableRadix and in enumTable under (T11,
     * SHIFT_ALPHA), and the same element comes back in either mode.
     */
    MB(Keyboard.T11, true, true, Keyboard.ShiftState.SHIFT_ALPHA, Keyboard.HypState.HYP_OFF, "B", ElementStyle.MEMORY, FormalElement.FormalElementType.MEMORY),
    NB(Keyboard.T11, false, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "B", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),
    OLSR(Keyboard.T11, false, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, ">>", ElementStyle.OPERATOR, FormalElement.FormalElementType.OPERATOR),

    /**
     * Same four-way layout as the T11 group, with the hyp-on entries again reaching only
     * enumTableHyp.
     */
    FCOS(Keyboard.T21, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "cos", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    FICOS(Keyboard.T21, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "cos\u02c9\u00b9", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    FCOSH(Keyboard.T21, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_ON, "cosh", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    FICOSH(Keyboard.T21, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_ON, "cosh\u02c9\u00b9", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    MC(Keyboard.T21, true, true, Keyboard.ShiftState.SHIFT_ALPHA, Keyboard.HypState.HYP_OFF, "C", ElementStyle.MEMORY, FormalElement.FormalElementType.MEMORY),
    NC(Keyboard.T21, false, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "C", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),
    OASL(Keyboard.T21, false, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "asl", ElementStyle.OPERATOR, FormalElement.FormalElementType.OPERATOR),

    FTAN(Keyboard.T31, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "tan", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    FITAN(Keyboard.T31, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "tan\u02c9\u00b9", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    FTANH(Keyboard.T31, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_ON, "tanh", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    FITANH(Keyboard.T31, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_ON, "tanh\u02c9\u00b9", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    MD(Keyboard.T31, true, true, Keyboard.ShiftState.SHIFT_ALPHA, Keyboard.HypState.HYP_OFF, "D", ElementStyle.MEMORY, FormalElement.FormalElementType.MEMORY),
    ND(Keyboard.T31, false, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "D", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),
    OASR(Keyboard.T31, false, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "asr", ElementStyle.OPERATOR, FormalElement.FormalElementType.OPERATOR),

    /**
     * T41 has no float-mode function layer. Only ME, NE and OROL are declared for it, so float
     * presses on T41 with SHIFT_OFF or SHIFT_ON give null.
     */
    ME(Keyboard.T41, true, true, Keyboard.ShiftState.SHIFT_ALPHA, Keyboard.HypState.HYP_OFF, "E", ElementStyle.MEMORY, FormalElement.FormalElementType.MEMORY),
    NE(Keyboard.T41, false, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "E", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),
    OROL(Keyboard.T41, false, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "rol", ElementStyle.OPERATOR, FormalElement.FormalElementType.OPERATOR),

    /**
     * In float mode T51 yields CONSTANT elements rather than functions: CPI unshifted and CI with
     * shift on.
     */
    CPI(Keyboard.T51, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u03c0", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CI(Keyboard.T51, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "i", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    MF(Keyboard.T51, true, true, Keyboard.ShiftState.SHIFT_ALPHA, Keyboard.HypState.HYP_OFF, "F", ElementStyle.MEMORY, FormalElement.FormalElementType.MEMORY),
    NF(Keyboard.T51, false, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "F", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),
    OROR(Keyboard.T51, false, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "ror", ElementStyle.OPERATOR, FormalElement.FormalElementType.OPERATOR),

    /**
     * The text starts with a non-breaking space and ends with an ordinary space. The HTML parse in
     * translation keeps the non-breaking space, and translationSimple returns all three characters
     * unchanged.
     */
    FPOWER(Keyboard.T02, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u00a0^ ", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_AFA),
    /**
     * FROOT and FROOTRADIX share key, shift state and text but differ in their mode flags. FROOT
     * therefore sits in enumTable and FROOTRADIX in enumTableRadix, both under (T02, SHIFT_ON).
     */
    FROOT(Keyboard.T02, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "Rt", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_AFA),
    FROOTRADIX(Keyboard.T02, false, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "Rt", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_AFA),
    OAND(Keyboard.T02, false, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u00a0& ", ElementStyle.OPERATOR, FormalElement.FormalElementType.OPERATOR),

    /**
     * The T12 group mixes layers: float mode has FSQROOT and FCUBROOT, and radix mode has
     * FCUBROOTRADIX and OOR.
     */
    FSQROOT(Keyboard.T12, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u221a", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    /**
     * FCUBROOT is flagged for both modes, but FCUBROOTRADIX uses the same radix key (T12,
     * SHIFT_ON) and is declared after it. The static initializer therefore replaces FCUBROOT in
     * enumTableRadix, so a radix lookup returns FCUBROOTRADIX and FCUBROOT is found only through
     * enumTable.
     */
    FCUBROOT(Keyboard.T12, true, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "\u00b3\u221a", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    FCUBROOTRADIX(Keyboard.T12, false, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "\u00b3\u221a", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    OOR(Keyboard.T12, false, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u00a0| ", ElementStyle.OPERATOR, FormalElement.FormalElementType.OPERATOR),

    /**
     * FSQUARE and FINV are FUNCTION_AF entries whose display text is only superscript characters,
     * with no function name.
     */
    FSQUARE(Keyboard.T22, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u00b2", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_AF),
    FINV(Keyboard.T22, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "\u02c9\u00b9", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_AF),
    OXOR(Keyboard.T22, false, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "xor", ElementStyle.OPERATOR, FormalElement.FormalElementType.OPERATOR),
    /**
     * FPOWERRADIX has the FUNCTION_AFA type and a caret like FPOWER, but it sits on T22 with shift
     * on and its text has no padding spaces.
     */
    FPOWERRADIX(Keyboard.T22, false, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "^", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_AFA),

    /**
     * On T32 and T42, float mode pairs each logarithm with its shifted power entry, while radix
     * mode reuses the keys for other operators and functions.
     */
    FLOG(Keyboard.T32, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "log", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    F10POWER(Keyboard.T32, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "10^", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    /**
     * FNOT is drawn with the OPERATOR style but has the formal type FUNCTION_FA. Style and formal
     * type are set independently for each constant, so code that needs the parsing category must
     * read formalElementType, not the style.
     */
    FNOT(Keyboard.T32, false, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u00a0~", ElementStyle.OPERATOR, FormalElement.FormalElementType.FUNCTION_FA),
    FSQROOTRADIX(Keyboard.T32, false, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "\u221a", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),

    FLN(Keyboard.T42, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "ln", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    FEPOWER(Keyboard.T42, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "e^", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    ONAND(Keyboard.T42, false, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "nand", ElementStyle.OPERATOR, FormalElement.FormalElementType.OPERATOR),
    FSQUARERADIX(Keyboard.T42, false, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "\u00b2", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_AF),

    /**
     * On T52, float mode gives SDMS unshifted, a SYMBOL, and ADMS shifted, an ACTION. Radix mode
     * gives the ONOR and OXNOR operators.
     */
    SDMS(Keyboard.T52, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u00b0", ElementStyle.SYMBOL, FormalElement.FormalElementType.SYMBOL),
    ADMS(Keyboard.T52, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "\u2192DMS", ElementStyle.ACTION, FormalElement.FormalElementType.ACTION),
    ONOR(Keyboard.T52, false, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "nor", ElementStyle.OPERATOR, FormalElement.FormalElementType.OPERATOR),
    OXNOR(Keyboard.T52, false, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "xnor", ElementStyle.OPERATOR, FormalElement.FormalElementType.OPERATOR),

    /**
     * T03 and T13 hold FUNCTION_FA entries in float mode and radix-only NUMBER entries whose text
     * is a two-character prefix.
     */
    FABS(Keyboard.T03, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "abs", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    FARG(Keyboard.T03, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "arg", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    N0D(Keyboard.T03, false, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "0d", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),
    N0B(Keyboard.T03, false, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "0b", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),

    FRE(Keyboard.T13, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "re", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    FIM(Keyboard.T13, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "im", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    N0X(Keyboard.T13, false, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "0x", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),
    N0O(Keyboard.T13, false, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "0o", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),

    /**
     * T23 has entries only for SHIFT_ON, so an unshifted press on it returns null from getElement
     * in either mode.
     */
    FSIGN(Keyboard.T23, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "sign", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_FA),
    OREV(Keyboard.T23, false, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "rev", ElementStyle.OPERATOR, FormalElement.FormalElementType.OPERATOR),

    /**
     * ASTO, AMPLUS, AMMINUS and MM are flagged for both modes. Nothing is declared for T33 at
     * SHIFT_ON or SHIFT_ALPHA, so those presses give null.
     */
    ASTO(Keyboard.T33, true, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u21d2", ElementStyle.ACTION, FormalElement.FormalElementType.ACTION),
    AMPLUS(Keyboard.T43, true, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "M+", ElementStyle.ACTION, FormalElement.FormalElementType.ACTION),
    AMMINUS(Keyboard.T43, true, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "M-", ElementStyle.ACTION, FormalElement.FormalElementType.ACTION),
    MM(Keyboard.T43, true, true, Keyboard.ShiftState.SHIFT_ALPHA, Keyboard.HypState.HYP_OFF, "M", ElementStyle.MEMORY, FormalElement.FormalElementType.MEMORY),

    /**
     * Keys B00 to B43 form the lower block. Digits 0 to 9 are NUMBER elements flagged for both
     * modes. B00, B30 and B40 have no shifted entry, so shifted presses there give null.
     */
    N7(Keyboard.B00, true, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "7", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),
    N8(Keyboard.B10, true, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "8", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),
    /**
     * APOLAR and AORTHO are float-only ACTION layers on the shifted 8 and 9 keys; in radix mode
     * those shifted presses give null.
     */
    APOLAR(Keyboard.B10, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "\u2192r\u03b8", ElementStyle.ACTION, FormalElement.FormalElementType.ACTION),
    N9(Keyboard.B20, true, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "9", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),
    AORTHO(Keyboard.B20, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "\u2192re,im", ElementStyle.ACTION, FormalElement.FormalElementType.ACTION),
    /**
     * The brackets use the OPERATOR style but the SYMBOL formal type.
     */
    SOBRACKET(Keyboard.B30, true, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "(", ElementStyle.OPERATOR, FormalElement.FormalElementType.SYMBOL),
    SCBRACKET(Keyboard.B40, true, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, ")", ElementStyle.OPERATOR, FormalElement.FormalElementType.SYMBOL),

    /**
     * FFACT is a FUNCTION_AF entry, while FCR and FPR on B11 and B21 are FUNCTION_AFA entries. All
     * three are float-only shifted layers over the digits.
     */
    N4(Keyboard.B01, true, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "4", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),
    FFACT(Keyboard.B01, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "!", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_AF),
    N5(Keyboard.B11, true, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "5", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),
    FCR(Keyboard.B11, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "Cr", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_AFA),
    N6(Keyboard.B21, true, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "6", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),
    FPR(Keyboard.B21, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "Pr", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_AFA),
    /**
     * OMULT, ODIV, OPLUS and OMINUS are shared by both modes. Their shifted layers AHEX, ABIN,
     * ADEC and AOCT are flagged for both modes too, so these conversion actions are returned in
     * float mode as well as radix mode.
     */
    OMULT(Keyboard.B31, true, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u00d7", ElementStyle.OPERATOR, FormalElement.FormalElementType.OPERATOR),
    AHEX(Keyboard.B31, true, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "\u2192HEX", ElementStyle.ACTION, FormalElement.FormalElementType.ACTION),
    ODIV(Keyboard.B41, true, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u00f7", ElementStyle.OPERATOR, FormalElement.FormalElementType.OPERATOR),
    ABIN(Keyboard.B41, true, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "\u2192BIN", ElementStyle.ACTION, FormalElement.FormalElementType.ACTION),

    N1(Keyboard.B02, true, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "1", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),
    N2(Keyboard.B12, true, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "2", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),
    N3(Keyboard.B22, true, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "3", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),
    OPLUS(Keyboard.B32, true, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "+", ElementStyle.OPERATOR, FormalElement.FormalElementType.OPERATOR),
    ADEC(Keyboard.B32, true, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "\u2192DEC", ElementStyle.ACTION, FormalElement.FormalElementType.ACTION),
    OMINUS(Keyboard.B42, true, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "-", ElementStyle.OPERATOR, FormalElement.FormalElementType.OPERATOR),
    AOCT(Keyboard.B42, true, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "\u2192OCT", ElementStyle.ACTION, FormalElement.FormalElementType.ACTION),

    /**
     * ADEG, ARAD and AGRAD are float-only, so shifted presses on B03, B13 and B23 in radix mode
     * give null.
     */
    N0(Keyboard.B03, true, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "0", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),
    ADEG(Keyboard.B03, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "\u2192DEG", ElementStyle.ACTION, FormalElement.FormalElementType.ACTION),
    /**
     * NDOT is float-only and no radix entry is declared on B13, so any B13 press in radix mode
     * returns null.
     */
    NDOT(Keyboard.B13, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, ".", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),
    ARAD(Keyboard.B13, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "\u2192RAD", ElementStyle.ACTION, FormalElement.FormalElementType.ACTION),
    /**
     * NSIGN shows the same "-" as OMINUS but is a NUMBER element, so the two are told apart by
     * formalElementType and not by text.
     */
    NSIGN(Keyboard.B23, true, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "-", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),
    AGRAD(Keyboard.B23, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "\u2192GRAD", ElementStyle.ACTION, FormalElement.FormalElementType.ACTION),
    /**
     * B33 holds four entries, one per mode and shift combination: NEXP and FPOLAR in float mode,
     * OMOD and AFLOAT in radix mode.
     */
    NEXP(Keyboard.B33, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "E", ElementStyle.NUMBER, FormalElement.FormalElementType.NUMBER),
    FPOLAR(Keyboard.B33, true, false, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "\u2220", ElementStyle.FUNCTION, FormalElement.FormalElementType.FUNCTION_AFA),
    OMOD(Keyboard.B33, false, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, " % ", ElementStyle.OPERATOR, FormalElement.FormalElementType.OPERATOR),
    AFLOAT(Keyboard.B33, false, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "\u2192FLOAT", ElementStyle.ACTION, FormalElement.FormalElementType.ACTION),

    /**
     * ASOLVE is the only constant with ElementStyle.NONE. Its shifted layer MANS is a MEMORY
     * element flagged for both modes.
     */
    ASOLVE(Keyboard.B43, true, true, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "=", ElementStyle.NONE, FormalElement.FormalElementType.ACTION),
    MANS(Keyboard.B43, true, true, Keyboard.ShiftState.SHIFT_ON, Keyboard.HypState.HYP_OFF, "ANS", ElementStyle.MEMORY, FormalElement.FormalElementType.MEMORY),

    /**
     * The remaining constants all use Keyboard.NONE with SHIFT_OFF and HYP_OFF and are float-only,
     * so they all compete for the single enumTable entry (NONE, SHIFT_OFF). After static
     * initialization that entry holds CCMBWAVEDENSITY, the last one declared, and getElement
     * cannot return any of the others.
     */
    CLIGHT(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "c", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    /**
     * The text holds HTML sub and small tags. translation renders them as a smaller subscript
     * through Html.fromHtml, while translationSimple returns them as literal markup.
     */
    CPERMEAB(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u03bc<sub><small>0</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CPERMIT(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u03b5<sub><small>0</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CGRAVCONST(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "G", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CPLANCK(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "h", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CELEMCHARGE(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "e", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CFINESTRUCT(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u03b1", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CBOLZMANN(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "k", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),

    CPLANCKMASS(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "m<sub><small>p</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CPLANCKTIME(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "t<sub><small>p</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CPLANCKLENGTH(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "l<sub><small>p</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),

    CIMPVACUUM(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "Z<sub><small>0</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CMAGFLUXQT(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u03a6<sub><small>0</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CJOSEPHSON(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "K<sub><small>J</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CKLITZING(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "R<sub><small>K</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CCONDUCTQT(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "G<sub><small>0</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CSTEFBOLZ(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\ufffd?", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    C1RAD(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "c<sub><small>1</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    C2RAD(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "c<sub><small>2</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),

    CWIENLDISP(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u03bb<sub><small>max</small></sub>T", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CWIENFDISP(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "f/T", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CRYDBERG(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "R\ufffd?\ufffd", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CHARTEE(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "E<sub><small>H</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CBOHRMAGNET(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u03bc<sub><small>B</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CNUCLMAGNET(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u03bc<sub><small>N</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CATOMIC(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "u", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),

    CAVOGADRO(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "N<sub><small>A</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    /**
     * CFARADAY shows "F", the same text as MF and NF, and CMOLARGAS shows "R". Comparing display
     * text therefore cannot identify an element; compare the constants themselves.
     */
    CFARADAY(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "F", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CMOLARGAS(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "R", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CMOLARVOL(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "V<sub><small>m</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CLOSCHMIDT(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "n<sub><small>0</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),

    CELECTRONMASS(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "m<sub><small>e</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CCOMPTONELECTRON(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u03bb<sub><small>C,e</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CELECTRONRADIUS(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "e<sub><small>e</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),

    CELECTRONTHOMSON(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\ufffd?<sub><small>e</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CELECTRONMAG(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u03bc<sub><small>e</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CELECTRONG(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "g<sub><small>e</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    /**
     * CPROTONMASS has exactly the same display text as CPLANCKMASS, so the two look identical on
     * screen.
     */
    CPROTONMASS(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "m<sub><small>p</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CCOMPTONPROTON(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u03bb<sub><small>C,p</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CNEUTRONMASS(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "m<sub><small>n</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CCOMPTONNEUTRON(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u03bb<sub><small>C,n</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),

    CCMBDENSITY(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "v<sub><small>max</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    CCMBWAVEDENSITY(Keyboard.NONE, true, false, Keyboard.ShiftState.SHIFT_OFF, Keyboard.HypState.HYP_OFF, "\u03bb<sub><small>max</small></sub>", ElementStyle.CONSTANT, FormalElement.FormalElementType.CONSTANT),
    /**
     * The semicolon ends the constant list. A new constant goes above it, and its position decides
     * which one wins if it shares a table entry with another.
     */
    ;

    /**
     * Float-mode elements whose hypState is HYP_OFF, keyed by key and shift state.
     */
    private static final Map<Pair<Keyboard, Keyboard.ShiftState>, Element> enumTable;
    /**
     * Float-mode elements with HYP_ON. Only T11, T21 and T31 have such entries, so a hyp-on float
     * lookup on any other key returns null.
     */
    private static final Map<Pair<Keyboard, Keyboard.ShiftState>, Element> enumTableHyp;
    /**
     * Every radixMode element, whatever its hypState. Radix lookups never consult hyp, and every
     * radix entry declared here has HYP_OFF anyway.
     */
    private static final Map<Pair<Keyboard, Keyboard.ShiftState>, Element> enumTableRadix;

    static {
        // values() returns the constants in declaration order, which is why later duplicates
        // replace earlier ones in the maps filled below.
        final Element[] values = Element.values();
        enumTable = new HashMap<>();
        enumTableHyp = new HashMap<>();
        enumTableRadix = new HashMap<>();
        // The radix check and the float check are independent, so one element can enter
        // enumTableRadix and a float table on the same pass.
        for (final Element element : values) {
            // android.util.Pair bases equals and hashCode on its two members, so the fresh Pair
            // built in getElement finds the entry stored here.
            if (element.radixMode) enumTableRadix.put(new Pair<>(element.key, element.shiftState), element);
            if (element.floatMode) {
                // hypState picks the float table, while shiftState is part of the map key.
                // Together they allow up to four float entries per key.
                if (element.hypState == Keyboard.HypState.HYP_OFF) {
                    enumTable.put(new Pair<>(element.key, element.shiftState), element);
                } else {
                    // Float entries with any hypState other than HYP_OFF land here, including the
                    // HYP_ON function variants.
                    enumTableHyp.put(new Pair<>(element.key, element.shiftState), element);
                }
            }
        }
    }

    /**
     * The key this element is filed under in the lookup tables; Keyboard.NONE for the named
     * constants at the end of the list.
     */
    private final Keyboard key;
    /**
     * When true, the element is filed in enumTable or enumTableHyp.
     */
    private final boolean floatMode;
    /**
     * When true, the element is filed in enumTableRadix.
     */
    private final boolean radixMode;
    /**
     * Second half of the map key. SHIFT_ALPHA entries are the memory letters, which are flagged
     * for both modes.
     */
    private final Keyboard.ShiftState shiftState;
    /**
     * Chooses between enumTable and enumTableHyp for float entries; it has no effect on radix
     * filing.
     */
    private final Keyboard.HypState hypState;
    /**
     * Display text that may hold HTML markup. translationSimple returns it raw and translation
     * parses it.
     */
    private final String translation;
    /**
     * Supplies the typeface style and the color that translation applies.
     */
    private final ElementStyle style;
    /**
     * Public so other code can classify the token. It is set per constant, independently of style.
     */
    public final FormalElement.FormalElementType formalElementType;

    /**
     * Stores the eight arguments unchanged with no checks. A null style would only fail later,
     * when translation calls its getters.
     */
    Element(final Keyboard key, final boolean floatMode, final boolean radixMode, final Keyboard.ShiftState shiftState, final Keyboard.HypState hypState, final String translation, final ElementStyle style, final FormalElement.FormalElementType formalElementType) {
        this.key = key;
        this.floatMode = floatMode;
        this.radixMode = radixMode;
        this.shiftState = shiftState;
        this.hypState = hypState;
        this.translation = translation;
        this.style = style;
        this.formalElementType = formalElementType;
    }

    /**
     * Picks the table by mode first, then by hyp. Radix mode always uses enumTableRadix, and float
     * mode uses enumTable for HYP_OFF and enumTableHyp otherwise. The result is null when that
     * table has no entry for (key, shiftState). Example: T11 with radixMode false, SHIFT_ON and
     * HYP_ON goes to enumTableHyp and returns FISINH; the same press with radixMode true looks up
     * (T11, SHIFT_ON) in enumTableRadix and returns OLSR.
     */
    public static Element getElement(final Keyboard key, final boolean radixMode, final Keyboard.ShiftState shiftState, final Keyboard.HypState hyp) {
        // hyp is compared only with HYP_OFF, so in float mode any other value, null included,
        // selects enumTableHyp.
        return radixMode ?
                enumTableRadix.get(new Pair<>(key, shiftState)) :
                (hyp == Keyboard.HypState.HYP_OFF) ?
                        enumTable.get(new Pair<>(key, shiftState)) :
                        enumTableHyp.get(new Pair<>(key, shiftState));
    }

    /**
     * Builds a new SpannableString on every call, so callers may add spans to the result without
     * affecting later calls.
     */
    public SpannableString translation(final Boolean radixState, final Boolean shiftState, final Boolean angleState) {
        // Html.fromHtml removes the tags and turns them into spans, so the parsed text can be
        // shorter than the raw string. CPERMEAB, for instance, displays only two characters, a mu
        // and a zero.
        final SpannableString out = new SpannableString(Html.fromHtml(this.translation));
        // Both spans run from 0 to the parsed length, so they cover exactly the displayed
        // characters. SPAN_INCLUSIVE_INCLUSIVE also stretches them over text later inserted at
        // either end, if the result is copied into an editable buffer.
        out.setSpan(new StyleSpan(style.getTypefaceface()), 0, out.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The color span covers the same range as the style span, so the order in which the two
        // are set does not change the result.
        out.setSpan(new ForegroundColorSpan(style.getColor()), 0, out.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return out;
    }

    /**
     * Returns the stored text without parsing or styling, so tags and padding stay in place. For
     * FPOWER this is a non-breaking space, a caret and an ordinary space.
     */
    public String translationSimple() {
        return this.translation;
    }
}
