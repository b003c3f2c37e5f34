/*
 * Keeps a calculator expression as a list of Element tokens with a cursor index, and turns keypad
 * presses into edits, mode toggles, history steps or a solve. Every branch of onKeyPressed only
 * changes fields; its closing refreshDisplay call rebuilds the expression text through
 * buildDisplayText and the result through formatValue or formatNumber. A successful solve puts
 * copies of the expression and result at the head of one of two parallel history pairs, one for
 * MODE_FLOAT and one shared by all other calc modes. Cursor and error positions are element
 * indices, turned into character offsets by summing plain translation lengths.
 */
package com.app.tlbx.legacy_features.calc;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * cursorPos, isEditing, errorPos and the two history indices together form the editing state that
 * every key branch reads and updates.
 */
public class Editor
{

    /**
     * Last solved or recalled value; refreshDisplay formats it whenever editing is off and no
     * error is pending.
     */
    private Complex  		        	currentValue;
    public List<Element>				elements;
    /**
     * Copy of elements taken when a solve fails; buildDisplayText shows it instead of elements
     * whenever errorPos is not -1.
     */
    private List<Element>               elementsSnapshot;
    private final EditText              tvResult;
    private final CalcDisplay           tvDisplay;
    /**
     * Insertion point as an element index from 0 to elements.size(); new elements go before index
     * cursorPos, and deleteElement removes the one just left of it.
     */
    public int                     		cursorPos;
    /**
     * -1 means no error; a failed solve stores the solver's element index, or -2 when the solver
     * gives none, so any value other than -1 means an error is on show.
     */
    public int                     		errorPos;
    public  Keyboard.ShiftState         shiftState;
    public  Keyboard.HypState           hypState;
    public  ViewMode                    viewMode;
    public  int                         decimalPlaces;
    /**
     * Cap on each history list; saveHistory and setHistoryLimit trim to it.
     */
    public  int                         historySize = 20;
    /**
     * Expressions saved after successful MODE_FLOAT solves, newest at index 0; floatResults holds
     * the matching result at the same index, so both lists must be added to and trimmed together.
     */
    private final List<ArrayList<Element>>    floatHistory;
    /**
     * Same pairing as floatHistory, with otherResults, for every calc mode other than MODE_FLOAT.
     */
    private final List<ArrayList<Element>>    otherHistory;
    private final List<Complex>				floatResults;
    private final List<Complex>				otherResults;


    /**
     * True while composing; false at start, after a solve or a clear, when the next input key
     * begins a new expression.
     */
    public Boolean 						isEditing;
    /**
     * Position in floatHistory: -1 at start or after a clear, 0 after editing or solving, then
     * raised or lowered by the history keys.
     */
    public int                          floatHistoryIndex;
    public int                          otherHistoryIndex;
    public Solver				        solver;
    private final Activity activity;

    public enum ViewMode { MODE_NORMAL,
        MODE_FIXED,
        MODE_SCIENTIFIC,
        MODE_ENGINEER,
        MODE_ENGINEER_SI }

    /**
     * Registers itself with the display first, then starts with an empty expression, a zero value,
     * no error, shift and hyp off, two decimal places and empty histories.
     */
    Editor(Activity activity, CalcDisplay tvDisplay, EditText tvResult) {
        this.activity = activity;
        this.tvDisplay = tvDisplay;
        tvDisplay.setEditor(this);
        this.tvResult = tvResult;
        this.elements = new ArrayList<Element>();
        this.currentValue = new Complex(0.0, 0.0);
        this.viewMode = ViewMode.MODE_NORMAL;
        this.decimalPlaces = 2;
        this.cursorPos = 0;
        this.errorPos = -1;

        this.shiftState = Keyboard.ShiftState.SHIFT_OFF;
        this.hypState = Keyboard.HypState.HYP_OFF;

        this.floatHistory = new ArrayList<>();
        this.otherHistory = new ArrayList<>();
        this.floatResults = new ArrayList<>();
        this.otherResults = new ArrayList<>();
        this.isEditing = false;
        this.floatHistoryIndex = -1;
        this.otherHistoryIndex = -1;
        this.solver = new Solver();

    }

    /**
     * Scans forward from x for the close bracket matching an open bracket before x; each SOBRACKET
     * lowers the depth, and a SCBRACKET closes at depth 0 or otherwise raises it. Returns
     * elements.size() when nothing matches, and also for an empty list, where x clamps to -1 and
     * every step is skipped. Example: for [SOBRACKET, 2, SCBRACKET] and x = 1 the result is 2.
     */
    private int findCloseBracket(int x) {
        int pos = 0;
        int len = elements.size();
        if (x >= elements.size()) x = elements.size()-1;
        for (int i = x; i < elements.size(); i++) {
            if (x < 0) continue;
            if (elements.get(i) == Element.SOBRACKET)
                pos--;
            if (elements.get(i) == Element.SCBRACKET && pos == 0)
                return i;
            if (elements.get(i) == Element.SCBRACKET)
                pos++;
        }
        return len;
    }

    /**
     * Mirror of findCloseBracket, scanning backward from x (clamped to the last index) for the
     * innermost enclosing SOBRACKET while skipping closed pairs by depth. Returns -1 when none
     * encloses x or x is -1. Example: [SOBRACKET, 2, SCBRACKET, 3] from x = 3 returns -1, because
     * the pair at 0..2 is already closed.
     */
    private int findOpenBracket(int x) {
        int pos = 0;
        if (x >= elements.size()) x = elements.size()-1;
        for (int i = x; i >= 0; i--) {
            if (elements.get(i) == Element.SCBRACKET)
                pos--;
            if (elements.get(i) == Element.SOBRACKET && pos == 0)
                return i;
            if (elements.get(i) == Element.SOBRACKET)
                pos++;
        }
        return -1;
    }

    /**
     * Prepends the expression and solver.result to the pair chosen by mode: MODE_FLOAT picks the
     * float pair, any other mode the shared one. Since each call adds one entry, removing the
     * single entry at index historySize restores the cap when the lists were within it before.
     */
    private void saveHistory(Solver.CalcMode mode)
    {
        ArrayList<Element> elems = new ArrayList<Element>(this.elements);
        if (mode == Solver.CalcMode.MODE_FLOAT)
            (this.floatHistory).add(0, elems);
        else
            this.otherHistory.add(0, elems);

        // The result is assigned into a new Complex rather than storing solver.result itself.
        Complex r = new Complex(0.0,0.0);
        r.assign(this.solver.result);
        if (mode == Solver.CalcMode.MODE_FLOAT) {
            (this.floatResults).add(0, r);
            if (this.floatHistory.size() > historySize) {
                (this.floatHistory).remove(historySize);
                (this.floatResults).remove(historySize);
            }
        } else {
            (this.otherResults).add(0, r);
            if (this.otherHistory.size() > historySize) {
                (this.otherHistory).remove(historySize);
                (this.otherResults).remove(historySize);
            }
        }
    }

    /**
     * Called only when a solve fails, so the display can keep showing the expression that caused
     * the error.
     */
    private void copyElements()
    {
        elementsSnapshot = new ArrayList<Element>(elements);
    }

    /**
     * Adds the plain translation lengths of the elements before cursorPos; elements rendering as 4
     * and 1 characters with cursorPos 2 give offset 5. The caret is visible only while editing.
     */
    private void updateCursor()
    {
        int pos = 0;
        for (int i = 0; i<elements.size(); i++)
        {
            if (i < cursorPos)
                pos += elements.get(i).translation(false,false,false).length();
        }
        tvDisplay.setSelection(pos);
        tvDisplay.setCursorVisible(isEditing);
    }

    /**
     * Writes num in the base of mode, keeping only its low bits bits. mask gets bits ones and buf
     * becomes 2 to the power bits; at 64 bits buf shifts out to 0, and the bits < 64 check keeps
     * MODE_DEC from taking a remainder by 0. MODE_DEC keeps the sign through the remainder, while
     * the other bases mask and use unsigned shifts, so a negative value prints as two's
     * complement. Example: 255 in MODE_HEX at 16 bits gives "0xFF".
     */
    private CharSequence formatNumber(long num, Solver.CalcMode mode, int bits) {
        String out = "";
        long mask = 0;
        long buf = 1;
        long x = num;
        for (int i = 0; i < bits; i++)
        {
            mask = (mask << 1) | 1L;
            buf = buf << 1;
        }
        if (mode == Solver.CalcMode.MODE_DEC)
        {
            if (bits < 64)
                x = num % buf;
        }
        else
            x = num & mask;
        // value after masking, decides the sign of decimal output
        long masked = x;

        int pos = 0;
        // A do-while, so zero still yields one digit, e.g. "0x0".
        do {
            Log.d("SHZToolBox",  "do" + x);
                switch (mode) {
                    case MODE_DEC:
                        // Java's remainder keeps the sign of x, so the digit is made positive and
                        // the minus sign is added once at the end; -5 at 8 bits gives digit 5, x
                        // becomes 0, and "-5" is returned.
                        long digit = x % 10L;
                        if (digit < 0) digit = -digit;
                        out = (char)((int)('0' + digit)) + out;
                        x /= 10;
                        break;
                    case MODE_HEX:
                        long dig4 = (x & 0x0f);
                        // Nibbles 10 to 15 map to 'A' to 'F' by stepping past the gap between '9'
                        // and 'A'.
                        out = (char)((int)('0' + (dig4 < 10 ? (dig4) : (dig4 + 'A' - '0' - 10)))) + out;
                        x = x >>> 4;
                        break;
                    case MODE_BIN:
                        out = (char)((int)('0' + (x & 0x01))) + out;
                        x = x >>> 1;
                        break;
                    case MODE_OCT:
                        out = (char)((int)('0' + (x & 0x07))) + out;
                        x = x >>> 3;
                        break;
                    default:
                        // unsupported mode: stop converting
                        x = 0;
                        break;
                }
                // Once no bits remain, the base prefix goes in front, or for MODE_DEC a minus sign
                // when num is negative and its kept part is nonzero, and the text is returned.
                if (x == 0) {
                    switch(mode) {
                        case MODE_DEC:
                            if (num < 0 & masked != 0)
                                out = "-" + out;
                            break;
                        case MODE_HEX:
                            out = "0x" + out;
                            break;
                        case MODE_BIN:
                            out = "0b" + out;
                            break;
                        case MODE_OCT:
                            out = "0o" + out;
                            break;
                        default:
                            break;
                    }
                    return out;
                }
                else {
                    pos++;
                    // In MODE_BIN and MODE_HEX a space goes in after every four digits when more
                    // follow; 16 in MODE_BIN at 8 bits becomes "0b1 0000".
                    if ((mode == Solver.CalcMode.MODE_BIN || mode == Solver.CalcMode.MODE_HEX) && pos % 4 == 0)
                        out = " " + out;
                }
        } while(x != 0);
        return out;
    }

    /**
     * Resolves the grid position to a key and walks one if-else chain, so only the first branch
     * whose key, shift state and calc mode conditions match runs. Keys no earlier branch claims
     * fall to the final branch and are inserted as elements. Most branches also clear hypState,
     * and many reset the current mode's history index. The display is rebuilt once at the end,
     * whichever branch ran.
     */
    public void onKeyPressed(int x, int y, Keyboard.KeyboardType keyboardType)
    {
        Keyboard key = Keyboard.getKeyboard(x, y, keyboardType);

        // Shift cycles OFF, ON, ALPHA, then back to OFF.
        if (key == Keyboard.T00) {

            if (shiftState == Keyboard.ShiftState.SHIFT_OFF)
                shiftState = Keyboard.ShiftState.SHIFT_ON;
            else if (shiftState == Keyboard.ShiftState.SHIFT_ON)
                shiftState = Keyboard.ShiftState.SHIFT_ALPHA;
            else if (shiftState == Keyboard.ShiftState.SHIFT_ALPHA)
                shiftState = Keyboard.ShiftState.SHIFT_OFF;
        }
        else if (solver.calcMode == Solver.CalcMode.MODE_FLOAT && key == Keyboard.T01 && shiftState != Keyboard.ShiftState.SHIFT_ALPHA) {

            // Hyp toggles only in MODE_FLOAT and outside ALPHA; otherwise this key falls through
            // to the insert branch.
            if (hypState == Keyboard.HypState.HYP_OFF)
                hypState = Keyboard.HypState.HYP_ON;
            else
                hypState = Keyboard.HypState.HYP_OFF;
        }
        else if (key == Keyboard.T10 && isEditing == false && errorPos == -1 && shiftState == Keyboard.ShiftState.SHIFT_OFF)
        {
            // History keys act only while a result is shown with no error and shift off. Entries
            // are prepended, so raising the index steps to older ones; it is capped at historySize
            // - 1 and then at the last stored entry, and with an empty list it drops back to -1 so
            // nothing is recalled.
            if (this.solver.calcMode == Solver.CalcMode.MODE_FLOAT) {
                floatHistoryIndex++;
                if (floatHistoryIndex >= historySize) floatHistoryIndex = historySize-1;
                if (floatHistoryIndex >= floatHistory.size()) floatHistoryIndex--;
                if (floatHistoryIndex > -1) recallHistory();
            } else {
                otherHistoryIndex++;
                if (otherHistoryIndex >= historySize) otherHistoryIndex = historySize-1;
                if (otherHistoryIndex >= otherHistory.size()) otherHistoryIndex--;
                if (otherHistoryIndex > -1) recallHistory();
            }
            hypState = Keyboard.HypState.HYP_OFF;
        }
        else if (this.solver.calcMode == Solver.CalcMode.MODE_FLOAT && key == Keyboard.T10 && shiftState == Keyboard.ShiftState.SHIFT_ON)
        {
            // Shifted in MODE_FLOAT, the same key cycles angle units DEG, RAD, GRAD, then DEG
            // again.
            if (this.solver.angleMode == Solver.AngleMode.MODE_DEG)
                this.solver.angleMode = Solver.AngleMode.MODE_RAD;
            else if (this.solver.angleMode == Solver.AngleMode.MODE_RAD)
                this.solver.angleMode = Solver.AngleMode.MODE_GRAD;
            else
                this.solver.angleMode = Solver.AngleMode.MODE_DEG;
            shiftState = Keyboard.ShiftState.SHIFT_OFF;
            hypState = Keyboard.HypState.HYP_OFF;
        }
        else if (key == Keyboard.T20 && isEditing == false && errorPos == -1 && shiftState == Keyboard.ShiftState.SHIFT_OFF)
        {
            // Lowering the index moves toward newer entries and stops at 0, the newest;
            // recallHistory leaves the expression as it is when the list is empty.
            if (this.solver.calcMode == Solver.CalcMode.MODE_FLOAT) {
                floatHistoryIndex--;
                if (floatHistoryIndex <= -1) floatHistoryIndex = 0;
                if (floatHistoryIndex > -1) recallHistory();
            } else {
                otherHistoryIndex--;
                if (otherHistoryIndex <= -1) otherHistoryIndex = 0;
                if (otherHistoryIndex > -1) recallHistory();
            }
            hypState = Keyboard.HypState.HYP_OFF;
        }
        else if (this.solver.calcMode == Solver.CalcMode.MODE_FLOAT && key == Keyboard.T20 && shiftState == Keyboard.ShiftState.SHIFT_ON)
        {
            // Cycles NORMAL, FIXED, SCIENTIFIC, ENGINEER and back; MODE_ENGINEER_SI is not reached
            // from this key.
            if (this.viewMode == ViewMode.MODE_NORMAL)
                this.viewMode = ViewMode.MODE_FIXED;
            else if (this.viewMode == ViewMode.MODE_FIXED)
                this.viewMode = ViewMode.MODE_SCIENTIFIC;
            else if (this.viewMode == ViewMode.MODE_SCIENTIFIC)
                this.viewMode = ViewMode.MODE_ENGINEER;
            else
                this.viewMode = ViewMode.MODE_NORMAL;
            shiftState = Keyboard.ShiftState.SHIFT_OFF;
            hypState = Keyboard.HypState.HYP_OFF;
        }
        else if (key == Keyboard.T30 && shiftState == Keyboard.ShiftState.SHIFT_OFF)
        {
            // Moving left from a shown result puts the cursor at the end; while editing it steps
            // back one element and stops at 0. Both paths enter editing and drop any error.
            if (isEditing == false)
                this.cursorPos = this.elements.size();
            else
            if (this.cursorPos > 0)
                this.cursorPos--;
            isEditing = true;
            if (this.solver.calcMode == Solver.CalcMode.MODE_FLOAT)
                floatHistoryIndex = 0;
            else
                otherHistoryIndex = 0;
            errorPos = -1;
            hypState = Keyboard.HypState.HYP_OFF;
        }
        else if (this.solver.calcMode == Solver.CalcMode.MODE_FLOAT && key == Keyboard.T30 && shiftState == Keyboard.ShiftState.SHIFT_ON)
        {
            // Toggles the complex display between rectangular and polar, which refreshDisplay
            // reads.
            if (this.solver.complexMode == Solver.ComplexMode.MODE_NORMAL)
                this.solver.complexMode = Solver.ComplexMode.MODE_POLAR;
            else
                this.solver.complexMode = Solver.ComplexMode.MODE_NORMAL;
            shiftState = Keyboard.ShiftState.SHIFT_OFF;
            hypState = Keyboard.HypState.HYP_OFF;
        }
        else if (key == Keyboard.T33 && shiftState == Keyboard.ShiftState.SHIFT_ON)
        {
            // Clears the stored memory to 0 + 0i.
            this.solver.memory.re = this.solver.memory.im = 0.0;
            shiftState = Keyboard.ShiftState.SHIFT_OFF;
        }
        else if (key == Keyboard.T40 && shiftState == Keyboard.ShiftState.SHIFT_OFF)
        {
            // Moving right from a shown result starts at 0 and then advances, so the cursor lands
            // after the first element; otherwise it advances up to elements.size().
            if (isEditing == false)
                cursorPos = 0;
            if (cursorPos < elements.size())
                cursorPos++;
            isEditing = true;
            if (this.solver.calcMode == Solver.CalcMode.MODE_FLOAT)
                floatHistoryIndex = 0;
            else
                otherHistoryIndex = 0;
            errorPos = -1;
            hypState = Keyboard.HypState.HYP_OFF;
        }
        else if (key == Keyboard.T50 && shiftState == Keyboard.ShiftState.SHIFT_OFF)
        {
            // Returns to the start state: empty expression, not editing, history index -1, no
            // error.
            elements.clear();
            cursorPos = 0;
            isEditing = false;
            if (this.solver.calcMode == Solver.CalcMode.MODE_FLOAT)
                floatHistoryIndex = -1;
            else
                otherHistoryIndex = -1;
            errorPos = -1;
            hypState = Keyboard.HypState.HYP_OFF;
        }
        else if (key == Keyboard.T53 && shiftState == Keyboard.ShiftState.SHIFT_OFF && isEditing == true)
        {
            // Backspace removes the element left of the cursor; at position 0 nothing changes.
            if (cursorPos > 0) {
                if (isEditing == true)
                    deleteElement(cursorPos);
                hypState = Keyboard.HypState.HYP_OFF;
            }
        }
        else if (key == Keyboard.B43 && shiftState == Keyboard.ShiftState.SHIFT_OFF)
        {
            // On failure the error index is kept, with -2 standing for an error without a position
            // so that errorPos still differs from -1, and the failed expression is snapshotted for
            // display.
            if (this.solver.solve(elements) != Solver.Error.NONE) {
                Log.d("SHZToolBox",  "solver Error: ");
                this.errorPos = this.solver.errorPosition;
                if (this.errorPos == -1)
                    this.errorPos = -2;
                copyElements();
            } else {
                // When the solve changed calc mode, the entry goes to the list of the other mode,
                // not the current one: now in MODE_FLOAT it is saved to the shared list via
                // MODE_HEX, otherwise to the float list.
                if (this.solver.modeChanged)
                    if (this.solver.calcMode == Solver.CalcMode.MODE_FLOAT)
                        saveHistory(Solver.CalcMode.MODE_HEX);
                    else
                        saveHistory(Solver.CalcMode.MODE_FLOAT);
                else
                    saveHistory(this.solver.calcMode);
                this.currentValue = new Complex(0.0, 0.0);
                this.currentValue.assign(this.solver.result);
            }
            // After success or failure alike, editing ends with the cursor at 0 and history index
            // 0.
            this.cursorPos = 0;
            isEditing = false;
            if (this.solver.calcMode == Solver.CalcMode.MODE_FLOAT)
                floatHistoryIndex = 0;
            else
                otherHistoryIndex = 0;
            hypState = Keyboard.HypState.HYP_OFF;
        }
        else
        {
            // Input after a shown result starts a fresh expression instead of appending. The
            // element chosen depends on whether the calc mode is not MODE_FLOAT and on the current
            // shift and hyp states; a null key inserts nothing but still enters editing.
            if (isEditing == false)
                elements.clear();
            if (key != null)
                insertElement(cursorPos, Element.getElement(key, this.solver.calcMode != Solver.CalcMode.MODE_FLOAT, shiftState, hypState));
            hypState = Keyboard.HypState.HYP_OFF;
            isEditing = true;
            if (this.solver.calcMode == Solver.CalcMode.MODE_FLOAT)
                floatHistoryIndex = 0;
            else
                otherHistoryIndex = 0;
            errorPos = -1;
            // shiftState still holds its value from before this key; T23 or T33 pressed unshifted
            // switch into ALPHA, and any other key turns shift off.
            if (key == Keyboard.T23 && shiftState == Keyboard.ShiftState.SHIFT_OFF)
                shiftState = Keyboard.ShiftState.SHIFT_ALPHA;
            else if (key == Keyboard.T33 && shiftState == Keyboard.ShiftState.SHIFT_OFF)
                shiftState = Keyboard.ShiftState.SHIFT_ALPHA;
            else
                shiftState = Keyboard.ShiftState.SHIFT_OFF;
        }
        refreshDisplay();
    }

    /**
     * Removes the element at pos - 1, the one left of a cursor at pos, and moves cursorPos back
     * one when it is at or after pos. onKeyPressed calls it with cursorPos only when that is above
     * 0.
     */
    public void deleteElement(int pos) {
        int p = pos - 1;
        if (p >= 0) {
            elements.remove(p);
        }
        if (cursorPos >= pos)
            cursorPos--;
    }

    /**
     * Replaces the expression with a new list and currentValue with a new Complex, both filled
     * from the entry at the current mode's history index. That index must lie within the list; an
     * empty list leaves both unchanged.
     */
    public void recallHistory()
    {
        if (this.solver.calcMode == Solver.CalcMode.MODE_FLOAT) {
            if (floatHistory.size() != 0) {
                elements = new ArrayList<Element>(floatHistory.get(floatHistoryIndex));
                currentValue = new Complex(0.0, 0.0);
                currentValue.assign(floatResults.get(floatHistoryIndex));
            }
        } else {
            if (otherHistory.size() != 0) {
                elements = new ArrayList<Element>(otherHistory.get(otherHistoryIndex));
                currentValue = new Complex(0.0, 0.0);
                currentValue.assign(otherResults.get(otherHistoryIndex));
            }
        }
    }

    /**
     * Clamps pos to 0..elements.size() and inserts there, advancing cursorPos once per element
     * added whatever pos is, so the cursor stays in step only when pos equals cursorPos, as in
     * onKeyPressed. In an empty list an ACTION, FUNCTION_AF, FUNCTION_AFA or OPERATOR element is
     * preceded by Element.MANS: from cursor 0 that puts MANS at 0, the element at 1 and the cursor
     * at 2. A null element changes nothing.
     */
    public void insertElement(int pos, Element element)
    {
        if (pos < 0)
            pos = 0;
        else if (pos > this.elements.size())
            pos = this.elements.size();

        if (element != null) {
            if (this.elements.size() == 0)
                if ((element.formalElementType == FormalElement.FormalElementType.ACTION) || (element.formalElementType == FormalElement.FormalElementType.FUNCTION_AF) || (element.formalElementType == FormalElement.FormalElementType.FUNCTION_AFA) || (element.formalElementType == FormalElement.FormalElementType.OPERATOR)) {
                    this.elements.add(0, Element.MANS);
                    this.cursorPos += 1;
                    pos++;
                }
            this.elements.add(pos, element);
            this.cursorPos += 1;
        }
    }


    /**
     * Maps a character offset from the display to the element whose text covers it. An offset past
     * the end moves cursorPos to the end.
     */
    public void setCursorPosition(int pos)
    {
        // Does nothing unless editing. Offsets are compared with cumulative plain translation
        // lengths: for elements 3, 1 and 2 characters long, offset 3 gives cursorPos 1, before the
        // second element. refreshDisplay then redraws, and updateCursor snaps the selection to
        // that element boundary.
        if (isEditing) {
            int selPos = 0;
            int i;
            for (i = 0; i < elements.size(); i++) {
                selPos += elements.get(i).translation(false, false, false).length();
                if (pos < selPos) {
                    cursorPos = i;
                    break;
                }
            }
            if (i == elements.size())
                cursorPos = i;
            refreshDisplay();
            updateCursor();
        }
    }

    /**
     * Only the list of the current calc mode is trimmed, down to the new limit.
     */
    public void setHistoryLimit(int value) {
        // Unlike saveHistory, which drops one entry, this loops so a lower limit can remove many;
        // the index is pulled back to the new last slot, which is -1 for a limit of 0.
        this.historySize = value;
        if (solver.calcMode == Solver.CalcMode.MODE_FLOAT) {
            while (floatHistory.size() > historySize) {
                (floatHistory).remove(historySize);
                (floatResults).remove(historySize);
            }
            if (floatHistoryIndex >= historySize)
                floatHistoryIndex = historySize - 1;
        } else {
            while (otherHistory.size() > historySize) {
                (otherHistory).remove(historySize);
                (otherResults).remove(historySize);
            }
            if (otherHistoryIndex >= historySize)
                otherHistoryIndex = historySize - 1;
        }
    }


    /**
     * The errorPos parameter hides the field. When showCursor is set, start3 is the innermost
     * SOBRACKET left of the cursor and finish3 its match, and each element is rendered by
     * translation(highlight, selection bracket, error mark). Example: for [SOBRACKET, 2, +, 3,
     * SCBRACKET] with cursorPos 3, start3 is 0 and finish3 is 4, so all five elements are
     * highlighted and both brackets are flagged.
     */
    public CharSequence buildDisplayText(Boolean showCursor, int errorPos)
    {
        // Selection parenthesis
        int start3 = 0;
        int finish3 = 0;

        ArrayList<Element> exp;
        // On an error the snapshot from the failed solve is shown; either way a new list is built,
        // so appending ASOLVE leaves elements and the snapshot unchanged.
        if (errorPos !=-1)
            exp = new ArrayList<Element>(elementsSnapshot);
        else
            exp = new ArrayList<Element>(elements);
        // A shown result gets Element.ASOLVE appended after the expression.
        if (isEditing == false && elements.size() > 0)
            exp.add(Element.ASOLVE);
        CharSequence text = "";
        if (showCursor) {
            // The bracket searches run over elements, not exp, and start at cursorPos - 1, so a
            // bracket just left of the cursor counts as enclosing it.
            start3 = findOpenBracket(cursorPos - 1);
            finish3 = findCloseBracket(start3 + 1);
            // With no enclosing bracket start3 is -1 and finish3 becomes the last index, so the
            // whole expression is highlighted while no bracket is flagged.
            if (start3 == -1) finish3 = exp.size() - 1;
        }
        for (int i = 0; i < exp.size(); i++) {
            Boolean temp = false;
            // The error mark goes on the element whose index equals errorPos; -2 matches none.
            if (errorPos == i)  temp = true;
            else temp = false;
            if (showCursor) {
                Boolean showSelectionBracket = false;
                if (i == start3 || i == finish3)
                    showSelectionBracket = true;
                if (start3 == -1) showSelectionBracket = false;

                if (i >= start3 && i <= finish3) {
                    text = TextUtils.concat(text,exp.get(i).translation(true, showSelectionBracket, temp));
                } else {
                    text = TextUtils.concat(text,exp.get(i).translation(false, showSelectionBracket, temp));
                }
            } else {
                text = TextUtils.concat(text,exp.get(i).translation(false, false, temp));
            }
        }
        return text;
    }

    /**
     * Builds a DecimalFormat with English symbols, taking the decimal separator from the first
     * character of prefDecimal and grouping from prefGroup. "0" turns grouping off; "1", "2" and
     * "3" choose space, dot or comma; any other value keeps the English comma. FIXED and
     * SCIENTIFIC use exactly decimalPlaces fraction digits, so 2 gives "0.00" and "0.00E0".
     */
    public CharSequence formatValue(double value)
    {
        ViewMode mode = this.viewMode;
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.ENGLISH);
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(this.activity);
        String prefDecimal = shared.getString("prefDecimal", ".");
        String prefGroup = shared.getString("prefGroup", ",");
        DecimalFormat myFormatter = (DecimalFormat)formatter;
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        symbols.setDecimalSeparator(prefDecimal.charAt(0));
        // exponenta
        int exp = 0;
        boolean fixed = false;
        if (mode == ViewMode.MODE_NORMAL) {
            // MODE_NORMAL shows up to eleven fraction digits and switches to exponent form only
            // for nonzero magnitudes below 1e-9 or at least 1e10.
            if (((Math.abs(value) < 0.000000001) || (Math.abs(value) >= 10000000000.0)) && (value != 0))
                myFormatter.applyPattern("0.###########E0");
            else
                myFormatter.applyPattern("0.###########");
        } else if (mode == ViewMode.MODE_FIXED) {
            String prefix = "0.";
            for (int i = 0; i < decimalPlaces; i++)
                prefix += "0";
            myFormatter.applyPattern(prefix);
        } else if (mode == ViewMode.MODE_SCIENTIFIC) {
                String prefix = "0.";
                for (int i = 0; i < decimalPlaces; i++)
                    prefix += "0";
                prefix += "E0";
            myFormatter.applyPattern(prefix);
        } else { // ENGINEER or ENGINEER_SI
            // Infinity would keep the scaling loop below dividing without end, so non-finite
            // values use the scientific pattern instead.
            if (Double.isNaN(value) || Double.isInfinite(value)) {
                String prefix = "0.";
                for (int i = 0; i < decimalPlaces; i++)
                    prefix += "0";
                prefix += "E0";
                myFormatter.applyPattern(prefix);
            } else {
                // Scales value into [1, 1000) in steps of 1000, keeping exp a multiple of 3, and
                // leaves zero alone. Example: 0.0042 becomes 4.2 with exp -3, shown with two
                // places as "4.20E-3" in ENGINEER or "4.20m" in ENGINEER_SI.
                while (((Math.abs(value) >= 1000.0) || (Math.abs(value) < 1.0)) && (value != 0.0)) {
                    if (Math.abs(value) >= 1000.0) {
                        value = value / 1000.0;
                        exp += 3;
                    } else {
                        value = value * 1000.0;
                        exp -= 3;
                    }
                }
                fixed = true;

                String prefix = "0.";
                for (int i = 0; i < decimalPlaces; i++)
                    prefix += "0";
                myFormatter.applyPattern(prefix);
            }
        }
        boolean UseGroupSeparator = !prefGroup.equals("0");
        if (UseGroupSeparator) {
            myFormatter.setGroupingSize(3);
            myFormatter.setGroupingUsed(true);
        } else {
            myFormatter.setGroupingUsed(false);
        }
        if (prefGroup.equals("1"))
            symbols.setGroupingSeparator(' ');
        else if (prefGroup.equals("2"))
            symbols.setGroupingSeparator('.');
        else if (prefGroup.equals("3"))
            symbols.setGroupingSeparator(',');
        myFormatter.setDecimalFormatSymbols(symbols);
        // ENGINEER always appends "E" and exp, even "E0". ENGINEER_SI uses a letter for exponents
        // ±3 to ±12, "E" and exp for any other exponent including 0, and nothing for a zero value.
        if (fixed) {
            if (mode == ViewMode.MODE_ENGINEER_SI) {
                String result = myFormatter.format(value);
                if (value != 0.0) {
                    if (exp == 3)
                        result += "k";
                    else if (exp == 6)
                        result += "M";
                    else if (exp == 9)
                        result += "G";
                    else if (exp == 12)
                        result += "T";
                    else if (exp == -3)
                        result += "m";
                    else if (exp == -6)
                        result += "\u03BC";
                    else if (exp == -9)
                        result += "n";
                    else if (exp == -12)
                        result += "p";
                    else
                        result += "E" + exp;
                }
                return result;
            } else {
                return (myFormatter.format(value)) + "E" + exp;
            }
        } else {
            return (myFormatter.format(value));
        }
    }


    /**
     * Redraws the expression and caret, then fills the result field: the solver's error text
     * left-aligned on an error, the formatted currentValue right-aligned after a successful solve,
     * and nothing while editing or when the expression is empty. lockCursor is raised only while
     * the text and selection are set.
     */
    public void refreshDisplay()
    {
        tvDisplay.lockCursor = true;

        CharSequence expTxt = buildDisplayText(isEditing, errorPos);
        tvDisplay.setText(expTxt, TextView.BufferType.SPANNABLE);
        updateCursor();
        tvDisplay.lockCursor = false;
        // Result
        CharSequence txt;
        // expTxt is still the same empty literal that buildDisplayText starts from only when no
        // element was rendered, so this identity check detects an empty expression.
        if (isEditing == false && expTxt != "") {
            if (errorPos !=-1) {
                tvResult.setGravity(Gravity.TOP|Gravity.LEFT);
                tvResult.setText(solver.errorText(), TextView.BufferType.SPANNABLE);
            } else {
                if (solver.calcMode == Solver.CalcMode.MODE_FLOAT) {
                    Complex value = currentValue;

                    // ORTHO values, and DEFAULT values under MODE_NORMAL, use rectangular form. Of
                    // the rest, POLAR values or any value under another complexMode show magnitude
                    // and angle, the angle converted from radians by solver.angleConverter; all
                    // remaining formats show re as degrees, minutes and seconds.
                    if (value.format != Complex.Format.ORTHO && !(value.format == Complex.Format.DEFAULT && solver.complexMode == Solver.ComplexMode.MODE_NORMAL)) {
                        if (value.format == Complex.Format.POLAR || solver.complexMode != Solver.ComplexMode.MODE_NORMAL) {

                            double x = currentValue.abs();
                            txt = TextUtils.concat(formatValue(x), " \u2220\u00A0");
                            double arg = this.solver.angleConverter.angleFromRadians(currentValue.arg());
                            txt = TextUtils.concat(txt, formatValue(arg), " ");
                        } else {
                            // re is taken in the current angle unit and converted to degrees
                            // first.
                            double arg = 0;
                            switch (solver.angleMode) {
                                case MODE_DEG:
                                    arg = currentValue.re;
                                    break;
                                case MODE_GRAD:
                                    arg = CalcOperations.gradsToDegrees(currentValue.re);
                                    break;
                                case MODE_RAD:
                                    arg = CalcOperations.radiansToDegrees(currentValue.re);
                                    break;
                            }

                            // Floors split off whole degrees and minutes; seconds within 1e-10 of
                            // 60 carry into the minute, and a full minute carries into the degree.
                            // Example: 30.5 gives 30°, 30' and 0''.
                            double deg = Math.floor(arg);
                            double frac = arg - deg;
                            double min = Math.floor(frac * 60.0);
                            double sec = (frac - min / 60.0) * 3600.0;
                            if (sec > 59.9999999999) {
                                min = min + 1.0;
                                sec = 0;
                            }
                            if (min > 59.9999999999) {
                                deg += 1.0;
                                min = 0;
                            }
                            txt = TextUtils.concat(formatValue(deg), "°");
                            txt = TextUtils.concat(txt, formatValue(min), "'");
                            txt = TextUtils.concat(txt, formatValue(sec), "''");
                            txt = TextUtils.concat(txt, " ");
                        }
                    } else {
                        // A zero real part goes through Math.abs, so -0.0 prints as 0.
                        if (currentValue.re == 0.0)
                            txt = TextUtils.concat(formatValue(Math.abs(currentValue.re)));
                        else
                            txt = TextUtils.concat(formatValue(currentValue.re));
                        // The imaginary part is printed by magnitude after its own sign, followed
                        // by the CI element's text, and is left out when zero.
                        if (currentValue.im != 0.0) {
                            if (currentValue.im < 0.0) {
                                txt = TextUtils.concat(txt, " -");
                            } else {
                                txt = TextUtils.concat(txt, " +");
                            }
                            txt = TextUtils.concat(txt, formatValue(Math.abs(currentValue.im)));
                            txt = TextUtils.concat(txt, Element.CI.translation(false, false, false));
                            txt = TextUtils.concat(txt, " ");
                        }
                    }
                } else {
                    // Non-float modes show the value's integer bits in their base and bit width
                    // via formatNumber.
                    txt = formatNumber(currentValue.bits, solver.calcMode, solver.bitWidth);
                }
                tvResult.setGravity(Gravity.TOP|Gravity.RIGHT);

                tvResult.setText(txt, TextView.BufferType.SPANNABLE);
            }
        } else
            tvResult.setText("", TextView.BufferType.SPANNABLE);
    }
}
