/*
 * Applies one page of transaction history to the view model held by its PageResponseHandler.
 * onSuccess reads the response body's pagination data in three independent null-checked passes:
 * the total count, the next page number, then the results, which are mapped and appended or used
 * to replace the list before it is published. It then clears loading. onError, onFailure and
 * onComplete forward the error code, the message or a completion signal to the view model's
 * observables.
 */
package transactions_result.viewmodels;

import android.net.Uri;

import mappers.TransactionMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import network.handlers.ResponseHandler;

import r.n_2;
import r.r.d.j_2;

import jalronex.BasePaginationServerModel;
import jalronex.BaseServerModel;
import jalronex.transaction_result.TransactionHistoryServerModel;

import u.d0_2;

import y.r_2;

public final class PageSubscriber extends ResponseHandler {
  final PageResponseHandler responseHandler;
  final r_2 response;

  @Override
  public void onSuccess() {
    r_2 current = this.response;
    BaseServerModel body;
    BasePaginationServerModel data;
    // Count is updated only when body, data and count are all present; otherwise the previous
    // count stays.
    if (current != null && (body = (BaseServerModel)current.a()) != null && (data = (BasePaginationServerModel)body.getData()) != null && data.getCount() != null) {
      this.responseHandler.viewModel.setCount(data.getCount().intValue());
    }

    current = this.response;
    if (current != null) {
      BaseServerModel pageBody = (BaseServerModel)current.a();
      if (pageBody != null) {
        BasePaginationServerModel pageData = (BasePaginationServerModel)pageBody.getData();
        if (pageData != null) {
          // -1 means no further page, which makes loadTransactions return at once; a next link
          // with query page=3 gives 3, while a null link or one without a page parameter gives -1.
          int nextPage = -1;
          if (pageData.getNext() != null) {
            Uri nextUri = Uri.parse(pageData.getNext());
            j_2.a(nextUri, "Uri.parse(it.next)");
            String pageParameter = nextUri.getQueryParameter("page");
            if (pageParameter != null) {
              // A page parameter that is not a number makes parseInt throw NumberFormatException.
              nextPage = Integer.parseInt(pageParameter);
            }
          }

          this.responseHandler.viewModel.setNextPage(nextPage);
        }
      }
    }

    current = this.response;
    if (current != null) {
      BaseServerModel resultsBody = (BaseServerModel)current.a();
      if (resultsBody != null) {
        BasePaginationServerModel resultsData = (BasePaginationServerModel)resultsBody.getData();
        if (resultsData != null) {
          List results = resultsData.getResults();
          // The empty flag reflects only this page's results, not the accumulated list.
          this.responseHandler.viewModel.getEmpty().b(results.isEmpty());
          // When clearExisting is set, the page replaces earlier results instead of being added
          // after them.
          if (this.responseHandler.clearExisting) {
            this.responseHandler.viewModel.getTransactions().clear();
          }

          List transactions = this.responseHandler.viewModel.getTransactions();
          Collection mapped = new ArrayList(r.o.j_2.a((Iterable)results, 10));
          Iterator iterator = results.iterator();

          while(iterator.hasNext()) {
            TransactionHistoryServerModel item = (TransactionHistoryServerModel)iterator.next();
            // Each item is converted with its own new TransactionMapper.
            mapped.add((new TransactionMapper()).map(item));
          }

          transactions.addAll(r.o.j_2.a(mapped));
          // Publishes the view model's own list instance, the same one mutated above.
          this.responseHandler.viewModel.getTransactionsLiveData().b(this.responseHandler.viewModel.getTransactions());
        }
      }
    }

    // Reached after all three passes, even when body or data was missing.
    this.responseHandler.viewModel.getLoading().b(false);
  }

  @Override
  public void onError(int code) {
    this.responseHandler.viewModel.getErrorCode().b(code);
  }

  @Override
  public void onFailure(String message) {
    j_2.b(message, "message");
    this.responseHandler.viewModel.getErrorMessage().b(message);
  }

  @Override
  public void onComplete() {
    this.responseHandler.viewModel.getCompleted().b(n_2.a);
  }

  PageSubscriber(PageResponseHandler responseHandler, r_2 response, int code, d0_2 errorBody) {
    super(code, errorBody);
    this.responseHandler = responseHandler;
    this.response = response;
  }
}
