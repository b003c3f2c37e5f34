/*
 * Holds transaction history paging state: an accumulated list, observable holders for the list,
 * empty and loading flags, the next page and the total count. loadTransactions requests one page,
 * subscribed on the io scheduler per the check message. Successful responses go to
 * PageResponseHandler, which fills this state through the setters and the shared list. Failures go
 * to a local ErrorHandler that posts a parsed error code and clears loading.
 */
package transactions_result.viewmodels;

import ApiService.ApiServices;
import ApiService.remote.TransactionApi;

import android.arch.lifecycle.m_2;

import base.BaseViewModel;

import models.transaction.TransactionItem;

import java.util.ArrayList;
import java.util.List;

import network.handlers.ErrorParser;

import p.c.l_2;

import r.n_2;
import r.r.d.j_2;
import r.r.d.k_2;

public final class TransactionHistoryViewModel extends BaseViewModel {
  private final m_2<List<TransactionItem>> transactionsLiveData = new m_2<>();
  private final m_2<Boolean> empty = new m_2<>();
  private final m_2<Boolean> loading = new m_2<>();

  /**
   * Starts at -1, so loading getNextPage() before any response has arrived does nothing.
   */
  private int nextPage = -1;
  private int count;

  /**
   * Mutated in place by PageSubscriber and published through transactionsLiveData as this same
   * instance.
   */
  private final List<TransactionItem> transactions = new ArrayList<>();


  public final void setNextPage(int nextPage) {
    this.nextPage = nextPage;
  }

  public final void setCount(int count) {
    this.count = count;
  }

  public final m_2<List<TransactionItem>> getTransactionsLiveData() {
    return transactionsLiveData;
  }

  public final m_2<Boolean> getLoading() {
    return loading;
  }

  public final m_2<Boolean> getEmpty() {
    return empty;
  }

  public final List<TransactionItem> getTransactions() {
    return transactions;
  }

  public final int getNextPage() {
    return nextPage;
  }

  public final int getCount() {
    return count;
  }

  // Uses the default argument for every bit set in mask.
  public static void loadTransactions$default(TransactionHistoryViewModel viewModel, int page, boolean loading, boolean clearExisting, int mask, Object marker) {
    // With mask 5, page becomes 1 and clearExisting true, while loading keeps the value passed.
    if ((mask & 1) != 0) {
      page = 1;
    }

    if ((mask & 2) != 0) {
      loading = true;
    }

    if ((mask & 4) != 0) {
      clearExisting = true;
    }

    viewModel.loadTransactions(page, loading, clearExisting);
  }

  public final void loadTransactions(int page, boolean loading, boolean clearExisting) {
    // -1 means there is no further page to load
    if (page == -1) {
      return;
    } else {
      // Set to the caller's value before the request; the success and error handlers both set it
      // back to false.
      this.loading.b(loading);
      l_2 request = TransactionApi.DefaultImpls.getTransactions$default(ApiServices.Companion.getRemoteApiServices(), 0, page, 1, null).a(p.c.o.c.a.a()).b(p.c.w.a.b());
      j_2.a(request, "RemoteApiServices.getTra…scribeOn(Schedulers.io())");
      PageResponseHandler responseHandler = new PageResponseHandler(this, clearExisting);
      final class ErrorHandler extends k_2 implements r.r.c.l_2<Throwable, n_2> {
        @Override
        public Object a(Object o) {
          handleError((Throwable) o);
          return n_2.a;
        }

        public final void handleError(Throwable it) {
          j_2.b(it, "it");
          TransactionHistoryViewModel.this.getErrorCode().b(ErrorParser.parseErrorCode(it));
          // An error stops loading, but nextPage and the list are left as they were.
          TransactionHistoryViewModel.this.getLoading().b(false);
        }

        ErrorHandler() {
          super(1);
        }
      }

      // Both handlers are passed in, and the subscription is registered through addDisposable.
      this.addDisposable(p.c.v.b.a(request, new ErrorHandler(), responseHandler));
    }
  }
}
