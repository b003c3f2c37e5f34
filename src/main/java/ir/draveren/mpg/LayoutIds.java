/*
 * Re-exports the host app's R.layout ids as constants under the SDK's package, so the SDK's code
 * reaches those layouts through this class. Each value equals its R.layout counterpart as the
 * resource build assigns it.
 */
package ir.draveren.mpg;

import com.app.tlbx.R;

/** The payment SDK's layouts, as its screens and binder mapper name them. */
public final class LayoutIds {
    public static final int bank_icon_recyclerview = R.layout.bank_icon_recyclerview;
    public static final int bank_icon_row = R.layout.bank_icon_row;
    public static final int card_to_card_info = R.layout.card_to_card_info;
    public static final int card_to_card_pay = R.layout.card_to_card_pay;
    public static final int cards_list_dialog = R.layout.cards_list_dialog;
    public static final int cards_view_item = R.layout.cards_view_item;
    public static final int more_info = R.layout.more_info;
    public static final int mpg_payment = R.layout.mpg_payment;
    public static final int payment_result = R.layout.payment_result;
    public static final int root_dialog = R.layout.root_dialog;
    public static final int unsuccessful_pay = R.layout.unsuccessful_pay;

    /**
     * Private, so the class is never instantiated and only its static fields are used.
     */
    private LayoutIds() {
    }
}
