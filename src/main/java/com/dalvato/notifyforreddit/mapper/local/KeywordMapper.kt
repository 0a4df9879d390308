/*
 * Maps a stored keyword row to the domain Keyword, copying the text unchanged and converting the
 * stored group value through KeywordGroup.from, which alone decides how unknown values are
 * handled.
 */
package com.dalvato.notifyforreddit.mapper.local

import com.dalvato.notifyforreddit.database.KeywordGroup
import com.dalvato.notifyforreddit.database.table.KeywordTable
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.Keyword

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KeywordMapper @Inject constructor() : Mapper<KeywordTable, Keyword> {

    override fun map(objectToMap: KeywordTable): Keyword = Keyword(
        keyword = objectToMap.keyword,
        keywordGroup = KeywordGroup.from(objectToMap.group),
    )
}
