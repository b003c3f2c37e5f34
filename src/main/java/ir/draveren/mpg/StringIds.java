package ir.draveren.mpg;

import com.app.tlbx.R;

/** The payment SDK's strings: the intent extras' keys, the cipher and the messages its screen shows. */
public final class StringIds {
    public static final int back_press_message = R.string.back_press_message;
    public static final int cipher_algorithm = R.string.cipher_algorithm;
    public static final int info_extra_key = R.string.info_extra_key;
    public static final int request_extra_key = R.string.request_extra_key;
    public static final int result_extra_key = R.string.result_extra_key;
    public static final int varizi_title = R.string.varizi_title;

    private StringIds() {
    }
}
