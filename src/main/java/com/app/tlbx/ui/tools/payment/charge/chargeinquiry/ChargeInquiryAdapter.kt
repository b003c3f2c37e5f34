/*
 * The amount list is fixed at construction. The selection starts at -1, so no card is checked at
 * first. A tap stores the card's position, redraws every card, and passes that amount to onClick.
 */
package com.app.tlbx.ui.tools.payment.charge.chargeinquiry

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.core.base.BaseViewHolder
import com.app.tlbx.databinding.ItemChargeInquiryAmountBinding
import com.app.tlbx.domain.model.payment.charge.ChargeInquiryItemModel

/**
 * The amounts of the chosen top-up type: each amount's title in its card; a tap chooses it, and the
 * chosen card shows checked.
 */
class ChargeInquiryAdapter(
    private val sortedItems: List<ChargeInquiryItemModel>,
    private val onClick: (ChargeInquiryItemModel) -> Unit,
) : RecyclerView.Adapter<ChargeInquiryAdapter.AmountViewHolder>() {

    /**
     * -1 means no amount is chosen. The adapter itself never resets the selection once a card is
     * tapped.
     */
    private var selected = -1

    override fun getItemCount(): Int = sortedItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AmountViewHolder(ItemChargeInquiryAmountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AmountViewHolder, position: Int) = holder.onBind(position)

    inner class AmountViewHolder(private val binding: ItemChargeInquiryAmountBinding) : BaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            binding.amountText.text = sortedItems[position].title
            // The card is made checkable on every bind, before its checked state is set from the
            // selection.
            binding.amountCardContainer.isCheckable = true
            binding.amountCardContainer.isChecked = position == selected
            binding.amountCardContainer.setOnClickListener {
                // The position is read at tap time. NO_POSITION, for a card no longer bound, is
                // ignored.
                val clicked = bindingAdapterPosition
                if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
                selected = clicked
                // Rebinding every card clears the earlier check. For example, with card 1 checked,
                // tapping card 4 sets selected to 4, and card 1 rebinds unchecked.
                notifyDataSetChanged()
                onClick(sortedItems[selected])
            }
        }
    }
}
