/*
 * Shows LoanSchedule rows in a RecyclerView. onCreateViewHolder inflates list_item_loan_schedule
 * and the ViewHolder looks up its five text views once. onBindViewHolder then copies the index,
 * balance, principal, interest amount and monthly payment of the item at that position into them.
 * The list and the item count come from GeneralListAdapter.
 */
package com.app.tlbx.legacy_features.loancalculation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.legacy_features.R;

import java.util.List;

public class LoanScheduleAdapter extends GeneralListAdapter<LoanSchedule, LoanScheduleAdapter.ViewHolder> {
    public LoanScheduleAdapter(Context context, List<LoanSchedule> data) {
        super(context, data);
    }

    @Override
    public void onBindViewHolder(@NonNull LoanScheduleAdapter.ViewHolder holder, final int position) {
        // position lies within getItemCount, which is the size of the same Data list.
        LoanSchedule item = Data.get(position);
        holder.mIndex.setText(item.index);
        holder.mBalance.setText(item.balance);
        holder.mPrincipal.setText(item.principal);
        holder.mInterestAmount.setText(item.interestAmount);
        holder.mMonthlyPayment.setText(item.monthlyPayment);
    }

    @NonNull
    @Override
    public LoanScheduleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // applies the layout params from the XML.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_loan_schedule, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Caches the five view lookups so binding a recycled holder does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView mMonthlyPayment;
        public TextView mInterestAmount;
        public TextView mPrincipal;
        public TextView mBalance;
        public TextView mIndex;

        public ViewHolder(View view) {
            super(view);
            rootView = view;

            mMonthlyPayment = view.findViewById(R.id.monthlyPayment);
            mInterestAmount = view.findViewById(R.id.interestAmount);
            mPrincipal = view.findViewById(R.id.principal);
            mBalance = view.findViewById(R.id.balance);
            mIndex = view.findViewById(R.id.index);
        }
    }
}
