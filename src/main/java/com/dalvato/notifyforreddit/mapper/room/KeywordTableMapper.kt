/*
 * Turns a Keyword into a KeywordTable row whose id joins the keyword and its group value with an
 * underscore, so keyword "cat" in a group with value 2 gets id "cat_2". The same keyword in two
 * groups therefore yields two distinct ids.
 */
package com.dalvato.notifyforreddit.mapper.room

import com.dalvato.notifyforreddit.database.table.KeywordTable
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.Keyword
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KeywordTableMapper @Inject constructor() : Mapper<Keyword, KeywordTable> {
    override fun map(objectToMap: Keyword) = KeywordTable(
        keywordId = "${objectToMap.keyword}_${objectToMap.keywordGroup.value}",
        keyword = objectToMap.keyword,
        group = objectToMap.keywordGroup.value
    )
}
