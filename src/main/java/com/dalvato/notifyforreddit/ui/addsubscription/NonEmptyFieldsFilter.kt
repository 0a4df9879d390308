/*
 * A predicate that passes a field map only when it holds at least one entry, so empty maps are
 * dropped.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.model.local.Field

internal object NonEmptyFieldsFilter: io.reactivex.rxjava3.functions.Predicate<HashMap<String, Field>> {
    override fun test(fields: HashMap<String, Field>): Boolean {
        return fields.isNotEmpty()
    }
}
