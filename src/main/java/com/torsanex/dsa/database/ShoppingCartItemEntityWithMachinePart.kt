/*
 * Pairs a shopping cart item with an optional machine part.
 */
package com.torsanex.dsa.database

data class ShoppingCartItemEntityWithMachinePart(
    val shoppingCartItem: ShoppingCartItemEntity,
    val machinePart: MachinePartEntity?
) {
    /**
     * Delegates to the cart item's id.
     */
    val id: String
        get() = this.shoppingCartItem.id
}
