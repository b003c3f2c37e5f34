/*
 * Turns a view inflated from one of this package's eleven layouts into its generated binding
 * class. A static table maps each layout resource id to a local code from 1 to 11. getDataBinder
 * looks the id up, checks the root view's tag against that layout's "layout/<name>_0" form and
 * builds the matching binding, or returns null for ids outside the table. The array form, tag
 * lookup and BR naming resolve nothing here, and collectDependencies hands the framework the base
 * adapters mapper for what this one does not know.
 */
package ir.draveren.mpg;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import payment.gateway.sdk.databinding.BankIconRecyclerviewBinding;
import payment.gateway.sdk.databinding.BankIconRowBinding;
import payment.gateway.sdk.databinding.CardToCardInfoBinding;
import payment.gateway.sdk.databinding.CardToCardPayBinding;
import payment.gateway.sdk.databinding.CardsListDialogBinding;
import payment.gateway.sdk.databinding.CardsViewItemBinding;
import payment.gateway.sdk.databinding.MoreInfoBinding;
import payment.gateway.sdk.databinding.MpgPaymentBinding;
import payment.gateway.sdk.databinding.PaymentResultBinding;
import payment.gateway.sdk.databinding.RootDialogBinding;
import payment.gateway.sdk.databinding.UnsuccessfulPayBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * Local codes start at 1 because a SparseIntArray lookup of an absent key returns 0, so 0 can
	 * mean "not one of these layouts".
	 */
	private static final int LAYOUT_BANKICONRECYCLERVIEW = 1;

	private static final int LAYOUT_BANKICONROW = 2;

	private static final int LAYOUT_CARDTOCARDINFO = 3;

	private static final int LAYOUT_CARDTOCARDPAY = 4;

	private static final int LAYOUT_CARDSLISTDIALOG = 5;

	private static final int LAYOUT_CARDSVIEWITEM = 6;

	private static final int LAYOUT_MOREINFO = 7;

	private static final int LAYOUT_MPGPAYMENT = 8;

	private static final int LAYOUT_PAYMENTRESULT = 9;

	private static final int LAYOUT_ROOTDIALOG = 10;

	private static final int LAYOUT_UNSUCCESSFULPAY = 11;

	/**
	 * Sized for the eleven entries put in the static block below, which fills it once when the
	 * class loads; keys are layout resource ids, values the LAYOUT_ codes.
	 */
	public static final SparseIntArray layoutIdMap = new SparseIntArray(11);
	static {
		layoutIdMap.put(LayoutIds.bank_icon_recyclerview, LAYOUT_BANKICONRECYCLERVIEW);
		layoutIdMap.put(LayoutIds.bank_icon_row, LAYOUT_BANKICONROW);
		layoutIdMap.put(LayoutIds.card_to_card_info, LAYOUT_CARDTOCARDINFO);
		layoutIdMap.put(LayoutIds.card_to_card_pay, LAYOUT_CARDTOCARDPAY);
		layoutIdMap.put(LayoutIds.cards_list_dialog, LAYOUT_CARDSLISTDIALOG);
		layoutIdMap.put(LayoutIds.cards_view_item, LAYOUT_CARDSVIEWITEM);
		layoutIdMap.put(LayoutIds.more_info, LAYOUT_MOREINFO);
		layoutIdMap.put(LayoutIds.mpg_payment, LAYOUT_MPGPAYMENT);
		layoutIdMap.put(LayoutIds.payment_result, LAYOUT_PAYMENTRESULT);
		layoutIdMap.put(LayoutIds.root_dialog, LAYOUT_ROOTDIALOG);
		layoutIdMap.put(LayoutIds.unsuccessful_pay, LAYOUT_UNSUCCESSFULPAY);
	}

	/**
	 * Takes the layout id the view was inflated from, translates it through layoutIdMap, then lets
	 * the switch pick the binding class for that local code.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
			View view, int layoutId) {
		// Example: a view from more_info maps to 7 and reaches the MOREINFO case; an id not in the
		// table gives 0, skips the block and returns null.
		int localizedLayoutId = layoutIdMap.get(layoutId);
		if(localizedLayoutId > 0) {
			// A known layout whose root carries no tag cannot be matched to its binding, so this
			// throws instead of returning null.
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				case  LAYOUT_BANKICONRECYCLERVIEW: {
					// Only this layout's exact root tag is accepted; any other value throws with
					// the received tag in the message rather than building a binding over the
					// wrong view tree.
					if ("layout/bank_icon_recyclerview_0".equals(tag)) {
						return new BankIconRecyclerviewBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for bank_icon_recyclerview is invalid. Received: " + tag);
				}
				case  LAYOUT_BANKICONROW: {
					if ("layout/bank_icon_row_0".equals(tag)) {
						return new BankIconRowBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for bank_icon_row is invalid. Received: " + tag);
				}
				case  LAYOUT_CARDTOCARDINFO: {
					if ("layout/card_to_card_info_0".equals(tag)) {
						return new CardToCardInfoBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for card_to_card_info is invalid. Received: " + tag);
				}
				case  LAYOUT_CARDTOCARDPAY: {
					if ("layout/card_to_card_pay_0".equals(tag)) {
						return new CardToCardPayBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for card_to_card_pay is invalid. Received: " + tag);
				}
				case  LAYOUT_CARDSLISTDIALOG: {
					if ("layout/cards_list_dialog_0".equals(tag)) {
						return new CardsListDialogBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for cards_list_dialog is invalid. Received: " + tag);
				}
				case  LAYOUT_CARDSVIEWITEM: {
					if ("layout/cards_view_item_0".equals(tag)) {
						return new CardsViewItemBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for cards_view_item is invalid. Received: " + tag);
				}
				case  LAYOUT_MOREINFO: {
					if ("layout/more_info_0".equals(tag)) {
						return new MoreInfoBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for more_info is invalid. Received: " + tag);
				}
				case  LAYOUT_MPGPAYMENT: {
					if ("layout/mpg_payment_0".equals(tag)) {
						return new MpgPaymentBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for mpg_payment is invalid. Received: " + tag);
				}
				case  LAYOUT_PAYMENTRESULT: {
					if ("layout/payment_result_0".equals(tag)) {
						return new PaymentResultBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for payment_result is invalid. Received: " + tag);
				}
				case  LAYOUT_ROOTDIALOG: {
					if ("layout/root_dialog_0".equals(tag)) {
						return new RootDialogBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for root_dialog is invalid. Received: " + tag);
				}
				case  LAYOUT_UNSUCCESSFULPAY: {
					if ("layout/unsuccessful_pay_0".equals(tag)) {
						return new UnsuccessfulPayBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for unsuccessful_pay is invalid. Received: " + tag);
				}
			}
		}
		// Reached only for ids absent from layoutIdMap, since every case in the switch either
		// returns or throws.
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
			View[] views, int layoutId) {
		// An absent or empty array yields null before the first element is read.
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = layoutIdMap.get(layoutId);
		if(localizedLayoutId > 0) {
			// Only the first root's tag is checked; the switch below has no cases, so a known id
			// with a tagged first view still ends in null.
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
			}
		}
		return null;
	}

	/**
	 * Binding by a view's tag alone (DataBindingUtil.bind): this package's screens bind by layout id,
	 * so no tag of its layouts is looked up and every tag is left to the other mappers.
	 */
	@Override
	public int getLayoutId(String tag) {
		return 0;
	}

	/** This package's layouts bind no variables, so it names no BR id. */
	@Override
	public String convertBrIdToString(int localId) {
		return null;
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		// Capacity 1 for the single dependency added; the data binding framework consults these
		// mappers for layouts this one does not map.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

}
