/*
 * Builds navigation actions out of the history screen, each an action id paired with an argument
 * bundle. The outer class is never instantiated. Each call to a static method returns a new
 * action, so setters on one action never touch another.
 */
package com.app.tlbx.ui.tools.payment.transaction;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

/**
 * The history screen's actions: a transaction's receipt, and the sign-in.
 */
public class TransactionHistoryFragmentDirections {
  private TransactionHistoryFragmentDirections() {
  }

  /** The receipt sheet of one transaction (action_transactionHistoryFragment_to_generalPaymentResultBottomSheetDialog). */
  @NonNull
  public static NavDirections actionTransactionHistoryToDetail(@NonNull String transactionId) {
    Bundle arguments = new Bundle();
    arguments.putString("transactionId", transactionId);
    // The id travels under the key transactionId, so the receiving screen has to read that same
    // key.
    return new Action(R.id.action_transactionHistoryFragment_to_generalPaymentResultBottomSheetDialog, arguments);
  }

  @NonNull
  public static ActionTransactionHistoryToAuthenticationNavGraph actionTransactionHistoryToAuthenticationNavGraph() {
    return new ActionTransactionHistoryToAuthenticationNavGraph();
  }

  private static class Action implements NavDirections {
    private final int actionId;
    private final Bundle arguments;

    Action(int actionId, Bundle arguments) {
      this.actionId = actionId;
      this.arguments = arguments;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // The stored bundle itself is returned, so writes through it, such as those setMessage
      // makes, change this action's arguments.
      return arguments;
    }
  }

  public static class ActionTransactionHistoryToAuthenticationNavGraph extends Action {
    ActionTransactionHistoryToAuthenticationNavGraph() {
      super(R.id.action_transactionHistoryFragment_to_authentication_nav_graph, new Bundle());
    }

    /** The message the sign-in screen shows. */
    @NonNull
    public ActionTransactionHistoryToAuthenticationNavGraph setMessage(@Nullable String message) {
      // A null message is still stored as an entry, so the key is present even then.
      getArguments().putString("message", message);
      return this;
    }
  }
}
