/*
 * Keeps a single selection as an index, where -1 means none. A tap stores the row's index, rebinds
 * every row so that only that row shows checked, and then reports the operator at that index.
 */
package com.app.tlbx.ui.tools.payment.adapteroperator

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.core.base.BaseViewHolder
import com.app.tlbx.databinding.ItemOperatorBinding
import com.app.tlbx.domain.model.payment.PaymentOperatorModel

/**
 * The mobile operators to choose from (its callers: the top-up and internet package screens, their
 * providers and the binding adapter that updates it): a tap reports the operator, and the chosen one
 * shows checked.
 */
class OperatorAdapter(private val operators: MutableList<PaymentOperatorModel>) :
    RecyclerView.Adapter<OperatorAdapter.OperatorViewHolder>() {

    private var onItemClick: ((PaymentOperatorModel) -> Unit)? = null
    /**
     * The selection is an index, not an operator, and update does not reset it. After update it
     * points at whatever operator now sits at that position. An index out of range checks no row.
     */
    private var selectedIndex = -1

    fun setOnItemClickListener(listener: (PaymentOperatorModel) -> Unit) {
        onItemClick = listener
    }

    /**
     * operators is the list object passed to the constructor, so clear and addAll also change it
     * for any other holder.
     */
    fun update(newOperators: List<PaymentOperatorModel>) {
        operators.clear()
        operators.addAll(newOperators)
        notifyDataSetChanged()
    }

    /** -1 chooses none. */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = operators.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OperatorViewHolder(ItemOperatorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OperatorViewHolder, position: Int) = holder.onBind(position)

    inner class OperatorViewHolder(private val binding: ItemOperatorBinding) : BaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val operator = operators[position]
            // textOn and textOff are the same, so the label does not change when the checked state
            // flips.
            binding.operatorImageView.textOn = operator.name
            binding.operatorImageView.textOff = operator.name
            // Each bind builds a new item view model that carries the selection.
            // executePendingBindings applies it at once, so a recycled row does not briefly show
            // its previous operator.
            binding.vm = OperatorItemViewModel(operator, position == selectedIndex)
            binding.executePendingBindings()
            binding.operatorImageView.setOnClickListener {
                // The position is read at tap time, not captured at bind, because rows can move.
                // NO_POSITION, for a row no longer bound, is ignored.
                val index = bindingAdapterPosition
                if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                // For example, tapping the third row sets the index to 2 and rebinds every row so
                // that only row 2 is checked. Only then does the listener get operators[2].
                setSelectedIndex(index)
                onItemClick?.invoke(operators[index])
            }
        }
    }
}
