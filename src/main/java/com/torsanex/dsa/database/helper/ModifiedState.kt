/*
 * Three states that name whether a record is to be created, updated or deleted.
 */
package com.torsanex.dsa.database.helper

enum class ModifiedState {
    Create,
    Update,
    Delete,
}
