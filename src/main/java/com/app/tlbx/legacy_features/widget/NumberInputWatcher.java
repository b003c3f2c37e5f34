/*
 * A TextWatcher that rewrites an EditText's text with comma thousands separators after each edit.
 * The constructor limits typing to digits, '.' and ','. afterTextChanged calls formatText, which
 * strips the commas and re-groups the integer part in US style. Any decimal part is kept exactly
 * as typed. The updating flag stops the watcher from reacting to its own edits.
 */
package com.app.tlbx.legacy_features.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

//数字の区切りをつけるためのクラス
public class NumberInputWatcher implements TextWatcher {
    private final EditText editText;
    NumberFormat numberFormat;
    boolean updating;
    public NumberInputWatcher(EditText editText) {
        this.editText = editText;
        this.editText.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
        updating = false;
        //コンマでの桁区切りに対応する
        numberFormat = NumberFormat.getInstance(Locale.US);
        final DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setDecimalSeparator('.');
        dfs.setGroupingSeparator(',');
        ((DecimalFormat)numberFormat).setDecimalFormatSymbols(dfs);
        numberFormat.setGroupingUsed(true);
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        formatText(editable);
    }

    public void formatText(Editable editable) {
        // editable.replace and editable.clear fire afterTextChanged again. While updating is true,
        // those nested calls return at once instead of recursing.
        if (!updating) {
            updating = true;
            try {
                String numStr = editable.toString().replaceAll(",", "");
                // Values whose magnitude is below 1, such as "0.5", are left as typed, since
                // grouping cannot change them. Text that cannot be parsed, such as "1.2.3", throws
                // NumberFormatException and reaches the catch block, which clears the field.
                if (
                        //空白の場合は処理しない
                        "".equals(numStr)
                                //.から始まる場合
                                || numStr.startsWith(".")
                                //"-"のみが入力された場合
                                || numStr.equals("-") || numStr.equals("-.")
                                //数値に変換してNumberFormatExceptionがでるパターン　1未満の小数は例外に該当しないが弾く
                                || Math.abs(Double.parseDouble(numStr)) < 1) {
                    updating = false;
                    return;
                }
                DecimalFormat df2 = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                String formatted = "";
                // Examples: "1234567" becomes "1,234,567"; "1234." becomes "1,234."; "1234.50"
                // becomes "1,234" + "." + "50" = "1,234.50", so trailing zeros and the digits
                // being typed survive.
                if (numStr.indexOf(".") == -1)//.が入力されていない場合は全体をフォーマット
                    formatted = df2.format(Double.parseDouble(numStr));
                else if (numStr.endsWith("."))//末尾が.の場合はそのままフォーマット
                    formatted = df2.format(Double.parseDouble(numStr)) + ".";
                else {//.入力されているが末尾は違う場合は文字列を分割して処理
                    formatted = df2.format(Double.parseDouble(numStr.substring(0, numStr.indexOf(".")))) + "." + numStr.substring(numStr.indexOf(".") + 1);
                }
                editable.replace(0, editable.length(), formatted);
                updating = false;
            } catch (NumberFormatException e) {
                //数値に変換できない場合はクリア
                e.printStackTrace();
                // Clearing happens while updating is still true, so the afterTextChanged fired by
                // clear is ignored.
                editable.clear();
                updating = false;
                return;
            }
        }
    }
}
