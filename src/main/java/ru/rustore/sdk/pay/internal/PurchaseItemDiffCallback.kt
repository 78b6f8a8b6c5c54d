/*
 * Tells DiffUtil how method-selection rows match. Rows match by payment method and must be fully
 * equal to keep their content.
 */
package ru.rustore.sdk.pay.internal

import androidx.recyclerview.widget.DiffUtil

/**
 * Callback for diff calculations between old and new [MethodSelection] items.
 */
internal class PurchaseItemDiffCallback :
    DiffUtil.ItemCallback<MethodSelection>() {

    override fun areContentsTheSame(
        oldItem: MethodSelection,
        newItem: MethodSelection,
    ): Boolean {
        return if (oldItem is MethodSelection.MethodWithSelection &&
            newItem is MethodSelection.MethodWithSelection
        ) {
            // Full equality is needed for unchanged content, so any differing field triggers a
            // rebind of the row.
            oldItem == newItem
        } else {
            oldItem is MethodSelection.NoSelection && newItem is MethodSelection.NoSelection
        }
    }

    override fun areItemsTheSame(
        oldItem: MethodSelection,
        newItem: MethodSelection,
    ): Boolean {
        return if (oldItem is MethodSelection.MethodWithSelection &&
            newItem is MethodSelection.MethodWithSelection
        ) {
            // The same method counts as the same row even when other fields differ, so the row is
            // updated in place rather than replaced.
            oldItem.method == newItem.method
        } else {
            // Any other pairing, such as NoSelection against MethodWithSelection, is neither the
            // same item nor the same content.
            oldItem is MethodSelection.NoSelection && newItem is MethodSelection.NoSelection
        }
    }
}
