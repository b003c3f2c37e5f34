/*
 * Receives one successful page response and hands it to a new PageSubscriber along with the
 * response's code and error body, then clears the view model's loading flag. The clearExisting
 * flag is read by that subscriber to decide whether the page replaces or extends the list.
 */
package transactions_result.viewmodels;

import r.n_2;
import r.r.c.l_2;
import r.r.d.k_2;

import jalronex.BasePaginationServerModel;
import jalronex.BaseServerModel;
import jalronex.transaction_result.TransactionHistoryServerModel;

import y.r_2;

final class PageResponseHandler extends k_2 implements l_2<r_2<BaseServerModel<BasePaginationServerModel<TransactionHistoryServerModel>>>, n_2> {
  final TransactionHistoryViewModel viewModel;
  final boolean clearExisting;

  @Override
  public Object a(Object o) {
    handleResponse((r_2) o);
    return n_2.a;
  }

  public final void handleResponse(r_2<BaseServerModel<BasePaginationServerModel<TransactionHistoryServerModel>>> response) {
    new PageSubscriber(this, response, response.b(), response.c());
    // PageSubscriber.onSuccess also clears this flag, so loading is switched off here whichever
    // subscriber callback runs.
    this.viewModel.getLoading().b(false);
  }

  PageResponseHandler(TransactionHistoryViewModel viewModel, boolean clearExisting) {
    super(1);
    this.viewModel = viewModel;
    this.clearExisting = clearExisting;
  }
}
